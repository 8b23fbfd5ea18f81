package yf;

import dg.o_2;
import kotlin.jvm.functions.Function0;

/** Stand-in for a MoEngage initialisation log message under the renamed name yf.b_2: an instance with this app id already runs. */
public final class b_2 implements Function0<String> {

    private final o_2 sdkInstance;

    public b_2(h_2 handler, o_2 sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    @Override
    public String invoke() {
        return "MoEngage initialise: an SDK instance for app id " + sdkInstance.a.a + " already exists, not initialised again";
    }
}
