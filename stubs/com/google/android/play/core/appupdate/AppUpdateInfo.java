package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Stand-in for Play Core's AppUpdateInfo, a service answer: an update is available only when a
 * run or test has announced one on the manager (uc.b_2.setUpdateAvailable), and then only the
 * immediate flow, which opens the app's store page; by default there is none.
 */
public class AppUpdateInfo {

    /** The immediate update flow, or null when there is no update. */
    protected final PendingIntent updateFlow;

    public AppUpdateInfo(PendingIntent updateFlow) {
        this.updateFlow = updateFlow;
    }

    /**
     * Never reports an update in progress (code 3), which Play Core gives while an immediate
     * update runs.
     */
    public int updateAvailability() {
        return updateFlow != null ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateFlow != null && appUpdateType == AppUpdateType.IMMEDIATE;
    }
}
