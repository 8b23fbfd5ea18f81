package vi;

import android.content.SharedPreferences;

/**
 * Stand-in for EasyPrefs (com.pixplicity.easyprefs.library.Prefs) under the renamed name vi.a_2:
 * reads and writes the app's SharedPreferences file held in field a, which AppController sets to
 * "&lt;package&gt;_preferences" in onCreate. The other names of Prefs hand on to this class.
 */
public final class a_2 {

    /** The preferences file (Prefs.mPrefs). */
    public static SharedPreferences a;

    private a_2() {
    }

    /** getBoolean(key, defValue) */
    public static boolean a(String key, boolean defValue) {
        return a.getBoolean(key, defValue);
    }

    /** getInt(key), 0 when absent */
    public static int b(String key) {
        return a.getInt(key, 0);
    }

    /** getInt(key, defValue) */
    public static int c(String key, int defValue) {
        return a.getInt(key, defValue);
    }

    /** getPreferences() */
    public static SharedPreferences d() {
        return a;
    }

    /** getString(key), "" when absent */
    public static String e(String key) {
        return a.getString(key, "");
    }

    /** getString(key, defValue) */
    public static String f(String key, String defValue) {
        return a.getString(key, defValue);
    }

    /** putBoolean(key, value) */
    public static void g(String key, boolean value) {
        a.edit().putBoolean(key, value).apply();
    }

    /** putInt(key, value) */
    public static void h(String key, int value) {
        a.edit().putInt(key, value).apply();
    }

    /** putString(key, value) */
    public static void i(String key, String value) {
        a.edit().putString(key, value).apply();
    }

    /** remove(key) */
    public static void j(String key) {
        a.edit().remove(key).apply();
    }
}
