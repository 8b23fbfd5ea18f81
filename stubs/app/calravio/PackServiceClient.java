package app.calravio;

import android.os.Bundle;

import internal.PackServiceStub;

import java.util.Map;

/** Stand-in for Play Asset Delivery's service client (not served). */
public class PackServiceClient {

    public static final PlayCoreLogger logger = new PlayCoreLogger("AssetPackServiceImpl");

    public final String packageName;
    public final Connection connection = new Connection();

    public PackServiceClient(String packageName) {
        this.packageName = packageName;
    }

    public static Bundle defaultOptions() {
        return new Bundle();
    }

    public static Bundle toVersionsBundle(Map<?, ?> versions) {
        Bundle bundle = new Bundle();
        for (Map.Entry<?, ?> entry : versions.entrySet()) {
            bundle.putLong(String.valueOf(entry.getKey()), ((Number) entry.getValue()).longValue());
        }
        return bundle;
    }

    /** The connection; service is null until it is connected. */
    public static final class Connection {

        public PackServiceStub.Service service;
    }
}
