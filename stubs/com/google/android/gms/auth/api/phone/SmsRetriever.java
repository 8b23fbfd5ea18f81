package com.google.android.gms.auth.api.phone;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' SmsRetriever, a service (not rebuilt). Starting the retriever
 * succeeds, but no SMS ever arrives by itself; a test hands one in with {@link #deliverSms}, which
 * sends the SMS_RETRIEVED broadcast the way Play services does.
 */
public final class SmsRetriever {

    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        // No timeout broadcast ever follows, whereas Play services sends one with a TIMEOUT status
        // after five minutes.
        return new sa.g_2(context);
    }

    /** Broadcasts message as a retrieved SMS with a success status. Only tests call this. */
    public static void deliverSms(Context context, String message) {
        Intent intent = new Intent(SMS_RETRIEVED_ACTION);
        intent.putExtra(EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        intent.putExtra(EXTRA_SMS_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
