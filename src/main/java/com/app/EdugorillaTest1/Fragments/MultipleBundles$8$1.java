/*
 * Holds a dialog so a static handler can close it when its view is clicked; the clicked view is
 * not used.
 */
package com.app.EdugorillaTest1.Fragments;

import android.app.Dialog;
import android.view.View;

/**
 * Closing of the ebook description dialog of the bundle screen.
 */
final class MultipleBundles$8$1 {

    private final Dialog dialog;

    MultipleBundles$8$1(Dialog dialog) {
        this.dialog = dialog;
    }

    static void dismissEbookDescription(MultipleBundles$8$1 target, View view) {
        target.dialog.dismiss();
    }
}
