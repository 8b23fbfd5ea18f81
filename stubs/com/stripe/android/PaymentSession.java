package com.stripe.android;

/**
 * Stand-in for Stripe's PaymentSession: only the static lambda bodies the app's click and result
 * routers call, under their build names. Stripe's own screens are never shown by this app, so it
 * does nothing.
 */
public class PaymentSession {

    public static void b(PaymentSession session, PaymentSessionViewModel.FetchCustomerResult result) {
    }

    public static void c(PaymentSession session, PaymentSessionViewModel.NetworkState state) {
    }
}
