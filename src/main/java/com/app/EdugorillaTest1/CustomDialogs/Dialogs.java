/*
 * Static helpers that show and dismiss dialogs without letting exceptions escape, plus a shared
 * error popup and a wait dialog. dismissDialog checks that the dialog is showing and that its
 * activity is still alive before calling dismissWithExceptionHandling. That method, like
 * showDialogWithExceptionHandling, logs any exception through Timber instead of throwing it. The
 * public static dialog fields are process-wide state, and nothing here assigns them.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import timber.log.Timber;

import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.R;

public class Dialogs {
    private static String class_name = "Dialogs";


    public static AlertDialog alert;

    public static Dialog waitDialog1;

    public static Dialog errorDialog, questionDialog;
    public static AlertDialog errorAlertDialog;
    public static Dialog appIvite;
    public static Dialog otherDialog;
    public static Dialog feedBackSuccess;
    public static Dialog callbackFailed;
    private static boolean feedback_dialog_shown = false;
    public AlertDialog ratingG;
    public Dialog keypad;
    private Context context;
    private static boolean dialog_shown = false;

    @SuppressLint("SetTextI18n")
    public Dialogs() {
    }

    public Dialogs(Context context) {

        LocaleHelper.onAttach(context);
        this.context = context;
    }

    /**
     * Null or hidden dialogs are ignored. The dialog's context is unwrapped one level with
     * getBaseContext, and the dismiss is skipped when that is a finishing or destroyed Activity.
     * Other contexts are dismissed directly. The cast requires the dialog's context to be a
     * ContextWrapper.
     */
    public static void dismissDialog(Dialog dialog) {

        if (dialog != null && dialog.isShowing()) {
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                    return;
                }
            }
            dismissWithExceptionHandling(dialog);
        }

    }

    /**
     * Both catch branches only log, so a failed dismiss never reaches the caller.
     */
    public static void dismissWithExceptionHandling(Dialog dialog) {
        try {
            dialog.dismiss();

        } catch (IllegalArgumentException iae) {
            //Ignoring the exception
            Timber.e("Exception hidedialog: " + iae);
        } catch (Exception e) {
            Timber.e("Exception hideDialog: " + e);
        } finally {
        }
    }

    public static void showDialogWithExceptionHandling(Dialog dialog) {
        try {
            dialog.show();
        } catch (IllegalArgumentException iae) {
            //Ignoring the exception
            Timber.e("Exception showdialog: " + iae);
        } catch (Exception e) {
            Timber.e("Exception showdialog: " + e);
        } finally {
        }
    }

    public static void hideErrorDialog() {
        dismissDialog(errorDialog);
    }

    /**
     * Each call builds a new CustomAlertDialog with a single dismiss button. It is not stored in
     * errorDialog, which is the only dialog hideErrorDialog closes.
     */
    public static void showErrorDialog(Context context, String mBody) {


        CustomAlertDialog customAlertDialog =  new CustomAlertDialog(context);

        customAlertDialog.setBody(mBody);
        customAlertDialog.setButton3(context.getString(R.string.dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customAlertDialog.dismiss();
            }
        });
        customAlertDialog.show();



    }

    /**
     * Both wait helpers do nothing while waitDialog1 is null.
     */
    public static void hideWait() {
        if (waitDialog1 != null) {
            waitDialog1.dismiss();
        }
    }

    public static void showWait() {
        if (waitDialog1 != null) {
            waitDialog1.show();
        }
    }
}
