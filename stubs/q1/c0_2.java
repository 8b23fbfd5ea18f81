package q1;

/**
 * Stand-in for Compose's DefaultIntrinsicMeasurable under the obfuscated name q1.c0_2: a
 * measurable that answers with one intrinsic size; minMax is 1 for min and 2 for max, widthHeight
 * 1 for width and 2 for height.
 */
public final class c0_2 {

    public final j_2 measurable;
    public final int minMax;
    public final int widthHeight;

    public c0_2(j_2 measurable, int minMax, int widthHeight) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }
}
