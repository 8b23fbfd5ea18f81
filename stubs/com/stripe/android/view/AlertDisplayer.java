package com.stripe.android.view;

import android.content.DialogInterface;

/**
 * Stand-in for Stripe's AlertDisplayer: DefaultAlertDisplayer.a is its dialog button lambda, which
 * closes the dialog.
 */
public interface AlertDisplayer {

    /** Stand-in for AlertDisplayer.DefaultAlertDisplayer. */
    class DefaultAlertDisplayer {

        public static void a(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
