package vi;

/** Stand-in for EasyPrefs (com.pixplicity.easyprefs.library.Prefs) under the name vi.PrefsHelper: hands each call on to vi.a_2. */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return a_2.a(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        a_2.g(key, value);
    }
}
