/*
 * One click listener class serves seventeen targets. The constructor stores a target and a mode,
 * and onClick casts the target to the type that mode expects, then calls the matching static
 * handler with it and the clicked view. Callers must pair each mode with a target of the right
 * type.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class CourseBackClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Its runtime type must match the cast in the case chosen by mode; for example, mode 4 needs a
     * CartActivity and mode 9 a MainDashboard. A mismatch throws ClassCastException only when the
     * view is clicked, not at construction.
     */
    public final Object target;

    public CourseBackClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 15 each have their own handler. The default takes 16 and also any
        // out-of-range value such as -1 or 20, so a mistyped mode ends up in
        // VerificationActivity.onDialogCancelClick.
        switch (mode) {
            case 0:
                MainDashboard$16.openClassroomAssistant((MainDashboard$16) target, view);
                break;
            case 1:
                PhoneVerificationActivity$9.dismissOnOkClicked((CustomAlertDialog) target, view);
                break;
            case 2:
                QuizActivity$3.onFinishClick2((QuizActivity$3) target, view);
                break;
            case 3:
                AppWebView.onViewClicked((AppWebView) target, view);
                break;
            case 4:
                CartActivity.onUnlockPackageButtonClick((CartActivity) target, view);
                break;
            case 5:
                DailyNewsActivity.onCloseClicked((DailyNewsActivity) target, view);
                break;
            case 6:
                EditProfile.goBackOnClick((EditProfile) target, view);
                break;
            case 7:
                ExamListForNewDesign.onViewClicked((ExamListForNewDesign) target, view);
                break;
            case 8:
                LeadsActivity.onViewClicked((LeadsActivity) target, view);
                break;
            case 9:
                MainDashboard.showLogoutDialog((MainDashboard) target, view);
                break;
            case 10:
                MultipleDownloadedVideoCourse.onBackClicked((MultipleDownloadedVideoCourse) target, view);
                break;
            case 11:
                MyPackageActivity.onCloseClicked((MyPackageActivity) target, view);
                break;
            case 12:
                PhoneVerificationActivity.finishOnClick((PhoneVerificationActivity) target, view);
                break;
            case 13:
                ResultActivity.onViewClicked((ResultActivity) target, view);
                break;
            case 14:
                ShowPlans.onViewClicked((ShowPlans) target, view);
                break;
            case 15:
                SliderActivity.handleNextClick((SliderActivity) target, view);
                break;
            default:
                VerificationActivity.onDialogCancelClick((VerificationActivity) target, view);
                break;
        }
    }
}
