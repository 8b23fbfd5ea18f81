package preferences;

import vi.a_2;

/** Stand-in for EasyPrefs (com.pixplicity.easyprefs.library.Prefs) under the name preferences.PrefsHelper: hands each call on to vi.a_2. */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    /** getBoolean(key, defValue) */
    public static boolean a(String key, boolean defValue) {
        return a_2.a(key, defValue);
    }

    /** getInt(key) */
    public static int b(String key) {
        return a_2.b(key);
    }

    /** getString(key) */
    public static String e(String key) {
        return a_2.e(key);
    }

    /** putBoolean(key, value) */
    public static void g(String key, boolean value) {
        a_2.g(key, value);
    }

    public static String getString(String key, String defValue) {
        return a_2.f(key, defValue);
    }
}
