package ga;

import android.text.TextUtils;

/**
 * Stand-in for Play services' Preconditions under the renamed name ga.p_2: f = checkNotEmpty,
 * b = checkArgument, l = checkState.
 */
public final class p_2 {

    private p_2() {
    }

    public static String f(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void b(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void l(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
