package internal;

/** Stand-in for Dagger's DoubleCheck: asks its provider once and keeps the value. */
public final class CachingProvider<T> implements DependencyProvider<T>, LazyValue<T> {

    public static final Object UNSET = new Object();

    private DependencyProvider<T> provider;
    private Object instance = UNSET;

    public CachingProvider(DependencyProvider<T> provider) {
        this.provider = provider;
    }

    @Override
    public synchronized T get() {
        // DoubleCheck's check that a nested get gives the same value is absent here.
        if (instance == UNSET) {
            instance = provider.get();
            provider = null;
        }
        return (T) instance;
    }
}
