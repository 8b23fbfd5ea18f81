package j8;

import android.util.Log;

/** Stand-in for the Facebook SDK's MetadataIndexer under the renamed name j8.a_2: b() enables it, field b is its enabled flag. */
public final class a_2 {

    public static final a_2 a = new a_2();
    public static volatile boolean b;

    private a_2() {
    }

    /** enable() */
    public void b() {
        // Only logs, and b stays false, unlike the SDK's enable.
        Log.i("FacebookSdk", "metadata indexer enabled");
    }
}
