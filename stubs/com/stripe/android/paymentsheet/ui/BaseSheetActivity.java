package com.stripe.android.paymentsheet.ui;

import android.view.View;

/**
 * Stand-in for Stripe's BaseSheetActivity (payment sheet): only the static lambda bodies the app's
 * click and result routers call, under their build names. Stripe's own screens are never shown by
 * this app, so it does nothing.
 */
public class BaseSheetActivity {

    public static void o(BaseSheetActivity activity, View view) {
    }

    public static void t(BaseSheetActivity activity, View view) {
    }

    public static void k(BaseSheetActivity activity, PrimaryButton.State state) {
    }

    public static void i(BaseSheetActivity activity, Boolean processing) {
    }

    public static void q(PrimaryButton.UIState state, View view) {
    }
}
