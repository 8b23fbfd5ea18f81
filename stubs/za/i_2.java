package za;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Play Billing's internal BillingHelper under the renamed name za.i_2: e, f and g
 * write verbose and warning lines to the log; a(bundle, tag) and d(bundle, tag) read the response
 * code and debug message of a billing service answer; field a is the number of processors.
 */
public final class i_2 {

    public static final int a = Runtime.getRuntime().availableProcessors();

    private i_2() {
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** The response code in bundle: 6 (error) without a bundle, 0 (OK) without a code. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            // No verbose line is written here, unlike Play Billing, which logs that a missing
            // response code is taken as OK.
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        f(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The debug message in bundle, or "" when there is none. */
    public static String d(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }
}
