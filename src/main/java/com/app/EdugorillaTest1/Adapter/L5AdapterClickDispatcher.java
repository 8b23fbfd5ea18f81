/*
 * Routes a click to one of nine actions chosen by a stored index, each using the stored target.
 * Eight cases call static handlers on an adapter, a dialog, fragments and two payment sheet
 * activities, passing the clicked view. Case 6 instead calls close on the target as an ActionSheet
 * and does not use the view.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.FeedbackDialog;
import com.app.EdugorillaTest1.Fragments.FragmentLeadFormOne;
import com.app.EdugorillaTest1.Fragments.HomeFragment;
import com.app.EdugorillaTest1.Fragments.MultipleBundles;
import com.app.EdugorillaTest1.Fragments.PopularExamForNewDesign;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

import sheets.ActionSheet;

/** Forwards a click to the handler selected by {@code handlerIndex}. */
public final class L5AdapterClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;

    /**
     * The target type is not checked here; onClick casts it per case, so it must match the class
     * the index selects.
     */
    public L5AdapterClickDispatcher(Object target, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerIndex) {
            case 0:
                L5Adapter.onCardClick((L5Adapter)this.target, view);
                return;
            case 1:
                FeedbackDialog.dismissOnClick((Dialog)this.target, view);
                return;
            case 2:
                FragmentLeadFormOne.onContinueClick((FragmentLeadFormOne)this.target, view);
                return;
            case 3:
                HomeFragment.openQuizEngine((HomeFragment)this.target, view);
                return;
            case 4:
                MultipleBundles.showBookPreviewFromHolder((MultipleBundles)this.target, view);
                return;
            case 5:
                PopularExamForNewDesign.onExamClick((PopularExamForNewDesign)this.target, view);
                return;
            // This case calls the sheet directly instead of a static handler, and the view is not
            // passed on.
            case 6:
                ((ActionSheet)this.target).close();
                return;
            case 7:
                PaymentOptionsActivity.v((PaymentOptionsActivity)this.target, view);
                return;
            // Index 8 and any value outside 0 to 7 go to BaseSheetActivity.t.
            default:
                BaseSheetActivity.t((BaseSheetActivity)this.target, view);
                return;
        }
    }
}
