package sf;

import android.content.Context;

/** Stand-in for MoEngage's config cache under the renamed name sf.a_2: b puts a loaded remote config in it. */
public final class a_2 {

    private og.b_2 config;

    /** Stores the config. */
    public void b(Context context, og.b_2 config) {
        this.config = config;
    }
}
