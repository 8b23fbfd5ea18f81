package com.stripe.android.stripe3ds2.views;

import android.view.View;

/**
 * Stand-in for Stripe's ChallengeFragment (3-D Secure challenge): only the static lambda bodies the
 * app's click and result routers call, under their build names. Stripe's own screens are never
 * shown by this app, so it does nothing.
 */
public class ChallengeFragment {

    public static void i(ChallengeFragment fragment, View view) {
    }

    public static void j(ChallengeFragment fragment, View view) {
    }

    public static void e(ChallengeFragment fragment, View view) {
    }
}
