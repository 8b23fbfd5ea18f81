package yf;

/** Stand-in for MoEngage's InitialisationHandler under the renamed name yf.h_2: a is the lock that initialisation runs under. */
public final class h_2 {

    public final Object a = new Object();
}
