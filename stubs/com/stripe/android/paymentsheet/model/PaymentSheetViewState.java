package com.stripe.android.paymentsheet.model;

/** Stand-in for Stripe's PaymentSheetViewState: only a type the app's router casts to. */
public class PaymentSheetViewState {
}
