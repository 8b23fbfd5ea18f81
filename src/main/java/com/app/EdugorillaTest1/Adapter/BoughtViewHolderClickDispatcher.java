/*
 * Routes a click to one of seven static handlers across a view holder, an adapter, fragments, a
 * dialog, a snackbar and a challenge fragment, chosen by an index set at construction. Each
 * handler receives only the stored target, cast to its own type, and the clicked view. The index
 * and the target's runtime type must be paired by whoever builds the listener.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.Fragments.FragmentGeneralInstructions;
import com.app.EdugorillaTest1.Fragments.PlansFragment;
import com.app.EdugorillaTest1.Fragments.ScoreBoardSummary;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

/** Forwards a click to the handler selected by {@code handlerIndex}. */
public final class BoughtViewHolderClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;

    public BoughtViewHolderClickDispatcher(Object target, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns straight after its call, so exactly one handler runs per click.
        switch (this.handlerIndex) {
            case 0:
                BoughtAdapter.BoughtViewHolder.onItemClick((BoughtAdapter.BoughtViewHolder)this.target, view);
                return;
            case 1:
                EbookAdapter.dispatchItemClick((EbookAdapter)this.target, view);
                return;
            case 2:
                FragmentGeneralInstructions.onProceedClick((FragmentGeneralInstructions)this.target, view);
                return;
            case 3:
                PlansFragment.dismissDialog((Dialog)this.target, view);
                return;
            case 4:
                ScoreBoardSummary.onPrimaryButtonClick((ScoreBoardSummary)this.target, view);
                return;
            case 5:
                Utils.dismissSnackbar((Snackbar)this.target, view);
                return;
            // Index 6 and any value outside 0 to 5 go to ChallengeFragment.i.
            default:
                ChallengeFragment.i((ChallengeFragment)this.target, view);
                return;
        }
    }
}
