package d6;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's BillingFlowParams under the renamed name d6.d_2: a = has extra
 * params, b = obfuscated account id, c = obfuscated profile id, d = subscription update params,
 * e = product details params, f = SKU details, g = offer personalized. a_2 is ProductDetailsParams,
 * b_2 SubscriptionUpdateParams (a = old purchase token, b = proration mode) and b_2.a_2 its Builder
 * (a = no old purchase needed).
 */
public class d_2 {

    public boolean a;
    public String b;
    public String c;
    public b_2 d;
    public za.u_2 e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    /** Stand-in for BillingFlowParams.ProductDetailsParams. */
    public static class a_2 {
    }

    /** Stand-in for BillingFlowParams.SubscriptionUpdateParams. */
    public static class b_2 {

        public String a;
        public int b;

        /** Stand-in for SubscriptionUpdateParams.Builder. */
        public static class a_2 {

            public boolean a;
        }
    }
}
