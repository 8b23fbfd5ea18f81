package m6;

import com.beloo.widget.chipslayoutmanager.layouter.breaker.IRowBreaker;

/**
 * Stand-in for ChipsLayoutManager's IRowBreaker under the obfuscated name m6.f_2: a(position) is
 * isItemBreakRow(position), so an implementation can be handed to the layout manager as a row
 * breaker.
 */
public interface f_2 extends IRowBreaker {

    boolean a(int position);

    @Override
    default boolean isItemBreakRow(int position) {
        return a(position);
    }
}
