package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Fragments.MultipleBundles;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The plans on sale for a test series (extra "id"): the bundle of test series plans, books,
 * interviews, videos and ebooks from the unlock endpoint, shown by MultipleBundles, which puts the
 * picked items into the cart.
 */
public class ShowPlans extends EduGorillaBaseAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_plans);
        findViewById(R.id.iv_show_plans_back).setOnClickListener(new CourseBackClickListener(this, 14));
        loadPlans(getIntent().getIntExtra("id", 0));
    }

    public static void onViewClicked(ShowPlans activity, View view) {
        activity.finish();
    }

    private void loadPlans(int id) {
        View pb_show_plans = findViewById(R.id.pb_show_plans);
        ApiInterface apiInterface = (ApiInterface) AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getBundlePlan(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                pb_show_plans.setVisibility(View.GONE);
                try {
                    Response model = ApiClient.getResponseModal(response.body());
                    JSONObject plans = new JSONObject(model.getResult().getData());
                    // The test series name is the title of the bundle's entry in "meta".
                    String bundle_id = plans.getJSONObject("new_multi_type_bundle").optString("ts_package_bundle_id");
                    JSONObject meta = plans.optJSONObject("meta");
                    String name = meta != null && meta.optJSONObject(bundle_id) != null ? meta.optJSONObject(bundle_id).optString("title") : null;
                    if (!isFinishing()) {
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fl_show_plans_container, MultipleBundles.newInstance(plans, name))
                                .commitAllowingStateLoss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    findViewById(R.id.tv_show_plans_empty).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pb_show_plans.setVisibility(View.GONE);
                findViewById(R.id.tv_show_plans_empty).setVisibility(View.VISIBLE);
            }
        });
    }
}
