package com.stripe.android.googlepaylauncher;

/**
 * Stand-in for Stripe's GooglePayPaymentMethodLauncher: b is its result lambda, handing the result
 * to the callback.
 */
public class GooglePayPaymentMethodLauncher {

    public static void b(ResultCallback callback, Result result) {
        callback.onResult(result);
    }

    /** Stand-in for GooglePayPaymentMethodLauncher.ResultCallback. */
    public interface ResultCallback {

        void onResult(Result result);
    }

    /** Stand-in for GooglePayPaymentMethodLauncher.Result. */
    public static class Result {
    }
}
