package a3;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Stand-in for androidx.core.app.ActivityCompat under the obfuscated name a3.a_2:
 * b_2.a(activity) is ActivityCompat.finishAffinity(activity).
 */
public final class a_2 {

    private a_2() {
    }

    /** The helper that finishes the activity's task. */
    public static final class b_2 {

        private b_2() {
        }

        public static void a(Activity activity) {
            ActivityCompat.finishAffinity(activity);
        }
    }
}
