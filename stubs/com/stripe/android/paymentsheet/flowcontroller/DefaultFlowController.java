package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.payments.paymentlauncher.PaymentResult;

/**
 * Stand-in for Stripe's DefaultFlowController: the result hook an app router calls. Stripe's own
 * screens are never shown by this app, so it does nothing.
 */
public class DefaultFlowController {

    public void onPaymentResult$paymentsheet_release(PaymentResult result) {
    }
}
