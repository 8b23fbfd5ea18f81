package app.calravio;

import internal.DependencyFactory;
import internal.DependencyProvider;

/** Stand-in for Play Asset Delivery's R8-merged four-dependency factories (not served). */
public final class FourDependencyFactory extends DependencyFactory {

    public FourDependencyFactory(DependencyProvider a, DependencyProvider b, DependencyProvider c, DependencyProvider d) {
        super(a, b, c, d);
    }

    public FourDependencyFactory(DependencyProvider a, DependencyProvider b, DependencyProvider c, DependencyProvider d, byte[] variant) {
        super(a, b, c, d);
    }

    public FourDependencyFactory(DependencyProvider a, DependencyProvider b, DependencyProvider c, DependencyProvider d, char[] variant) {
        super(a, b, c, d);
    }
}
