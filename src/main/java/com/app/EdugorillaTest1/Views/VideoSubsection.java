/*
 * Lists the folders of a video course package: it titles the screen from the "package_name" extra
 * and hands the raw "video_data" JSON to a shared helper, which builds the folder list into the
 * recycler view.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.R;

/**
 * The folders of a video course package ("video_data", titled "package_name"); tapping a folder
 * opens its lectures.
 */
public class VideoSubsection extends EduGorillaBaseAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_subsection);
        ((TextView) findViewById(R.id.tv_video_subsection_title)).setText(getIntent().getStringExtra("package_name"));
        // The back icon goes through a click router that calls back into this activity.
        findViewById(R.id.iv_video_subsection_back).setOnClickListener(new MultiActionClickRouter(this, 10));
        RecyclerView rv_video_subsections = findViewById(R.id.rv_video_subsections);
        // The helper gets the JSON string unparsed and sets up the recycler view itself. This
        // screen sets no adapter or layout manager of its own.
        CommonMethods.populateVideoSubSectionData(getIntent().getStringExtra("video_data"), rv_video_subsections, this);
    }

    public static void onBackClick(VideoSubsection activity, View view) {
        activity.finish();
    }
}
