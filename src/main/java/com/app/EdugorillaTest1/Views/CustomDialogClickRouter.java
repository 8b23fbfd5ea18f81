/*
 * Routes view clicks from nine screens and dialogs through one listener class, choosing the
 * handler by the id and casting the stored target to the type that handler takes. Targets range
 * from a CustomAlertDialog at id 0 to several activity classes, so each id and its target must be
 * created as a pair.
 */
package com.app.EdugorillaTest1.Views;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class CustomDialogClickRouter implements android.view.View.OnClickListener {
    public final Object target;
    public final int id;

    public CustomDialogClickRouter(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (id) {
            case 0:
                PhoneVerificationActivity$4.dismissOnOkClicked(((CustomAlertDialog) target), view);
                break;
            case 1:
                // Id 1 takes a QuizActivity$3 instance rather than an activity.
                QuizActivity$3.onFinishClick0(((QuizActivity$3) target), view);
                break;
            case 2:
                CoiView.onBackClick(((CoiView) target), view);
                break;
            case 3:
                ExamCalendarActivity.onBackClick(((ExamCalendarActivity) target), view);
                break;
            case 4:
                LoginActivity.onGoogleSignInClick(((LoginActivity) target), view);
                break;
            case 5:
                MainDashboard.showContactUs(((MainDashboard) target), view);
                break;
            case 6:
                QuizResultActivity.onBackClick(((QuizResultActivity) target), view);
                break;
            case 7:
                SignUpActivity.onGoogleLoginClick(((SignUpActivity) target), view);
                break;
            // Any id above 7 or below 0 lands here and expects a TestListActivity.
            default:
                TestListActivity.forwardL3Click(((TestListActivity) target), view);
                break;
        }
    }
}
