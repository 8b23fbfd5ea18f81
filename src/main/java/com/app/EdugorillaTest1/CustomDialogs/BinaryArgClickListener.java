/*
 * Routes a click to one of three static handlers, chosen by the clickType fixed at construction,
 * passing the stored target, the stored second argument and the clicked view. Both stored objects
 * are cast to the types the chosen handler expects, so a mismatched pair fails with a
 * ClassCastException only when the view is clicked, not when the listener is built.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.Views.IntroActivity;
import com.stripe.android.view.ShippingMethodAdapter;

/**
 * Click listener that forwards the click, together with a second argument, to the handler
 * selected by {@code clickType}.
 */
public final class BinaryArgClickListener implements View.OnClickListener {
    public final Object argument;
    public final int clickType;
    public final Object target;

    public BinaryArgClickListener(Object target, Object argument, int clickType) {
        this.clickType = clickType;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any clickType other than 0 or 1, negatives included, falls to the default branch.
        switch (this.clickType) {
            case 0:
                PlayStoreRatingDialog.onRatingViewClicked((PlayStoreRatingDialog) this.target, (Dialog) this.argument, view);
                return;
            case 1:
                IntroActivity.loginWithFacebook((IntroActivity) this.target, (String) this.argument, view);
                return;
            default:
                ShippingMethodAdapter.b((ShippingMethodAdapter) this.target,
                        (ShippingMethodAdapter.ShippingMethodViewHolder) this.argument, view);
                return;
        }
    }
}
