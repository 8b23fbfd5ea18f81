/*
 * Binds a click on a package or L1 row to one of two static handlers. The constructor chosen fixes
 * the handler index rather than the caller passing one. The position is saved at bind time and
 * passed unchanged at click time, so it reflects the row as it was when the listener was built.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.Modals.TestModals.BuyPackageParentModal;

/** Forwards a click to the handler chosen by the constructor used. */
public final class BuyPackageParentClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;
    public final int position;
    public final Object argument;

    public BuyPackageParentClickDispatcher(BuyPackageParentAdapter buyPackageParentAdapter, BuyPackageParentModal buyPackageParentModal, int position) {
        this.handlerIndex = 0;
        this.target = buyPackageParentAdapter;
        this.argument = buyPackageParentModal;
        this.position = position;
    }

    /**
     * This constructor stores the view holder in the argument field, so onClick casts it back to
     * L1Adapter.L1ViewHolder for index 1.
     */
    public BuyPackageParentClickDispatcher(L1Adapter l1Adapter, int position, L1Adapter.L1ViewHolder l1ViewHolder) {
        this.handlerIndex = 1;
        this.target = l1Adapter;
        this.position = position;
        this.argument = l1ViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Only the two constructors set the index, so it is 0 or 1 and this test picks the
        // L1Adapter handler for 1.
        if (this.handlerIndex != 0) {
            L1Adapter.onItemClickAt((L1Adapter)this.target, this.position, (L1Adapter.L1ViewHolder)this.argument, view);
        } else {
            BuyPackageParentAdapter.onPackageClick((BuyPackageParentAdapter)this.target, (BuyPackageParentModal)this.argument, this.position, view);
        }
    }
}
