package app.auth;

import com.google.firebase.auth.FirebaseAuth;

/** Stand-in for Firebase Auth's token refresh callback (not served). */
public class TokenRefreshCallback {

    public final FirebaseAuth auth;

    public TokenRefreshCallback(FirebaseAuth auth) {
        this.auth = auth;
    }
}
