/*
 * Single-method value source; FlagCache calls it to read a flag's current value and treats some of
 * its exceptions as "use the default".
 */
package app.core;

public interface ValueSupplier<T> {
    T get();
}
