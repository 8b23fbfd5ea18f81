package m8;

import android.content.Context;

import dg.o_2;
import yf.h_2;

/** Stand-in for MoEngage's configuration-loading task under the renamed name m8.q_2: loads the SDK instance's configuration (the stand-in only has the default one) and logs it. */
public final class q_2 implements Runnable {

    private final Context context;
    private final o_2 sdkInstance;

    public q_2(h_2 handler, Context context, o_2 sdkInstance) {
        this.context = context;
        this.sdkInstance = sdkInstance;
    }

    @Override
    public void run() {
        lf.r.Repository repository = lf.r.a(context, sdkInstance);
        cg.f_2.b(sdkInstance.d, 3, null, () -> "configuration loaded from disk: " + repository.g, 2);
    }
}
