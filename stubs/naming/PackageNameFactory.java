package naming;

import android.content.Context;

import internal.DependencyProvider;

/** Stand-in for Play Core's package name factory: the provided context's package. */
public final class PackageNameFactory implements DependencyProvider<String> {

    public final DependencyProvider<Context> context;

    public PackageNameFactory(DependencyProvider<Context> context) {
        this.context = context;
    }

    @Override
    public String get() {
        return context.get().getPackageName();
    }
}
