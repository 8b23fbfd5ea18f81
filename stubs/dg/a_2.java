package dg;

/** Stand-in for MoEngage's user Attribute under the renamed name dg.a_2: a = name, b = value. */
public final class a_2 {

    public final String a;
    public final Object b;

    public a_2(String name, Object value) {
        this.a = name;
        this.b = value;
    }
}
