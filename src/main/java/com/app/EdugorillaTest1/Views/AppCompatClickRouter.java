/*
 * Dispatches view clicks for ten screens through one listener type, and the id chosen at
 * construction decides which static handler runs. The constructor takes an AppCompatActivity, but
 * each case narrows it to a specific class. The id must therefore match the concrete activity
 * passed in, or the click throws ClassCastException.
 */
package com.app.EdugorillaTest1.Views;

import androidx.appcompat.app.AppCompatActivity;

public final class AppCompatClickRouter implements android.view.View.OnClickListener {
    /**
     * Typed as Object, although the constructor only accepts an AppCompatActivity, and the
     * per-case casts rely on that.
     */
    public final Object target;
    public final int id;

    public AppCompatClickRouter(AppCompatActivity target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (id) {
            case 0:
                ActivityAnswers.onPreviousClick(((ActivityAnswers) target), view);
                break;
            case 1:
                CartActivity.onStripeButtonClick(((CartActivity) target), view);
                break;
            case 2:
                CoiView.onActionClick(((CoiView) target), view);
                break;
            case 3:
                L4Activity.onCloseClick(((L4Activity) target), view);
                break;
            case 4:
                MainDashboard.openDownloads(((MainDashboard) target), view);
                break;
            case 5:
                MainTestEngine.onSubmitClick(((MainTestEngine) target), view);
                break;
            case 6:
                MyDownloadActivity.onBackClicked(((MyDownloadActivity) target), view);
                break;
            case 7:
                PdfListActivity.onCloseButtonClick(((PdfListActivity) target), view);
                break;
            case 8:
                QuizAnswerActivity.handlePreviousClick(((QuizAnswerActivity) target), view);
                break;
            // Any id outside 0 to 8 lands here and expects a TestListActivity target.
            default:
                TestListActivity.forwardL2Click(((TestListActivity) target), view);
                break;
        }
    }
}
