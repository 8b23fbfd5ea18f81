package v8;

import com.facebook.login.LoginResult;

/** Stand-in for the Facebook SDK's LoginResult under the renamed name v8.z_2: field a is getAccessToken(). */
public class z_2 extends LoginResult {

    public final y7.a_2 a;

    public z_2(LoginResult result) {
        super(result.getAccessToken());
        this.a = new y7.a_2(result.getAccessToken());
    }
}
