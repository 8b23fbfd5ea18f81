/*
 * Wraps one activity and forwards three kinds of callback to static handlers on three activity
 * classes. Failures go to the verification screen, language list clicks go to the language screen,
 * and refreshes go to the package screen. Each handler casts the wrapped activity to its own
 * class, so an instance suits only the callbacks whose cast matches its activity.
 */
package com.app.EdugorillaTest1.Views;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Adapter.LanguageAdapter;
import com.app.EdugorillaTest1.Modals.LanguageModal;

public final class LanguageCallbackHandler implements LanguageAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, jb.e_2 {
    public final Object activity;

    public LanguageCallbackHandler(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception it) {
        VerificationActivity.onSmsTimeout((VerificationActivity) activity, it);
    }

    @Override
    public void onItemClick(LanguageModal item) {
        LanguageActivity.onLanguageChosen((LanguageActivity) activity, item);
    }

    @Override
    public void onRefresh() {
        MyPackageActivity.refreshPackages((MyPackageActivity) activity);
    }
}
