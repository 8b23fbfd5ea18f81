package com.stripe.android.paymentsheet.addresselement;

/**
 * Stand-in for Stripe's AddressLauncher: b is its result lambda, handing the result to the
 * callback.
 */
public class AddressLauncher {

    public static void b(AddressLauncherResultCallback callback, AddressLauncherResult result) {
        callback.onAddressLauncherResult(result);
    }
}
