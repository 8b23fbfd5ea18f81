package q1;

/**
 * Stand-in for Compose's IntrinsicsMeasureScope under the obfuscated name q1.l_2: a measure scope
 * made from an intrinsic scope and its layout direction.
 */
public final class l_2 {

    public final k_2 scope;
    public final int layoutDirection;

    public l_2(k_2 scope, int layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }
}
