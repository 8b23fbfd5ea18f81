package v;

/**
 * Stand-in for an R8 enum-unboxing helper (no library) under the obfuscated name v.e_2: f(n) gives
 * the codes 1 to n of an unboxed enum's values.
 */
public final class e_2 {

    private e_2() {
    }

    public static int[] f(int n) {
        int[] codes = new int[n];
        for (int i = 0; i < n; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
