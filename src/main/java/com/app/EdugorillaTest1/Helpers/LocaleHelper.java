/*
 * Both onAttach overloads end in setLocale, which changes the process-wide default locale, updates
 * the given context's resources and returns a new configuration context that callers should use.
 * The stored-number path goes through getLangCode first.
 */
package com.app.EdugorillaTest1.Helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the app language the user chose on the language screen. The choice is kept as a number
 * under "lang_default" in the app preferences (written by LanguageActivity); getLangCode turns it
 * into a language code.
 */
public class LocaleHelper {

    private static final String SELECTED_LANGUAGE = "lang_default";
    /**
     * The fallback getInt returns when nothing was stored. Any other stored number, even an
     * unknown one, leads to a locale being applied.
     */
    private static final int NO_LANGUAGE = -23;

    /**
     * Applies the stored language to the context's resources and returns a context configured for
     * it, for attachBaseContext. With no stored choice the context is returned unchanged.
     */
    public static Context onAttach(Context context) {
        // packageName + "_preferences" is the file used by the default shared preferences, so a
        // value written there is found here.
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        int langNum = prefs.getInt(SELECTED_LANGUAGE, NO_LANGUAGE);
        if (langNum == NO_LANGUAGE) {
            return context;
        }
        // A stored 3 gives "kn"; a stored 9 falls to the default and gives "en".
        return setLocale(context, getLangCode(langNum));
    }

    /**
     * Applies the given language code, e.g. right after the user picked it.
     */
    public static Context onAttach(Context context, String language) {
        return setLocale(context, language);
    }

    /**
     * Makes the language the default locale and updates the context's resources in place, so
     * strings loaded through this context afterwards are in that language.
     */
    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        // Locale.setDefault affects the whole process, including formatting done outside this
        // context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // The current configuration is copied so that every other setting is kept and only the
        // locale and layout direction change.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // This updates the given context's own resources in place, which the returned context
        // alone would not do.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    /**
     * The language code for a language number of the language list: 1 English, 2 Hindi,
     * 3 Kannada, 4 Gujarati, 5 Marathi, 6 Spanish; any other number gives English.
     */
    public static String getLangCode(int langNum) {
        switch (langNum) {
            case 2:
                return "hi";
            case 3:
                return "kn";
            case 4:
                return "gu";
            case 5:
                return "mr";
            case 6:
                return "es";
            default:
                // This covers 1 and every unknown number.
                return "en";
        }
    }
}
