/*
 * Shows the current exam's name as the title, then fills the screen from the launching Intent. A
 * detail url is loaded in the web view; otherwise the update list is drawn as cards in a linear
 * layout. Only the chosen view is made visible.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.ExamupdatesModel;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * About the current exam: either the exam's detail page ("exam_detail_url") in a web view, or
 * the exam updates ("exam_updates_list", title and description each) as cards.
 */
public class AboutExamActivity extends EduGorillaBaseAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_exam);
        ((TextView) findViewById(R.id.tv_about_exam_title)).setText(CommonMethods.getExamName(this));
        findViewById(R.id.iv_about_exam_back).setOnClickListener(new DialogAndListClickRouter(this, 1));

        String exam_detail_url = getIntent().getStringExtra("exam_detail_url");
        // The url takes precedence: when both extras are present, only the web page is shown.
        if (exam_detail_url != null) {
            WebView wv_about_exam = findViewById(R.id.wv_about_exam);
            wv_about_exam.setVisibility(View.VISIBLE);
            wv_about_exam.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps followed links inside this view instead of opening
            // another app.
            wv_about_exam.setWebViewClient(new WebViewClient());
            wv_about_exam.loadUrl(exam_detail_url);
        } else {
            // A missing extra yields null, which showExamUpdates handles.
            showExamUpdates((ArrayList<ExamupdatesModel>) getIntent().getSerializableExtra("exam_updates_list"));
        }
    }

    private void showExamUpdates(ArrayList<ExamupdatesModel> updates) {
        LinearLayout ll_exam_updates = findViewById(R.id.ll_exam_updates);
        ll_exam_updates.setVisibility(View.VISIBLE);
        // The container is already visible, so a null list leaves an empty area rather than
        // failing.
        if (updates == null) {
            return;
        }
        for (ExamupdatesModel update : updates) {
            // Each card is inflated without attaching and then added, so it keeps its own layout
            // params within the list.
            View card = LayoutInflater.from(this).inflate(R.layout.item_exam_update, ll_exam_updates, false);
            ((TextView) card.findViewById(R.id.tv_exam_update_title)).setText(update.getTitle());
            ((TextView) card.findViewById(R.id.tv_exam_update_description)).setText(update.getDescription());
            ll_exam_updates.addView(card);
        }
    }

    public static void onBackClick(AboutExamActivity activity, View view) {
        activity.finish();
    }
}
