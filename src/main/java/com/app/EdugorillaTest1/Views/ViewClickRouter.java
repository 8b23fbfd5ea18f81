/*
 * Routes ten click actions through one listener, choosing the static handler by the id fixed at
 * construction. The stored target is cast to that handler's parameter type. Id 0 targets a
 * CustomAlertDialog, and the others target activity screens such as login, dashboard and settings.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class ViewClickRouter implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ViewClickRouter(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 8 are matched directly. Every other value, including an out-of-range id, runs
        // the settings logout handler and needs a SettingsActivity target.
        switch (id) {
            case 0:
                VerificationActivity$2.dismissAlert((CustomAlertDialog) target, view);
                break;
            case 1:
                CartActivity.onGoogleInAppButtonClick((CartActivity) target, view);
                break;
            case 2:
                DownloadedVideos.handleBackClick((DownloadedVideos) target, view);
                break;
            case 3:
                EditProfile.onMobileNumberFieldClick((EditProfile) target, view);
                break;
            case 4:
                LoginActivity.onLoginClick((LoginActivity) target, view);
                break;
            case 5:
                MainDashboard.openNotifications((MainDashboard) target, view);
                break;
            case 6:
                MultiplePaymentActivity.onRazorpayClicked((MultiplePaymentActivity) target, view);
                break;
            case 7:
                PhoneVerificationActivity.resendClicked((PhoneVerificationActivity) target, view);
                break;
            case 8:
                SearchActivity.onCloseClicked((SearchActivity) target, view);
                break;
            default:
                SettingsActivity.onLogoutClick((SettingsActivity) target, view);
                break;
        }
    }
}
