package d6;

/**
 * Stand-in for Play Billing's fixed BillingResults under the renamed name d6.t_2: h = OK,
 * b = billing unavailable, c = already connecting, i = service disconnected, j = service timeout,
 * f/k/l/m/n = feature not supported (extra buy-intent params, subscriptions, multi-item purchases,
 * offer tokens, ProductDetails).
 */
public final class t_2 {

    public static final e_2 h = result(0, "");
    public static final e_2 b = result(3, "Billing service unavailable on device.");
    public static final e_2 c = result(5, "Client is already in the process of connecting to billing service.");
    public static final e_2 i = result(-1, "Service connection is disconnected.");
    public static final e_2 j = result(-3, "Timeout communicating with service.");
    public static final e_2 f = result(-2, "Client does not support extra params.");
    public static final e_2 k = result(-2, "Client does not support subscriptions.");
    public static final e_2 l = result(-2, "Client does not support multi-item purchases.");
    public static final e_2 m = result(-2, "Client does not support offer_id_token.");
    public static final e_2 n = result(-2, "Client does not support ProductDetails.");

    private t_2() {
    }

    private static e_2 result(int responseCode, String debugMessage) {
        e_2 result = new e_2();
        result.a = responseCode;
        result.b = debugMessage;
        return result;
    }
}
