/*
 * Shows the lectures of one video course as a list, optionally filtered to one folder. On every
 * resume it parses the course JSON from the intent again. It merges in each lecture's offline
 * download state from the local database and its saved playback position from preferences. Then it
 * refills the list that the adapter shares. The static activity_active flag is true only between
 * onResume and onStop. The progress dialog is shared with the adapter and is dismissed whenever
 * the screen stops.
 */
package com.app.EdugorillaTest1.Views;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.VideoCourseAdapter;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.TestModals.PdfViewModals;
import com.app.EdugorillaTest1.Modals.VideoAndOfflineStatusTuple;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;
import com.app.EdugorillaTest1.R;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The lectures of a video course ("video_data", the course answer of the server), or only those
 * of one of its folders ("video_sub_section_key", titled "video_sub_section_title"). Lectures
 * play, download and open their PDFs through VideoCourseAdapter.
 */
public class VideoCourse extends EduGorillaBaseAppCompatActivity {

    /** True while the screen is in front, so downloads finishing can refresh it. */
    public static boolean activity_active = false;
    private final ArrayList<VideoCourseModal> videos_list = new ArrayList<>();
    private VideoCourseAdapter video_course_adapter;
    private ProgressDialog progress_dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_course);
        // The back icon is handled through a click router that calls back into this activity.
        findViewById(R.id.iv_video_course_back).setOnClickListener(new LargeClickRouter(this, 12));
        progress_dialog = new ProgressDialog(this);
        progress_dialog.setMessage(getString(R.string.loading_please_wait));
        RecyclerView rv_video_lectures = findViewById(R.id.rv_video_lectures);
        rv_video_lectures.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same videos_list, so refilling it and calling
        // notifyDataSetChanged is how the list updates; the list must never be replaced by another
        // instance.
        video_course_adapter = new VideoCourseAdapter(videos_list, this, progress_dialog, true, true, rv_video_lectures);
        rv_video_lectures.setAdapter(video_course_adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before the lectures load, so work that checks it sees the screen as
        // active while the list is rebuilt.
        activity_active = true;
        // The list is rebuilt on every resume, so download states and resume positions changed
        // elsewhere show when the user returns.
        showLectures();
    }

    @Override
    public void onStop() {
        super.onStop();
        activity_active = false;
        // The dialog is dismissed on stop, so a dialog still showing from the adapter does not
        // stay attached to a screen the user has left.
        progress_dialog.dismiss();
    }

    public static void onBackClick(VideoCourse activity, View view) {
        activity.finish();
    }

    /**
     * video_course_details is [id, name, _, image url, _, _, lectures, purchased]; each lecture is
     * [id, title, duration, thumbnail url, unlocked, pdfs ([id, name] each), folder id].
     */
    private void showLectures() {
        // The list is cleared first, because showLectures runs on every resume and would otherwise
        // append duplicates.
        videos_list.clear();
        try {
            JSONArray course = new JSONObject(getIntent().getStringExtra("video_data")).getJSONArray("video_course_details");
            int course_id = course.getInt(0);
            ((TextView) findViewById(R.id.tv_video_course_title)).setText(getIntent().hasExtra("video_sub_section_title")
                    ? getIntent().getStringExtra("video_sub_section_title") : course.getString(1));
            // hasExtra decides filtering, not the value, because the default of 0 from getIntExtra
            // could otherwise be taken for a real folder id.
            boolean in_folder = getIntent().hasExtra("video_sub_section_key");
            int folder = getIntent().getIntExtra("video_sub_section_key", 0);
            HashMap<Integer, VideoAndOfflineStatusTuple> offline = new HashMap<>();
            // One query loads the offline state of the whole course into a map keyed by video id.
            // If two rows share an id, the later one wins.
            for (VideoAndOfflineStatusTuple tuple : EduGorillaDatabase.getDBInstance(this).dao().getVideoAndOfflineStatusFromVideoDetails(course_id)) {
                offline.put(tuple.video_id, tuple);
            }
            JSONArray lectures = course.getJSONArray(6);
            for (int i = 0; i < lectures.length(); i++) {
                JSONArray lecture = lectures.getJSONArray(i);
                // optInt returns 0 when the folder slot is missing or null. Such a lecture
                // therefore shows only for folder 0. For example, with folder 5, a lecture in
                // folder 7 is skipped.
                if (in_folder && lecture.optInt(6) != folder) {
                    continue;
                }
                int lecture_id = lecture.getInt(0);
                ArrayList<PdfViewModals> pdfs = new ArrayList<>();
                // A null PDF slot leaves the list empty, so the has-PDF flag passed below is
                // false.
                if (!lecture.isNull(5)) {
                    JSONArray pdf_info = lecture.getJSONArray(5);
                    for (int j = 0; j < pdf_info.length(); j++) {
                        // Each PDF entry is [id, name], and the name (index 1) is passed before
                        // the id (index 0).
                        pdfs.add(new PdfViewModals(pdf_info.getJSONArray(j).getString(1), pdf_info.getJSONArray(j).getString(0), lecture_id, course_id));
                    }
                }
                // The start time is -1.0 when no position was saved for this course and lecture
                // pair.
                float start_time = Prefs.getPreferences().getFloat(CommonMethods.generateVideoLectureKeyForSharedPreferences(course_id, lecture_id), -1.0f);
                // A lecture with no database row counts as not yet downloaded, with a null size
                // and a null uri.
                VideoAndOfflineStatusTuple tuple = offline.get(lecture_id);
                videos_list.add(new VideoCourseModal(lecture_id, lecture.getString(1), start_time, (float) lecture.getDouble(2), course_id,
                        lecture.getBoolean(4), lecture.getString(3), course.getBoolean(7), pdfs, !pdfs.isEmpty(), course.getString(1),
                        course.getString(3), tuple != null ? tuple.offline_download_status : C.KEY_VIDEO_DOWNLOAD_NOT_STARTED,
                        tuple != null ? tuple.video_file_size_kb : null, tuple != null ? tuple.video_uri : null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        video_course_adapter.notifyDataSetChanged();
        // The empty message shows when nothing parsed, or when no lecture is in the chosen folder.
        findViewById(R.id.tv_no_video_lectures).setVisibility(videos_list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
