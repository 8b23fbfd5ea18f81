package app.authapi;

/** Stand-in for Firebase Auth's refresh-token operation (not served). */
public class RefreshTokenOperation extends ApiOperation {

    public final String refreshToken;

    public RefreshTokenOperation(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
