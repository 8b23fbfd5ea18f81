package app.measurementapi;

/** Stand-in for Google measurement's flag supplier (not served): flags a run sets. */
public final class FlagProvider {

    public static final FlagProvider instance = new FlagProvider();

    public final Flags flags = new Flags();

    public Flags get() {
        return flags;
    }

    /** The two flag values. */
    public static final class Flags {

        public volatile boolean primary;
        public volatile boolean secondary;

        public Boolean primaryFlag() {
            return primary;
        }

        public Boolean secondaryFlag() {
            return secondary;
        }
    }
}
