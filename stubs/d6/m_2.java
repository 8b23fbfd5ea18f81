package d6;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's buy-intent call under the renamed name d6.m_2 (client, sku, sku
 * type). There is no Play billing service to ask, so the answer is "billing unavailable" and no
 * purchase screen opens.
 */
public class m_2 implements Callable<Bundle> {

    public m_2(b_2 client, String sku, String skuType) {
    }

    @Override
    public Bundle call() {
        // Always answers billing unavailable with no BUY_INTENT, where Play Billing asks its
        // service.
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", t_2.b.a);
        answer.putString("DEBUG_MESSAGE", t_2.b.b);
        return answer;
    }
}
