/*
 * Routes a click on a custom alert dialog to one of three static dismiss handlers picked by the
 * id, each receiving the stored dialog and the clicked view.
 */
package com.app.EdugorillaTest1.Views;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class CustomAlertClickRouter implements android.view.View.OnClickListener {
    public final int id;
    public final CustomAlertDialog dialog;

    public CustomAlertClickRouter(CustomAlertDialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (id) {
            case 0:
                VerificationActivity$5.dismissAlert(dialog, view);
                break;
            case 1:
                MainDashboard.dismissDialog(dialog, view);
                break;
            // Ids other than 0 and 1 all reach the sign-up handler.
            default:
                SignUpActivity.dismissDialogOnClick(dialog, view);
                break;
        }
    }
}
