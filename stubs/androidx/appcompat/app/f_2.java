package androidx.appcompat.app;

import java.lang.ref.WeakReference;

import t.c_2;

/**
 * Stand-in for AppCompatDelegate's static part under the renamed name androidx.appcompat.app.f_2:
 * a is the set of active delegates (AppCompatDelegate.sActivityDelegates), which AppController
 * only reads.
 */
public final class f_2 {

    public static final c_2<WeakReference<f_2>> a = new c_2<>();

    private f_2() {
    }
}
