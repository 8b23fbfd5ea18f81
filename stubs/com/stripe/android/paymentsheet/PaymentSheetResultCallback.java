package com.stripe.android.paymentsheet;

/** Stand-in for Stripe's PaymentSheetResultCallback: told how the payment sheet ended. */
public interface PaymentSheetResultCallback {

    void onPaymentSheetResult(PaymentSheetResult result);
}
