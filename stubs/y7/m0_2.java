package y7;

/**
 * Stand-in for the Facebook SDK's Profile under the renamed name y7.m0_2. The stand-in log-in
 * keeps no current profile (the app reads the profile through a Graph "me" request), so there is
 * none to set or clear.
 */
public final class m0_2 {

    private m0_2() {
    }

    /** setCurrentProfile(profile) */
    public static void b(m0_2 profile) {
    }
}
