/*
 * Shows the third level: like L2Activity it takes "id" and "title" extras and lists the rows
 * fetched for that id. Here the response data is mapped by Gson onto an L3Obj, whose L3 list feeds
 * L3Adapter. A row tap goes to openTests. openTests fetches the row's url, turns each element of
 * the returned data array into an L4, and starts L4Activity with that list under "list", plus
 * "title" and "id". Both requests share the progress layout: it is shown before each enqueue and
 * hidden in each callback.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.L3Adapter;
import com.app.EdugorillaTest1.Modals.L3;
import com.app.EdugorillaTest1.Modals.L3Obj;
import com.app.EdugorillaTest1.Modals.L4;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;

import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;

public class L3Activity extends EdugorillaAppCompatActivity {

    @BindView(R.id.recyclerView2)
    public RecyclerView recyclerView;

    @BindView(R.id.title_page)
    public TextView page_title;

    @BindView(R.id.iv_close)
    public ImageView close;

    @BindView(R.id.tv_coming_soon)
    public TextView coming_soon;

    @BindView(R.id.ll_progress_layout)
    public LinearLayout progressBar;

    public  String title;

    /**
     * Kept so the callbacks and the adapter can use this activity as their Context.
     */
    private Context context;

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_l3);

        overridePendingTransition(R.anim.enter, R.anim.exit);

        // Must follow setContentView, because the lookups search the decor view.
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;

        int id = getIntent().getIntExtra("id",0);

        title = (String) getIntent().getStringExtra("title");

        getData(id);

        page_title.setText(title);

        close.setOnClickListener(this::goBack);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void getData(int id){
        progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE hides the text but keeps its space while loading.
        coming_soon.setVisibility(View.INVISIBLE);
        Call<String> call = ApiClient.getInstance().getClient(false)
                .create(ApiInterface.class).getL3(id);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                progressBar.setVisibility(View.INVISIBLE);
                Timber.d("l1: %s ",response.body());
                // Retrofit gives a null body for a non-success status, so that case shows the
                // empty state and skips parsing.
                if (response.body() == null) {
                    coming_soon.setVisibility(View.VISIBLE);
                    return;
                }
                Response responseModal = ApiClient.getResponseModal(response.body());

                // Gson maps the data string onto L3Obj; the check below covers whatever it leaves
                // null.
                L3Obj obj = new Gson().fromJson(responseModal.getResult().getData(), L3Obj.class);

                // A missing object or an absent L3 key is treated like an empty list.
                if(obj == null || obj.getL3() == null || obj.getL3().isEmpty()){
                    coming_soon.setVisibility(View.VISIBLE);
                }else {
                    coming_soon.setVisibility(View.GONE);
                    poplulateview(obj.getL3());}
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);
                coming_soon.setVisibility(View.VISIBLE);
            }
        });
    }

    private void poplulateview(ArrayList<L3> l2modals){
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter reports (name, url, id) for a tapped row, and openTests consumes exactly
        // those three values.
        recyclerView.setAdapter(new L3Adapter(l2modals, context, this::openTests));
    }

    /** The test groups of a test series are fetched from its url and shown in L4Activity. */
    private void openTests(String name, String url, int id) {
        // Only the progress layout changes; the current list stays on screen while the url loads.
        progressBar.setVisibility(View.VISIBLE);
        // The request uses the row's full url rather than its id.
        ApiClient.getInstance().getClient(false).create(ApiInterface.class).makeGetRequest(url).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                progressBar.setVisibility(View.INVISIBLE);
                ArrayList<L4> groups = new ArrayList<>();
                try {
                    // Example: data [{…},{…}] gives two L4 objects, each parsed from that
                    // element's own JSON text.
                    JSONArray rows = new JSONArray(ApiClient.getResponseModal(response.body()).getResult().getData());
                    for (int i = 0; i < rows.length(); i++) {
                        groups.add(new Gson().fromJson(rows.get(i).toString(), L4.class));
                    }
                } catch (Exception e) {
                    // Any exception is caught here; groups keeps the elements parsed before it,
                    // and L4Activity still starts, possibly with an empty list.
                    e.printStackTrace();
                }
                // The ArrayList goes through the Serializable putExtra overload, which L4Activity
                // reads back with getSerializable; this needs every L4 to be serializable.
                startActivity(new Intent(context, L4Activity.class).putExtra("list", groups).putExtra("title", name).putExtra("id", id));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);
                // On failure only a toast is shown, and the user stays on this screen.
                Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Entry point for the click router classes: the close button's handler. */
    public static void onCloseClick(L3Activity activity, View view) {
        // Lets classes that hold the activity reach the private goBack.
        activity.goBack(view);
    }
}
