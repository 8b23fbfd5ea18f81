package com.kbeanie.multipicker.api.entity;

/**
 * Small working replacement for multipicker's ChosenImage (com.kbeanie.multipicker, not served by
 * the registry): an image the user picked, copied to the app's storage; V1 is the copy's path
 * (getOriginalPath()).
 */
public class ChosenImage {

    public final String V1;

    public ChosenImage(String path) {
        this.V1 = path;
    }
}
