/*
 * Sets the title, enables scripts and DOM storage, loads the url extra, and ties a progress bar to
 * each page load.
 */
package com.app.EdugorillaTest1.Views;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.EdugorillaTest1.R;

/**
 * Shows a web page inside the app: the "url" extra, under the "title" extra. Links stay in the
 * screen; back first goes back through the visited pages.
 */
public class AppWebView extends EdugorillaAppCompatActivity {

    private WebView wv_app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_web_view);
        ((TextView) findViewById(R.id.tv_web_title)).setText(getIntent().getStringExtra("title"));
        ProgressBar pb_web = findViewById(R.id.pb_web);
        wv_app = findViewById(R.id.wv_app);
        // Pages that run scripts or use localStorage need these two settings, which WebView leaves
        // off by default.
        wv_app.getSettings().setJavaScriptEnabled(true);
        wv_app.getSettings().setDomStorageEnabled(true);
        // Any WebViewClient keeps clicked links inside this WebView. Its callbacks fire per page,
        // so the bar comes back on every link.
        wv_app.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pb_web.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pb_web.setVisibility(View.GONE);
            }
        });
        wv_app.loadUrl(getIntent().getStringExtra("url"));
        findViewById(R.id.iv_web_back).setOnClickListener(new CourseBackClickListener(this, 3));
    }

    @Override
    public void onBackPressed() {
        if (wv_app.canGoBack()) {
            wv_app.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The header icon takes the same path as the system back key.
     */
    public static void onViewClicked(AppWebView activity, View view) {
        activity.onBackPressed();
    }
}
