package com.stripe.android.paymentsheet;

/**
 * Stand-in for Stripe's DefaultPaymentSheetLauncher: a is its result lambda, handing the result to
 * the callback.
 */
public class DefaultPaymentSheetLauncher {

    public static void a(PaymentSheetResultCallback callback, PaymentSheetResult result) {
        callback.onPaymentSheetResult(result);
    }
}
