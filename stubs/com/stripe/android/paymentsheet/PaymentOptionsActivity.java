package com.stripe.android.paymentsheet;

import android.view.View;
import com.stripe.android.paymentsheet.model.PaymentSelection;

/**
 * Stand-in for Stripe's PaymentOptionsActivity: only the static lambda bodies the app's click and
 * result routers call, under their build names. Stripe's own screens are never shown by this app,
 * so it does nothing.
 */
public class PaymentOptionsActivity {

    public static void v(PaymentOptionsActivity activity, View view) {
    }

    public static void u(PaymentOptionsActivity activity, PaymentSelection selection) {
    }
}
