package app.calravio;

import results.ResultSource;

/** Stand-in for Play Asset Delivery's sync-packs callback (not served). */
public class SyncPacksCallback extends ServiceCallback<Object> {

    public SyncPacksCallback(PackServiceClient client, ResultSource source) {
        super(client, source, null);
    }
}
