package sf;

import kotlin.jvm.functions.Function0;

/** Stand-in for a MoEngage log message under the renamed name sf.f_2: loading the remote config failed. */
public final class f_2 implements Function0<String> {

    public f_2(d_2 loader) {
    }

    @Override
    public String invoke() {
        return "loading remote config failed";
    }
}
