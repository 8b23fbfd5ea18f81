package aa;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' GoogleSignInResult under the renamed name aa.b_2: a() is isSuccess,
 * field a the status, field b the account.
 */
public class b_2 extends GoogleSignInResult {

    public final Status a;
    public final GoogleSignInAccount b;

    public b_2(GoogleSignInAccount account, Status status) {
        super(account, status);
        this.a = status;
        this.b = account;
    }

    public boolean a() {
        return isSuccess();
    }
}
