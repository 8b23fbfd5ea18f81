/*
 * An AppCompatEditText that reports a back-key release to an optional listener before the input
 * method handles it, so a screen can react when the user closes the keyboard with back.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.EdugorillaTest1.Helpers.LocaleHelper;

public class CustomEditText extends AppCompatEditText {

    public OnKeyPreImeListener onKeyPreImeListener;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LocaleHelper.onAttach(context);
    }


    public interface OnKeyPreImeListener {
        void onBackPressed();
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        // Only the ACTION_UP of back is reported, so one press calls the listener once. Returning
        // false lets the key continue to the input method afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (onKeyPreImeListener != null) {
                onKeyPreImeListener.onBackPressed();
            }
            return false;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    public void setOnKeyPreImeListener(OnKeyPreImeListener onKeyPreImeListener) {
        this.onKeyPreImeListener = onKeyPreImeListener;
    }


}
