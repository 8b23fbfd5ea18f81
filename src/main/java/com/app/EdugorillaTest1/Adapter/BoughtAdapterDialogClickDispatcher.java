/*
 * Routes a click to one of three static handlers, on the bought list dialog, the score board
 * summary or the test series description dialog, chosen by a stored index. Each handler gets the
 * stored target, cast to its type, and the clicked view.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.Fragments.ScoreBoardSummary;
import com.app.EdugorillaTest1.TestseriesDescriptionDialog;

/** Forwards a click to the handler selected by {@code handlerIndex}. */
public final class BoughtAdapterDialogClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;

    public BoughtAdapterDialogClickDispatcher(Object target, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.handlerIndex;
        if (i == 0) {
            BoughtAdapter.onDialogConfirmClick((Dialog)this.target, view);
        } else if (i != 1) {
            TestseriesDescriptionDialog.onCloseClick((TestseriesDescriptionDialog)this.target, view);
        } else {
            ScoreBoardSummary.onSecondaryButtonClick((ScoreBoardSummary)this.target, view);
        }
    }
}
