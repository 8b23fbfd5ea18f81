/*
 * Shows all current affairs in a RecyclerView. Pages are fetched starting from 1, and each page is
 * appended to the list the adapter shares. The scroll listener asks for the next page once the
 * last row is visible. The is_loading and is_last_page flags allow one request at a time and stop
 * paging for good after an empty page, an unreadable answer or a network failure. When paging
 * stops, the adapter is told to stop loading, and the empty message shows if nothing was loaded.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.CurrentaffairAdapter;
import com.app.EdugorillaTest1.Modals.CurrentaffairModals;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * All current affairs, newest first, a page at a time: the next page loads when the last
 * headline comes into view, until a page comes back empty.
 */
public class CurrentaffairActivity extends EduGorillaBaseAppCompatActivity {

    /**
     * Shared with the adapter. Rows are only appended, never removed.
     */
    private final ArrayList<CurrentaffairModals> list = new ArrayList<>();
    private CurrentaffairAdapter adapter;
    /**
     * Pages loaded so far. Each request asks for page + 1, so the first one asks for page 1.
     */
    private int page = 0;
    private boolean is_loading = false;
    private boolean is_last_page = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currentaffair);
        findViewById(R.id.iv_current_affair_back).setOnClickListener(new SmallClickRouter(this, 1));
        RecyclerView rv_current_affairs = findViewById(R.id.rv_current_affairs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_current_affairs.setLayoutManager(layoutManager);
        adapter = new CurrentaffairAdapter(list, this);
        rv_current_affairs.setAdapter(adapter);
        rv_current_affairs.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with 10 rows loaded, a last visible position of 9 meets 9 >= 9 and
                // loads the next page. With no rows the check compares against -1.
                if (!is_loading && !is_last_page && layoutManager.findLastVisibleItemPosition() >= list.size() - 1) {
                    loadNextPage();
                }
            }
        });
        // The first page is requested at once; later pages come only from scrolling.
        loadNextPage();
    }

    public static void onCloseClicked(CurrentaffairActivity activity, View view) {
        activity.finish();
    }

    /** Each entry is a positional array: 0 the id, 1 the title, 3 the date. */
    private void loadNextPage() {
        // Set before the request, so scroll events while it runs cannot start a second one.
        is_loading = true;
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.makeGetRequest("/api/v1/currentAffairs?action=get_all_current_affairs&page=" + (page + 1)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                is_loading = false;
                try {
                    Response model = ApiClient.getResponseModal(response.body());
                    JSONArray rows = new JSONObject(model.getResult().getData()).getJSONArray("data");
                    for (int i = 0; i < rows.length(); i++) {
                        // A short or mistyped row makes getInt or getString throw. That ends
                        // paging through the catch, though rows already added from this page stay
                        // in the list.
                        JSONArray row = rows.getJSONArray(i);
                        CurrentaffairModals item = new CurrentaffairModals();
                        item.setId(row.getInt(0));
                        item.setTitle(row.getString(1));
                        item.setDate(row.getString(3));
                        list.add(item);
                    }
                    // page advances only once the whole page has parsed. An empty page still
                    // counts, but it also marks the end.
                    page++;
                    is_last_page = rows.length() == 0;
                } catch (Exception e) {
                    e.printStackTrace();
                    is_last_page = true;
                }
                // The empty message is decided only when paging ends, and shows only if no row was
                // ever loaded.
                if (is_last_page) {
                    adapter.stopLoading();
                    findViewById(R.id.tv_no_current_affairs).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                is_loading = false;
                // A network failure ends paging for the life of the screen; no retry follows.
                is_last_page = true;
                adapter.stopLoading();
            }
        });
    }
}
