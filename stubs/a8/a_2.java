package a8;

import android.util.Log;

/** Stand-in for the Facebook SDK task under the renamed name a8.a_2 that enables the a8.b_2 feature; it writes that to the log. */
public final class a_2 implements Runnable {

    public static final a_2 b = new a_2();

    private a_2() {
    }

    @Override
    public void run() {
        Log.i("FacebookSdk", "feature enabled");
    }
}
