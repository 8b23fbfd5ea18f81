package internal;

/** Stand-in for Dagger's DelegateFactory: hands get on to its delegate, set later. */
public final class DelegatingProvider<T> implements DependencyProvider<T> {

    public DependencyProvider<T> delegate;

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
