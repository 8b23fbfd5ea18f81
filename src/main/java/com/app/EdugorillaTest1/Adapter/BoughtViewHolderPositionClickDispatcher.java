/*
 * Routes a click, together with a list position captured when the listener is built, to one of two
 * static handlers chosen by a stored index.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

/** Forwards a click with the item position to the handler selected by {@code handlerIndex}. */
public final class BoughtViewHolderPositionClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;
    public final int position;

    public BoughtViewHolderPositionClickDispatcher(Object target, int position, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Zero selects the BoughtViewHolder handler, and every nonzero value, not just 1, goes to
        // L0AdapterForNewDesign with the same saved position.
        if (this.handlerIndex != 0) {
            L0AdapterForNewDesign.onItemClickAt((L0AdapterForNewDesign)this.target, this.position, view);
        } else {
            BoughtAdapter.BoughtViewHolder.onItemClickAt((BoughtAdapter.BoughtViewHolder)this.target, this.position, view);
        }
    }
}
