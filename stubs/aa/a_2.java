package aa;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Play services' GoogleSignInApi under the renamed name aa.a_2: a = getSignInIntent.
 * ba.e_2 implements it.
 */
public interface a_2 {

    Intent a(GoogleApiClient client);
}
