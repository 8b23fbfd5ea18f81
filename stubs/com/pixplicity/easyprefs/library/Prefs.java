package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Stand-in for EasyPrefs' Prefs (the registry does not serve the library): static reads and writes
 * of the preferences file that Prefs.Builder opens, "&lt;package&gt;_preferences" when the default
 * shared preferences are asked for.
 */
public final class Prefs {

    private static SharedPreferences prefs;

    private Prefs() {
    }

    public static SharedPreferences getPreferences() {
        // Returns null before Builder.build(), and every read or write then throws
        // NullPointerException; EasyPrefs throws a RuntimeException with a setup message.
        return prefs;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    /** Opens the preferences file that Prefs reads and writes. */
    public static final class Builder {

        private Context context;
        private int mode;
        private String name;
        private boolean useDefault;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        public void build() {
            // A missing context fails here with NullPointerException; EasyPrefs checks and throws
            // a RuntimeException asking for setContext.
            String file = TextUtils.isEmpty(name) ? context.getPackageName() : name;
            prefs = context.getSharedPreferences(useDefault ? context.getPackageName() + "_preferences" : file, mode);
        }
    }
}
