package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.kbeanie.multipicker.api.exceptions.PickerException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Small working replacement for multipicker's CameraImagePicker (com.kbeanie.multipicker, not
 * served by the registry): b() opens the camera (request code 4222); d(data) saves the photo the
 * camera returns into the app's storage and hands its path to the callback k.
 */
public class CameraImagePicker extends ImagePicker {

    /** Request code of the camera capture. */
    static final int REQUEST_CAMERA = 4222;

    public CameraImagePicker(Activity activity) {
        super(activity);
    }

    @Override
    public void b() throws PickerException {
        // No EXTRA_OUTPUT is set, so the camera returns only a small thumbnail bitmap; the library
        // has it write the full-size photo to a file.
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @Override
    public void d(Intent data) {
        Bitmap photo = data == null || data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
        if (photo == null) {
            k.onError("The camera returned no photo");
            return;
        }
        File file = newImageFile();
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            deliver(file);
        } catch (IOException e) {
            k.onError(e.getMessage());
        }
    }
}
