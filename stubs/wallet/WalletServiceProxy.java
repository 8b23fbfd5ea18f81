package wallet;

import android.os.IBinder;

/** Stand-in for Google Pay's wallet service proxy (not served). */
public class WalletServiceProxy {

    public final IBinder remote;
    public final String descriptor;

    public WalletServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
