package ea;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Play services' GoogleApiClient under the renamed name ea.e_2. a_2 is its Builder
 * (c = enableAutoManage, a = addApi, b = build) and c_2 its OnConnectionFailedListener (g =
 * onConnectionFailed); like the real-named stand-in, the client never fails to connect.
 */
public class e_2 extends GoogleApiClient {

    /** Stand-in for GoogleApiClient.Builder. */
    public static final class a_2 {

        public a_2(Context context) {
        }

        /**
         * Ignores activity and listener, so the connection does not follow the activity's
         * lifecycle and no failure callback is made, unlike Play services' enableAutoManage.
         */
        public a_2 c(FragmentActivity activity, c_2 listener) {
            return this;
        }

        public <O> a_2 a(Api<O> api, O options) {
            return this;
        }

        public e_2 b() {
            return new e_2();
        }
    }

    /** Stand-in for GoogleApiClient.OnConnectionFailedListener. */
    public interface c_2 {

        void g(da.b_2 result);
    }
}
