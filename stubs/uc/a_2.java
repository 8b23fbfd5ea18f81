package uc;

import android.app.PendingIntent;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Stand-in for Play Core's AppUpdateInfo under the renamed name uc.a_2: o = updateAvailability,
 * j(options) = the intent of the allowed update flow, and since there is never an update, none.
 */
public class a_2 extends AppUpdateInfo {

    public int o() {
        return updateAvailability();
    }

    public PendingIntent j(c_2 options) {
        return null;
    }
}
