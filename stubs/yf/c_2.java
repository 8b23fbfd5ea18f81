package yf;

import dg.o_2;
import kotlin.jvm.functions.Function0;

/** Stand-in for a MoEngage initialisation log message under the renamed name yf.c_2: the configuration the SDK was started with. */
public final class c_2 implements Function0<String> {

    private final o_2 sdkInstance;

    public c_2(h_2 handler, o_2 sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    @Override
    public String invoke() {
        return "MoEngage initialise: config app id " + sdkInstance.b.a;
    }
}
