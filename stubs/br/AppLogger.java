package br;

import timber.log.Timber;

/** Stand-in for Timber (timber.log.Timber) under the name br.AppLogger: log and debug hand on to Timber.d. */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }
}
