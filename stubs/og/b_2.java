package og;

/** Stand-in for MoEngage's RemoteConfig under the renamed name og.b_2: a() is the default config, which the stand-in SDK always runs with. */
public final class b_2 {

    private b_2() {
    }

    public static b_2 a() {
        return new b_2();
    }

    @Override
    public String toString() {
        return "RemoteConfig(default)";
    }
}
