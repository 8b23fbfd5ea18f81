/*
 * Lets one listener class serve two adapters. Each constructor fixes mode and stores the adapter
 * and a per-row object, and onClick forwards them with the position to the matching static
 * handler.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.Modals.TestModals.PlansModal;

public final class ItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int mode;
    public final int position;
    public final Object item;

    public ItemClickListener(L2Adapter adapter, L2Adapter.L2ViewHolder holder, int position) {
        this.mode = 0;
        this.adapter = adapter;
        // In mode 0 the item slot holds the view holder rather than a data object, and onClick
        // casts it back to L2ViewHolder.
        this.item = holder;
        this.position = position;
    }

    public ItemClickListener(PlansAdapter adapter, int position, PlansModal plan) {
        this.mode = 1;
        this.adapter = adapter;
        this.position = position;
        this.item = plan;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 is tested; mode 1 is served by the default branch.
        switch (this.mode) {
            case 0:
                L2Adapter.onItemClick((L2Adapter) this.adapter, (L2Adapter.L2ViewHolder) this.item, this.position, view);
                return;
            default:
                PlansAdapter.onPlanClick((PlansAdapter) this.adapter, this.position, (PlansModal) this.item, view);
                return;
        }
    }
}
