package internal;

/** Stand-in for javax.inject's Provider (Dagger). */
public interface DependencyProvider<T> {

    T get();
}
