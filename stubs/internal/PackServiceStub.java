package internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Stand-in for the AIDL stub of Play's asset-module service (Play Core is not served). */
public final class PackServiceStub {

    public static final String DESCRIPTOR = "internal.PackServiceStub";

    public static Service asInterface(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
        // A binder with no local Service gives null, where an AIDL stub wraps it in a proxy.
        return local instanceof Service ? (Service) local : null;
    }

    /** The asset-module service: cancels downloads and takes the installed pack versions. */
    public interface Service {

        void cancelDownloads(String packageName, List<Bundle> modules, Bundle options, Object callback) throws RemoteException;

        void syncPacks(String packageName, Bundle versions, Object callback) throws RemoteException;
    }
}
