package za;

/**
 * Stand-in for Play Billing's internal ImmutableList helper under the renamed name za.b_2: e is the
 * empty list (za.u_2.b).
 */
public final class b_2 {

    public static final u_2 e = u_2.b;

    private b_2() {
    }
}
