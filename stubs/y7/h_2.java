package y7;

/**
 * Stand-in for the Facebook SDK's AuthenticationToken under the renamed name y7.h_2. The stand-in
 * log-in gives no authentication token, so there is none to set or clear.
 */
public final class h_2 {

    private h_2() {
    }

    /** setCurrentAuthenticationToken(token) */
    public static void a(h_2 token) {
    }
}
