/*
 * Two static helpers: one hands a value to a consumer and returns a fresh object, the other names
 * a state number.
 */
package com.app.EdugorillaTest1.Views;

public final class BlockUtils {

    /**
     * Passes current.m() to consumer.a, then returns a newly made object instead of current.
     */
    public static sh.d_2.b_2 propagateModifier(sh.d_2.b_2 current, sh.b_2 consumer) {
        consumer.a(current.m());
        return new sh.d_2.b_2();
    }

    /**
     * Any value other than 1, 2 or 3, such as 0, gives the four-letter string "null", not a null
     * reference.
     */
    public static String nameOfState(int n) {
        if (n == 1) {
            return "InMeasureBlock";
        }
        if (n == 2) {
            return "InLayoutBlock";
        }
        if (n == 3) {
            return "NotUsed";
        }
        return "null";
    }
}
