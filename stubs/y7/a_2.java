package y7;

import com.facebook.AccessToken;

/**
 * Stand-in for the Facebook SDK's AccessToken under the renamed name y7.a_2: the stand-in token
 * with its token string in field e; y.d is AccessToken.setCurrentAccessToken.
 */
public class a_2 extends AccessToken {

    public static final Companion y = new Companion();

    /** getToken() */
    public final String e;

    public a_2(AccessToken token) {
        super(token);
        this.e = token.getToken();
    }

    /** AccessToken's static members. */
    public static final class Companion {

        /** setCurrentAccessToken(token) */
        public void d(a_2 token) {
            AccessToken.setCurrentAccessToken(token);
        }
    }
}
