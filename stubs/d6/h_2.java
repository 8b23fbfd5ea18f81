package d6;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Stand-in for Play Billing's PurchasesUpdatedListener under the renamed name d6.h_2. */
public interface h_2 {

    void onPurchasesUpdated(e_2 billingResult, List<Purchase> purchases);
}
