package com.weiwangcn.betterspinner.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Small working replacement for BetterSpinner (com.weiwangcn.betterspinner.library, not served by
 * the registry): a text field that cannot be typed into; a tap opens the list of all the adapter's
 * items and the picked item becomes the text, which stays empty until something is picked.
 */
public class BetterSpinner extends AppCompatAutoCompleteTextView {

    public BetterSpinner(Context context) {
        this(context, null);
    }

    public BetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKeyListener(null);
        setFocusable(false);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getAdapter() != null) {
            performFiltering("", 0);
            showDropDown();
        }
        return super.onTouchEvent(event);
    }
}
