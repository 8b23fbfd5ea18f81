package yf;

import kotlin.jvm.functions.Function0;

/** Stand-in for a MoEngage initialisation log message under the renamed name yf.d_2: initialisation is done. */
public final class d_2 implements Function0<String> {

    public d_2(h_2 handler) {
    }

    @Override
    public String invoke() {
        return "MoEngage initialise: SDK initialised";
    }
}
