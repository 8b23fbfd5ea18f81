package com.moengage.core;

import android.app.Application;

import yf.h_2;

/**
 * Stand-in for MoEngage's MoEngage class (the registry does not serve the MoEngage SDK; push and
 * analytics are not rebuilt): holds the builder it was made from (a); b is the SDK's
 * initialisation handler. AppController does the initialisation steps itself.
 */
public final class MoEngage {

    public static final h_2 b = new h_2();

    public final a_2 a;

    public MoEngage(a_2 builder) {
        this.a = builder;
    }

    /** MoEngage.Builder: a = the application, b = the app id, c = the init config. */
    public static final class a_2 {

        public final Application a;
        public final String b;
        public final yf.a_2 c;

        public a_2(Application application, String appId) {
            this.a = application;
            this.b = appId;
            this.c = new yf.a_2(appId);
        }
    }
}
