package nk;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's kotlin.collections.CollectionsKt under the renamed name nk.u_2: Y0 is toList, handed on to Kotlin. */
public final class u_2 {

    private u_2() {
    }

    public static <T> List<T> Y0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
