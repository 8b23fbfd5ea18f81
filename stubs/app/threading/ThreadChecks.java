package app.threading;

import android.os.Looper;

/** Stand-in for Play services' thread utilities: isMainThread. */
public final class ThreadChecks {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
