package androidx.appcompat.widget;

/**
 * Stand-in for AppCompat's VectorEnabledTintResources under the renamed name
 * androidx.appcompat.widget.j1_2: a is the "vector drawables from resources" switch that
 * AppController turns on. AppCompat only reads that switch below API 21, so on the API levels
 * this app runs on nothing else depends on it.
 */
public final class j1_2 {

    public static boolean a;

    private j1_2() {
    }
}
