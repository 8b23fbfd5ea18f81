package com.google.android.gms.common.api;

/** Stand-in for Play services' CommonStatusCodes: the status code of a successful call. */
public class CommonStatusCodes {

    public static final int SUCCESS = 0;

    protected CommonStatusCodes() {
    }
}
