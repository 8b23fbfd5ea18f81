package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's Purchase: a purchase as the Play Store reports it, read from its JSON
 * (field c); a() = getProducts, the product ids bought.
 */
public class Purchase {

    public final JSONObject c;
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        // The signature is dropped, unlike the library's Purchase, which keeps it for
        // getSignature.
        this.c = new JSONObject(jsonPurchaseInfo);
    }

    public ArrayList<String> a() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }
}
