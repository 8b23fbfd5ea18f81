package factories;

import internal.DependencyFactory;
import internal.DependencyProvider;

/** Stand-in for Play Core's R8-merged two-dependency factories (not served). */
public final class TwoDependencyFactory extends DependencyFactory {

    public TwoDependencyFactory(DependencyProvider first, DependencyProvider second) {
        super(first, second);
    }

    public TwoDependencyFactory(DependencyProvider first, DependencyProvider second, short[] variant) {
        super(first, second);
    }

    public TwoDependencyFactory(DependencyProvider first, DependencyProvider second, char[] variant) {
        super(first, second);
    }

    public TwoDependencyFactory(DependencyProvider first, DependencyProvider second, int[] variant) {
        super(first, second);
    }

    public TwoDependencyFactory(DependencyProvider first, DependencyProvider second, byte[] variant) {
        super(first, second);
    }
}
