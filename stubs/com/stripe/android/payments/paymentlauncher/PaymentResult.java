package com.stripe.android.payments.paymentlauncher;

/** Stand-in for Stripe's PaymentResult: only a type the app's routers cast to. */
public class PaymentResult {
}
