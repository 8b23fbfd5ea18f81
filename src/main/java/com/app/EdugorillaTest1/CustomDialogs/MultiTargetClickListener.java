/*
 * Routes a click to one of seven static handlers, selected by the clickType fixed in the
 * constructor, passing the stored target and the clicked view. Each branch casts the single target
 * to the type its handler takes, so value and type must be paired when the listener is built; a
 * mismatch throws a ClassCastException on click, not at construction.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.CustomViews.ContactUsBottomSheet;
import com.app.EdugorillaTest1.Fragments.FragmentLeadFormOne;
import com.app.EdugorillaTest1.Fragments.MultipleBundles;
import com.app.EdugorillaTest1.Fragments.PlansFragment;
import com.stripe.android.stripe3ds2.views.InformationZoneView;
import com.stripe.android.view.PaymentMethodsAdapter;

/**
 * Click listener that forwards the click to the handler selected by {@code clickType}.
 */
public final class MultiTargetClickListener implements View.OnClickListener {
    public final int clickType;
    public final Object target;

    public MultiTargetClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 5 select a named handler; every other value, negatives included, reaches
        // PaymentMethodsAdapter.e.
        switch (this.clickType) {
            case 0:
                PlayStoreRatingDialog.onDialogViewClicked((Dialog) this.target, view);
                return;
            case 1:
                ContactUsBottomSheet.onViewClicked((ContactUsBottomSheet) this.target, view);
                return;
            case 2:
                FragmentLeadFormOne.onViewClicked((FragmentLeadFormOne) this.target, view);
                return;
            case 3:
                MultipleBundles.showTestSeriesDescription((MultipleBundles) this.target, view);
                return;
            case 4:
                PlansFragment.onViewClicked((PlansFragment) this.target, view);
                return;
            case 5:
                InformationZoneView.c((InformationZoneView) this.target, view);
                return;
            default:
                PaymentMethodsAdapter.e((PaymentMethodsAdapter) this.target, view);
                return;
        }
    }
}
