package com.stripe.android.paymentsheet;

import com.stripe.android.payments.paymentlauncher.PaymentResult;

/**
 * Stand-in for Stripe's PaymentSheetViewModel: the result hook an app router calls. Stripe's own
 * screens are never shown by this app, so it does nothing.
 */
public class PaymentSheetViewModel {

    public void onPaymentResult(PaymentResult result) {
    }
}
