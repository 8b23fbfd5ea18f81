package com.app.EdugorillaTest1.Fragments;

import androidx.lifecycle.Observer;

import com.app.EdugorillaTest1.Modals.TestModals.TestPercentageModel;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.view.PaymentFlowActivity;

import mk.k_2;

public final class StateChangeRouter implements Observer {
    public final int kind;
    public final Object target;
    public StateChangeRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: HomeFragment.setQuizModel((HomeFragment) target, (TestPercentageModel) obj); break;
            case 1: PaymentSession.c((PaymentSession) target, (PaymentSessionViewModel.NetworkState) obj); break;
            case 2: PaymentOptionsActivity.u((PaymentOptionsActivity) target, (PaymentSelection) obj); break;
            // This branch casts the target to wk.l_2, not to PaymentSheetActivity, so the target
            // for kind 3 must be an instance of that type.
            case 3: PaymentSheetActivity.A((wk.l_2) target, (PaymentSheetViewState) obj); break;
            case 4: BaseSheetActivity.i((BaseSheetActivity) target, (Boolean) obj); break;
            default: PaymentFlowActivity.h((PaymentFlowActivity) target, (k_2) obj); break;
        }
    }
}
