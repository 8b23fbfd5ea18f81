package app.calravio;

import internal.DependencyFactory;
import internal.DependencyProvider;

/** Stand-in for Play Asset Delivery's R8-merged one-dependency factories (not served). */
public final class SingleDependencyFactory extends DependencyFactory {

    public SingleDependencyFactory(DependencyProvider dependency) {
        super(dependency);
    }

    public SingleDependencyFactory(DependencyProvider dependency, char[] variant) {
        super(dependency);
    }

    public SingleDependencyFactory(DependencyProvider dependency, short[] variant) {
        super(dependency);
    }

    public SingleDependencyFactory(DependencyProvider dependency, byte[] variant) {
        super(dependency);
    }
}
