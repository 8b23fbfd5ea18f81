package u8;

/**
 * Stand-in for Compose's Constraints under the obfuscated name u8.b_2: e(minWidth, maxHeight,
 * minHeight, maxWidth, mask) makes constraints where each argument whose bit is set in the mask
 * keeps its default (0 for a minimum, no limit for a maximum).
 */
public final class b_2 {

    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;

    private b_2(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    public static b_2 e(int minWidth, int maxHeight, int minHeight, int maxWidth, int mask) {
        // Has no range checks, unlike Compose, which rejects negative minimums and any maximum
        // below its minimum.
        return new b_2((mask & 1) != 0 ? 0 : minWidth,
                (mask & 8) != 0 ? Integer.MAX_VALUE : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight,
                (mask & 2) != 0 ? Integer.MAX_VALUE : maxHeight);
    }
}
