package com.beloo.widget.chipslayoutmanager.layouter.breaker;

/**
 * Small working replacement for ChipsLayoutManager's IRowBreaker (not served by the registry):
 * true when the row has to end after the item at a position.
 */
public interface IRowBreaker {

    boolean isItemBreakRow(int position);
}
