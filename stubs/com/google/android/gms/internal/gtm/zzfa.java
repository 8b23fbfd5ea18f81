package com.google.android.gms.internal.gtm;

import android.util.Log;

/** Stand-in for Google Analytics' internal logger zzfa: zze writes the given warning to the log. */
public final class zzfa {

    private zzfa() {
    }

    public static void zze(String message) {
        Log.w("GAv4", message);
    }
}
