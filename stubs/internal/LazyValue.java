package internal;

/** Stand-in for Dagger's Lazy. */
public interface LazyValue<T> {

    T get();
}
