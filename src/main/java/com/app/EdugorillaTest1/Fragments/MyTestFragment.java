/*
 * Lists the current exam's test series as swipeable tabs, one page of test groups per series.
 * loadTestSeries fetches the series, then calls loadTests once per series; each answer lands in
 * tests at its series index and counts down answers_pending. onTestsLoaded builds every page only
 * after the last answer, whatever order the answers come in. showChosenSeries then moves to the
 * page stored under "position", both then and on every onResume. showAllTests loads the top-level
 * catalogue into a child fragment.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.DashBoardAdapter;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.L3;
import com.app.EdugorillaTest1.Modals.L3Obj;
import com.app.EdugorillaTest1.Modals.L4;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.SearchActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The dashboard's tests tab: one page per test series (L3) of the current exam, each listing its
 * test groups and tests. The page of the series picked on the home tab ("progress_postion") is
 * shown first. Above them, "all tests" opens the whole catalogue and "search" the exam search.
 */
public class MyTestFragment extends Fragment {

    private TabLayout tabs_my_test;
    private ViewPager pager_my_test;
    private LinearLayout progress_layout;
    private TextView tv_no_tests;
    private ArrayList<L3> series = new ArrayList<>();
    /** The tests of each series, in the order of {@link #series}; null until its answer arrives. */
    private ArrayList<ArrayList<L4>> tests = new ArrayList<>();
    private int answers_pending;

    public MyTestFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a MainDashboard host is told of the attach; any other host gets no callback.
        if (getActivity() instanceof MainDashboard) {
            ((MainDashboard) getActivity()).callBackFromFragmentOnAttach();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_test, container, false);
        tabs_my_test = view.findViewById(R.id.tabs_my_test);
        pager_my_test = view.findViewById(R.id.pager_my_test);
        progress_layout = view.findViewById(R.id.ll_progress_layout);
        tv_no_tests = view.findViewById(R.id.tv_no_tests);
        view.findViewById(R.id.btn_all_tests).setOnClickListener(this::showAllTests);
        view.findViewById(R.id.btn_search_tests).setOnClickListener(v -> startActivity(new Intent(getContext(), SearchActivity.class)));
        // Starts loading as soon as the views are found, because every callback writes to these
        // views.
        loadTestSeries();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the tab, so a series picked on the home tab meanwhile is shown;
        // before the pages exist it returns at once.
        showChosenSeries();
    }

    /** Shows the whole catalogue: TestsFragment opens it in TestListActivity with the categories. */
    private void showAllTests(View view) {
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getL0().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response model = ApiClient.getResponseModal(response.body());
                // The guard runs before anything else, so a catalogue that answers after the
                // fragment is detached is dropped instead of touching the child manager.
                if (!isAdded() || !model.getStatus() || model.getResult() == null || model.getResult().getData() == null) {
                    return;
                }
                Data data = new Gson().fromJson(model.getResult().getData(), Data.class);
                // Each tap replaces the fragment in fl_all_tests, so only one catalogue fragment
                // is ever in that container.
                getChildFragmentManager().beginTransaction().replace(R.id.fl_all_tests, TestsFragment.newInstance(data)).commit();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(), getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadTestSeries() {
        progress_layout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getL3(CommonMethods.getExamId(requireContext())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response model = ApiClient.getResponseModal(response.body());
                // A failed status, a missing result or missing data all end in the empty-state
                // text rather than an endless spinner.
                if (!isAdded() || !model.getStatus() || model.getResult() == null || model.getResult().getData() == null) {
                    showNoTests();
                    return;
                }
                L3Obj l3Obj = new Gson().fromJson(model.getResult().getData(), L3Obj.class);
                if (l3Obj.getL3() == null || l3Obj.getL3().isEmpty()) {
                    showNoTests();
                    return;
                }
                // The fields are replaced, not appended to, so a later reload starts with a fresh
                // list and counter.
                series = l3Obj.getL3();
                tests = new ArrayList<>();
                // Set before any request goes out, so a fast first answer cannot bring the counter
                // to zero early.
                answers_pending = series.size();
                for (int i = 0; i < series.size(); i++) {
                    // A null slot per series lets set(index) place each answer in series order,
                    // e.g. series 2 answering before series 0.
                    tests.add(null);
                    loadTests(apiInterface, i);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showNoTests();
            }
        });
    }

    /** Fetches the test groups of one series from its url; groups without tests are left out. */
    private void loadTests(ApiInterface apiInterface, int index) {
        apiInterface.makeGetRequest(series.get(index).getUrl()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                ArrayList<L4> groups = new ArrayList<>();
                try {
                    Response model = ApiClient.getResponseModal(response.body());
                    // Any failure here (no body, no result, bad JSON) is caught; groups then keeps
                    // whatever was parsed before the failure, possibly nothing.
                    JSONArray jsonArray = new JSONArray(model.getResult().getData());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        L4 l4 = new Gson().fromJson(jsonArray.get(i).toString(), L4.class);
                        // Only groups with at least one L5 test are kept, so a series can end with
                        // an empty page.
                        if (!l4.getL5().isEmpty()) {
                            groups.add(l4);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tests.set(index, groups);
                onTestsLoaded();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed series still fills its slot and counts down, so one bad url cannot keep
                // the pages from being built.
                tests.set(index, new ArrayList<>());
                onTestsLoaded();
            }
        });
    }

    /** Builds the pages once every series has answered, so the pages keep the series order. */
    private void onTestsLoaded() {
        // The decrement comes first, so it happens even when the fragment is detached. With 3
        // series the counter goes 3→2→1→0, and only the third answer gets past this line.
        if (--answers_pending > 0 || !isAdded()) {
            return;
        }
        progress_layout.setVisibility(View.GONE);
        DashBoardAdapter adapter = new DashBoardAdapter(getChildFragmentManager());
        for (int i = 0; i < series.size(); i++) {
            MyTest_frag1 page = new MyTest_frag1(tests.get(i));
            Bundle args = new Bundle();
            // The page gets the series id under "id" along with its own list of groups; the tab
            // title is the series name.
            args.putSerializable("id", series.get(i).getId());
            page.setArguments(args);
            adapter.addFragment(page, series.get(i).getName());
        }
        pager_my_test.setAdapter(adapter);
        tabs_my_test.setupWithViewPager(pager_my_test);
        // Called here as well as in onResume, because the pages may be built after the fragment
        // has already resumed.
        showChosenSeries();
    }

    /** Opens the page of the series whose card was tapped on the home tab. */
    private void showChosenSeries() {
        if (pager_my_test == null || pager_my_test.getAdapter() == null) {
            return;
        }
        int position = requireContext().getSharedPreferences("progress_postion", Context.MODE_PRIVATE).getInt("position", 0);
        // Only the upper bound is checked. A stored 3 with only two pages leaves the pager where
        // it is.
        if (position < pager_my_test.getAdapter().getCount()) {
            pager_my_test.setCurrentItem(position);
        }
    }

    private void showNoTests() {
        if (isAdded()) {
            progress_layout.setVisibility(View.GONE);
            tv_no_tests.setVisibility(View.VISIBLE);
        }
    }
}
