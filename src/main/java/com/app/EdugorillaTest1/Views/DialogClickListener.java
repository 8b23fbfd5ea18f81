/*
 * Dispatches a dialog click to one of two static handlers chosen by mode, passing the dialog and
 * the button or item index DialogInterface reports.
 */
package com.app.EdugorillaTest1.Views;

import android.content.DialogInterface;

import com.stripe.android.view.AlertDisplayer;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public static final DialogClickListener CLICK_ZERO = new DialogClickListener(0);
    public static final DialogClickListener CLICK_ONE = new DialogClickListener(1);
    public final int mode;

    public DialogClickListener(int mode){
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Mode 0 goes to EditProfile; CLICK_ONE and any other mode go to
        // AlertDisplayer.DefaultAlertDisplayer.a.
        switch (this.mode){
            case 0:
                EditProfile.onPermissionDialogCancel(dialogInterface, n);
                break;
            default:
                AlertDisplayer.DefaultAlertDisplayer.a(dialogInterface, n);
                break;
        }
    }
}
