package com.stripe.android.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for Stripe's PaymentMethodsAdapter: only the static lambda bodies the app's click and
 * result routers call, under their build names. Stripe's own screens are never shown by this app,
 * so it does nothing.
 */
public class PaymentMethodsAdapter {

    public static void b(PaymentMethodsAdapter adapter, View view) {
    }

    public static void c(PaymentMethodsAdapter adapter, View view) {
    }

    public static void e(PaymentMethodsAdapter adapter, View view) {
    }

    public static void f(PaymentMethodsAdapter adapter, RecyclerView.ViewHolder holder, View view) {
    }
}
