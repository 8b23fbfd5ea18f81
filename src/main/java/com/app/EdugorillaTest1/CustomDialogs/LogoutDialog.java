/*
 * Builds a CustomAlertDialog with "No" on the left and "Logout" on the right. The static handler
 * for "Logout" gets both this instance and the dialog, so it can close the dialog and then call
 * the activity's logout.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.view.View;

import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.EduGorillaBaseAppCompatActivity;

/**
 * Asks the user to confirm logging out; on "Logout" the activity's logout runs (session cleared,
 * back to the first screens).
 */
public class LogoutDialog {

    /**
     * Serves as the dialog's Context, supplies its strings and runs the logout.
     */
    private final EduGorillaBaseAppCompatActivity activity;

    public LogoutDialog(EduGorillaBaseAppCompatActivity activity) {
        this.activity = activity;
    }

    public void show() {
        CustomAlertDialog dialog = new CustomAlertDialog(activity);
        dialog.setBody(activity.getString(R.string.text_do_u_really_want_logout));
        // "No" only closes the dialog.
        dialog.setButton1(activity.getString(R.string.text_no), v -> dialog.dismiss());
        dialog.setButton3(activity.getString(R.string.text_logout), v -> onLogoutClick(this, dialog, v));
        dialog.show();
    }

    public static void onLogoutClick(LogoutDialog logoutDialog, CustomAlertDialog dialog, View view) {
        // Closed first, so the dialog is no longer showing when the activity's logout runs.
        dialog.dismiss();
        logoutDialog.activity.initiateLogoutProcess();
    }
}
