package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.exceptions.PickerException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * Small working replacement for multipicker's ImagePicker (com.kbeanie.multipicker, not served by
 * the registry): b() opens the gallery (request code 3111); d(data) copies the picked image into the
 * app's storage and hands its path to the callback k. The cache location c = 400 keeps the copy
 * in the app's internal files folder; any other value keeps it in the cache folder.
 */
public class ImagePicker {

    /** Request code of the gallery pick. */
    static final int REQUEST_GALLERY = 3111;

    protected final Activity activity;
    public ImagePickerCallback k;
    public int c;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void b() throws PickerException {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        start(intent, REQUEST_GALLERY);
    }

    protected void start(Intent intent, int requestCode) throws PickerException {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            throw new PickerException("No app can pick an image: " + e.getMessage());
        }
    }

    /**
     * The copy runs on the calling thread and the callback fires before d returns; the library
     * processes the image in a background thread and posts the result to the main thread.
     */
    public void d(Intent data) {
        if (data == null || data.getData() == null) {
            k.onError("No image was chosen");
            return;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
            if (in == null) {
                k.onError("The chosen image cannot be read");
                return;
            }
            File file = newImageFile();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            deliver(file);
        } catch (IOException e) {
            k.onError(e.getMessage());
        }
    }

    /** A new file for one chosen image, in the folder the cache location names. */
    protected File newImageFile() {
        File folder = c == 400 ? activity.getFilesDir() : activity.getCacheDir();
        return new File(folder, "image_" + System.currentTimeMillis() + ".jpg");
    }

    protected void deliver(File file) {
        k.onImagesChosen(Collections.singletonList(new ChosenImage(file.getAbsolutePath())));
    }
}
