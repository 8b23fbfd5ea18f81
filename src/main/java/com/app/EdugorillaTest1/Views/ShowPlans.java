/*
 * Requests the plans for an id, hides the spinner, then chooses a fragment by the shape of the
 * data. A "new_multi_type_bundle" key leads to MultipleBundles with the bundle's name; otherwise
 * the "data" rows become PlansModal objects for PlansFragment. Any failure, from a network error
 * to a missing key, leaves the container empty and shows the empty message. The fragment is placed
 * only while the activity is not finishing.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Fragments.MultipleBundles;
import com.app.EdugorillaTest1.Fragments.PlansFragment;
import com.app.EdugorillaTest1.Modals.PlanMeta;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.PlansModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The plans on sale for a test series (extra "id"): the bundle of test series plans, books,
 * interviews, videos and ebooks from the unlock endpoint, shown by MultipleBundles, or the plans
 * alone, shown by PlansFragment; both put the picked items into the cart.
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

    /**
     * A package with plans and no multi-type bundle: each data row [price, original price, days,
     * url, popular, meta id] is a plan of the meta entry it names (its meta_url is that entry's
     * title, which PlansFragment matches), shown with the first row's meta.
     */
    private static PlansFragment plansFragment(JSONArray rows, JSONObject meta) throws JSONException {
        // An empty list counts as a parse error, so the caller shows the empty message rather than
        // an empty plans page.
        if (rows.length() == 0) {
            throw new JSONException("No plans");
        }
        Gson gson = new Gson();
        ArrayList<PlansModal> plans = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONArray row = rows.getJSONArray(i);
            // Worked row [499, 999, 30, "u", 1, "12"]: days 30, price_normal 499, url "u",
            // meta_url taken from meta["12"].title; indexes 1 and 4 are not copied.
            JSONObject plan = new JSONObject().put("days", row.getInt(2)).put("price_normal", row.getInt(0)).put("url", row.getString(3))
                    .put("meta_url", meta.getJSONObject(row.getString(5)).getString("title"));
            // Each plan passes through JSON text so that Gson maps the four keys onto PlansModal
            // fields.
            plans.add(gson.fromJson(plan.toString(), PlansModal.class));
        }
        PlanMeta plan_meta = gson.fromJson(meta.getJSONObject(rows.getJSONArray(0).getString(5)).toString(), PlanMeta.class);
        return PlansFragment.newInstance(plans, plan_meta);
    }

    private void loadPlans(int id) {
        View pb_show_plans = findViewById(R.id.pb_show_plans);
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getBundlePlan(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                pb_show_plans.setVisibility(View.GONE);
                try {
                    Response model = ApiClient.getResponseModal(response.body());
                    // A null result throws here and is caught below.
                    JSONObject plans = new JSONObject(model.getResult().getData());
                    JSONObject meta = plans.optJSONObject("meta");
                    Fragment fragment;
                    if (plans.has("new_multi_type_bundle")) {
                        // The test series name is the title of the bundle's entry in "meta".
                        String bundle_id = plans.getJSONObject("new_multi_type_bundle").optString("ts_package_bundle_id");
                        // name stays null when meta, or its entry for the bundle id, is absent.
                        String name = meta != null && meta.optJSONObject(bundle_id) != null ? meta.optJSONObject(bundle_id).optString("title") : null;
                        fragment = MultipleBundles.newInstance(plans, name);
                    } else {
                        fragment = plansFragment(plans.getJSONArray("data"), meta);
                    }
                    // The response can arrive after the user has left; no transaction is made
                    // then.
                    if (!isFinishing()) {
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fl_show_plans_container, fragment)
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
