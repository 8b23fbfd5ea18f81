package com.facebook.login;

import com.facebook.AccessToken;

/** Stand-in for the Facebook SDK's LoginResult (the real SDK is not used): the token of a successful log-in. */
public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
