/*
 * First step of a two-step enquiry form. It requests the course list and the city list in
 * parallel, and each list is replaced only when its answer has a body. The course and enquiry
 * pickers write their choice both to their text views and to fields on the LeadsActivity host.
 * Continue checks the course first and then the query, and only then gives the city list to the
 * second step.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.L5AdapterClickDispatcher;
import com.app.EdugorillaTest1.Adapter.QueryDialog;
import com.app.EdugorillaTest1.CustomDialogs.CourseDialog;
import com.app.EdugorillaTest1.CustomDialogs.MultiTargetClickListener;
import com.app.EdugorillaTest1.Modals.CourseModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.LeadsActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * First step of the enquiry form: the course wanted (picked from the course list) and what the
 * enquiry is about. Continue opens the second step (city and study mode), which gets the city
 * list loaded here. The values are kept on the LeadsActivity host.
 */
public class FragmentLeadFormOne extends Fragment {

    /**
     * The host that keeps the form values across both steps (post_course, post_query).
     */
    private LeadsActivity leadsActivity;
    private TextView tv_lead_course;
    private TextView tv_lead_query;
    private ProgressBar pb_lead_form;
    /**
     * Empty until the course answer arrives, so the course search opened earlier has nothing to
     * list.
     */
    private ArrayList<CourseModal> courses = new ArrayList<>();
    private ArrayList<String> cities = new ArrayList<>();
    /**
     * Set only when the user picks a course; it, not post_course, decides whether Continue can go
     * on.
     */
    private boolean course_chosen = false;

    public FragmentLeadFormOne() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires a LeadsActivity host and throws a ClassCastException under any other
        // activity.
        leadsActivity = (LeadsActivity) getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lead_form_one, container, false);
        tv_lead_course = view.findViewById(R.id.tv_lead_course);
        tv_lead_query = view.findViewById(R.id.tv_lead_query);
        pb_lead_form = view.findViewById(R.id.pb_lead_form);
        Button btn_lead_continue = view.findViewById(R.id.btn_lead_continue);
        tv_lead_course.setOnClickListener(new BundleClickRouter(this, 1));
        tv_lead_query.setOnClickListener(new MultiTargetClickListener(this, 2));
        btn_lead_continue.setOnClickListener(new L5AdapterClickDispatcher(this, 2));
        // Both lists are requested again each time the view is created.
        loadLists();
        return view;
    }

    /**
     * The course file is a JSON list of {"id", "name"}; the city file a JSON list of city names.
     */
    private void loadLists() {
        // The progress bar tracks only the course request; the city request never changes it.
        pb_lead_form.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getCourse().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                pb_lead_form.setVisibility(View.GONE);
                // A null body leaves the current list in place.
                if (response.body() != null) {
                    courses = new Gson().fromJson(response.body(), new TypeToken<ArrayList<CourseModal>>() {
                    }.getType());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pb_lead_form.setVisibility(View.GONE);
            }
        });
        apiInterface.getCity().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (response.body() != null) {
                    // City names are plain strings, so they are parsed as a list of String.
                    cities = new Gson().fromJson(response.body(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /** Opens the course search. */
    public static void onFormViewClicked(FragmentLeadFormOne fragment, View view) {
        // The dialog gets the course list as it is at the moment it opens.
        new CourseDialog(fragment.courses, fragment.getContext(), new RoutingListener(fragment, 0)).popUp();
    }

    /** Opens the choice of what the enquiry is about. */
    public static void onViewClicked(FragmentLeadFormOne fragment, View view) {
        new QueryDialog(fragment.getContext(), new QueryAndResultRouter(fragment, 0)).show();
    }

    /**
     * Shows the course name, stores its id on the host and unlocks Continue.
     */
    public static void handleCourseSelected(FragmentLeadFormOne fragment, CourseModal course) {
        fragment.tv_lead_course.setText(course.getName());
        fragment.leadsActivity.post_course = course.getId();
        fragment.course_chosen = true;
    }

    public static void handleQuerySelected(FragmentLeadFormOne fragment, String query) {
        fragment.tv_lead_query.setText(query);
        fragment.leadsActivity.post_query = query;
    }

    public static void onContinueClick(FragmentLeadFormOne fragment, View view) {
        // Checks run in order: a missing course is reported before a missing query.
        if (!fragment.course_chosen) {
            Toast.makeText(fragment.getContext(), R.string.screens_lead_choose_course, Toast.LENGTH_SHORT).show();
        } else if (fragment.leadsActivity.post_query.isEmpty()) {
            Toast.makeText(fragment.getContext(), R.string.screens_lead_choose_query, Toast.LENGTH_SHORT).show();
        } else {
            // The second step gets the cities as loaded so far, with null as its second argument.
            fragment.leadsActivity.showFormTwo(FragmentLeadFormTwo.newInstance(fragment.cities, null));
        }
    }
}
