package com.app.EdugorillaTest1.Views;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.R;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Plays a video lecture full screen ("video_url"; a local file when "offline_videos"). Where the
 * lecture was left is kept under its lecture key (0.0 once it played to the end), and playback
 * resumes there.
 */
public class ShowEGUploadedVideoFullScreen extends EduGorillaBaseAppCompatActivity {

    private VideoView vv_lecture;
    private String progress_key;
    private boolean completed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_show_eg_uploaded_video_full_screen);
        progress_key = CommonMethods.generateVideoLectureKeyForSharedPreferences(getIntent().getIntExtra("video_course_id", 0), getIntent().getIntExtra("video_id", 0));
        vv_lecture = findViewById(R.id.vv_lecture);
        vv_lecture.setMediaController(new MediaController(this));
        vv_lecture.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
        vv_lecture.setOnPreparedListener(player -> {
            float start_time = Prefs.getPreferences().getFloat(progress_key, 0.0f);
            vv_lecture.seekTo((int) (start_time * 1000));
            vv_lecture.start();
        });
        vv_lecture.setOnCompletionListener(player -> {
            completed = true;
            Prefs.getPreferences().edit().putFloat(progress_key, 0.0f).apply();
            finish();
        });
        Toast toast = Toast.makeText(this, getString(R.string.loading_please_wait), Toast.LENGTH_LONG);
        toast.show();
        new Handler().postDelayed(new ToastRunnable(toast, 1), 2000);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!completed && vv_lecture.getCurrentPosition() > 0) {
            Prefs.getPreferences().edit().putFloat(progress_key, vv_lecture.getCurrentPosition() / 1000f).apply();
        }
        vv_lecture.pause();
    }

    public static void dismissToast(Toast toast) {
        toast.cancel();
    }
}
