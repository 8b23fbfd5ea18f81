/*
 * Offers four ways to pay for one pack. Cash on delivery opens COD, and each of the three gateway
 * buttons reaches openCheckout, which opens CartActivity. Both screens receive the pack id and
 * coupon code read from the starting intent, and either value is null when its extra is absent.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.EdugorillaTest1.R;

/**
 * Choice of how to pay for a test series ("pack_id", with "coupon_code"): cash on delivery opens
 * its own screen; the online gateways are offered by the cart's checkout.
 */
public class MultiplePaymentActivity extends EduGorillaBaseAppCompatActivity {

    private String pack_id;
    private String coupon_code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_payment);
        pack_id = getIntent().getStringExtra("pack_id");
        coupon_code = getIntent().getStringExtra("coupon_code");
        findViewById(R.id.iv_payment_close).setOnClickListener(new LargeClickRouter(this, 7));
        // All three gateway buttons end in the same openCheckout call, and no gateway choice is
        // passed along.
        findViewById(R.id.btn_pay_razorpay).setOnClickListener(new ViewClickRouter(this, 6));
        findViewById(R.id.btn_pay_paytm).setOnClickListener(new ActivityClickRouter(this, 6));
        findViewById(R.id.btn_pay_payu).setOnClickListener(new ToolbarClickRouter(this, 9));
        findViewById(R.id.btn_pay_cod).setOnClickListener(new DialogAndListClickRouter(this, 8));
    }

    public static void onCloseClicked(MultiplePaymentActivity activity, View view) {
        activity.finish();
    }

    public static void onCodClicked(MultiplePaymentActivity activity, View view) {
        // COD receives the coupon under "coupon_code", the same key this screen read it from.
        activity.startActivity(new Intent(activity, COD.class).putExtra("pack_id", activity.pack_id).putExtra("coupon_code", activity.coupon_code));
    }

    public static void onRazorpayClicked(MultiplePaymentActivity activity, View view) {
        activity.openCheckout();
    }

    public static void onPaytmClicked(MultiplePaymentActivity activity, View view) {
        activity.openCheckout();
    }

    public static void onPayuClicked(MultiplePaymentActivity activity, View view) {
        activity.openCheckout();
    }

    /** The cart's checkout takes the payment through the chosen gateway. */
    private void openCheckout() {
        // CartActivity receives the coupon under the key "coupon", while the pack id keeps its key
        // "pack_id".
        startActivity(new Intent(this, CartActivity.class).putExtra("pack_id", pack_id).putExtra("coupon", coupon_code));
    }
}
