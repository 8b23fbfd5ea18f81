/*
 * Keeps one process-wide instance over a private preferences file and stores the whole order list
 * as one JSON string. Every read parses the string fresh, and every write replaces it.
 */
package com.app.EdugorillaTest1;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart's record of Google Play orders that are started but not yet confirmed by the server,
 * kept in the preferences file "purchase_data" as a JSON list, so a purchase can be matched to
 * its order when Play reports it, even after the app was closed.
 */
public class SharedPreferences {

    private static final String FILE_NAME = "purchase_data";
    private static final String KEY_PURCHASES = "pending_purchases";

    private static SharedPreferences instance;

    private final android.content.SharedPreferences preferences;
    private final Gson gson = new Gson();

    private SharedPreferences(Context context) {
        // Because it takes the application context, the singleton holds no reference to an
        // activity.
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context creates the instance; contexts passed later are ignored.
     */
    public static synchronized SharedPreferences getsharedPrefInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferences(context);
        }
        return instance;
    }

    /**
     * The stored orders, an empty list when there are none.
     */
    public List<PurchaseData> getPurchaseData() {
        String json = preferences.getString(KEY_PURCHASES, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // The TypeToken tells Gson to build PurchaseData items rather than generic maps.
        return gson.fromJson(json, new TypeToken<ArrayList<PurchaseData>>() {}.getType());
    }

    public void setPurchaseData(List<PurchaseData> purchaseData) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        preferences.edit().putString(KEY_PURCHASES, gson.toJson(purchaseData)).apply();
    }

    /**
     * Adds an order given as the JSON of the server's order answer.
     */
    public void addPurchaseData(String purchaseJson) {
        List<PurchaseData> purchaseData = getPurchaseData();
        // Nothing checks for duplicates, so adding the same order twice stores it twice.
        purchaseData.add(gson.fromJson(purchaseJson, PurchaseData.class));
        setPurchaseData(purchaseData);
    }
}
