/*
 * Forwards a click on a custom alert dialog to one of two static handlers, chosen by the id given
 * at construction, passing the stored dialog and the clicked view.
 */
package com.app.EdugorillaTest1.Views;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class AlertDialogClickRouter implements android.view.View.OnClickListener {
    public final int id;
    public final CustomAlertDialog dialog;

    public AlertDialogClickRouter(CustomAlertDialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (id) {
            case 0:
                PhoneVerificationActivity$8.dismissOnOkClicked(dialog, view);
                break;
            // Every id other than 0 goes to the activation-key confirm/cancel handler.
            default:
                ActivationKeyActivity.handleConfirmCancelClick(dialog, view);
                break;
        }
    }
}
