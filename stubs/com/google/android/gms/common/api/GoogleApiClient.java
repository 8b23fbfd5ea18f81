package com.google.android.gms.common.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' GoogleApiClient, a service connection (not rebuilt). The client only
 * carries the sign-in call (Auth.GoogleSignInApi); it never fails to connect, so the connection
 * failure listener is never called.
 */
public class GoogleApiClient {

    /** Stand-in for GoogleApiClient.Builder. */
    public static final class Builder {

        public Builder(Context context) {
        }

        /**
         * Activity and listener are ignored here; Play services ties the client's connection to
         * the activity's lifecycle.
         */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }

    /** Stand-in for GoogleApiClient.OnConnectionFailedListener. */
    public interface OnConnectionFailedListener {

        void onConnectionFailed(ConnectionResult result);
    }
}
