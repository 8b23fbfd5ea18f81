package com.pixplicity.easyprefs.library;

/**
 * Stand-in for EasyPrefs' Prefs (the registry does not serve the library): hands each call on to
 * vi.a_2, which keeps the app's preferences file.
 */
public final class Prefs {

    private Prefs() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return vi.a_2.a(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return vi.a_2.c(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        vi.a_2.g(key, value);
    }

    public static String getString(String key, String defValue) {
        return vi.a_2.f(key, defValue);
    }

    public static void putString(String key, String value) {
        vi.a_2.i(key, value);
    }

    public static android.content.SharedPreferences getPreferences() {
        return vi.a_2.d();
    }
}
