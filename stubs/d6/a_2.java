package d6;

/**
 * Stand-in for Play Billing's BillingClient under the renamed name d6.a_2: a = endConnection, b =
 * isReady, c = querySkuDetailsAsync.
 */
public abstract class a_2 {

    public abstract void a();

    public abstract boolean b();

    public abstract void c(i_2 params, j_2 listener);
}
