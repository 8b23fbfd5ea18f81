/*
 * Reads the course ids from the feature status, then requests each course's details in parallel.
 * Each answer fills the slot at its index in a list of the same size. A shared pending counter
 * decides which answer is the last one. Only that last answer builds the grid and the slider, so
 * the courses keep the order of the ids whatever order the answers arrive in.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.EbookCourseAdapter;
import com.app.EdugorillaTest1.Adapter.ImageSliderAdapter;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.EbookCourseModal;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.databinding.FragmentMultipleEbookBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The dashboard's ebook tab when the exam has several ebook courses: a slider and a grid of the
 * courses listed in "ebook_course_ids" of the app feature status; tapping one opens its ebooks.
 */
public class EbookCourseFragment extends Fragment {

    private FragmentMultipleEbookBinding binding;
    private ApiInterface apiInterface;
    /**
     * Course ids in the order the feature status listed them; rebuilt on every load.
     */
    private ArrayList<Integer> course_ids = new ArrayList<>();
    /** The courses in the order of {@link #course_ids}; null until that course has answered. */
    private ArrayList<EbookCourseModal> courses = new ArrayList<>();
    /**
     * Course requests that have not answered yet; each answer, failed or not, counts it down by
     * one.
     */
    private int answers_pending;

    public EbookCourseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Tells the dashboard this tab exists, as every dashboard tab does.
        if (getActivity() instanceof MainDashboard) {
            ((MainDashboard) getActivity()).callBackFromFragmentOnAttach();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMultipleEbookBinding.inflate(inflater, container, false);
        // Two courses per row.
        binding.ebookPackagesRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Pull-to-refresh runs the whole load again, feature status included.
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadCourses);
        // Created before loadCourses, which uses it right away.
        apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        loadCourses();
        return binding.getRoot();
    }

    private void loadCourses() {
        apiInterface.getAppFeatureStatus(CommonMethods.getExamId(requireContext())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    Response model = ApiClient.getResponseModal(response.body());
                    JSONArray ids = new JSONObject(model.getResult().getData()).getJSONArray("ebook_course_ids");
                    course_ids = new ArrayList<>();
                    courses = new ArrayList<>();
                    for (int i = 0; i < ids.length(); i++) {
                        course_ids.add(ids.getInt(i));
                        // One null slot per id, so a late answer can set its own index directly.
                        courses.add(null);
                    }
                    // Set before any request is queued, so the counter starts at the full number
                    // of courses.
                    answers_pending = course_ids.size();
                    for (int i = 0; i < course_ids.size(); i++) {
                        loadCourse(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the feature status cannot be read, the refresh spinner is stopped and the
                    // grid is left as it was.
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * "ebook_course_details" of a course is [id, name, _, image url, ...], as for video courses.
     */
    private void loadCourse(int index) {
        apiInterface.getEbookCoursesList(course_ids.get(index)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    Response model = ApiClient.getResponseModal(response.body());
                    JSONArray details = new JSONObject(model.getResult().getData()).getJSONArray("ebook_course_details");
                    // The image URL uses optString, so a missing image gives an empty string
                    // instead of failing the whole course.
                    courses.set(index, new EbookCourseModal(details.getInt(0), details.getString(1), details.optString(3), 0, 0, null));
                } catch (Exception e) {
                    // A course that cannot be parsed keeps its null slot and is later left out of
                    // the grid.
                    e.printStackTrace();
                }
                onCourseLoaded();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed request still counts as an answer, or the counter would never reach
                // zero.
                onCourseLoaded();
            }
        });
    }

    private void onCourseLoaded() {
        // Only the last answer goes on: with 3 ids the counter goes 3, 2, 1, 0, and the third
        // answer builds the grid. Nothing is built once the fragment is detached.
        if (--answers_pending > 0 || !isAdded()) {
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // Drops courses that failed but keeps the id order: for ids [5, 8, 9] with 8 failing, the
        // grid shows 5 and then 9.
        ArrayList<EbookCourseModal> loaded = new ArrayList<>();
        for (EbookCourseModal course : courses) {
            if (course != null) {
                loaded.add(course);
            }
        }
        binding.ebookPackagesRecyclerView.setAdapter(new EbookCourseAdapter(getContext(), loaded));
        // The card is hidden when no course loaded.
        binding.ebookPackagesImageCard.setVisibility(loaded.isEmpty() ? View.GONE : View.VISIBLE);
        // The slider gets the same loaded courses in its third argument; the others are null.
        binding.sliderEbook.setSliderAdapter(new ImageSliderAdapter(getContext(), null, loaded, null, null));
    }
}
