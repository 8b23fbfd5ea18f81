package prefs;

import android.content.SharedPreferences;

import vi.a_2;

/**
 * Stand-in for EasyPrefs (com.pixplicity.easyprefs.library.Prefs) under the name prefs.PrefsHelper:
 * hands each call on to vi.a_2. getValue, getPreference and the one-argument getString are Prefs.getInt
 * (their callers read "user_id", which is stored as an int and passed on as one).
 */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return a_2.a(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return a_2.c(key, defValue);
    }

    public static int getValue(String key) {
        return a_2.b(key);
    }

    public static int getPreference(String key) {
        return a_2.b(key);
    }

    public static int getString(String key) {
        return a_2.b(key);
    }

    public static String getString(String key, String defValue) {
        return a_2.f(key, defValue);
    }

    public static String getPreferenceString(String key) {
        return a_2.e(key);
    }

    public static SharedPreferences getPrefs() {
        return a_2.d();
    }

    public static void putBoolean(String key, boolean value) {
        a_2.g(key, value);
    }

    public static void putInt(String key, int value) {
        a_2.h(key, value);
    }

    public static void putString(String key, String value) {
        a_2.i(key, value);
    }

    public static void remove(String key) {
        a_2.j(key);
    }
}
