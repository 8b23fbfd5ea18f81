package com.stripe.android;

import android.content.Context;

/** Stand-in for Stripe's PaymentConfiguration: keeps the publishable key that init is given. */
public class PaymentConfiguration {

    private static volatile String publishableKey;

    /**
     * Only the key is kept, and only in memory. Stripe's init also saves it so that later
     * PaymentConfiguration.getInstance calls can read it, and this stub has no such method.
     */
    public static void init(Context context, String key) {
        publishableKey = key;
    }
}
