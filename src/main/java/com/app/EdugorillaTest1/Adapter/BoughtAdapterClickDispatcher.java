/*
 * Routes a click to one of three static handlers chosen by a stored index, handing each the single
 * stored target and the clicked view. The target is cast at click time, so it must match the type
 * of the handler the index selects.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

/** Forwards a click to the handler selected by {@code handlerIndex}. */
public final class BoughtAdapterClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;

    public BoughtAdapterClickDispatcher(Object target, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.handlerIndex;
        if (i == 0) {
            BoughtAdapter.onDialogDismissClick((Dialog)this.target, view);
        } else if (i != 1) {
            BaseSheetActivity.o((BaseSheetActivity)this.target, view);
        } else {
            ClassroomTestListAdapter.onHeaderClick((ClassroomTestListAdapter)this.target, view);
        }
    }
}
