package app.common;

import android.text.TextUtils;

/** Stand-in for Play services' Preconditions: checkNotEmpty. */
public final class Checks {

    public static String checkNotEmpty(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }
}
