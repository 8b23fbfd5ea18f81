/*
 * Forwards a swipe-to-refresh event to EbookActivity and a success callback to
 * PhoneVerificationActivity, casting the stored activity for each.
 */
package com.app.EdugorillaTest1.Views;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jb.f_2;

public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener, f_2 {

    public final Object activity;

    public RefreshCallback(androidx.appcompat.app.e_2 examsActivity) {
        this.activity = examsActivity;
    }

    @Override
    public void onRefresh() {
        EbookActivity.loadEbooksData( (EbookActivity)this.activity); }

    @Override
    public void onSuccess(Object obj) {
        // Void has no instances, so this cast succeeds only when obj is null; any other value
        // throws ClassCastException.
        PhoneVerificationActivity.onRetrieverStarted((PhoneVerificationActivity)this.activity, (Void)obj);
    }
}
