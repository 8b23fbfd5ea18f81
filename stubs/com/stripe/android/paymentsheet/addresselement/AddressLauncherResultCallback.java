package com.stripe.android.paymentsheet.addresselement;

/** Stand-in for Stripe's AddressLauncherResultCallback: told the result of the address screen. */
public interface AddressLauncherResultCallback {

    void onAddressLauncherResult(AddressLauncherResult result);
}
