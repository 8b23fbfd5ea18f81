package y9;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

/**
 * Stand-in for Play services' Auth under the renamed name y9.a_2: b = GOOGLE_SIGN_IN_API, c =
 * GoogleSignInApi.
 */
public final class a_2 {

    public static final Api<GoogleSignInOptions> b = Auth.GOOGLE_SIGN_IN_API;
    public static final aa.a_2 c = (aa.a_2) Auth.GoogleSignInApi;

    private a_2() {
    }
}
