package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in for Razorpay's Checkout, a payment service (not rebuilt). open() answers the activity
 * (a PaymentResultWithDataListener) on the main thread: the payment is cancelled
 * (onPaymentError with PAYMENT_CANCELED), unless a test has called {@link #setNextPayment} before,
 * in which case this one checkout succeeds with that payment id and signature for the options'
 * order_id; the app then asks its server to confirm the payment.
 */
public class Checkout {

    public static final int PAYMENT_CANCELED = 0;

    private static String nextPaymentId;
    private static String nextSignature;

    /** Makes the next checkout succeed with this payment id and signature. Only tests call this. */
    public static synchronized void setNextPayment(String paymentId, String signature) {
        nextPaymentId = paymentId;
        nextSignature = signature;
    }

    /**
     * The key here, and the drawable in setImage below, are ignored in this stub, unlike
     * Razorpay's Checkout, which uses them for the checkout screen it opens.
     */
    public void setKeyID(String keyId) {
    }

    public void setImage(int drawableRes) {
    }

    public void open(Activity activity, JSONObject options) {
        String orderId = options.optString("order_id", null);
        String paymentId;
        String signature;
        synchronized (Checkout.class) {
            paymentId = nextPaymentId;
            signature = nextSignature;
            nextPaymentId = null;
            nextSignature = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
            if (paymentId != null) {
                listener.onPaymentSuccess(paymentId, new PaymentData(orderId, paymentId, signature));
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled by user", new PaymentData(orderId, null, null));
            }
        });
    }
}
