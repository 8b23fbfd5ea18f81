package com.google.android.gms.common;

/**
 * Stand-in for Play services' ConnectionResult: what a failed GoogleApiClient connection reports.
 * The stand-in client never fails to connect, so none is ever made here.
 */
public class ConnectionResult {
}
