package app.measurement;

import app.core.AppInfo;
import app.core.ServiceClient;
import app.measurementapi.BundleReceiver;

/** Stand-in for a Google measurement service task (not served). */
public class ServiceTask implements Runnable {

    public final ServiceClient client;
    public final AppInfo appInfo;
    public final BundleReceiver receiver;
    public final int kind;

    public ServiceTask(ServiceClient client, AppInfo appInfo, BundleReceiver receiver, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        // No measurement service answers here, so the receiver gets null, as on a failed call.
        receiver.receive(null);
    }
}
