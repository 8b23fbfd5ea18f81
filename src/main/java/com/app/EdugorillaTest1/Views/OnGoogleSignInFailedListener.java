/*
 * Passes each connection result given to g, unchanged, to one GoogleConnectionFailedListener built
 * in the constructor with the same activity and mode.
 */
package com.app.EdugorillaTest1.Views;

/**
 * The Google sign-in failure hook of the sign-up screen; GoogleConnectionFailedListener does the
 * work (mode 1 reports the failure to SignUpActivity).
 */
public final class OnGoogleSignInFailedListener implements ea.e_2.c_2 {

    private final GoogleConnectionFailedListener listener;

    public OnGoogleSignInFailedListener(SignUpActivity activity, int mode) {
        this.listener = new GoogleConnectionFailedListener(activity, mode);
    }

    @Override
    public void g(da.b_2 connectionResult) {
        listener.g(connectionResult);
    }
}
