package com.stripe.android;

/**
 * Stand-in for Stripe's PaymentSessionViewModel: its FetchCustomerResult and NetworkState, types
 * the app's routers cast to.
 */
public class PaymentSessionViewModel {

    /** Stand-in for PaymentSessionViewModel.FetchCustomerResult. */
    public static class FetchCustomerResult {
    }

    /** Stand-in for PaymentSessionViewModel.NetworkState. */
    public static class NetworkState {
    }
}
