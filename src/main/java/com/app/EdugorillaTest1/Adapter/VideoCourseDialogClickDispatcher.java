/*
 * Routes a click to one of three static handlers chosen by a stored index. These are the alert
 * dialog handler in VideoCourseAdapter, the plan button handler in PlansFragment, or the
 * PaymentMethodsAdapter member c, each given the stored target and the view.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Fragments.PlansFragment;
import com.stripe.android.view.PaymentMethodsAdapter;

/** Forwards a click to the handler selected by {@code handlerIndex}. */
public final class VideoCourseDialogClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;

    public VideoCourseDialogClickDispatcher(Object target, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerIndex) {
            case 0:
                VideoCourseAdapter.dismissAlertDialog((CustomAlertDialog)this.target, view);
                return;
            case 1:
                PlansFragment.onPlanButtonClick((PlansFragment)this.target, view);
                return;
            // Index 2 and any value outside 0 and 1 go to PaymentMethodsAdapter.c, with the target
            // cast to that adapter.
            default:
                PaymentMethodsAdapter.c((PaymentMethodsAdapter)this.target, view);
                return;
        }
    }
}
