package com.stripe.android.stripe3ds2.views;

/**
 * Stand-in for Stripe's ThreeDS2WebViewClient: its OnHtmlSubmitListener, which an app router
 * implements.
 */
public class ThreeDS2WebViewClient {

    /** Stand-in for ThreeDS2WebViewClient.OnHtmlSubmitListener. */
    public interface OnHtmlSubmitListener {

        void onHtmlSubmit(String html);
    }
}
