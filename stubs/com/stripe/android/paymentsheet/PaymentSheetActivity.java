package com.stripe.android.paymentsheet;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;

/**
 * Stand-in for Stripe's PaymentSheetActivity: only the static lambda bodies the app's click and
 * result routers call, under their build names. Stripe's own screens are never shown by this app,
 * so it does nothing.
 */
public class PaymentSheetActivity {

    public static void v(PaymentSheetActivity activity, PaymentSelection selection) {
    }

    public static void A(wk.l_2 function, PaymentSheetViewState state) {
    }
}
