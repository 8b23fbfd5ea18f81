package app.auth;

import app.authmodel.TokenInfo;

/** Stand-in for Firebase Auth's user (not served): its token info. */
public class AuthUser {

    public final TokenInfo tokenInfo;

    public AuthUser(TokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    public TokenInfo getTokenInfo() {
        return tokenInfo;
    }
}
