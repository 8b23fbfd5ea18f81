package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase's FirebaseAnalytics, an analytics service (the Firebase SDK is not used):
 * writes every event it is given to the log (tag "FirebaseAnalytics") and sends nothing. Field a
 * is the measurement client that logEvent hands on to.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public final Measurement a = new Measurement();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** The measurement client. */
    public static final class Measurement {

        /** logEvent with its origin and flags */
        public void b(String origin, String name, Bundle parameters, boolean logAsApp, boolean checkPermission, Long timestamp) {
            Log.i("FirebaseAnalytics", "logEvent " + name + " " + parameters);
        }
    }
}
