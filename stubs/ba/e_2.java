package ba;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google sign-in (Play services' GoogleSignInApi implementation) under the renamed
 * name ba.e_2; Auth.GoogleSignInApi and y9.a_2.c are this object. Sign-in is a service and is not
 * rebuilt: the result read back after the sign-in intent is the account that a run or test has set
 * with {@link #setAccount}, or, when none is set (the default), a cancelled sign-in (status 12501),
 * so the app's own failure path runs. a = getSignInIntent, b = getSignInResultFromIntent.
 */
public class e_2 implements GoogleSignInApi, aa.a_2 {

    private static final int SIGN_IN_CANCELLED = 12501;

    private static volatile GoogleSignInAccount account;

    /**
     * Sets the Google account that later sign-ins return; null (the default) cancels them. Only
     * runs and tests call this.
     */
    public static void setAccount(GoogleSignInAccount signedIn) {
        account = signedIn;
    }

    @Override
    public Intent a(GoogleApiClient client) {
        return getSignInIntent(client);
    }

    /**
     * Never reads the data intent, so a null one still gives a result here, where Play services'
     * getSignInResultFromIntent returns null for it.
     */
    public aa.b_2 b(Intent data) {
        GoogleSignInAccount signedIn = account;
        if (signedIn == null) {
            return new aa.b_2(null, new Status(SIGN_IN_CANCELLED, "Sign in cancelled"));
        }
        return new aa.b_2(signedIn, new Status(0));
    }

    @Override
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    @Override
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return b(data);
    }
}
