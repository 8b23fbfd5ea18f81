/*
 * Lists, from the local database, every exam that has at least one fully downloaded lecture in any
 * of its courses. The list is rebuilt on every resume and handed to L2ExamCourseAdapter. The
 * toolbar arrow and the back key both go through onBackPressed, which starts MainDashboard first
 * when this screen is the root of its task.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.L2ExamCourseAdapter;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Modals.L2ExamInfo;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * My downloads: the exams that have fully downloaded video lectures on the device; tapping one
 * opens its downloaded courses. Works without a connection.
 */
public class MyDownloadActivity extends EduGorillaBaseAppCompatActivity {

    private RecyclerView rv_downloads;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download);
        rv_downloads = findViewById(R.id.rv_downloads);
        rv_downloads.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.iv_downloads_back).setOnClickListener(new AppCompatClickRouter(this, 6));
    }

    @Override
    public void onResume() {
        super.onResume();
        ArrayList<L2ExamInfo> exams = loadExamsWithDownloads();
        rv_downloads.setAdapter(new L2ExamCourseAdapter(exams, this));
        findViewById(R.id.tv_no_downloads).setVisibility(exams.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The drawer closes the dashboard when it opens this screen, so back opens it again. */
    @Override
    public void onBackPressed() {
        // With no activity beneath this one, finishing alone would leave the task empty, so the
        // dashboard is started before finishing.
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainDashboard.class));
        }
        finish();
    }

    public static void onBackClicked(MyDownloadActivity activity, View view) {
        // Routed through onBackPressed so the toolbar arrow gets the same dashboard check as the
        // back key.
        activity.onBackPressed();
    }

    private ArrayList<L2ExamInfo> loadExamsWithDownloads() {
        ArrayList<L2ExamInfo> exams = new ArrayList<>();
        // DISTINCT is needed because the joins give one row per finished lecture. An exam whose
        // courses hold 3 finished lectures yields 3 joined rows but appears once. Exams with no
        // finished lecture drop out of the inner joins.
        String sql = "SELECT DISTINCT l2_info.exam_id, l2_info.exam_name FROM l2_info"
                + " INNER JOIN video_course_details ON video_course_details.exam_id = l2_info.exam_id"
                + " INNER JOIN video_details ON video_details.video_course_id = video_course_details.video_course_id"
                + " WHERE video_details.offline_download_status = ?";
        // The cursor is closed through try-with-resources; the one bound value is
        // C.KEY_VIDEO_DOWNLOAD_FINISHED.
        try (Cursor cursor = EduGorillaDatabase.getDBInstance(this).getOpenHelper().getReadableDatabase()
                .query(sql, new Object[]{C.KEY_VIDEO_DOWNLOAD_FINISHED})) {
            while (cursor.moveToNext()) {
                L2ExamInfo exam = new L2ExamInfo();
                exam.exam_id = cursor.getInt(0);
                exam.exam_name = cursor.getString(1);
                exams.add(exam);
            }
        }
        return exams;
    }
}
