/*
 * Lists, from the local database only, the video courses of one exam that have at least one fully
 * downloaded lecture. onResume runs the query each time. Each row is turned into a
 * MultipleVideoCoursesModal through a Gson JsonObject, and the list goes to
 * MultipleVideoCoursesAdapter. The empty text shows when no row comes back.
 */
package com.app.EdugorillaTest1.Views;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.MultipleVideoCoursesAdapter;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Modals.MultipleVideoCoursesModal;
import com.app.EdugorillaTest1.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * The downloaded video courses of one exam (extras "L2_ID", "L2_NAME"); tapping a course opens
 * its downloaded lectures, played offline.
 */
public class MultipleDownloadedVideoCourse extends EduGorillaBaseAppCompatActivity {

    private RecyclerView rv_downloaded_courses;
    /**
     * The exam id the query filters on; 0 when the extra is missing.
     */
    private int l2_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_downloaded_video_course);
        l2_id = getIntent().getIntExtra("L2_ID", 0);
        ((TextView) findViewById(R.id.tv_downloaded_courses_title)).setText(getIntent().getStringExtra("L2_NAME"));
        rv_downloaded_courses = findViewById(R.id.rv_downloaded_courses);
        rv_downloaded_courses.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.iv_downloaded_courses_back).setOnClickListener(new CourseBackClickListener(this, 10));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying on every resume means changes made to the downloads on other screens show when
        // the user returns.
        ArrayList<MultipleVideoCoursesModal> courses = loadDownloadedCourses();
        rv_downloaded_courses.setAdapter(new MultipleVideoCoursesAdapter(this, courses, false));
        findViewById(R.id.tv_no_downloaded_courses).setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public static void onBackClicked(MultipleDownloadedVideoCourse activity, View view) {
        activity.finish();
    }

    /** One card per course of the exam, counting its fully downloaded lectures. */
    private ArrayList<MultipleVideoCoursesModal> loadDownloadedCourses() {
        ArrayList<MultipleVideoCoursesModal> courses = new ArrayList<>();
        // The inner join with the status filter drops courses that have no finished lecture, and
        // COUNT counts only finished ones. For example, a course with 5 lectures of which 2 are
        // finished gives one row with count 2, while a course with none finished gives no row.
        String sql = "SELECT video_course_details.video_course_id, video_course_details.course_name,"
                + " video_course_details.course_image_uri, COUNT(video_details.video_id) FROM video_course_details"
                + " INNER JOIN video_details ON video_details.video_course_id = video_course_details.video_course_id"
                + " WHERE video_course_details.exam_id = ? AND video_details.offline_download_status = ?"
                + " GROUP BY video_course_details.video_course_id";
        Gson gson = new Gson();
        // The two ? placeholders are bound in order: the exam id, then
        // C.KEY_VIDEO_DOWNLOAD_FINISHED. try-with-resources closes the cursor even if building a
        // row throws.
        try (Cursor cursor = EduGorillaDatabase.getDBInstance(this).getOpenHelper().getReadableDatabase()
                .query(sql, new Object[]{l2_id, C.KEY_VIDEO_DOWNLOAD_FINISHED})) {
            while (cursor.moveToNext()) {
                // Gson maps these keys onto MultipleVideoCoursesModal's fields by name, so the
                // keys must match those field names exactly.
                JsonObject card = new JsonObject();
                card.addProperty("package_id", cursor.getInt(0));
                card.addProperty("video_package_name", cursor.getString(1));
                card.addProperty("video_package_image_url", cursor.getString(2));
                card.addProperty("total_video_lectures", cursor.getInt(3));
                courses.add(gson.fromJson(card, MultipleVideoCoursesModal.class));
            }
        }
        return courses;
    }
}
