package ai;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the renamed name ai.h_2: k0 is
 * stringPlus, v is checkNotNullExpressionValue, both handed on to Kotlin.
 */
public final class h_2 {

    private h_2() {
    }

    public static String k0(String text, Object other) {
        return Intrinsics.stringPlus(text, other);
    }

    public static void v(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
