package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.L1Adapter;
import com.app.EdugorillaTest1.Modals.L1;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The exam groups (L1) of one category (extras "id" and "title"); tapping a group opens its exams
 * in L2Activity. Shows a coming-soon message when the category has none.
 */
public class L1Activity extends EdugorillaAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_l1);
        ((TextView) findViewById(R.id.tv_l1_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_l1_close).setOnClickListener(new DialogAndListClickRouter(this, 5));
        RecyclerView rv_l1 = findViewById(R.id.rv_l1);
        rv_l1.setLayoutManager(new LinearLayoutManager(this));
        View pb_l1 = findViewById(R.id.pb_l1);
        ApiInterface apiInterface = (ApiInterface) AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getL1(getIntent().getIntExtra("id", 0)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                pb_l1.setVisibility(View.GONE);
                ArrayList<L1> groups = new ArrayList<>();
                try {
                    JSONArray rows = new JSONArray(ApiClient.getResponseModal(response.body()).getResult().getData());
                    for (int i = 0; i < rows.length(); i++) {
                        groups.add(new Gson().fromJson(rows.getString(i), L1.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                findViewById(R.id.tv_l1_coming_soon).setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
                rv_l1.setAdapter(new L1Adapter(groups, L1Activity.this, (title, id, view) ->
                        startActivity(new Intent(L1Activity.this, L2Activity.class).putExtra("id", id).putExtra("title", title))));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pb_l1.setVisibility(View.GONE);
                findViewById(R.id.tv_l1_coming_soon).setVisibility(View.VISIBLE);
            }
        });
    }

    public static void onCloseClick(L1Activity activity, View view) {
        activity.finish();
    }
}
