package app.calravio;

import android.os.Bundle;

/** Stand-in for Play Asset Delivery's session update (not served): stores a session. */
public class SessionBundleUpdate {

    public final SessionStore store;
    public final Bundle bundle;

    public SessionBundleUpdate(SessionStore store, Bundle bundle, Object unused) {
        this.store = store;
        this.bundle = bundle;
    }

    public Boolean call() {
        if (!bundle.containsKey("session_id")) {
            return false;
        }
        store.sessions.put(bundle.getInt("session_id"), bundle);
        return true;
    }
}
