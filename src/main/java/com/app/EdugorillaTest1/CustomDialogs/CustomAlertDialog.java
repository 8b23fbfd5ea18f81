/*
 * Wraps a title-less Dialog whose views are looked up once in the constructor, so the setters can
 * be called in any order, before or after show(). Buttons take their text and listener together.
 * Closing is left to the caller's listeners or to the two cancel settings.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.app.EdugorillaTest1.R;

/**
 * The app's message dialog: a text body and up to two buttons, button1 on the left for the
 * secondary choice (e.g. "No") and button3 on the right for the main one. A button shows only
 * once it is set; its listener decides whether the dialog closes (callers call dismiss()).
 */
public class CustomAlertDialog {

    /**
     * Created once per instance, so show() and dismiss() always act on the same window.
     */
    private final Dialog dialog;
    private final TextView body;
    private final Button button1;
    private final Button button3;

    public CustomAlertDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_dialog);
        // A transparent window background means only the layout's own background is drawn, not the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Looked up once here, so later setText and listener calls reach views that already exist.
        body = dialog.findViewById(R.id.tv_custom_alert_body);
        button1 = dialog.findViewById(R.id.btn_custom_alert_button1);
        button3 = dialog.findViewById(R.id.btn_custom_alert_button3);
    }

    public void setBody(String text) {
        body.setText(text);
    }

    /**
     * A second call replaces both the text and the listener; the earlier listener is dropped.
     */
    public void setButton1(String text, View.OnClickListener listener) {
        button1.setText(text);
        button1.setOnClickListener(listener);
        // Made visible only here, so a button that is never set keeps its visibility from the
        // layout.
        button1.setVisibility(View.VISIBLE);
    }

    public void setButton3(String text, View.OnClickListener listener) {
        button3.setText(text);
        button3.setOnClickListener(listener);
        button3.setVisibility(View.VISIBLE);
    }

    /**
     * Whether Back closes the dialog.
     */
    public void setCancelable(boolean cancelable) {
        // When this is false, Back does nothing.
        dialog.setCancelable(cancelable);
    }

    /**
     * Whether a tap outside the dialog closes it.
     */
    public void setCancelableTouchOutside(boolean cancelable) {
        // Passing true also makes the Dialog cancelable, so setCancelable(false) must be called
        // afterwards if only taps outside should close it.
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * Text and buttons set after this call still update the showing dialog.
     */
    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
