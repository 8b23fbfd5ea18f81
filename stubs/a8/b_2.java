package a8;

/** Stand-in for a Facebook SDK feature manager under the renamed name a8.b_2: enabling it runs a8.a_2.b on the SDK executor. */
public final class b_2 {

    public static final b_2 a = new b_2();

    private b_2() {
    }
}
