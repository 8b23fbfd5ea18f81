package com.stripe.android.stripe3ds2.views;

/** Stand-in for Stripe's ThreeDS2Button: only a type the app's click router casts to. */
public class ThreeDS2Button {
}
