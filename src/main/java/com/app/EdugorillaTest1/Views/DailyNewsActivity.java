/*
 * Shows the site's daily news page in a WebView with JavaScript on; the back icon closes the
 * screen through the static handler.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.R;

/**
 * Daily news: the site's daily news page ("/daily_news", the page the daily_news links open)
 * shown inside the app.
 */
public class DailyNewsActivity extends EduGorillaBaseAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_news);
        findViewById(R.id.iv_daily_news_back).setOnClickListener(new CourseBackClickListener(this, 5));
        WebView wv_daily_news = findViewById(R.id.wv_daily_news);
        wv_daily_news.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser.
        wv_daily_news.setWebViewClient(new WebViewClient());
        wv_daily_news.loadUrl(CommonMethods.getBaseUrl() + "/daily_news");
    }

    public static void onCloseClicked(DailyNewsActivity activity, View view) {
        activity.finish();
    }
}
