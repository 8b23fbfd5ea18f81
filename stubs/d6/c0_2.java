package d6;

/**
 * Stand-in for Play Billing's consume-timeout callback under the renamed name d6.c0_2 (listener,
 * params, lambda index): tells the listener the consume call timed out.
 */
public class c0_2 implements Runnable {

    private final g_2 listener;
    private final f_2 params;

    public c0_2(g_2 listener, f_2 params, int index) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.onConsumeResponse(t_2.j, params.a);
    }
}
