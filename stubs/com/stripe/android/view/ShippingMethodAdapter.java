package com.stripe.android.view;

import android.view.View;

/**
 * Stand-in for Stripe's ShippingMethodAdapter: only the static lambda bodies the app's click and
 * result routers call, under their build names. Stripe's own screens are never shown by this app,
 * so it does nothing.
 */
public class ShippingMethodAdapter {

    /** Stand-in for ShippingMethodAdapter.ShippingMethodViewHolder. */
    public static class ShippingMethodViewHolder {
    }

    public static void b(ShippingMethodAdapter adapter, ShippingMethodViewHolder holder, View view) {
    }
}
