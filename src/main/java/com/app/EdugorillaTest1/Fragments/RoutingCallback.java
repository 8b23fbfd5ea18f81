package com.app.EdugorillaTest1.Fragments;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

public final class RoutingCallback implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final int kind;
    public final Object target;
    public RoutingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onRefresh() {
        switch (kind) {
            case 0: EbookFragment.refreshEbooks((EbookFragment) target); break;
            default: MultipleVideoCourseFragment.refreshVideoCourses((MultipleVideoCourseFragment) target); break;
        }
    }
    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 2: DefaultPaymentSheetLauncher.a((PaymentSheetResultCallback) target, (PaymentSheetResult) obj); break;
            // Unlike the other branches, this calls an instance method directly on the cast target
            // instead of a static helper.
            default: ((DefaultFlowController) target).onPaymentResult$paymentsheet_release((PaymentResult) obj); break;
        }
    }
}
