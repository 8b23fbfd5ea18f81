/*
 * Shows the second level of a list: it reads an int "id" and a "title" from the launching intent,
 * fetches that level's rows through Retrofit, and lists them in a RecyclerView. onCreate binds the
 * views and then calls getData. getData's asynchronous callback toggles the progress layout and
 * the coming-soon text, and hands the parsed rows to poplulateview. Tapping a row opens L3Activity
 * with that row's id and name as its "id" and "title" extras, so each screen passes the next one
 * the same two keys.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.L2Adapter;
import com.app.EdugorillaTest1.Modals.L2;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;

public class L2Activity extends EdugorillaAppCompatActivity {

    @BindView(R.id.recyclerView2)
    public RecyclerView recyclerView;

    @BindView(R.id.title_page)
    public TextView page_title;

    @BindView(R.id.iv_close)
    public ImageView close;

    @BindView(R.id.tv_coming_soon)
    public TextView coming_soon;

    @BindView(R.id.ll_progress_layout)
    public LinearLayout progress_bar;

    public  String title;

    /**
     * Kept so the anonymous callback and the adapter's click lambda can use this activity as their
     * Context.
     */
    private Context context;

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView (R.layout.activity_l2);

        overridePendingTransition(R.anim.enter, R.anim.exit);

        // Must follow setContentView, because the lookups search the decor view; until this runs,
        // every @BindView field is null and the lines below would fail.
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;

        // An absent extra gives 0, and that 0 is still sent to the API.
        int id = getIntent().getIntExtra("id",0);

        title = (String) getIntent().getStringExtra("title");

        // getData only enqueues the request and returns, so the title below is set before any
        // response is handled.
        getData(id);

        page_title.setText(title);

        close.setOnClickListener(this::goBack);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void getData(int id){
        // While the request runs, the progress layout is shown and the empty-state text is hidden
        // with INVISIBLE, which keeps its space; both callbacks hide the progress again.
        progress_bar.setVisibility(View.VISIBLE);
        coming_soon.setVisibility(View.INVISIBLE);
        Call<String> call = ApiClient.getInstance().getClient(false)
                .create(ApiInterface.class).getL2(id);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                progress_bar.setVisibility(View.INVISIBLE);
                Timber.d("l1: %s",response.body());
                // ApiClient turns the body string into the shared Response model; its result's
                // data is itself a JSON string and is parsed again below.
                Response responseModal = ApiClient.getResponseModal(response.body());

                ArrayList<L2> list = new ArrayList<L2>();

                JSONArray jsonData = null;
                try {
                    // Example: data [["Maths","a",7]] yields one L2 with name "Maths", url "a" and
                    // id 7.
                    jsonData = new JSONArray(responseModal.getResult().getData());
                    // each row is [name, url, id]
                    for (int i = 0; i < jsonData.length(); i++){
                        L2 obj = new L2();
                        JSONArray v = jsonData.getJSONArray(i);
                        obj.setName(v.getString(0));
                        obj.setUrl(v.getString(1));
                        obj.setId(v.getInt(2));
                        list.add(obj);
                    }
                    // An empty array leaves the recycler untouched; otherwise the text is removed
                    // with GONE, so it takes no space.
                    if(list.isEmpty()){
                        coming_soon.setVisibility(View.VISIBLE);
                    }else {
                        poplulateview(list);
                        coming_soon.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    // On malformed rows, the rows built so far are dropped and neither visibility
                    // branch runs, so coming_soon stays INVISIBLE and the list stays empty.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed call ends in the same state as an empty list.
                progress_bar.setVisibility(View.INVISIBLE);
                coming_soon.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Each call installs a fresh layout manager and adapter; the adapter's callback gives (name,
     * id) for the tapped row.
     */
    private void poplulateview(ArrayList<L2> list){
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new L2Adapter(list, context, (name, id) ->
                startActivity(new Intent(context, L3Activity.class).putExtra("id", id).putExtra("title", name))));
    }

    /** Entry point for the click router classes: the close button's handler. */
    public static void onCloseClick(L2Activity activity, View view) {
        // Lets classes that hold the activity reach the private goBack.
        activity.goBack(view);
    }
}
