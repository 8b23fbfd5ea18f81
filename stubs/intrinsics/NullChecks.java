package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's Intrinsics: concat is stringPlus, handed on to it. */
public final class NullChecks {

    public static String concat(String text, Object other) {
        return Intrinsics.stringPlus(text, other);
    }
}
