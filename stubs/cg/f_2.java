package cg;

import android.util.Log;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for MoEngage's Logger under the renamed name cg.f_2: writes a message to the log at a
 * MoEngage log level (0 and 1 error, 2 warning, higher info). a = log(level, throwable, message),
 * b = log with Kotlin's default mask; e is the logger used where no SDK instance exists (a_2).
 */
public final class f_2 {

    public static final a_2 e = new a_2();

    private final String tag;

    public f_2(String tag) {
        this.tag = tag;
    }

    public void a(int level, Throwable throwable, Function0<String> message) {
        print(tag, level, throwable, message);
    }

    /**
     * The mask is ignored, so every argument is used as passed, whereas a Kotlin default-argument
     * bridge substitutes the default for each masked argument.
     */
    public static void b(f_2 logger, int level, Throwable throwable, Function0<String> message, int mask) {
        logger.a(level, throwable, message);
    }

    static void print(String tag, int level, Throwable throwable, Function0<String> message) {
        int priority = level <= 1 ? Log.ERROR : level == 2 ? Log.WARN : Log.INFO;
        String text = message.invoke();
        if (throwable != null) {
            text = text + "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(priority, tag, text);
    }

    /** The logger of the SDK as a whole (Logger.Companion). */
    public static final class a_2 {

        public void a(int level, Throwable throwable, Function0<String> message) {
            print("MoEngage", level, throwable, message);
        }

        public static void b(a_2 logger, int level, Throwable throwable, Function0<String> message, int mask) {
            logger.a(level, throwable, message);
        }
    }
}
