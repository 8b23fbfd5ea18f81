/*
 * Asks the remote pack service to cancel downloads for a list of modules, sending the client's
 * package name, default options and one Bundle per name. The reply reaches resultSource through a
 * ServiceCallback; a RemoteException is logged and set on resultSource as a RuntimeException
 * instead.
 */
package app.calravio;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CancelDownloadsTask extends internal.RemoteTask {
    public final PackServiceClient client;
    public final List moduleNames;
    public final results.ResultSource resultSource;
    public CancelDownloadsTask(PackServiceClient client, results.ResultSource taskSource, List moduleNames, results.ResultSource resultSource) {
        super(taskSource);
        this.client = client;
        this.moduleNames = moduleNames;
        this.resultSource = resultSource;
    }

    @Override
    public final void execute() {
        // Capacity matches the name count; an empty list sends an empty bundle list.
        ArrayList arrayList = new ArrayList(this.moduleNames.size());
        for (String str : (Collection<String>) this.moduleNames) {
            Bundle bundle = new Bundle();
            // Each module name goes into its own Bundle under the key module_name.
            bundle.putString("module_name", str);
            arrayList.add(bundle);
        }
        try {
            PackServiceClient serviceClient = this.client;
            serviceClient.connection.service.cancelDownloads(serviceClient.packageName, arrayList, PackServiceClient.defaultOptions(), new ServiceCallback<>(this.client, this.resultSource, (byte[]) null));
        } catch (RemoteException e) {
            PackServiceClient.logger.error(e, "cancelDownloads(%s)", this.moduleNames);
            this.resultSource.setException(new RuntimeException(e));
        }
    }
}
