package com.stripe.android.googlepaylauncher;

/**
 * Stand-in for Stripe's GooglePayLauncherActivity: only the static lambda bodies the app's click
 * and result routers call, under their build names. Stripe's own screens are never shown by this
 * app, so it does nothing.
 */
public class GooglePayLauncherActivity {

    public static void g(GooglePayLauncherActivity activity, GooglePayLauncher.Result result) {
    }
}
