package tf;

import kotlin.jvm.functions.Function0;

/** Stand-in for a MoEngage log message under the renamed name tf.c_2: an attribute value of a type that is not tracked. */
public final class c_2 implements Function0<String> {

    public c_2(e_2 handler) {
    }

    @Override
    public String invoke() {
        return "user attribute not tracked: only text and number values are supported";
    }
}
