package yf;

import kotlin.jvm.functions.Function0;

/** Stand-in for a MoEngage initialisation log message under the renamed name yf.e_2: initialisation failed. */
public final class e_2 implements Function0<String> {

    public e_2(h_2 handler) {
    }

    @Override
    public String invoke() {
        return "MoEngage initialise: failed";
    }
}
