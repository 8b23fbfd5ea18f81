package com.stripe.android.paymentsheet.ui;

/** Stand-in for Stripe's PrimaryButton: its State and UIState, types the app's routers cast to. */
public class PrimaryButton {

    /** Stand-in for PrimaryButton.State. */
    public static class State {
    }

    /** Stand-in for PrimaryButton.UIState. */
    public static class UIState {
    }
}
