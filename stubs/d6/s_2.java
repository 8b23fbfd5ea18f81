package d6;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stand-in for Play Billing's BillingServiceConnection under the renamed name d6.s_2. The Play
 * billing service is not rebuilt, so even when a service binds the client is not connected:
 * the setup finishes as "billing unavailable".
 */
public class s_2 implements ServiceConnection {

    private final b_2 client;
    private final c_2 listener;

    public s_2(b_2 client, c_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Leaves the client disconnected, where Play Billing would connect it and report OK.
        client.a = 0;
        listener.onBillingSetupFinished(t_2.b);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
        listener.onBillingServiceDisconnected();
    }
}
