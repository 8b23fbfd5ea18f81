package tf;

import android.content.Context;

import dg.o_2;

/** Stand-in for MoEngage's user-attribute handler under the renamed name tf.e_2: b tracks an attribute, which the stand-in writes to the instance's log. */
public final class e_2 {

    public final o_2 a;

    public e_2(o_2 sdkInstance) {
        this.a = sdkInstance;
    }

    /** trackUserAttribute(context, attribute) */
    public void b(Context context, dg.a_2 attribute) {
        cg.f_2.b(a.d, 3, null, () -> "user attribute " + attribute.a + " = " + attribute.b, 2);
    }
}
