package br;

import timber.log.Timber;

/**
 * Stand-in for Timber (timber.log.Timber) under the renamed name br.a_2: hands each call on to
 * Timber (a = d, c = i, b.c = e, d(tag) = tag(tag) for the next call).
 */
public final class a_2 {

    /** Timber's tree of souls (Timber.Forest). */
    public static final b_2 b = new b_2();

    private a_2() {
    }

    /** Timber.d */
    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    /** Timber.i */
    public static void c(String message, Object... args) {
        Timber.i(message, args);
    }

    /** Timber.tag: the tag applies to the next call made on the returned forest. */
    public static b_2 d(String tag) {
        Timber.tag(tag);
        return b;
    }

    /** Timber.Forest under the renamed name: c = e. */
    public static final class b_2 {

        /** Timber.e */
        public void c(String message, Object... args) {
            Timber.e(message, args);
        }
    }
}
