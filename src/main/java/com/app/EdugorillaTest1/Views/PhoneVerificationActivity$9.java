/*
 * Dismisses just the given dialog, ignoring the tapped view; the activity behind it is left as it
 * is.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

/**
 * OK of a message dialog of the phone verification screen: closes the dialog.
 */
final class PhoneVerificationActivity$9 {

    private PhoneVerificationActivity$9() {
    }

    static void dismissOnOkClicked(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
