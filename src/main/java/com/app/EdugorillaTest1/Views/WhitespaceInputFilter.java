/*
 * Applies input filtering by delegating to the login or sign-up screen's static filterWhitespace,
 * chosen by mode, and returning its result unchanged.
 */
package com.app.EdugorillaTest1.Views;

import android.text.InputFilter;
import android.text.Spanned;

final public class WhitespaceInputFilter implements InputFilter{

    public static final WhitespaceInputFilter FILTER_ZERO = new WhitespaceInputFilter(0);
    public static final WhitespaceInputFilter FILTER_ONE = new WhitespaceInputFilter(1);
    /** The shared filter that SignUpActivity puts on its e-mail field (mode 1). */
    public static final WhitespaceInputFilter INSTANCE = FILTER_ONE;

    public final int mode;

    public WhitespaceInputFilter(int mode){
        this.mode = mode;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int n, int n2, Spanned spanned, int n3, int n4){
        switch (mode){
            case 0:
                return LoginActivity.filterWhitespace(charSequence, n, n2, spanned, n3, n4);
            default:
                return SignUpActivity.filterWhitespace(charSequence, n, n2, spanned, n3, n4);
        }
    }
}
