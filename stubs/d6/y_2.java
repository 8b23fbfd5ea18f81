package d6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's purchases-updated receiver under the renamed name d6.y_2: hands the
 * result and purchases of a PURCHASES_UPDATED broadcast (sent only by the Play Store, which is not
 * here) to the purchases listener. c = registered, d = its broadcast manager.
 */
public class y_2 extends BroadcastReceiver {

    private static final String TAG = "BillingBroadcastManager";

    public boolean c;
    public final z_2 d;
    final h_2 listener;

    y_2(z_2 manager, h_2 listener) {
        this.d = manager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        e_2 result = new e_2();
        result.a = za.i_2.a(extras, TAG);
        result.b = za.i_2.d(extras, TAG);
        listener.onPurchasesUpdated(result, purchases(extras));
    }

    private static List<Purchase> purchases(Bundle extras) {
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data == null) {
            return null;
        }
        ArrayList<String> signatures = extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        List<Purchase> purchases = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            try {
                purchases.add(new Purchase(data.get(i), signatures == null ? null : signatures.get(i)));
            } catch (JSONException e) {
                za.i_2.f(TAG, "Got an exception trying to decode the purchase!");
                return null;
            }
        }
        return purchases;
    }
}
