package wallet;

import android.os.Bundle;

/** Stand-in for Google Pay's wallet client (not served). */
public interface WalletClient {

    Bundle buildRequestExtras();

    Object getService();
}
