package d6;

/** Stand-in for Play Billing's BillingClientStateListener under the renamed name d6.c_2. */
public interface c_2 {

    void onBillingSetupFinished(e_2 billingResult);

    void onBillingServiceDisconnected();
}
