/*
 * Lists the downloaded videos of one video package from the local database. onCreate reads the
 * package id, image URI and name from the intent, binds the views and loads the list. onResume
 * reloads it, so the list is rebuilt each time the screen returns. getVideoLecturesData clears the
 * shared list and queries the package's rows in the download-finished state. It converts each row
 * into a VideoCourseModal for a new VideoCourseAdapter and fills the total and completed counters.
 */
package com.app.EdugorillaTest1.Views;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Adapter.VideoCourseAdapter;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Modals.DownloadedVideoCourseModal;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;
import com.app.EdugorillaTest1.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class DownloadedVideos extends EduGorillaBaseAppCompatActivity {

    public RecyclerView video_lecture_recycler_view;
    public TextView page_title;
    public ImageView close;
    public CardView toolbar;
    public VideoCourseAdapter video_course_adapter;
    public SwipeRefreshLayout swipe_refresh_layout;
    /**
     * Adapter data, rebuilt from videos_list on every load.
     */
    public ArrayList<VideoCourseModal> downloaded_videos_list;
    public List<DownloadedVideoCourseModal> videos_list;
    public ProgressDialog progress_dialog;
    /**
     * 0 when the intent carries no package id.
     */
    public int video_package_id;
    public CardView custom_image_card;
    public LinearLayout progress_layout;
    public String video_course_image_uri, video_package_name;


    // shows the finished downloads of the package from the local database
    private void getVideoLecturesData(int package_id) {
        if (progress_layout != null)
            progress_layout.setVisibility(View.VISIBLE);

        video_lecture_recycler_view.setVisibility(View.GONE);

        // Clearing first keeps the list from doubling, since this runs in both onCreate and
        // onResume.
        downloaded_videos_list.clear();
        video_lecture_recycler_view.setVisibility(View.GONE);

        // Only rows of this package whose download status equals C.KEY_VIDEO_DOWNLOAD_FINISHED are
        // returned.
        videos_list = EduGorillaDatabase.getDBInstance(this).dao().getVideoDetails(package_id, C.KEY_VIDEO_DOWNLOAD_FINISHED);

        // With no downloads the list stays hidden and the progress layout is hidden too.
        if (videos_list.size() != 0) {
            if (progress_layout != null)
                progress_layout.setVisibility(View.GONE);

            TextView total_classes, completed_classes;
            ImageView iv_custom;
            LinearLayout modules_completed_layout;
            // This local view shadows the custom_image_card field and is looked up again here.
            CardView custom_image_card;

            total_classes = findViewById(R.id.total_classes);
            iv_custom = findViewById(R.id.iv_custom);
            completed_classes = findViewById(R.id.completed_classes);
            modules_completed_layout = findViewById(R.id.modules_completed_layout);
            custom_image_card = findViewById(R.id.custom_image_card);

            total_classes.setText(String.valueOf(videos_list.size()));
            Glide.with(getApplicationContext()).load(video_course_image_uri).into(iv_custom);

            int temp = 0;
            if (videos_list.size() != 0) {

                for (int i = 0; i < videos_list.size(); i++) {

                    DownloadedVideoCourseModal videos = videos_list.get(i);

                    // Counts as completed each video whose start time is exactly 0; -1 and
                    // positive values are skipped.
                    if (videos.getVideoStartTime() != -1) {
                        if (videos.getVideoStartTime() == 0) {
                            temp++;
                        }
                    }
                    // Each row becomes a VideoCourseModal with its file size, offline status and
                    // local URI, plus the package name and image that all rows share.
                    downloaded_videos_list.add(new VideoCourseModal(videos.getVideoId(), videos.getVideoTitle(), videos.getVideoStartTime(), videos.getVideoDuration(), videos.getVideoPackageId(), true, videos.getVideoThumbnailUrl(), true, null, false, video_package_name, video_course_image_uri, videos.getOfflineVideoStatus(), videos.getVideoFileSizeKb(), videos.getVideoUri()));


                }

                // A new adapter is built on each load and replaces the one from the previous call.
                video_course_adapter = new VideoCourseAdapter(downloaded_videos_list, this, progress_dialog, true, false, video_lecture_recycler_view);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                video_lecture_recycler_view.setLayoutManager(layoutManager);
                video_lecture_recycler_view.setAdapter(video_course_adapter);

                custom_image_card.setVisibility(View.VISIBLE);
                modules_completed_layout.setVisibility(View.VISIBLE);
                video_lecture_recycler_view.setVisibility(View.VISIBLE);
                // The completed count gets a leading zero only when the list has 10 or more videos
                // and fewer than 10 are completed. So 12 videos with 3 at start time 0 show "03",
                // while 5 videos with 3 show "3".
                completed_classes.setText(videos_list.size() < 10 || temp >= 10 ? String.valueOf(temp) : "0" + temp);
            }


        } else if (progress_layout != null) {
            progress_layout.setVisibility(View.GONE);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_courses);

        video_lecture_recycler_view = findViewById(R.id.video_lecture_recycler_view);
        custom_image_card = findViewById(R.id.custom_image_card);
        swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout);
        page_title = findViewById(R.id.title_page);

        toolbar = findViewById(R.id.head2);
        toolbar.setVisibility(View.VISIBLE);
        progress_dialog = new ProgressDialog(this);
        progress_dialog.setMessage(getString(R.string.loading_please_wait));
        progress_layout = findViewById(R.id.ll_progress_layout);

        videos_list = new ArrayList<>();
        downloaded_videos_list = new ArrayList<>();

        close = findViewById(R.id.iv_close);

        video_package_id = getIntent().getIntExtra("video_package_id", 0);
        video_course_image_uri = getIntent().getStringExtra("video_course_image_uri");
        video_package_name = getIntent().getStringExtra("video_package_name");
        video_lecture_recycler_view.setLayoutManager(new LinearLayoutManager(this));

        // This first load runs before the title is set, and the onResume that follows loads the
        // same data again.
        getVideoLecturesData(video_package_id);
        page_title.setText(video_package_name);

        close.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();

        getVideoLecturesData(video_package_id);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Dismisses the progress dialog when the screen leaves view, so it does not stay showing.
        progress_dialog.dismiss();
    }

    /** Entry point for the click router classes: the close button's handler. */
    public static void handleBackClick(DownloadedVideos activity, View view) {
        activity.onBackPressed();
    }
}
