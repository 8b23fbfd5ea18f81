package mi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Stand-in for Paytm's PaytmUtility under the renamed name mi.e_2: W = isNetworkAvailable,
 * z = debugLog (its message was stripped from the build, so there is nothing to log),
 * k0 = printStackTrace (to the log).
 */
public final class e_2 {

    private e_2() {
    }

    public static boolean W(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void z() {
    }

    public static void k0(Exception e) {
        Log.e("PGSDK", "Paytm checkout failed", e);
    }
}
