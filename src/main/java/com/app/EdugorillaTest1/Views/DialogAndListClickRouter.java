/*
 * Maps fifteen click actions across dialogs and screens onto one OnClickListener class. The id
 * given at construction picks the handler and fixes what the target must be. Most cases take an
 * activity, while id 0 takes an InstructionActivity$2 and id 4 takes a plain Dialog. Each handler
 * gets the target and the clicked view, and a target whose type does not fit its id fails only
 * when clicked, with ClassCastException.
 */
package com.app.EdugorillaTest1.Views;

import android.app.Dialog;

public final class DialogAndListClickRouter implements android.view.View.OnClickListener {
    public final Object target;
    public final int id;

    public DialogAndListClickRouter(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Cases run from 0 to 14, with 14 reached through default. Any unlisted id, such as 20 or
        // -1, therefore runs the verification handler.
        switch (id) {
            case 0:
                InstructionActivity$2.onPreviousClick(((InstructionActivity$2) target), view);
                break;
            case 1:
                AboutExamActivity.onBackClick(((AboutExamActivity) target), view);
                break;
            case 2:
                ActivityAnswers.onCloseClick(((ActivityAnswers) target), view);
                break;
            case 3:
                CartActivity.onApplyCouponClick(((CartActivity) target), view);
                break;
            case 4:
                // Here the target is a Dialog, which the edit-profile handler receives in place of
                // an activity.
                EditProfile.dismissDialogOnClick(((Dialog) target), view);
                break;
            case 5:
                L1Activity.onCloseClick(((L1Activity) target), view);
                break;
            case 6:
                LoginActivity.onSsoLoginClick(((LoginActivity) target), view);
                break;
            case 7:
                MainDashboard.openActivationKey(((MainDashboard) target), view);
                break;
            case 8:
                MultiplePaymentActivity.onCodClicked(((MultiplePaymentActivity) target), view);
                break;
            case 9:
                QuizActivity.submitQuizClick(((QuizActivity) target), view);
                break;
            case 10:
                QuizAnswerActivity.handleCloseClick(((QuizAnswerActivity) target), view);
                break;
            case 11:
                SearchActivity.onClearClicked(((SearchActivity) target), view);
                break;
            case 12:
                SettingsActivity.onBackClick(((SettingsActivity) target), view);
                break;
            case 13:
                TestListActivity.forwardBackClick(((TestListActivity) target), view);
                break;
            default:
                VerificationActivity.onVerifyClick(((VerificationActivity) target), view);
                break;
        }
    }
}
