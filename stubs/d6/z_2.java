package d6;

import android.content.Context;

/**
 * Stand-in for Play Billing's BillingBroadcastManager under the renamed name d6.z_2: b = context, c
 * = the purchases receiver.
 */
public class z_2 {

    public final Context b;
    public final y_2 c;

    public z_2(Context context, h_2 listener) {
        this.b = context;
        this.c = new y_2(this, listener);
    }
}
