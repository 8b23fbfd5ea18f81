package com.stripe.android.googlepaylauncher;

/**
 * Stand-in for Stripe's GooglePayLauncher: b is its result lambda, handing the result to the
 * callback.
 */
public class GooglePayLauncher {

    public static void b(ResultCallback callback, Result result) {
        callback.onResult(result);
    }

    /** Stand-in for GooglePayLauncher.ResultCallback. */
    public interface ResultCallback {

        void onResult(Result result);
    }

    /** Stand-in for GooglePayLauncher.Result. */
    public static class Result {
    }
}
