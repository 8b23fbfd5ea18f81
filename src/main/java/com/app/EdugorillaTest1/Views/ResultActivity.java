package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.DashBoardAdapter;
import com.app.EdugorillaTest1.CustomViews.NonSwipeableViewPager;
import com.app.EdugorillaTest1.Fragments.ScoreBoardFragment;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.ScoreCardFull;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The result of a mock test (extra "id", the report id): the score card of the test report
 * (the ScoreCardFull fields plus "topper_profile_image").
 */
public class ResultActivity extends EduGorillaBaseAppCompatActivity {

    public ProgressBar progressBar;
    public ImageView close;
    public TextView title;
    public TabLayout navigation;
    public NonSwipeableViewPager ll_container;
    private ResultActivity$2 unavailable_dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);
        close.setOnClickListener(new CourseBackClickListener(this, 13));
        unavailable_dialog = new ResultActivity$2(this);
        loadReport(getIntent().getIntExtra("id", 0));
    }

    public static void onViewClicked(ResultActivity activity, View view) {
        activity.finish();
    }

    private void loadReport(int report_id) {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = (ApiInterface) AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getReport(report_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                progressBar.setVisibility(View.GONE);
                Response model = ApiClient.getResponseModal(response.body());
                if (!model.getStatus() || model.getResult() == null) {
                    unavailable_dialog.show(model.getMsg());
                    return;
                }
                try {
                    String data = model.getResult().getData();
                    ScoreCardFull score_card = new Gson().fromJson(data, ScoreCardFull.class);
                    DashBoardAdapter adapter = new DashBoardAdapter(getSupportFragmentManager());
                    adapter.addFragment(ScoreBoardFragment.newInstance(score_card, new JSONObject(data).optString("topper_profile_image")), getString(R.string.screens_score_board));
                    ll_container.setAdapter(adapter);
                    navigation.setupWithViewPager(ll_container);
                } catch (Exception e) {
                    e.printStackTrace();
                    unavailable_dialog.show(getString(R.string.something_wrong_reload));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                unavailable_dialog.show(getString(R.string.network_fail_message_one));
            }
        });
    }
}
