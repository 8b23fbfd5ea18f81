/*
 * Routes a click to one of three static handlers, picked by the clickType given to the
 * constructor, passing the stored target and the clicked view. The target is cast only on click,
 * so a wrong type surfaces there as a ClassCastException.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.Helpers.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

/**
 * Click listener that forwards the click to the handler selected by {@code clickType}.
 */
public final class GenericClickListener implements View.OnClickListener {
    public final int clickType;
    public final Object target;

    public GenericClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                // ReportQuestionDialog builds this with clickType 0 for its close icon.
                ReportQuestionDialog.dismissDialogOnClick((Dialog) this.target, view);
                return;
            case 1:
                Utils.onSnackbarClicked((Snackbar) this.target, view);
                return;
            default:
                ChallengeFragment.j((ChallengeFragment) this.target, view);
                return;
        }
    }
}
