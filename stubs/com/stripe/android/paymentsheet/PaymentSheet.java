package com.stripe.android.paymentsheet;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for Stripe's PaymentSheet, a payment service (not rebuilt). Presenting the sheet answers
 * the callback on the main thread: Canceled, unless a test has called {@link #setNextResult}
 * before, in which case this one presentation ends with that result; on Completed the app asks its
 * server to confirm the payment.
 */
public class PaymentSheet {

    private static PaymentSheetResult nextResult;

    private final PaymentSheetResultCallback callback;

    /**
     * The activity is ignored in this stub. Stripe's PaymentSheet registers its result launcher
     * with the activity, so that launcher has to exist before the activity starts.
     */
    public PaymentSheet(ComponentActivity activity, PaymentSheetResultCallback callback) {
        this.callback = callback;
    }

    /** Sets how the next presentation ends. Only tests call this. */
    public static synchronized void setNextResult(PaymentSheetResult result) {
        nextResult = result;
    }

    /**
     * The client secret and configuration are ignored, and no sheet is shown. Stripe's
     * PaymentSheet shows its payment screens for that PaymentIntent and answers when the customer
     * finishes.
     */
    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        PaymentSheetResult result;
        synchronized (PaymentSheet.class) {
            result = nextResult != null ? nextResult : PaymentSheetResult.Canceled.INSTANCE;
            nextResult = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentSheetResult(result));
    }

    /** Stand-in for PaymentSheet.Address. */
    public static class Address {

        public final String city;
        public final String country;
        public final String line1;
        public final String line2;
        public final String postalCode;
        public final String state;

        public Address(String city, String country, String line1, String line2, String postalCode, String state) {
            this.city = city;
            this.country = country;
            this.line1 = line1;
            this.line2 = line2;
            this.postalCode = postalCode;
            this.state = state;
        }
    }

    /** Stand-in for PaymentSheet.BillingDetails. */
    public static class BillingDetails {

        /**
         * Only the address is kept in this stub; Stripe's BillingDetails also carries an email, a
         * name and a phone number.
         */
        public final Address address;

        BillingDetails(Address address) {
            this.address = address;
        }

        /** Stand-in for PaymentSheet.BillingDetails.Builder. */
        public static class Builder {

            private Address address;

            public Builder address(Address address) {
                this.address = address;
                return this;
            }

            public BillingDetails build() {
                return new BillingDetails(address);
            }
        }
    }

    /** Stand-in for PaymentSheet.CustomerConfiguration. */
    public static class CustomerConfiguration {
    }

    /**
     * Stand-in for PaymentSheet.Configuration (googlePay stands for a
     * PaymentSheet.GooglePayConfiguration).
     */
    public static class Configuration {

        public final String merchantDisplayName;
        public final CustomerConfiguration customer;
        public final Object googlePay;
        public final ColorStateList primaryButtonColor;
        public final BillingDetails defaultBillingDetails;

        public Configuration(String merchantDisplayName, CustomerConfiguration customer, Object googlePay,
                ColorStateList primaryButtonColor, BillingDetails defaultBillingDetails) {
            this.merchantDisplayName = merchantDisplayName;
            this.customer = customer;
            this.googlePay = googlePay;
            this.primaryButtonColor = primaryButtonColor;
            this.defaultBillingDetails = defaultBillingDetails;
        }
    }
}
