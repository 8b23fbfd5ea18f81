package app.calravio;

import internal.DependencyFactory;
import internal.DependencyProvider;

/** Stand-in for Play Asset Delivery's R8-merged eight-dependency factories (not served). */
public final class EightDependencyFactory extends DependencyFactory {

    public EightDependencyFactory(DependencyProvider... dependencies) {
        super(dependencies);
    }
}
