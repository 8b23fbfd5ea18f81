package a6;

/** Stand-in for MoEngage's GlobalState under the renamed name a6.a_2: f tells whether the app is a debuggable build. */
public final class a_2 {

    public static volatile boolean f;

    private a_2() {
    }
}
