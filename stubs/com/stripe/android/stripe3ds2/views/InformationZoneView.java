package com.stripe.android.stripe3ds2.views;

import android.view.View;

/**
 * Stand-in for Stripe's InformationZoneView (3-D Secure challenge): only the static lambda bodies
 * the app's click and result routers call, under their build names. Stripe's own screens are never
 * shown by this app, so it does nothing.
 */
public class InformationZoneView {

    public static void b(InformationZoneView zoneView, View view) {
    }

    public static void c(InformationZoneView zoneView, View view) {
    }
}
