/*
 * Loads the site's calendar page for the current exam into a WebView with JavaScript on; the back
 * icon closes the screen through the static handler.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.R;

/**
 * The exam calendar (offered when the app feature status sets ft_exam_calendar): the site's
 * calendar page of the current exam shown inside the app.
 */
public class ExamCalendarActivity extends EduGorillaBaseAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_calendar);
        findViewById(R.id.iv_exam_calendar_back).setOnClickListener(new CustomDialogClickRouter(this, 3));
        WebView wv_exam_calendar = findViewById(R.id.wv_exam_calendar);
        wv_exam_calendar.getSettings().setJavaScriptEnabled(true);
        wv_exam_calendar.setWebViewClient(new WebViewClient());
        // The exam id is read once, at creation: id 12 gives the base URL followed by
        // "/exam_calendar/12". Choosing another exam later does not reload this page.
        wv_exam_calendar.loadUrl(CommonMethods.getBaseUrl() + "/exam_calendar/" + CommonMethods.getExamId(this));
    }

    public static void onBackClick(ExamCalendarActivity activity, View view) {
        activity.finish();
    }
}
