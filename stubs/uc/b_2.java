package uc;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Stand-in for Play in-app update (Play Core's AppUpdateManager) under the renamed name uc.b_2,
 * also the object that AppUpdateManagerFactory makes. A service, not rebuilt: the update check
 * succeeds and finds no update, and no update flow is ever started. a = getAppUpdateInfo,
 * b = startUpdateFlowForResult.
 */
public class b_2 implements AppUpdateManager {

    public dd.l_2<a_2> a() {
        return new dd.l_2<>(new a_2());
    }

    public boolean b(a_2 appUpdateInfo, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return startUpdateFlowForResult(appUpdateInfo, appUpdateType, activity, requestCode);
    }

    @Override
    public dd.l_2<AppUpdateInfo> getAppUpdateInfo() {
        return new dd.l_2<>(new a_2());
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) {
        return false;
    }
}
