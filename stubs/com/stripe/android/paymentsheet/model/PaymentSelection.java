package com.stripe.android.paymentsheet.model;

/** Stand-in for Stripe's PaymentSelection: only a type the app's routers cast to. */
public class PaymentSelection {
}
