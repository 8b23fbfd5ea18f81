package d6;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's buy-intent call with extra params under the renamed name d6.l_2
 * (client, flow type, sku, sku type, flow params, extras): answers as d6.m_2 does.
 */
public class l_2 implements Callable<Bundle> {

    private final m_2 buyIntent;

    public l_2(b_2 client, int flowType, String sku, String skuType, d_2 params, Bundle extraParams) {
        // Ignores flowType, params and extraParams, which Play Billing sends to its service.
        this.buyIntent = new m_2(client, sku, skuType);
    }

    @Override
    public Bundle call() {
        return buyIntent.call();
    }
}
