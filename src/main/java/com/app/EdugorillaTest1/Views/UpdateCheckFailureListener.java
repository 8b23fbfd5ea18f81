/*
 * Implements four callback interfaces in one class. b reads the app's installer package name, c
 * enables or flags SDK features, a returns a chip size through MyProfile, and onFailure prints the
 * stack trace. Only c depends on mode, so the five shared instances otherwise behave alike.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;

import k6.f_2;

import m8.m_2;

import y7.a0_2;

public final class UpdateCheckFailureListener implements dd.a_2, f_2, m_2.a_2, ee.f_2.a_2 {

    public static final UpdateCheckFailureListener CALLBACK_ZERO = new UpdateCheckFailureListener(0);
    public static final UpdateCheckFailureListener CALLBACK_ONE = new UpdateCheckFailureListener(1);
    public static final UpdateCheckFailureListener CALLBACK_TWO = new UpdateCheckFailureListener(2);
    public static final UpdateCheckFailureListener CALLBACK_THREE = new UpdateCheckFailureListener(3);
    public static final UpdateCheckFailureListener CALLBACK_FOUR = new UpdateCheckFailureListener(4);


    public final int mode;

    public UpdateCheckFailureListener(int mode){
        this.mode = mode;
    }


    @Override
    public String b(Object obj) {
        Context context = (Context)obj;
        // getInstallerPackageName returns null when no installer is recorded, such as for a
        // sideloaded install. That gives the empty string; otherwise the name passes through
        // FirebaseCommonRegistrar.a.
        final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        String s;
        if (installerPackageName != null) {
            s = FirebaseCommonRegistrar.a(installerPackageName);
        }
        else {
            s = "";
        }
        return s;
    }

    @Override
    public void c(boolean z) {
        // Mode 2 only sets a0_2.o on true. Modes 0, 1, 3, 4 and any other value take the default
        // branch, and false does nothing in either.
        switch (mode) {
            case 2:
                {
                    a0_2 sdk = a0_2.a;
                    if (z) {
                        a0_2.o = true;
                    }
                    return;
                }
            default:
                if (z) {
                    a8.b_2 instance = a8.b_2.a;
                    // Nothing is scheduled when r8.a_2.b(a8.b_2.class) returns true. Otherwise
                    // a8.a_2.b goes to the executor from a0_2.e(), and throwables other than an
                    // Exception reach r8.a_2.a.
                    if (!r8.a_2.b(a8.b_2.class)) {
                        try {
                            try {
                                a0_2 sdk = a0_2.a;
                                a0_2.e().execute(a8.a_2.b);
                            } catch (Exception ex) {
                                // Scheduling failures are ignored.
                                a0_2 sdk = a0_2.a;
                                a0_2 sdkAgain = a0_2.a;
                            }
                        } catch (Throwable t) {
                            r8.a_2.a(t, a8.b_2.class);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public int a(int n) {
        return MyProfile.defaultChipSize(n);
    }

    @Override
    public void onFailure(Exception ex) {
        // The exception is only printed, with no rethrow or retry, for every mode.
        ex.printStackTrace();
    }
}
