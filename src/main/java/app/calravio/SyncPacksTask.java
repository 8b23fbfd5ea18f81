/*
 * Sends the pack versions map, converted to a Bundle by PackServiceClient.toVersionsBundle, to the
 * remote syncPacks call with the client's package name. The reply goes to resultSource through
 * SyncPacksCallback; a RemoteException is logged and set on resultSource as a RuntimeException.
 */
package app.calravio;

import android.os.RemoteException;

import java.util.Map;

public final class SyncPacksTask extends internal.RemoteTask {
    public final PackServiceClient client;
    public final Map packVersions;
    public final results.ResultSource resultSource;
    public SyncPacksTask(PackServiceClient client, results.ResultSource taskSource, Map packVersions, results.ResultSource resultSource) {
        super(taskSource);
        this.client = client;
        this.packVersions = packVersions;
        this.resultSource = resultSource;
    }

    @Override
    public final void execute() {
        try {
            PackServiceClient serviceClient = this.client;
            serviceClient.connection.service.syncPacks(serviceClient.packageName, PackServiceClient.toVersionsBundle(this.packVersions), new SyncPacksCallback(this.client, this.resultSource));
        } catch (RemoteException e) {
            PackServiceClient.logger.error(e, "syncPacks");
            this.resultSource.setException(new RuntimeException(e));
        }
    }
}
