package app.calravio;

import internal.DependencyFactory;
import internal.DependencyProvider;

/** Stand-in for Play Asset Delivery's R8-merged six-dependency factories (not served). */
public final class SixDependencyFactory extends DependencyFactory {

    public SixDependencyFactory(DependencyProvider... dependencies) {
        super(dependencies);
    }
}
