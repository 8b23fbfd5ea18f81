package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Paytm's checkout screen (PaytmPGActivity), a payment service (not rebuilt). It
 * opens, ends the running checkout and answers the app's callback (mi.g_2.b().b): the transaction
 * is cancelled, unless a test has called {@link #setPaid} before, in which case this one checkout
 * reports TXN_SUCCESS with the MID, order id and checksum it was started with; the app then asks
 * its server to confirm the payment.
 */
public class PaytmPGActivity extends Activity {

    private static volatile boolean paid;

    /** Makes the next checkout report success. Only tests call this. */
    public static void setPaid(boolean nextCheckoutPaid) {
        paid = nextCheckoutPaid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mi.b_2 callback = mi.g_2.b().b;
        mi.a_2.a().d();
        boolean success = paid;
        paid = false;
        if (callback != null) {
            if (success) {
                Bundle parameters = getIntent().getBundleExtra("Parameters");
                Bundle response = new Bundle();
                response.putString("STATUS", "TXN_SUCCESS");
                response.putString("MID", getIntent().getStringExtra("mid"));
                response.putString("ORDERID", getIntent().getStringExtra("orderId"));
                response.putString("CHECKSUMHASH", parameters == null ? "" : parameters.getString("CHECKSUMHASH", ""));
                callback.onTransactionResponse(response);
            } else {
                callback.onTransactionCancel("Transaction cancelled", null);
            }
        }
        finish();
    }
}
