package uc;

import android.app.PendingIntent;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Stand-in for Play Core's AppUpdateInfo under the renamed name uc.a_2: o = updateAvailability,
 * j(options) = the intent of the allowed update flow, or null when that flow is not allowed.
 */
public class a_2 extends AppUpdateInfo {

    public a_2(PendingIntent updateFlow) {
        super(updateFlow);
    }

    public int o() {
        return updateAvailability();
    }

    public PendingIntent j(c_2 options) {
        return isUpdateTypeAllowed(options.a) ? updateFlow : null;
    }
}
