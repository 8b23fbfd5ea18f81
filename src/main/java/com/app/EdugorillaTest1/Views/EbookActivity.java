/*
 * Shows the e-books of one course. onCreate binds the views and reads the course id and name from
 * the intent. The list itself is loaded by EbookHelperClass in onResume and on each
 * swipe-to-refresh, both through loadEbooks. A back press returns to the main dashboard when a
 * preference flag marks the screen as opened from a deep link.
 */
package com.app.EdugorillaTest1.Views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Helpers.EbookHelperClass;
import com.app.EdugorillaTest1.R;
import com.google.android.material.card.MaterialCardView;
import com.pixplicity.easyprefs.library.Prefs;

public class EbookActivity extends AppCompatActivity {

    public ImageView iv_close_ebooks, ic_course_image;
    public SwipeRefreshLayout swipe_refresh_layout;
    public RecyclerView ebook_recycler_view;
    public ProgressDialog progress_dialog;
    public MaterialCardView ebook_courses_image_card;
    public int ebook_course_id;
    public String ebook_course_url;
    public LinearLayout progress_layout;

    private void loadEbooks() {
        // Hands the course id and all the views to EbookHelperClass, which fills the list; it
        // passes the application context rather than the activity.
        EbookHelperClass.getEbooksData(ebook_course_id, progress_layout, swipe_refresh_layout, getApplicationContext(), ebook_courses_image_card, ebook_recycler_view, ic_course_image, progress_dialog);
    }
    @Override
    public void onBackPressed() {
        SharedPreferences sp = Prefs.getPreferences();
        boolean is_ebook_deep_link = sp.getBoolean("is_ebook_from_deep_link",false);
        // The flag is removed after use, so only the first back press after a deep-linked open
        // starts MainDashboard. super.onBackPressed then closes this screen either way.
        if(is_ebook_deep_link){
            Intent intent = new Intent(this, MainDashboard.class);
            startActivity(intent);
            Prefs.remove("is_ebook_from_deep_link");
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook);

        ebook_recycler_view = findViewById(R.id.ebooks_recycler_view);
        iv_close_ebooks = findViewById(R.id.close_ebooks);
        swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout);

        progress_dialog = new ProgressDialog(this);
        progress_layout = findViewById(R.id.ll_progress_layout);

        ebook_course_url = getIntent().getStringExtra("ebook_course_url");
        ic_course_image = findViewById(R.id.ic_course_image);
        ebook_courses_image_card = findViewById(R.id.ebook_packages_image_card);

        TextView course_name = findViewById(R.id.course_name);


        // 0 when the intent has no course id.
        ebook_course_id = getIntent().getIntExtra("ebook_course_id", 0);
        course_name.setText(getIntent().getStringExtra("ebook_course_name"));
        ebook_recycler_view = findViewById(R.id.ebooks_recycler_view);
        ebook_recycler_view.setLayoutManager(new LinearLayoutManager(this));

        iv_close_ebooks.setOnClickListener(view -> onBackPressed());

        // Pulling down reloads through the same path as onResume.
        swipe_refresh_layout.setOnRefreshListener(() -> loadEbooks());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loading here rather than in onCreate refreshes the list every time the screen comes back
        // to the foreground.
        loadEbooks();

    }

    @Override
    public void onStop() {
        super.onStop();
        progress_dialog.dismiss();
    }

    /* Entry points for the router and listener classes: the screen's own handlers. */
    public static void handleBackClick(EbookActivity activity, android.view.View view) {
        activity.onBackPressed();
    }

    /**
     * Lets other classes trigger a reload without access to the private loadEbooks.
     */
    public static void loadEbooksData(EbookActivity activity) {
        activity.loadEbooks();
    }
}
