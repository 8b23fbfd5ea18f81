/*
 * Loads the player page into a WebView with JavaScript and file access, with the window flagged
 * secure. It exposes a bridge that the page calls with positions and an end signal. Positions go
 * to Prefs under a key built from the course and video ids. The end signal stores 0, blocks later
 * writes and closes the screen.
 */
package com.app.EdugorillaTest1.Views;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.R;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;

/**
 * Plays a video lecture full screen: its player page ("video_url": the player link the server
 * answers, or the page VideoCourseAdapter writes for a downloaded lecture, a local file) in a
 * WebView. The page reports through the "Android" bridge where the lecture was left; it is kept
 * under the lecture's key (0.0 once it played to the end), which the lists show and the next
 * start resumes from.
 */
public class ShowEGUploadedVideoFullScreen extends EduGorillaBaseAppCompatActivity {

    private String progress_key;
    /**
     * Set once the lecture ends; from then on savePosition writes nothing, so a late position
     * report cannot overwrite the stored 0.
     */
    private boolean completed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_show_eg_uploaded_video_full_screen);
        progress_key = CommonMethods.generateVideoLectureKeyForSharedPreferences(getIntent().getIntExtra("video_course_id", 0), getIntent().getIntExtra("video_id", 0));
        String video_url = getIntent().getStringExtra("video_url");
        WebView wv_lecture = findViewById(R.id.wv_lecture);
        WebSettings settings = wv_lecture.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // A downloaded lecture's page plays the video file and shows the logo kept in the app's files.
        settings.setAllowFileAccess(true);
        wv_lecture.setWebViewClient(new WebViewClient());
        wv_lecture.addJavascriptInterface(new PlayerBridge(), "Android");
        // A bare path such as /data/.../lecture.html becomes a file: uri, while anything else,
        // such as an https link, loads as given; video_url must be present.
        wv_lecture.loadUrl(video_url.startsWith("/") ? Uri.fromFile(new File(video_url)).toString() : video_url);
        Toast toast = Toast.makeText(this, getString(R.string.loading_please_wait), Toast.LENGTH_LONG);
        toast.show();
        // The toast is handed to a runnable posted 2 seconds ahead; new Handler() uses the looper
        // of the thread running onCreate, the main one.
        new Handler().postDelayed(new ToastRunnable(toast, 1), 2000);
    }

    public static void dismissToast(Toast toast) {
        toast.cancel();
    }

    /** What the player page calls while the lecture plays. */
    public class PlayerBridge {

        /** The position reached, in seconds; 0 is kept only for a lecture played to the end. */
        @JavascriptInterface
        public void savePosition(float seconds) {
            if (!completed && seconds > 0) {
                // For example, 125.5 is stored as 125.5, while a report of 0 or less is dropped.
                Prefs.getPreferences().edit().putFloat(progress_key, seconds).apply();
            }
        }

        @JavascriptInterface
        public void ended() {
            completed = true;
            Prefs.getPreferences().edit().putFloat(progress_key, 0.0f).apply();
            // Bridge calls arrive on a WebView background thread, so finishing is posted to the UI
            // thread.
            runOnUiThread(ShowEGUploadedVideoFullScreen.this::finish);
        }
    }
}
