package pf;

import dg.o_2;

/** Stand-in for a MoEngage user-attribute component under the renamed name pf.a_2: a is its SDK instance. */
public final class a_2 {

    public final o_2 a;

    public a_2(o_2 sdkInstance) {
        this.a = sdkInstance;
    }
}
