package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's AccessToken (the real SDK is not used). A token made by the
 * stand-in LoginManager carries the profile of the account it was made for, which is what the
 * stand-in GraphRequest answers for "me".
 */
public class AccessToken {

    private static AccessToken currentAccessToken;

    private final String token;
    private final String userId;
    final JSONObject profile;

    public AccessToken(String token, String userId, JSONObject profile) {
        this.token = token;
        this.userId = userId;
        this.profile = profile;
    }

    protected AccessToken(AccessToken other) {
        this(other.token, other.userId, other.profile);
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        // Only a static field is set here; the SDK also stores the token and broadcasts the
        // change.
        currentAccessToken = accessToken;
    }
}
