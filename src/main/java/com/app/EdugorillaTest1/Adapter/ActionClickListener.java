/*
 * Routes a view click to one of four static handlers chosen by the caseId given at construction.
 * target and extra are stored untyped and cast back to the types that handler expects, so each
 * caseId must be paired with matching objects or the click throws ClassCastException.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Modals.L2ExamInfo;
import com.app.EdugorillaTest1.Views.ActivationKeyActivity;
import com.app.EdugorillaTest1.Views.CartActivity;
import com.app.EdugorillaTest1.Views.SignUpActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;
    public final Object extra;

    public ActionClickListener(Object target, Object extra, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        // Any caseId other than 0, 1 or 2, such as 3 or -1, falls through to the sign-up handler,
        // so the default branch has no check of its own.
        switch (caseId) {
            case 0:
                L2ExamCourseAdapter.onExamInfoClick((L2ExamCourseAdapter) target, (L2ExamInfo) extra, v);
                return;
            case 1:
                ActivationKeyActivity.handleShowPackagesClick((ActivationKeyActivity) target, (CustomAlertDialog) extra, v);
                return;
            case 2:
                CartActivity.onPaymentPendingDismiss((CartActivity) target, (Dialog) extra, v);
                return;
            default:
                SignUpActivity.onSignUpClick((SignUpActivity) target, (AppController) extra, v);
                return;
        }
    }
}
