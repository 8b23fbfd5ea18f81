/*
 * Routes a click on a list item to one of four static handlers picked by a stored index, passing
 * the stored adapter and per-item argument with the clicked view. The constructor accepts any
 * RecyclerView.Adapter, and onClick casts it and the argument to the pair the chosen case needs. A
 * mismatched combination therefore throws ClassCastException only when clicked.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.TestModals.BoughtL3Modal;
import com.app.EdugorillaTest1.Modals.TestModals.EbookModal;
import com.app.EdugorillaTest1.Modals.VideoSubSectionModal;
import com.stripe.android.view.PaymentMethodsAdapter;

/** Forwards a click to the handler selected by {@code handlerIndex}. */
public final class BoughtL3ClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;
    public final Object argument;

    /**
     * Taking the adapter as a plain RecyclerView.Adapter lets this one listener class serve four
     * different adapter types.
     */
    public BoughtL3ClickDispatcher(RecyclerView.Adapter adapter, Object argument, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = adapter;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerIndex) {
            case 0:
                BoughtL3Adapter.onItemClick((BoughtL3Adapter)this.target, (BoughtL3Modal)this.argument, view);
                return;
            case 1:
                EbookAdapter.dispatchCartClick((EbookAdapter)this.target, (EbookModal)this.argument, view);
                return;
            case 2:
                VideoSubSectionAdapter.handleItemClick((VideoSubSectionAdapter)this.target, (VideoSubSectionModal)this.argument, view);
                return;
            // Index 3 and any value outside 0 to 2 reach the PaymentMethodsAdapter member f, with
            // the argument cast to a RecyclerView.ViewHolder.
            default:
                PaymentMethodsAdapter.f((PaymentMethodsAdapter)this.target, (RecyclerView.ViewHolder)this.argument, view);
                return;
        }
    }
}
