/*
 * Routes a click to one of eight static handlers chosen by a stored index, covering e-book, video
 * course, instruction dialog, dashboard and payment screens as well as two Stripe library classes.
 * Each case casts the stored target and argument to the exact pair its handler takes and forwards
 * the clicked view. Case 6 differs in roles: the target is a ThreeDS2Button and the argument is
 * the ChallengeActivity.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.GeneralInstructionDialog;
import com.app.EdugorillaTest1.Modals.MultipleVideoCoursesModal;
import com.app.EdugorillaTest1.Modals.TestModals.EbookModal;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.PaymentActivity;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.AddPaymentMethodListAdapter;

/** Forwards a click to the handler selected by {@code handlerIndex}. */
public final class EbookPaymentClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;
    public final Object argument;

    /**
     * Because both objects are kept as Object, a listener built with the wrong pair for its index
     * fails with ClassCastException only when the view is clicked.
     */
    public EbookPaymentClickDispatcher(Object target, Object argument, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerIndex) {
            case 0:
                EbookAdapter.dispatchOpenPdfCardClick((EbookAdapter)this.target, (EbookModal)this.argument, view);
                return;
            case 1:
                MultipleVideoCoursesAdapter.handleItemClick((MultipleVideoCoursesAdapter)this.target, (MultipleVideoCoursesModal)this.argument, view);
                return;
            case 2:
                VideoCourseAdapter.downloadVideo((VideoCourseAdapter)this.target, (VideoCourseAdapter.VideoCourseLayoutViewHolder)this.argument, view);
                return;
            case 3:
                GeneralInstructionDialog.onCancelClick((GeneralInstructionDialog)this.target, (Dialog)this.argument, view);
                return;
            case 4:
                MainDashboard.logoutAndDismiss((MainDashboard)this.target, (CustomAlertDialog)this.argument, view);
                return;
            case 5:
                PaymentActivity.onSuccessDialogButtonClick((PaymentActivity)this.target, (Dialog)this.argument, view);
                return;
            // Unlike the other cases, the stored target here is the button and the argument is the
            // activity, matching the parameter order of ChallengeActivity.k.
            case 6:
                ChallengeActivity.k((ThreeDS2Button)this.target, (ChallengeActivity)this.argument, view);
                return;
            // Index 7 and any value outside 0 to 6 go to AddPaymentMethodListAdapter.b, with the
            // argument cast to a RecyclerView.ViewHolder.
            default:
                AddPaymentMethodListAdapter.b((AddPaymentMethodListAdapter)this.target, (RecyclerView.ViewHolder)this.argument, view);
                return;
        }
    }
}
