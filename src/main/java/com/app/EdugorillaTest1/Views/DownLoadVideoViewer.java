package com.app.EdugorillaTest1.Views;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.R;

public class DownLoadVideoViewer extends AppCompatActivity {

    public String video_html_name;
    public WebView video_show_in_webView;
    public ProgressDialog progressDialog;

    private void videoOpenInWebView() {
        video_show_in_webView= findViewById(R.id.webView);
        String testStringg = Uri.fromFile(this.getFileStreamPath(video_html_name)).toString();

        // The settings, the client and the load run later, in a runnable posted to the view's
        // message queue on the UI thread.
        video_show_in_webView.post(() -> {
            WebSettings webSettings = video_show_in_webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowContentAccess(true);
            // The page itself may use file access, but scripts running from file URLs may not read
            // other file or universal URLs.
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            video_show_in_webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if(progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            });


            video_show_in_webView.loadUrl(testStringg);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_load_video_viewer);

        video_html_name = getIntent().getStringExtra("video_html_name");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading_please_wait));
        progressDialog.setIndeterminate(true);
        // Back cannot cancel the dialog, so in this file only onPageFinished dismisses it.
        progressDialog.setCancelable(false);

        videoOpenInWebView();
    }
}
