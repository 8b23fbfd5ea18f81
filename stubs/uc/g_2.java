package uc;

import java.util.HashMap;

/**
 * Stand-in for Paytm's PaytmOrder under the renamed name uc.g_2: b holds the order parameters (MID,
 * ORDER_ID, ...).
 */
public class g_2 {

    public final HashMap<String, String> b;

    public g_2(HashMap<String, String> parameters) {
        this.b = parameters;
    }
}
