package km;

import java.io.File;

/** Stand-in for okhttp3.Cache under the renamed name km.Cache: holds a real on-disk HTTP cache. */
public class Cache {

    final okhttp3.Cache real;

    public Cache(File directory, long maxSize) {
        real = new okhttp3.Cache(directory, maxSize);
    }
}
