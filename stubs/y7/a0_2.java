package y7;

import com.facebook.FacebookSdk;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Facebook SDK's FacebookSdk under the renamed name y7.a0_2: hands each call on
 * to the stand-in com.facebook.FacebookSdk. Fields m and o are SDK feature flags that the
 * FeatureManager callbacks (CursorMapper, UpdateCheckFailureListener) switch on.
 */
public final class a0_2 {

    public static final a0_2 a = new a0_2();
    public static volatile boolean m;
    public static volatile boolean o;

    private a0_2() {
    }

    /** getApplicationId() */
    public static String b() {
        return FacebookSdk.getApplicationId();
    }

    /** getAutoLogAppEventsEnabled() */
    public static boolean c() {
        return FacebookSdk.getAutoLogAppEventsEnabled();
    }

    /** getExecutor() */
    public static Executor e() {
        return FacebookSdk.getExecutor();
    }

    /** setAutoLogAppEventsEnabled(enabled) */
    public static void o(boolean enabled) {
        FacebookSdk.setAutoLogAppEventsEnabled(enabled);
    }

    /** setApplicationId(id) */
    public static void p(String id) {
        FacebookSdk.setApplicationId(id);
    }
}
