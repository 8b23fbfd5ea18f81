package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.List;

/**
 * Small working replacement for multipicker's ImagePickerCallback (com.kbeanie.multipicker, not
 * served by the registry): hears of the images chosen or of the error that stopped the pick.
 */
public interface ImagePickerCallback {

    void onImagesChosen(List<ChosenImage> images);

    void onError(String message);
}
