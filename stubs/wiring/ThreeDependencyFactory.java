package wiring;

import internal.DependencyFactory;
import internal.DependencyProvider;

/** Stand-in for Play Core's R8-merged three-dependency factories (not served). */
public final class ThreeDependencyFactory extends DependencyFactory {

    public final int kind;

    public ThreeDependencyFactory(DependencyProvider first, DependencyProvider second, DependencyProvider third, int kind) {
        super(first, second, third);
        this.kind = kind;
    }
}
