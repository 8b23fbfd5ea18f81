/*
 * Routes a view click to one of two static handlers chosen by the kind code fixed at construction:
 * kind 0 dismisses a CustomAlertDialog target, and any other kind submits a FragmentLeadFormTwo
 * target.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class AlertClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public AlertClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: TestListFragmentForNewDesign$2.dismissDialog((CustomAlertDialog) target, view); break;
            default: FragmentLeadFormTwo.onSubmitClicked((FragmentLeadFormTwo) target, view); break;
        }
    }
}
