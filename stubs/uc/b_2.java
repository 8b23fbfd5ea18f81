package uc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Stand-in for Play in-app update (Play Core's AppUpdateManager) under the renamed name uc.b_2,
 * also the object that AppUpdateManagerFactory makes. A service, not rebuilt: the update check
 * succeeds and finds no update, unless a run or test has announced one with
 * {@link #setUpdateAvailable}; the immediate flow of an announced update opens the app's store
 * page for a result. a = getAppUpdateInfo, b = startUpdateFlowForResult.
 */
public class b_2 implements AppUpdateManager {

    private static volatile boolean updateAvailable;

    private final Context context;

    public b_2(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Whether later update checks find an update (false by default). Only runs and tests call this. */
    public static void setUpdateAvailable(boolean available) {
        updateAvailable = available;
    }

    public dd.l_2<a_2> a() {
        return new dd.l_2<>(info());
    }

    public boolean b(a_2 appUpdateInfo, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return startUpdateFlowForResult(appUpdateInfo, appUpdateType, activity, requestCode);
    }

    @Override
    public dd.l_2<AppUpdateInfo> getAppUpdateInfo() {
        return new dd.l_2<>(info());
    }

    private a_2 info() {
        return new a_2(updateAvailable ? PendingIntent.getActivity(context, 0, storePage(), PendingIntent.FLAG_IMMUTABLE) : null);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) {
        if (!appUpdateInfo.isUpdateTypeAllowed(appUpdateType)) {
            return false;
        }
        // The same info can start the flow again here, while Play Core allows each AppUpdateInfo
        // only one start.
        activity.startActivityForResult(storePage(), requestCode);
        return true;
    }

    private Intent storePage() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }
}
