package com.stripe.android.payments.bankaccount;

import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult;

/**
 * Stand-in for Stripe's CollectBankAccountLauncher: Companion.a is the result lambda an app router
 * calls. Stripe's own screens are never shown by this app, so it does nothing.
 */
public class CollectBankAccountLauncher {

    /** Stand-in for CollectBankAccountLauncher.Companion. */
    public static class Companion {

        public static void a(wk.l_2 callback, CollectBankAccountResult result) {
        }
    }
}
