package a6;

import android.util.Patterns;

import androidx.compose.ui.platform.l2_2;

import l0.g_2;

import wk.p_2;

/**
 * Stand-in for R8-merged static helpers (no single library) under the obfuscated name a6.h_2:
 * x(text) tells whether the text is a well-formed e-mail address; Q(composer, value, setter) is
 * Compose's Updater.set.
 */
public final class h_2 {

    private h_2() {
    }

    public static boolean x(CharSequence text) {
        return Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /** No Compose runtime runs in this app, so there is no node to set the value on. */
    public static void Q(g_2 composer, l2_2 value, p_2 setter) {
    }
}
