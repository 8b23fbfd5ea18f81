package com.stripe.android.stripe3ds2.views;

/**
 * Stand-in for Stripe's ChallengeZoneWebView (3-D Secure challenge): only the static lambda bodies
 * the app's click and result routers call, under their build names. Stripe's own screens are never
 * shown by this app, so it does nothing.
 */
public class ChallengeZoneWebView {

    public static void a(ChallengeZoneWebView webView, String html) {
    }
}
