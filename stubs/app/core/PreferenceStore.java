package app.core;

import android.content.SharedPreferences;

/** Stand-in for Google measurement's preference store (not served). */
public class PreferenceStore {

    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
