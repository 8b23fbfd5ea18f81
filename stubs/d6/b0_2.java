package d6;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's consume call under the renamed name d6.b0_2 (client, params,
 * listener). There is no Play billing service, so the listener is told on the main thread that
 * the service is disconnected.
 */
public class b0_2 implements Callable<Void> {

    private final b_2 client;
    private final f_2 params;
    private final g_2 listener;

    public b0_2(b_2 client, f_2 params, g_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // Reports disconnected (-1) without consuming anything, unlike Play Billing, which
        // consumes the purchase through its service.
        client.c.post(() -> listener.onConsumeResponse(t_2.i, params.a));
        return null;
    }
}
