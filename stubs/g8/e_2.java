package g8;

/** Stand-in for the Facebook SDK's ActivityLifecycleTracker under the renamed name g8.e_2 (the app only reads its instance). */
public final class e_2 {

    public static final e_2 a = new e_2();

    private e_2() {
    }
}
