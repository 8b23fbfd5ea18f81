/*
 * Hosts the two-step enquiry form. The first step goes into the container only on a fresh start,
 * and showFormTwo swaps in the second step on the back stack. Both steps read and write the public
 * fields, which last as long as this activity instance.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.Fragments.FragmentLeadFormOne;
import com.app.EdugorillaTest1.R;

/**
 * The enquiry (leads) form in two steps, FragmentLeadFormOne then FragmentLeadFormTwo; the steps
 * keep the answers in the public fields here, and the second step submits them.
 */
public class LeadsActivity extends EduGorillaBaseAppCompatActivity {

    /** Id of the chosen course. */
    public int post_course;
    /** The enquiry topics, comma-separated. */
    public String post_query = "";
    /**
     * post_city and post_studymode start as null, unlike post_query, which starts empty.
     */
    public String post_city;
    public String post_studymode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leads);
        findViewById(R.id.iv_leads_back).setOnClickListener(new CourseBackClickListener(this, 8));
        // After recreation the fragment manager restores the step already shown, so adding it
        // again would stack a second form.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_leads_container, new FragmentLeadFormOne()).commit();
        }
    }

    /** Back from the second step returns to the first one. */
    public void showFormTwo(Fragment formTwo) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_leads_container, formTwo).addToBackStack(null).commit();
    }

    public static void onViewClicked(LeadsActivity activity, View view) {
        activity.onBackPressed();
    }
}
