/*
 * Adapts one activity reference to four callback interfaces, and each callback forwards to a
 * static method on a different activity class. The instance is built around one activity, and each
 * callback casts it to the class its handler expects. An instance therefore serves the callback
 * that matches the activity it was given, and any other callback throws ClassCastException.
 */
package com.app.EdugorillaTest1.Views;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Adapter.BuyPackageParentAdapter;
import com.app.EdugorillaTest1.Modals.AnswerGridItemModal;
import com.app.EdugorillaTest1.Modals.TestModals.BuyPackageParentModal;

public final class ActivityCallbackHandler implements AnswerGridItemModal.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, jb.e_2, BuyPackageParentAdapter.OnItemClickListener {
    /**
     * Stored as Object and cast in each callback, because the same field stands for four unrelated
     * activity types.
     */
    public final Object activity;

    public ActivityCallbackHandler(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception it) {
        PhoneVerificationActivity.onRetrieverFailed((PhoneVerificationActivity) activity, it);
    }

    @Override
    public void onItemClick(AnswerGridItemModal item) {
        ActivityAnswers.onGridItemClick((ActivityAnswers) activity, item);
    }

    @Override
    public void onItemClick(BuyPackageParentModal selectedPackage) {
        ActivationKeyActivity.selectPackageFromModal((ActivationKeyActivity) activity, selectedPackage);
    }

    @Override
    public void onRefresh() {
        ClassroomAssistanceActivity.refreshContent((ClassroomAssistanceActivity) activity);
    }
}
