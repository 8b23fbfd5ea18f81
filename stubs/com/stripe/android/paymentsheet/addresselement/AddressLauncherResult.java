package com.stripe.android.paymentsheet.addresselement;

/** Stand-in for Stripe's AddressLauncherResult: only a type the app's router casts to. */
public class AddressLauncherResult {
}
