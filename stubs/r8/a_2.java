package r8;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the Facebook SDK's CrashShieldHandler under the renamed name r8.a_2: a (handleThrowable)
 * writes the throwable to the log and marks the object as crashed; b (isObjectCrashing) tells whether
 * it has; c is the enabled flag.
 */
public final class a_2 {

    public static final a_2 a = new a_2();
    public static volatile boolean c;

    private static final Set<Object> crashingObjects = Collections.newSetFromMap(new WeakHashMap<>());

    private a_2() {
    }

    /** handleThrowable(throwable, object) */
    public static synchronized void a(Throwable throwable, Object object) {
        // Records the object even while the enabled flag c is false, unlike the SDK, which ignores
        // throwables while disabled.
        crashingObjects.add(object);
        Log.e("CrashShield", "crash in " + object, throwable);
    }

    /** isObjectCrashing(object) */
    public static synchronized boolean b(Object object) {
        return crashingObjects.contains(object);
    }
}
