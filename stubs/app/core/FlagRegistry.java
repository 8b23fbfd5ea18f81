package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google measurement's flag registry (not served). */
public final class FlagRegistry {

    public static final List<FlagCache> all = new ArrayList<>();
    public static final FlagCache flag = register(new FlagCache<>("measurement.flag", false, false, PrimaryFlagSupplier.INSTANCE));

    static FlagCache register(FlagCache flagCache) {
        all.add(flagCache);
        return flagCache;
    }
}
