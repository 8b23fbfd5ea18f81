package a6;

/**
 * Stand-in for Paytm's debug-logging flag under the renamed name a6.f_2: e is set when the app is a
 * debuggable build.
 */
public final class f_2 {

    public static volatile boolean e;

    private f_2() {
    }
}
