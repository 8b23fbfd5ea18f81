package app.authmodel;

/** Stand-in for Firebase Auth's token response (not served). */
public class TokenInfo {

    public final String refreshToken;
    public final Long issuedAt;
    public final Long expiresIn;

    public TokenInfo(String refreshToken, Long issuedAt, Long expiresIn) {
        this.refreshToken = refreshToken;
        this.issuedAt = issuedAt;
        this.expiresIn = expiresIn;
    }
}
