package sf;

import android.content.Context;

import dg.o_2;

/** Stand-in for MoEngage's remote-config loader under the renamed name sf.d_2: field c is its cache, c(context) finishes loading and logs it. */
public final class d_2 {

    public final o_2 a;
    public final a_2 c = new a_2();

    public d_2(o_2 sdkInstance) {
        this.a = sdkInstance;
    }

    public void c(Context context) {
        cg.f_2.b(a.d, 3, null, () -> "remote config loaded", 2);
    }
}
