package com.razorpay;

/** Stand-in for Razorpay's PaymentResultWithDataListener: how a Razorpay checkout ends. */
public interface PaymentResultWithDataListener {

    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
