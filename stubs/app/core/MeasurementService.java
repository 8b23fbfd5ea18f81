package app.core;

import android.os.RemoteException;

/** Stand-in for Google measurement's service interface (not served). */
public interface MeasurementService {

    void sendCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
