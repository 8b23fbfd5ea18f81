package com.stripe.android.view;

/**
 * Stand-in for Stripe's PaymentFlowActivity: only the static lambda bodies the app's click and
 * result routers call, under their build names. Stripe's own screens are never shown by this app,
 * so it does nothing.
 */
public class PaymentFlowActivity {

    public static void h(PaymentFlowActivity activity, mk.k_2 result) {
    }
}
