package d6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Stand-in for Play Billing (BillingClientImpl; new b_2(true, context, listener) =
 * BillingClient.newBuilder(context).enablePendingPurchases().setListener(listener).build()) under
 * the renamed name d6.b_2. Billing is a service and is not rebuilt: the client never becomes
 * ready (s_2 answers a bound service with "billing unavailable"), so no purchase is ever made and
 * every query and purchase ends unpaid through the app's own listeners. The fields are what the
 * app's inlined startConnection / launchBillingFlow / consumeAsync read: a = connection state
 * (0 disconnected, 1 connecting, 2 connected, 3 closed), b = library version, c = main-thread
 * handler, d = purchases broadcast manager, e = application context, g = service connection,
 * h/j/k/m/n/o/p = service capabilities (subscriptions, extra buy-intent params, pending purchases,
 * offer tokens, SKU package name, multi-item purchases, ProductDetails; none without a service),
 * q = pending purchases enabled, r = alternative billing enabled.
 */
public class b_2 extends a_2 {

    public int a;
    public final String b = "5.1.0";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final z_2 d;
    public final Context e;
    public s_2 g;
    public boolean h;
    public boolean j;
    public boolean k;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public final boolean q;
    public boolean r;

    public b_2(boolean enablePendingPurchases, Context context, h_2 listener) {
        this.q = enablePendingPurchases;
        this.e = context.getApplicationContext();
        this.d = new z_2(this.e, listener);
    }

    /** isReady. */
    @Override
    public boolean b() {
        return a == 2;
    }

    /** endConnection: the client is closed for good. */
    @Override
    public void a() {
        a = 3;
        if (d.c.c) {
            d.b.unregisterReceiver(d.c);
            d.c.c = false;
        }
        if (g != null) {
            try {
                e.unbindService(g);
            } catch (IllegalArgumentException notBound) {
                // The bind had failed, so there is nothing to unbind.
            }
            g = null;
        }
    }

    /**
     * querySkuDetailsAsync: without a connection to a billing service the query fails as
     * disconnected.
     */
    @Override
    public void c(i_2 params, j_2 listener) {
        // Answers at once, whatever params holds. Play Billing answers disconnected only when the
        // client is not ready, and otherwise queries its service.
        listener.onSkuDetailsResponse(t_2.i, null);
    }

    /** The handler that results are posted on: the calling thread's, else the main thread's. */
    public Handler d() {
        return Looper.myLooper() == null ? c : new Handler(Looper.myLooper());
    }

    /** Reports a failed purchase to the purchases listener, with no purchases. */
    public void e(e_2 billingResult) {
        c.post(() -> d.c.listener.onPurchasesUpdated(billingResult, null));
    }

    /** The result for a call that could not be scheduled: the service is not connected. */
    public e_2 f() {
        return t_2.i;
    }

    /**
     * Runs callable and returns its finished future. The client is never ready, so no call waits
     * on a billing thread and no timeout is due.
     */
    public Future<?> h(Callable<?> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // Runs callable at once on the calling thread and ignores timeoutMillis, onTimeout and
        // handler. Play Billing runs the call on its own executor with a timeout.
        FutureTask<?> task = new FutureTask<>(callable);
        task.run();
        return task;
    }
}
