package q8;

/**
 * Stand-in for the Facebook SDK's CrashHandler under the renamed name q8.c_2: an uncaught-exception
 * handler that hands every crash on to the handler it replaced (b = its static members, c = log
 * tag, d = the installed handler).
 */
public final class c_2 implements Thread.UncaughtExceptionHandler {

    public static final a_2 b = new a_2();
    public static final String c = "CrashHandler";
    public static c_2 d;

    private final Thread.UncaughtExceptionHandler previousHandler;

    public c_2(Thread.UncaughtExceptionHandler previousHandler, Object marker) {
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Only forwards the crash, while the SDK's own handler first saves a report when the
        // exception involves the SDK.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }

    /** CrashHandler's static members. */
    public static final class a_2 {

        /** sendExceptionAnalysisReports(): the stand-in SDK keeps no reports, so none are sent. */
        public void a() {
        }
    }
}
