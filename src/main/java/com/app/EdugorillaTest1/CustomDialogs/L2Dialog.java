/*
 * A static click handler that closes the dialog the caller passes in.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Click handling of the exam (L2) dialogs: their close control closes the dialog.
 */
public class L2Dialog {

    public static void onDialogViewClicked(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
