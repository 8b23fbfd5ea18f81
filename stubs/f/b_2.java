package f;

/**
 * Stand-in for an R8 string-concatenation outline (no library) under the obfuscated name f.b_2:
 * c(a, b) is a + b.
 */
public final class b_2 {

    private b_2() {
    }

    public static String c(String a, String b) {
        return a + b;
    }
}
