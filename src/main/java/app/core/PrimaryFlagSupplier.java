package app.core;

import app.measurementapi.FlagProvider;

/**
 * Supplies the provider's primary flag value for a FlagCache; the single instance holds no state.
 */
public final class PrimaryFlagSupplier<T> implements ValueSupplier<T>
{
	public static final PrimaryFlagSupplier INSTANCE = new PrimaryFlagSupplier();

	@Override
	public final T get() {
		// reading the registry field makes sure the registry class is initialized
		FlagCache flag = FlagRegistry.flag;
		return (T) FlagProvider.instance.get().primaryFlag();
	}
}
