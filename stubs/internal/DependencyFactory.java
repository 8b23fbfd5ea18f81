package internal;

/**
 * Base of the stand-ins for Play Asset Delivery's Dagger factories (Play Core is not served): keeps
 * the providers a part is built from. The parts themselves (pack storage, session manager,
 * extractor, ...) are Play Asset Delivery's own and are not rebuilt here, so get refuses to build
 * them.
 */
public class DependencyFactory implements DependencyProvider<Object> {

    public final DependencyProvider[] dependencies;

    public DependencyFactory(DependencyProvider... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + ": Play Asset Delivery is not part of this build");
    }
}
