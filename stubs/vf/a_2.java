package vf;

/** Stand-in for MoEngage's Job under the renamed name vf.a_2: a = tag, b = whether it runs alone, c = the work. */
public final class a_2 {

    public final String a;
    public final boolean b;
    public final Runnable c;

    public a_2(String tag, boolean isSynchronous, Runnable runnable) {
        this.a = tag;
        this.b = isSynchronous;
        this.c = runnable;
    }
}
