/*
 * Builds a dialog from the app_update_available_dialog layout each time show() runs, so every call
 * shows a new dialog. The only state is the Context, which both show() and onUpdateClick use: the
 * store intent is started from it and its package name picks the store page.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import com.app.EdugorillaTest1.R;

/**
 * Tells the user a newer version of the app is out: "Update" opens the app's Play Store page,
 * "Later" closes the dialog.
 */
public class AppUpdateAvailableDialog {

    /**
     * Used to build the dialog, to read the package name and to start the store activity.
     */
    private final Context context;

    public AppUpdateAvailableDialog(Context context) {
        this.context = context;
    }

    public void show() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.app_update_available_dialog);
        // The lambda passes this and the dialog, so the static handler can reach the Context and
        // close the right dialog.
        dialog.findViewById(R.id.btn_app_update).setOnClickListener(v -> onUpdateClick(this, dialog, v));
        dialog.findViewById(R.id.btn_app_update_later).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static void onUpdateClick(AppUpdateAvailableDialog updateDialog, Dialog dialog, View view) {
        String packageName = updateDialog.context.getPackageName();
        try {
            // The market: uri is handled by the store app; when no app takes it, startActivity
            // throws ActivityNotFoundException.
            updateDialog.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Falls back to the web store page for the same package id; this call has no catch of
            // its own.
            updateDialog.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        // Closes only after one of the two intents has started.
        dialog.dismiss();
    }
}
