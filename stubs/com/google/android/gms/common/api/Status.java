package com.google.android.gms.common.api;

import java.io.Serializable;

/**
 * Stand-in for Play services' Status: the outcome code of a call and its message. Fields b and c
 * are the code and the message under the names the app reads. Serializable, so it can travel as an
 * intent extra (the SMS retriever broadcast).
 */
public final class Status implements Serializable {

    public final int b;
    public final String c;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.b = statusCode;
        this.c = statusMessage;
    }

    public int getStatusCode() {
        return b;
    }

    public String getStatusMessage() {
        return c;
    }

    public boolean isSuccess() {
        return b <= CommonStatusCodes.SUCCESS;
    }

    /** The status of a call that failed inside Play services (RESULT_INTERNAL_ERROR, code 8). */
    public static final Status g = new Status(8);
}
