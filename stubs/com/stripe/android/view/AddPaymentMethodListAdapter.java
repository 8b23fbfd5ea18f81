package com.stripe.android.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for Stripe's AddPaymentMethodListAdapter: only the static lambda bodies the app's click
 * and result routers call, under their build names. Stripe's own screens are never shown by this
 * app, so it does nothing.
 */
public class AddPaymentMethodListAdapter {

    public static void b(AddPaymentMethodListAdapter adapter, RecyclerView.ViewHolder holder, View view) {
    }
}
