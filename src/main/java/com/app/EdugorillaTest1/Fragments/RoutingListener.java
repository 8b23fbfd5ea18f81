package com.app.EdugorillaTest1.Fragments;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Adapter.CourseAdapter;
import com.app.EdugorillaTest1.CustomDialogs.ListDialog;
import com.app.EdugorillaTest1.Modals.CourseModal;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;

public final class RoutingListener implements CourseAdapter.CourseAdapterListener, ListDialog.ContactsAdapterListener2, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, ThreeDS2WebViewClient.OnHtmlSubmitListener {
    public final int kind;
    public final Object target;
    public RoutingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onCourseSelected(CourseModal obj) {
        FragmentLeadFormOne.handleCourseSelected((FragmentLeadFormOne) target, obj);
    }
    @Override
    public final void onContactSelected(String obj) {
        FragmentLeadFormTwo.showCity((FragmentLeadFormTwo) target, obj);
    }
    @Override
    public final void onRefresh() {
        VideoCourseFragment.refreshLectures((VideoCourseFragment) target);
    }
    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            // Kind 4 is the Google Pay launcher result; every other kind treats the target as a
            // PaymentSheetViewModel and passes the PaymentResult to its onPaymentResult.
            case 4: GooglePayLauncher.b((GooglePayLauncher.ResultCallback) target, (GooglePayLauncher.Result) obj); break;
            default: ((PaymentSheetViewModel) target).onPaymentResult((PaymentResult) obj); break;
        }
    }
    @Override
    public final void onHtmlSubmit(String obj) {
        ChallengeZoneWebView.a((ChallengeZoneWebView) target, obj);
    }
}
