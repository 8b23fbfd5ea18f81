package com.app.EdugorillaTest1.Views;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.app.EdugorillaTest1.R;

/**
 * The message shown when a test result cannot be shown, unless the result screen has already
 * closed; dismissing it leaves the result screen.
 */
final class ResultActivity$2 {

    private final ResultActivity activity;
    private Dialog dialog;

    ResultActivity$2(ResultActivity activity) {
        this.activity = activity;
    }

    void show(String message) {
        if (!activity.isActivityRunning()) return;
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_result_unavailable);
        ((TextView) dialog.findViewById(R.id.tv_result_unavailable)).setText(message);
        dialog.findViewById(R.id.btn_result_unavailable_dismiss).setOnClickListener(new ToolbarClickRouter(this, 1));
        dialog.setCancelable(false);
        dialog.show();
    }

    static void onDismissClick(ResultActivity$2 target, View view) {
        target.dialog.dismiss();
        target.activity.finish();
    }
}
