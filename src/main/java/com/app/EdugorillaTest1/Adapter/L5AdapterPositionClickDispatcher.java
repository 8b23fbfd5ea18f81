/*
 * Routes a click, with a position fixed at construction, to either the item handler of L5Adapter
 * or the result handler of SearchAdapter.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

/** Forwards a click with the item position to the handler selected by {@code handlerIndex}. */
public final class L5AdapterPositionClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;
    public final int position;

    public L5AdapterPositionClickDispatcher(Object target, int position, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Zero selects L5Adapter, and every other value goes to SearchAdapter with the same
        // position.
        if (this.handlerIndex != 0) {
            SearchAdapter.onResultClick((SearchAdapter)this.target, this.position, view);
        } else {
            L5Adapter.onItemClickAt((L5Adapter)this.target, this.position, view);
        }
    }
}
