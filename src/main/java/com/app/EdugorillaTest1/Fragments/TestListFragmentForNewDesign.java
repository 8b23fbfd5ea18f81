/*
 * Shows the exam category list in a three-column grid. onCreateView inflates the layout, binds its
 * views and starts a category request. A reply whose parsed data is null triggers a second request
 * with getClient(false), and either reply fills the grid with an L0AdapterForNewDesign built from
 * the categories. Every callback returns early once the fragment is detached, and the progress
 * layout is shown while a request is pending and hidden when its reply or failure arrives. The
 * add-exams text only shows a toast.
 */
package com.app.EdugorillaTest1.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.L0AdapterForNewDesign;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import com.google.gson.Gson;

public class TestListFragmentForNewDesign extends Fragment {

    /**
     * Bound fields are public because the generated binding class assigns them directly; they are
     * null until ButterKnife.bind runs.
     */
    @BindView(R.id.common_recyclerview)
    public RecyclerView common_recyclerview;
    /**
     * Replaced with a new adapter each time a reply yields category data.
     */
    private L0AdapterForNewDesign l0Adapter;
    @BindView(R.id.ll_progress_layout)
    public LinearLayout progress_layout;
    @BindView(R.id.add_exams)
    public TextView tv_add_exams;
    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public TestListFragmentForNewDesign() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_list, container, false);
        // Binding has to come before setAllExamsCateogry, which shows progress_layout at once and
        // would otherwise hit a null field.
        ButterKnife.bind(this, view);

        setAllExamsCateogry();
        tv_add_exams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only informs the user; this listener starts no request and changes no view.
                Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.select_exam_category_new_design), Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }




    /**
     * Shows the progress layout and requests the category list with getClient(true). A reply that
     * arrives after the fragment has left its screen is ignored, as the callbacks reach the
     * fragment's views and resources.
     */
    private void setAllExamsCateogry() {

        progress_layout.setVisibility(View.VISIBLE);
        // getClient(true) selects the client for the first attempt; the fallback in getExamData
        // uses getClient(false).
        ApiInterface client = ApiClient.getInstance().getClient(true).create(ApiInterface.class);
        Call<String> call = client.getL0();
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!isAdded()) return;

                progress_layout.setVisibility(View.GONE);
                Toast.makeText(getContext(), getString(R.string.could_not_reach_to_server), Toast.LENGTH_LONG).show();

                // Logs the failure; no retry is made from this path.
                Timber.e(t.getLocalizedMessage());


            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (!isAdded()) return;

                progress_layout.setVisibility(View.GONE);
                Gson jsonHelper = new Gson();
                // The raw string body is turned into a Response wrapper whose result holds the
                // category payload.
                Response dataResponse = ApiClient.getResponseModal(response.body());

                // If either level is missing there is no payload to parse, so the user sees a
                // network message and no fallback request is made.
                if (dataResponse.getResult() == null || dataResponse.getResult().getData() == null) {

                    Toast.makeText(getContext(), getResources().getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();

                }
                else {

                    // The payload is parsed by Gson into Data, whose getL0() supplies the
                    // adapter's items.
                    Data data = jsonHelper.fromJson(dataResponse.getResult().getData(), Data.class);
                    if (data != null) {
                        l0Adapter = new L0AdapterForNewDesign(data.getL0(), getContext());
                        progress_layout.setVisibility(View.GONE);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        // The list uses this three-column grid layout manager; each reply installs
                        // a fresh one.
                        common_recyclerview.setLayoutManager(new GridLayoutManager(getContext(),3));
                        common_recyclerview.setVisibility(View.VISIBLE);
                        common_recyclerview.setAdapter(l0Adapter);
                    }
                     else {
                        // Only a null Data after parsing leads to the second request; a missing
                        // result or payload already stopped earlier with a toast.
                        getExamData();
                    }
                }
            }
        });
    }




    /**
     * Repeats the category request with getClient(false). A successful reply is shown in the list
     * as the first request's would be; a false status shows the server's message.
     */
    @SuppressLint("SetTextI18n")
    private void getExamData() {

        // Progress is shown again because the first callback hid it before calling here.
        progress_layout.setVisibility(View.VISIBLE);
        ApiInterface client = ApiClient.getInstance().getClient(false).create(ApiInterface.class);

        Call<String> call = client.getL0();
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!isAdded()) return;
                progress_layout.setVisibility(View.GONE);
                Toast.makeText(getContext(), getString(R.string.could_not_reach_to_server), Toast.LENGTH_LONG).show();

                Timber.e(t.getLocalizedMessage());

            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (!isAdded()) return;

                progress_layout.setVisibility(View.GONE);
                Gson jsonHelper = new Gson();
                Response dataResponse = ApiClient.getResponseModal(response.body());

                // This path checks the status flag rather than a null result or payload; the
                // dialog's only button closes it.
                if (!dataResponse.getStatus()) {

                    final CustomAlertDialog alertDialog = new CustomAlertDialog(getContext());
                    alertDialog.setBody(dataResponse.getMsg());
                    alertDialog.setButton3(getString(R.string.dismiss), v -> alertDialog.dismiss());
                    alertDialog.show();
                } else {
                    Data data = jsonHelper.fromJson(dataResponse.getResult().getData(), Data.class);
                    // With null Data nothing is shown and no further request follows; the progress
                    // layout was already hidden above.
                    if (data != null) {
                        l0Adapter = new L0AdapterForNewDesign(data.getL0(), getContext());
                        common_recyclerview.setLayoutManager(new GridLayoutManager(getContext(),3));
                        common_recyclerview.setVisibility(View.VISIBLE);
                        common_recyclerview.setAdapter(l0Adapter);
                    }
                }

            }
        });
    }

}
