package com.stripe.android.payments.bankaccount.navigation;

/** Stand-in for Stripe's CollectBankAccountResult: only a type the app's router casts to. */
public class CollectBankAccountResult {
}
