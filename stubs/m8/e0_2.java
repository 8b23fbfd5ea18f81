package m8;

/** Stand-in for the Facebook SDK's Utility under the renamed name m8.e0_2: B is isDataProcessingRestricted, and the app sets no data-processing restriction. */
public final class e0_2 {

    private e0_2() {
    }

    public static boolean B() {
        return false;
    }
}
