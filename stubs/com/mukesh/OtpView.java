package com.mukesh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Small working replacement for OtpView (com.mukesh.OtpView, not served by the registry): an
 * EditText that takes a code of six digits, underlined in the line colour.
 */
public class OtpView extends AppCompatEditText {

    private static final int ITEM_COUNT = 6;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Length is fixed at six; the library reads the item count from its itemCount attribute.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
    }

    public void setLineColor(int color) {
        setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
