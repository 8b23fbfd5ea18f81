package sh;

/**
 * Stand-in for a Compose modifier type under the obfuscated name sh.d_2 (the sh package mixes
 * WoWoViewPager and Compose names): b_2 is its builder, whose m() builds one.
 */
public final class d_2 {

    private d_2() {
    }

    /** Builds a d_2. */
    public static final class b_2 {

        public d_2 m() {
            return new d_2();
        }
    }
}
