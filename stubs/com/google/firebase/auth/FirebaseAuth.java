package com.google.firebase.auth;

import app.auth.AuthUser;
import app.authapi.AuthApiClient;
import app.firebase.AppHandle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Auth (not served): one per app; no user (f) by default. */
public class FirebaseAuth {

    private static final Map<AppHandle, FirebaseAuth> instances = new HashMap<>();

    public final AppHandle a;
    public final AuthApiClient e = new AuthApiClient();
    public AuthUser f;

    public FirebaseAuth(AppHandle app) {
        this.a = app;
    }

    public static synchronized FirebaseAuth getInstance(AppHandle app) {
        return instances.computeIfAbsent(app, FirebaseAuth::new);
    }
}
