package d6;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/** Stand-in for Play Billing's SkuDetailsResponseListener under the renamed name d6.j_2. */
public interface j_2 {

    void onSkuDetailsResponse(e_2 billingResult, List<SkuDetails> skuDetailsList);
}
