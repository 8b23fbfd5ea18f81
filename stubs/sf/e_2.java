package sf;

import kotlin.jvm.functions.Function0;

/** Stand-in for a MoEngage log message under the renamed name sf.e_2: loading the remote config starts. */
public final class e_2 implements Function0<String> {

    public e_2(d_2 loader) {
    }

    @Override
    public String invoke() {
        return "loading remote config";
    }
}
