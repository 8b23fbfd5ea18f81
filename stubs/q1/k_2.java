package q1;

/**
 * Stand-in for Compose's IntrinsicMeasureScope under the obfuscated name q1.k_2: gives its layout
 * direction (View.LAYOUT_DIRECTION_LTR or RTL).
 */
public interface k_2 {

    int getLayoutDirection();
}
