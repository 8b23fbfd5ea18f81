/*
 * Holds the Context and the Intent for the test screen; show() builds a new title-less dialog and
 * connects three controls to static handlers. Each handler gets this instance and the dialog. Only
 * onStartClick reads the stored Intent; the other two handlers just close the dialog.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.app.EdugorillaTest1.R;

/**
 * The general instructions shown before a test starts: "Start" opens the test screen given by the
 * caller, "Cancel" and the close icon leave without starting.
 */
public class GeneralInstructionDialog {

    /**
     * Used both to build the dialog and to start the test screen.
     */
    private final Context context;
    /**
     * Started as given, with no changes, so every call to show() leads to the same screen.
     */
    private final Intent startIntent;

    public GeneralInstructionDialog(Context context, Intent startIntent) {
        this.context = context;
        this.startIntent = startIntent;
    }

    public void show() {
        // A new Dialog is built on each call, so the same instance can be shown again after it
        // closes.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.general_instruction_dialog);
        // All three listeners get the dialog they live in, so each handler closes that dialog and
        // no other.
        dialog.findViewById(R.id.btn_instruction_start).setOnClickListener(v -> onStartClick(this, dialog, v));
        dialog.findViewById(R.id.btn_instruction_cancel).setOnClickListener(v -> onCancelClick(this, dialog, v));
        dialog.findViewById(R.id.iv_instruction_close).setOnClickListener(v -> onCloseClick(this, dialog, v));
        dialog.show();
    }

    public static void onStartClick(GeneralInstructionDialog instructionDialog, Dialog dialog, View view) {
        // The dialog closes before the next screen starts, so it is gone by the time the new
        // activity appears.
        dialog.dismiss();
        instructionDialog.context.startActivity(instructionDialog.startIntent);
    }

    public static void onCancelClick(GeneralInstructionDialog instructionDialog, Dialog dialog, View view) {
        // Closes without starting anything; the Intent is kept, so the instance can be shown
        // again.
        dialog.dismiss();
    }

    public static void onCloseClick(GeneralInstructionDialog instructionDialog, Dialog dialog, View view) {
        // Does the same as Cancel.
        dialog.dismiss();
    }
}
