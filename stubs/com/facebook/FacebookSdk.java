package com.facebook;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Facebook SDK's FacebookSdk (the real SDK is not used): keeps the application
 * context, the app id and the auto-log flag, and writes what it is given to the log; it connects to
 * nothing.
 */
public final class FacebookSdk {

    private static final String TAG = "FacebookSdk";
    private static volatile String applicationId;
    private static volatile boolean autoLogAppEventsEnabled;
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    /** Called by AppEventsLogger.activateApp, which the app runs at start. */
    public static void sdkInitialize(Context context) {
        // Only the context is kept; the SDK's version also reads the app id and other settings
        // from the manifest.
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        // Gives null before sdkInitialize, where the SDK throws because it is not initialized.
        return applicationContext;
    }

    public static void setApplicationId(String id) {
        applicationId = id;
        Log.i(TAG, "setApplicationId " + id);
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
        Log.i(TAG, "setAutoLogAppEventsEnabled " + enabled);
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }

    /** The executor the SDK runs its background work on. */
    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
