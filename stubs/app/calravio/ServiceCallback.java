package app.calravio;

import results.ResultSource;

/** Stand-in for Play Asset Delivery's service callback (not served). */
public class ServiceCallback<T> {

    public final PackServiceClient client;
    public final ResultSource source;

    public ServiceCallback(PackServiceClient client, ResultSource source, byte[] variant) {
        this.client = client;
        this.source = source;
    }
}
