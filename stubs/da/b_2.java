package da;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for Play services' ConnectionResult under the renamed name da.b_2. */
public class b_2 extends ConnectionResult {
}
