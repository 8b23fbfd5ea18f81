package logging;

import timber.log.Timber;

/**
 * Stand-in for Timber (timber.log.Timber) under the name logging.AppLogger: log, debug and LOGD
 * hand on to Timber.d; ErrorLogTree.log, ErrorLogTree.logError and logger.error to Timber.e.
 */
public final class AppLogger {

    /** Error logger. */
    public static final ErrorLogTree logger = new ErrorLogTree();

    private AppLogger() {
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void LOGD(String message, Object... args) {
        Timber.d(message, args);
    }

    /** Error logging, handed on to Timber.e. */
    public static final class ErrorLogTree {

        public static void log(String message, Object... args) {
            Timber.e(message, args);
        }

        public static void logError(String message, Object... args) {
            Timber.e(message, args);
        }

        public void error(String message, Object... args) {
            Timber.e(message, args);
        }
    }
}
