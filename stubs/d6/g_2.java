package d6;

/** Stand-in for Play Billing's ConsumeResponseListener under the renamed name d6.g_2. */
public interface g_2 {

    void onConsumeResponse(e_2 billingResult, String purchaseToken);
}
