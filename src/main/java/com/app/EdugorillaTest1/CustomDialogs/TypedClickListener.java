/*
 * Routes a click to one of three static handlers chosen by the clickType given at construction,
 * passing the stored target and the clicked view. Case 1 expects a PrimaryButton.UIState as its
 * target, and any wrong pairing fails as a ClassCastException on click.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.view.View;

import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

/**
 * Click listener that forwards the click to the handler selected by {@code clickType}.
 */
public final class TypedClickListener implements View.OnClickListener {
    public final int clickType;
    public final Object target;

    public TypedClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every value other than 0 or 1 goes to ChallengeFragment.e.
        switch (this.clickType) {
            case 0:
                L2Dialog.onDialogViewClicked((Dialog) this.target, view);
                return;
            case 1:
                BaseSheetActivity.q((PrimaryButton.UIState) this.target, view);
                return;
            default:
                ChallengeFragment.e((ChallengeFragment) this.target, view);
                return;
        }
    }
}
