/*
 * Shows the user's attempted tests as a paged list that loads the next page when the user scrolls
 * to the end. onCreateView binds the views, makes a fresh list, wires the adapter and scroll
 * listener, shows or hides the leads card, and requests page 1. Reaching the last fully visible
 * row calls loadMore, which queues a null placeholder row, increments page and requests that page.
 * Each response turns rows into AttemptedModal entries appended to a list that the fragment and
 * adapter share. flagLoaded records whether any rows are shown, and reload() refetches only while
 * it is false.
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

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.AttemptedAdapter;
import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.CustomViews.CustomRecyclerView;
import com.app.EdugorillaTest1.Modals.AttemptedModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.LeadsActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import com.pixplicity.easyprefs.library.Prefs;

public class AssessmentFragment extends Fragment {
    @BindView(R.id.tv_empty)
    public TextView empty;
    @BindView(R.id.recyclerview)
    public CustomRecyclerView recyclerView;
    @BindView(R.id.car_view)
    public CardView car_view;
    @BindView(R.id.ll_progress_layout)
    public LinearLayout progressBar;
    @BindView(R.id.tv1)
    public TextView tv1;
    /**
     * Set by the scroll listener once a page request starts and cleared when a later page's
     * response brings rows, so a scroll does not start a second load. An empty or failed page
     * leaves it set.
     */
    public boolean isLoading = false;
    private Context context;
    /**
     * Shared with the adapter. While a later page is in flight, the last entry may be the null
     * placeholder.
     */
    private ArrayList<AttemptedModal> list;
    private AttemptedAdapter attemptedAdapter;
    /**
     * Last page number requested. It starts at 1 and loadMore increments it before the request.
     * reload() and onCreateView request its current value rather than page 1.
     */
    private int page = 1;
    /**
     * Becomes true when a response leaves rows in the list, and false again when a request fails
     * with the list empty. reload() does nothing while it is true.
     */
    private Boolean flagLoaded = false;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment AssessmentFragment.
     */
    public static AssessmentFragment newInstance() {
        AssessmentFragment fragment = new AssessmentFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here because initViews needs it for the layout manager and adapter, and
        // onCreateView runs after onCreate.
        context = getContext();
        Timber.d("**onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_assessment, container, false);
        // Binding must come first because initViews and the car_view handling below use the bound
        // fields.
        ButterKnife.bind(this, v);
        list = new ArrayList<>();
        initViews();
        Timber.d("**onCreateView");
        // When the "show_leads" preference has never been stored, the default of true shows the
        // card.
        if (Prefs.getBoolean("show_leads", true)) {
            car_view.setVisibility(View.VISIBLE);
            car_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getContext(), LeadsActivity.class));
                }
            });
        } else {
            car_view.setVisibility(View.GONE);
        }
        getData(page);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Timber.d("**onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Timber.d("**onDetach");
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("**onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("**onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("**onDestroy");
    }

    /**
     * Rebuilds the adapter and listener and requests the current page, only while no rows have
     * been loaded. Exceptions are logged rather than thrown, such as when it is called before the
     * views are bound.
     */
    public void reload() {
        try {
            if (!flagLoaded) {
                initViews();
                getData(page);
            }
        } catch (Exception e) {
            Timber.d("%s", e);
        }
    }

    private void getData(final int position) {
        // Only the first page shows the full progress layout. Later pages show the placeholder row
        // instead.
        if (position == 1) {
            progressBar.setVisibility(View.VISIBLE);
        }
        final ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        // The page number goes into the query, for example page 3 requests
        // "/api/v1/mytests/attempted?page=3".
        Call<String> call = apiInterface.makeGetRequest("/api/v1/mytests/attempted?page=" + position);
        // The request runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, so they can touch the views.
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Timber.e("Error Attempted: %s", t.getLocalizedMessage());
                // A failed later page drops its placeholder row.
                if (position != 1) {
                    finishLoadMore();
                }
                // Lets reload() try again after a failure when no rows are shown.
                if (list.isEmpty()) {
                    empty.setVisibility(View.VISIBLE);
                    flagLoaded = false;
                }
            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                progressBar.setVisibility(View.GONE);
                Response modal = ApiClient.getResponseModal(response.body());
                try {
                    Timber.d("Response Attempted:  %s", response.body());
                    JSONArray all;
                    // Page 1 wraps its rows in an object whose "attempted" array holds the row
                    // array at index 1, for example {"attempted":[x,[[...],[...]]]}. Later pages
                    // return the row array directly.
                    if (position == 1) {
                        JSONObject attempted = new JSONObject(modal.getResult().getData());
                        all = attempted.getJSONArray("attempted").getJSONArray(1);
                    } else {
                        all = new JSONArray(modal.getResult().getData());
                    }
                    // The placeholder is removed before new rows are appended, so those rows
                    // follow the earlier rows rather than the null entry.
                    if (position != 1) {
                        isLoading = all.length() == 0;
                        finishLoadMore();
                    }
                    // Each row is a positional array: title, question count, marks, minutes, url,
                    // id and date at indexes 0 to 6. A short or mistyped row throws into the catch
                    // below, and rows added before it stay in the list without an adapter refresh.
                    for (int i = 0; i < all.length(); i++) {
                        JSONArray jsonArray = all.getJSONArray(i);
                        AttemptedModal modal1 = new AttemptedModal();
                        modal1.setTitle(jsonArray.getString(0));
                        modal1.setQuestion(jsonArray.getInt(1));
                        modal1.setMarks(jsonArray.getInt(2));
                        modal1.setMinutes(jsonArray.getInt(3));
                        modal1.setUrl(jsonArray.getString(4));
                        modal1.setId(jsonArray.getInt(5));
                        modal1.setDate(jsonArray.getString(6));
                        list.add(modal1);
                    }

                    // The size counts rows from every page so far, so an empty later page still
                    // leaves the earlier rows visible.
                    if (list.size() > 0) {
                        // The adapter already holds this same list from initViews. The full
                        // refresh makes it redraw all rows, including the new ones.
                        attemptedAdapter.list = list;
                        attemptedAdapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        flagLoaded = true;
                        empty.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        empty.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Removes the loading placeholder appended by loadMore()
    private void finishLoadMore() {
        // The last entry is assumed to be the placeholder. After removal, the new size equals the
        // removed row's old index, for example 11 entries becomes 10 and position 10 is notified.
        list.remove(list.size() - 1);
        attemptedAdapter.notifyItemRemoved(list.size());
    }

    private void initViews() {
        // A new adapter and layout manager are made on every call, including calls from reload().
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        attemptedAdapter = new AttemptedAdapter(list, context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(attemptedAdapter);
        initScrollListener();
    }

    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!isLoading) {
                    // This fires when the last fully visible position is the last index, for
                    // example position 9 with 10 entries.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == list.size() - 1) {
                        loadMore();
                        // Set right after the request starts, so later scroll events skip loading
                        // until a response with rows clears it.
                        isLoading = true;
                    }
                }
            }
        });
    }

    private void loadMore() {
        // The insertion is posted because RecyclerView does not allow adapter changes from within
        // a scroll callback. It runs after this callback returns.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // A null entry acts as the loading placeholder row
                list.add(null);
                attemptedAdapter.notifyItemInserted(list.size() - 1);
            }
        });
        // This runs before the posted add, so it scrolls to the last real row, not the
        // placeholder.
        recyclerView.scrollToPosition(list.size() - 1);
        // Incremented before the request, so the request and the field agree on the page being
        // loaded.
        page++;
        getData(page);
    }
}
