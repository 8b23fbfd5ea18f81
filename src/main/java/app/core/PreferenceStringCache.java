/*
 * Caches one string preference, reading it on first access and returning the cached copy
 * afterwards. Writes update both the stored preference and the cache.
 */
package app.core;

import android.content.SharedPreferences;

public final class PreferenceStringCache
{
	public final PreferenceStore preferences;
	public final String key;
	public String cachedValue;
	public boolean loaded;

	public PreferenceStringCache(PreferenceStore preferences, String key) {
		this.preferences = preferences;
		app.common.Checks.checkNotEmpty(key);
		this.key = key;
	}

	public final String getCachedValue() {
		// `loaded`, not a null check, marks the read, so an absent key (null) is read only once.
		if (!loaded) {
			loaded = true;
			cachedValue = preferences.getPreferences().getString(
					key, null);
		}
		return cachedValue;
	}

	public final void setCachedValue(String str) {
		SharedPreferences.Editor edit = preferences.getPreferences().edit();
		edit.putString(key, str);
		// apply writes to disk later but updates the in-memory preferences at once, so a first get
		// after this set still returns str.
		edit.apply();
		cachedValue = str;
	}
}
