package com.google.android.play.core.install.model;

/** Stand-in for Play Core's AppUpdateType: the immediate (full-screen) update flow. */
public final class AppUpdateType {

    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
