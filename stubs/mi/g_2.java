package mi;

/**
 * Stand-in for Paytm's shared callback holder under the renamed name mi.g_2: b() is the one
 * instance, field b the callback that PaytmPGActivity answers.
 */
public class g_2 {

    private static final g_2 instance = new g_2();

    public b_2 b;

    public static g_2 b() {
        return instance;
    }
}
