package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * Stand-in for Play services' GoogleSignInAccount: the signed-in Google user. Fields b to f are id,
 * ID token, e-mail, display name and photo URL under the names the app reads; a run or test makes
 * one and sets it with ba.e_2.setAccount.
 */
public class GoogleSignInAccount {

    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final Uri f;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName, Uri photoUrl) {
        this.b = id;
        this.c = idToken;
        this.d = email;
        this.e = displayName;
        this.f = photoUrl;
    }

    public String getId() {
        return b;
    }

    public String getIdToken() {
        return c;
    }

    public String getEmail() {
        return d;
    }

    public String getDisplayName() {
        return e;
    }

    public Uri getPhotoUrl() {
        return f;
    }
}
