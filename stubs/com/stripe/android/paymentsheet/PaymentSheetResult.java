package com.stripe.android.paymentsheet;

/**
 * Stand-in for Stripe's PaymentSheetResult: the payment sheet was completed, cancelled or failed.
 */
public abstract class PaymentSheetResult {

    /** Stand-in for PaymentSheetResult.Completed: the payment went through. */
    public static final class Completed extends PaymentSheetResult {

        public static final Completed INSTANCE = new Completed();

        private Completed() {
        }
    }

    /** Stand-in for PaymentSheetResult.Canceled: the customer left the sheet. */
    public static final class Canceled extends PaymentSheetResult {

        public static final Canceled INSTANCE = new Canceled();

        private Canceled() {
        }
    }

    /** Stand-in for PaymentSheetResult.Failed: the payment failed with an error. */
    public static final class Failed extends PaymentSheetResult {

        private final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
