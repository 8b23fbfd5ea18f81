package b8;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the Facebook SDK's CodelessManager under the renamed name b8.c_2: f is its enabled flag. */
public final class c_2 {

    public static final c_2 a = new c_2();
    public static final AtomicBoolean f = new AtomicBoolean(false);

    private c_2() {
    }
}
