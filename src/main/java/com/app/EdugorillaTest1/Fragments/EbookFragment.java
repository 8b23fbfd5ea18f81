/*
 * Looks up the single ebook course id from the feature status on first load, keeps it, and from
 * then on passes it to EbookHelperClass. That helper fills the recycler view, the course image and
 * the progress views given to it. Every resume reloads, so returning to the tab refreshes the
 * list.
 */
package com.app.EdugorillaTest1.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.EbookHelperClass;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.google.android.material.card.MaterialCardView;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The dashboard's ebook tab when the exam has a single ebook course: the ebooks of that course,
 * whose id is the only entry of "ebook_course_ids" in the app feature status.
 */
public class EbookFragment extends Fragment {

    private LinearLayout progress_layout;
    private SwipeRefreshLayout swipe_refresh_layout;
    private MaterialCardView ebook_packages_image_card;
    private RecyclerView ebooks_recycler_view;
    private ImageView ic_course_image;
    private ProgressDialog progress_dialog;
    /**
     * Null until the feature status has named a course; after that it is reused for the life of
     * the fragment.
     */
    private Integer ebook_course_id;

    public EbookFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof MainDashboard) {
            ((MainDashboard) getActivity()).callBackFromFragmentOnAttach();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ebook, container, false);
        progress_layout = view.findViewById(R.id.ll_progress_layout);
        swipe_refresh_layout = view.findViewById(R.id.swipe_refresh_layout);
        ebook_packages_image_card = view.findViewById(R.id.ebook_packages_image_card);
        ebooks_recycler_view = view.findViewById(R.id.ebooks_recycler_view);
        ic_course_image = view.findViewById(R.id.ic_course_image);
        // Handed to EbookHelperClass and dismissed in onStop.
        progress_dialog = new ProgressDialog(getContext());
        ebooks_recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        swipe_refresh_layout.setOnRefreshListener(new RoutingCallback(this, 0));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on each resume refreshes the list whenever the tab comes back into view.
        loadEbooks();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the dialog when the fragment stops, so it does not stay on screen after the
        // screen is left.
        progress_dialog.dismiss();
    }

    /**
     * Lets code outside the fragment trigger a reload without access to the private method.
     */
    public static void refreshEbooks(EbookFragment fragment) {
        fragment.loadEbooks();
    }

    /** Looks up the course id once, then lets EbookHelperClass load and show its ebooks. */
    private void loadEbooks() {
        if (ebook_course_id != null) {
            // The application context is passed, so the helper does not hold on to the activity.
            EbookHelperClass.getEbooksData(ebook_course_id, progress_layout, swipe_refresh_layout, requireContext().getApplicationContext(), ebook_packages_image_card, ebooks_recycler_view, ic_course_image, progress_dialog);
            return;
        }
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getAppFeatureStatus(CommonMethods.getExamId(requireContext())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // The spinner is stopped on every answer, whether or not a course id was found.
                swipe_refresh_layout.setRefreshing(false);
                try {
                    Response model = ApiClient.getResponseModal(response.body());
                    JSONArray ids = new JSONObject(model.getResult().getData()).getJSONArray("ebook_course_ids");
                    // Only the first id is used, and only while the fragment is still added.
                    if (ids.length() > 0 && isAdded()) {
                        ebook_course_id = ids.getInt(0);
                        // Calling again now takes the cached branch above and loads the ebooks.
                        loadEbooks();
                    }
                } catch (Exception e) {
                    // The id stays null, so the next resume or refresh asks the feature status
                    // again.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                swipe_refresh_layout.setRefreshing(false);
            }
        });
    }
}
