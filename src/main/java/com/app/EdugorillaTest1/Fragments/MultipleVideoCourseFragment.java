/*
 * Takes the video course ids from the dashboard at attach, then requests each course's details in
 * parallel. Each answer is turned into a card model at its own index. A pending counter lets only
 * the last answer build the list, so cards keep the order of the ids. With no ids, the "no videos"
 * text shows at once and no request is made.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.MultipleVideoCoursesAdapter;
import com.app.EdugorillaTest1.Modals.MultipleVideoCoursesModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The dashboard's video tab when the exam has several video courses: one card per course id of
 * the dashboard's "video_course_ids"; tapping a card opens the course.
 */
public class MultipleVideoCourseFragment extends Fragment {

    private RecyclerView video_packages_recycler_view;
    private SwipeRefreshLayout swipe_refresh_layout;
    private LinearLayout progress_layout;
    private TextView tv_no_videos;
    private ApiInterface apiInterface;
    /**
     * The dashboard's own array, set at attach; it stays empty if the host is not MainDashboard.
     */
    private JSONArray course_ids = new JSONArray();
    /** The courses in the order of {@link #course_ids}; null until that course has answered. */
    private ArrayList<MultipleVideoCoursesModal> courses = new ArrayList<>();
    /**
     * Course requests not yet answered; every answer, failed or not, counts it down by one.
     */
    private int answers_pending;

    public MultipleVideoCourseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof MainDashboard) {
            // Read at attach, before onCreateView starts the first load.
            course_ids = ((MainDashboard) getActivity()).video_courses_array;
            ((MainDashboard) getActivity()).callBackFromFragmentOnAttach();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multiple_video_course, container, false);
        video_packages_recycler_view = view.findViewById(R.id.video_packages_recycler_view);
        swipe_refresh_layout = view.findViewById(R.id.swipe_refresh_layout);
        progress_layout = view.findViewById(R.id.ll_progress_layout);
        tv_no_videos = view.findViewById(R.id.tv_no_videos);
        video_packages_recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh goes through RoutingCallback with this fragment and code 1.
        swipe_refresh_layout.setOnRefreshListener(new RoutingCallback(this, 1));
        apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        loadCourses();
        return view;
    }

    /**
     * Lets code outside the fragment trigger a reload without access to the private method.
     */
    public static void refreshVideoCourses(MultipleVideoCourseFragment fragment) {
        fragment.loadCourses();
    }

    private void loadCourses() {
        // A fresh list each load, so cards from an earlier load never mix in.
        courses = new ArrayList<>();
        answers_pending = course_ids.length();
        // With no ids no answer would ever arrive to count down, so the empty state is shown here
        // directly.
        if (answers_pending == 0) {
            showCourses();
            return;
        }
        progress_layout.setVisibility(View.VISIBLE);
        for (int i = 0; i < course_ids.length(); i++) {
            // The null slot is added before its request, so the answer's courses.set(index) always
            // finds a position.
            courses.add(null);
            loadCourse(i);
        }
    }

    /**
     * "video_course_details" of a course is [id, name, _, image url, _, _, lectures, ...], as the
     * single-course tab reads it.
     */
    private void loadCourse(int index) {
        apiInterface.getVideoCoursesList(course_ids.optInt(index)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    Response model = ApiClient.getResponseModal(response.body());
                    JSONArray details = new JSONObject(model.getResult().getData()).getJSONArray("video_course_details");
                    JSONObject card = new JSONObject();
                    // Builds a JSON object with the field names MultipleVideoCoursesModal is
                    // parsed from, taken from the positions of the details array.
                    card.put("package_id", details.getInt(0));
                    card.put("video_package_name", details.getString(1));
                    card.put("video_package_image_url", details.getString(3));
                    // The lecture count is the length of element 6: a course with 12 lectures
                    // shows 12.
                    card.put("total_video_lectures", details.getJSONArray(6).length());
                    courses.set(index, new Gson().fromJson(card.toString(), MultipleVideoCoursesModal.class));
                } catch (Exception e) {
                    // A course that cannot be parsed keeps its null slot and is later left out of
                    // the list.
                    e.printStackTrace();
                }
                onCourseLoaded();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed request still counts as an answer, or the list would never be shown.
                onCourseLoaded();
            }
        });
    }

    private void onCourseLoaded() {
        // Only the last answer shows the list: with 2 ids the counter goes 2, 1, 0. Nothing is
        // shown once the fragment is detached.
        if (--answers_pending <= 0 && isAdded()) {
            showCourses();
        }
    }

    private void showCourses() {
        // Both the first-load progress layout and the pull-to-refresh spinner are cleared.
        progress_layout.setVisibility(View.GONE);
        swipe_refresh_layout.setRefreshing(false);
        ArrayList<MultipleVideoCoursesModal> loaded = new ArrayList<>();
        for (MultipleVideoCoursesModal course : courses) {
            if (course != null) {
                loaded.add(course);
            }
        }
        // The "no videos" text also shows when every course request failed.
        tv_no_videos.setVisibility(loaded.isEmpty() ? View.VISIBLE : View.GONE);
        // Cards keep the id order; failed courses are left out.
        video_packages_recycler_view.setAdapter(new MultipleVideoCoursesAdapter(getContext(), loaded, true));
    }
}
