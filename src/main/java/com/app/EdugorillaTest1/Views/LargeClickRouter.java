/*
 * Dispatches thirteen click actions through one listener, with the id set at construction choosing
 * both the static handler and the cast applied to the stored target. Most targets are activities,
 * but id 0 takes an InstructionActivity$2 and id 1 takes a CustomAlertDialog.
 */
package com.app.EdugorillaTest1.Views;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class LargeClickRouter implements android.view.View.OnClickListener {
    public final Object target;
    public final int id;

    public LargeClickRouter(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Ids 0 to 11 each have their own case, and any other value runs the video course back
        // handler. An id outside that range therefore either changes behavior without warning or
        // fails on the VideoCourse cast.
        switch (id) {
            case 0:
                InstructionActivity$2.onStartClick(((InstructionActivity$2) target), view);
                break;
            case 1:
                // This case calls a CartActivity method, yet it casts the target to the dialog and
                // not to the activity.
                CartActivity.onDeleteCancelButtonClick(((CustomAlertDialog) target), view);
                break;
            case 2:
                CartActivity.onPayTmButtonClick(((CartActivity) target), view);
                break;
            case 3:
                L2Activity.onCloseClick(((L2Activity) target), view);
                break;
            case 4:
                LoginActivity.onForgotPasswordClick(((LoginActivity) target), view);
                break;
            case 5:
                MainDashboard.openMyPackage(((MainDashboard) target), view);
                break;
            case 6:
                MainTestEngine.onPaletteClick(((MainTestEngine) target), view);
                break;
            case 7:
                MultiplePaymentActivity.onCloseClicked(((MultiplePaymentActivity) target), view);
                break;
            case 8:
                SettingsActivity.onNotificationRowClick(((SettingsActivity) target), view);
                break;
            case 9:
                SignUpActivity.dismissTruecallerDialog(((SignUpActivity) target), view);
                break;
            case 10:
                TestListActivity.forwardResetClick(((TestListActivity) target), view);
                break;
            case 11:
                VerificationActivity.onResendClick(((VerificationActivity) target), view);
                break;
            default:
                VideoCourse.onBackClick(((VideoCourse) target), view);
                break;
        }
    }
}
