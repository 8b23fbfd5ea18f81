/*
 * Routes a click to one of eight actions chosen by a stored index, each using only the stored
 * target. Seven cases call a static handler on an adapter, a dialog, a fragment, a sheet or a
 * view, passing the clicked view. Case 5 instead calls cancel on the target as a CancelablePrompt
 * and ignores the view.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomViews.ContactUsBottomSheet;
import com.app.EdugorillaTest1.Fragments.MultipleBundles;
import com.stripe.android.stripe3ds2.views.InformationZoneView;
import com.stripe.android.view.PaymentMethodsAdapter;

import prompts.CancelablePrompt;

/** Forwards a click to the handler selected by {@code handlerIndex}. */
public final class ExamPauseClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;

    /**
     * The target is cast per case in onClick, so its runtime class must match the action the index
     * selects.
     */
    public ExamPauseClickDispatcher(Object target, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerIndex) {
            case 0:
                ExamPauseListAdapter.dismissAlertDialog((CustomAlertDialog)this.target, view);
                return;
            case 1:
                L2AdapterForNewDesign.onItemClick((L2AdapterForNewDesign)this.target, view);
                return;
            case 2:
                L5Adapter.onButtonClick((L5Adapter)this.target, view);
                return;
            case 3:
                ContactUsBottomSheet.onContactClick((ContactUsBottomSheet)this.target, view);
                return;
            case 4:
                MultipleBundles.showBookPreviewFromImage((MultipleBundles)this.target, view);
                return;
            // This case acts on the target directly, so the target only needs to be a
            // CancelablePrompt and no static handler is involved.
            case 5:
                ((CancelablePrompt)this.target).cancel();
                return;
            case 6:
                InformationZoneView.b((InformationZoneView)this.target, view);
                return;
            // Index 7 and any value outside 0 to 6 go to PaymentMethodsAdapter.b.
            default:
                PaymentMethodsAdapter.b((PaymentMethodsAdapter)this.target, view);
                return;
        }
    }
}
