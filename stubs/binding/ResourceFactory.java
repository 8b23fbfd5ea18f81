package binding;

import android.content.Context;
import android.content.res.Resources;

import internal.DependencyProvider;

/** Stand-in for Play Core's resources factory: the provided context's resources. */
public final class ResourceFactory implements DependencyProvider<Resources> {

    public final DependencyProvider<Context> context;

    public ResourceFactory(DependencyProvider<Context> context, short[] variant) {
        this.context = context;
    }

    @Override
    public Resources get() {
        return context.get().getResources();
    }
}
