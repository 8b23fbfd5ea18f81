package app.calravio;

import internal.DependencyFactory;
import internal.DependencyProvider;

/** Stand-in for Play Asset Delivery's R8-merged nine-dependency factory (not served). */
public final class NineDependencyFactory extends DependencyFactory {

    public NineDependencyFactory(DependencyProvider... dependencies) {
        super(dependencies);
    }
}
