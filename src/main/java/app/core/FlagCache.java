/*
 * Holds one named flag with a default and an optional supplier. `resolve` returns a non-null
 * argument as given, and the default when no FlagContext exists. On the main thread it returns the
 * cached value. On other threads it first refreshes the cache of every registered flag from its
 * supplier, then reads its own supplier fresh.
 */
package app.core;

import java.util.List;

public final class FlagCache<T>
{
	public final Object cacheLock = new Object();
	/**
	 * Written under LOCK and volatile so that main-thread readers see the latest refresh.
	 */
	public volatile T cachedValue = null;

	public FlagCache(String flagName, T defaultValue, T testValue, /*Nullable*/ ValueSupplier<T> supplier) {
		this.name = flagName;
		this.defaultValue = defaultValue;
		secondaryDefault = testValue;
		this.supplier = supplier;
	}

	public final String name;

	public final T defaultValue;

	public final T secondaryDefault;

	public final ValueSupplier<T> supplier;

	public static final Object LOCK = new Object();

	public final T resolve(T value) {
		synchronized (cacheLock) {

		}
		if (value != null) {
			return value;
		}
		if (app.measurement.FlagContext.context == null) {
			return defaultValue;
		}

		synchronized (LOCK) {
			if (app.threading.ThreadChecks.isMainThread()) {

				// The main thread never calls a supplier; a null cache yields the default.
				return cachedValue == null ? defaultValue : cachedValue;
			}
		}
		try {
			for (FlagCache flag : (List<FlagCache>) FlagRegistry.all) {
				if (app.threading.ThreadChecks.isMainThread()) {
					throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
				}
				T t1 = null;
				try {
					ValueSupplier s = flag.supplier;
					if (s != null) {
						// A supplier that throws IllegalStateException leaves t1 null, so that
						// flag's cache is reset to null.
						t1 = (T) s.get();
					}
				}
				catch (IllegalStateException illegalStateException) {
				}
				synchronized (LOCK) {
					flag.cachedValue = t1;
				}
			}
		}
		catch (SecurityException securityException) {
		}
		ValueSupplier vs = supplier;
		if (vs == null) {
			return defaultValue;
		}
		try {
			return (T) vs.get();
		}
		catch (SecurityException securityException) {

		}
		catch (IllegalStateException illegalStateException) {

		}
		// A missing or failing supplier yields the default.
		return defaultValue;
	}
}
