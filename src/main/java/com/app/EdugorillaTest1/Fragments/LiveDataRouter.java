package com.app.EdugorillaTest1.Fragments;

import androidx.lifecycle.Observer;

import com.app.EdugorillaTest1.Modals.TestModals.TestPercentageModel;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

public final class LiveDataRouter implements Observer {
    public final int kind;
    public final Object target;
    public LiveDataRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onChanged(Object obj) {
        // A kind that does not match the target's class throws ClassCastException on the first
        // emitted value, not when the observer is registered.
        switch (kind) {
            case 0: HomeFragment.handleNotificationSetup((HomeFragment) target, (TestPercentageModel) obj); break;
            case 1: PaymentSession.b((PaymentSession) target, (PaymentSessionViewModel.FetchCustomerResult) obj); break;
            case 2: GooglePayLauncherActivity.g((GooglePayLauncherActivity) target, (GooglePayLauncher.Result) obj); break;
            case 3: PaymentSheetActivity.v((PaymentSheetActivity) target, (PaymentSelection) obj); break;
            default: BaseSheetActivity.k((BaseSheetActivity) target, (PrimaryButton.State) obj); break;
        }
    }
}
