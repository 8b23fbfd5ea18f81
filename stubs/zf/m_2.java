package zf;

import android.app.Application;
import android.util.Log;

/** Stand-in for MoEngage's LifecycleManager under the renamed name zf.m_2: e registers the app for lifecycle tracking, which the stand-in only writes to the log. */
public final class m_2 {

    public static final m_2 a_5 = new m_2();

    private m_2() {
    }

    /** registerForObservers(application) */
    public static void e(Application application) {
        Log.i("MoEngage", "lifecycle tracking registered for " + application.getPackageName());
    }
}
