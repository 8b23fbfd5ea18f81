package com.kbeanie.multipicker.api.exceptions;

/**
 * Small working replacement for multipicker's PickerException (com.kbeanie.multipicker, not served
 * by the registry): a pick that could not be started or read.
 */
public class PickerException extends Exception {

    public PickerException(String message) {
        super(message);
    }
}
