/*
 * Routes a view click to one of nine static handlers, picking the handler by the id fixed at
 * construction and passing along the clicked view. The target is cast to the type that id's
 * handler takes, so the creator must pair each id with a matching object. A mismatch fails with
 * ClassCastException at click time, not at construction.
 */
package com.app.EdugorillaTest1.Views;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class ActivityClickRouter implements android.view.View.OnClickListener {
    public final Object target;
    public final int id;

    public ActivityClickRouter(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Ids 0 to 7 have explicit cases, and any other id, including a negative one, falls to the
        // settings language handler.
        switch (id) {
            case 0:
                InstructionActivity$2.onNextClick(((InstructionActivity$2) target), view);
                break;
            case 1:
                // Id 1 expects a CustomAlertDialog rather than an activity as the target.
                VerificationActivity$3.dismissAlert(((CustomAlertDialog) target), view);
                break;
            case 2:
                ActivityAnswers.onToggleGridClick(((ActivityAnswers) target), view);
                break;
            case 3:
                CartActivity.onRazorPayButtonClick(((CartActivity) target), view);
                break;
            case 4:
                EbookActivity.handleBackClick(((EbookActivity) target), view);
                break;
            case 5:
                MainDashboard.openMyDownloads(((MainDashboard) target), view);
                break;
            case 6:
                MultiplePaymentActivity.onPaytmClicked(((MultiplePaymentActivity) target), view);
                break;
            case 7:
                QuizAnswerActivity.handleToggleClick(((QuizAnswerActivity) target), view);
                break;
            default:
                SettingsActivity.onLanguageClick(((SettingsActivity) target), view);
                break;
        }
    }
}
