/*
 * Three independent static helpers: delete a file by path, read an asset into a String, and write
 * a String to the app's private storage. I/O errors are logged and swallowed, so callers get an
 * empty string or an unwritten file rather than an exception.
 */
package com.app.EdugorillaTest1.Helpers;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

/**
 * File helpers for downloaded videos and the HTML pages the app builds from its asset templates.
 */
public class FileUtil {

    /**
     * Deletes a downloaded file given its absolute path; a missing file is left as it is.
     */
    public static void deleteDownloadedFile(Context context, String absolutePath) {
        File file = new File(absolutePath);
        // A failed delete is only logged through Timber; the caller is not told.
        if (file.exists() && !file.delete()) {
            Timber.w("Could not delete %s", absolutePath);
        }
    }

    /**
     * Reads a text file from the app's assets, e.g. an HTML template, as UTF-8.
     */
    public static String readFileFromAsset(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The asset is read in 8 KB chunks and held in memory whole.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoding is done once over all the bytes, so a multi-byte UTF-8 character split
            // across two chunks still decodes correctly.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable asset gives an empty string, the same result as an empty
            // file.
            return "";
        }
    }

    /**
     * Writes the text to a private file of the app (Context.getFileStreamPath(fileName)).
     */
    public static void writeToFile(String data, Context context, String fileName) {
        // MODE_PRIVATE replaces the file's earlier contents rather than appending to them.
        try (OutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
