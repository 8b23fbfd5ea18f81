package app.calravio;

import android.content.Context;

import internal.DependencyProvider;

/** Stand-in for Play Asset Delivery's context provider (not served): the module's context. */
public final class ContextProvider implements DependencyProvider<Context> {

    public final PackModule module;

    public ContextProvider(PackModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return module.context;
    }
}
