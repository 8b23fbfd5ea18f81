/*
 * Forwards the g callback, with the stored activity, to the login or sign-up screen's static
 * failure handler chosen by mode.
 */
package com.app.EdugorillaTest1.Views;

public final class GoogleConnectionFailedListener implements ea.e_2.c_2 {

    public final int mode;
    /**
     * Accepted as any EdugorillaAppCompatActivity but cast at dispatch: mode 0 needs a
     * LoginActivity, any other mode a SignUpActivity.
     */
    public final Object activity;

    public GoogleConnectionFailedListener(EdugorillaAppCompatActivity loginActivity, int mode) {
        this.mode = mode;
        this.activity = loginActivity;
    }

    @Override
    public final void g(da.b_2 connectionResult) {
        switch (mode) {
            case 0:
                LoginActivity.onGoogleSignInFailure((LoginActivity)activity, connectionResult);
                break;
            default:
                SignUpActivity.onGoogleSignInFailed((SignUpActivity)activity, connectionResult);
                break;
        }
    }
}
