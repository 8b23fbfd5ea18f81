package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Play services' SmsRetrieverClient: starts waiting for the app's verification SMS.
 * sa.g_2 implements it.
 */
public abstract class SmsRetrieverClient {

    public abstract Task<Void> startSmsRetriever();
}
