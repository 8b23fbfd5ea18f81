/*
 * Shows a quiz report in two tabs. loadReport fetches the report for the id from the intent and
 * parses its data string as a JSON object. showReport maps the you, topper and sect_data parts to
 * models with Gson and reads the time and rank numbers. It builds a summary page and a score board
 * page from the same values and links them to the tab strip. Any failure, network or parse, hides
 * the progress bar and shows the empty text instead.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.DashBoardAdapter;
import com.app.EdugorillaTest1.Fragments.QuizScoreBoard;
import com.app.EdugorillaTest1.Fragments.QuizSummary;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.QuizReportData;
import com.app.EdugorillaTest1.Modals.TestModals.QuizSectData;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The result of a quiz (extras "id", the report id, and "title"): a summary tab and a score board
 * tab, from the first page of the quiz report ({"you": .., "topper": .., "sect_data": ..,
 * "sec_id", "topper_time", "total_time", "air_1", "air_2", "default_language"}).
 */
public class QuizResultActivity extends EduGorillaBaseAppCompatActivity {

    /**
     * The id sent to getQuizReport and passed on to both pages; 0 when the extra is missing.
     */
    private int report_id;
    /**
     * Shown in the toolbar and passed to the summary page; null when the extra is missing.
     */
    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_result);
        report_id = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_quiz_result_title)).setText(title);
        findViewById(R.id.iv_quiz_result_back).setOnClickListener(new CustomDialogClickRouter(this, 6));
        loadReport();
    }

    public static void onBackClick(QuizResultActivity activity, View view) {
        activity.finish();
    }

    private void loadReport() {
        View pb_quiz_result = findViewById(R.id.pb_quiz_result);
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getQuizReport(report_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                pb_quiz_result.setVisibility(View.GONE);
                // A data string that is not a JSON object throws JSONException here. Any exception
                // raised inside showReport is caught by the same block, so either way the empty
                // text is shown instead.
                try {
                    Response model = ApiClient.getResponseModal(response.body());
                    showReport(new JSONObject(model.getResult().getData()));
                } catch (Exception e) {
                    e.printStackTrace();
                    findViewById(R.id.tv_quiz_result_empty).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pb_quiz_result.setVisibility(View.GONE);
                findViewById(R.id.tv_quiz_result_empty).setVisibility(View.VISIBLE);
            }
        });
    }

    private void showReport(JSONObject report) {
        Gson gson = new Gson();
        // optString gives a nested object as its JSON text, which Gson then maps. A missing key
        // gives "", for which Gson returns null, so an absent part reaches the pages as null.
        QuizReportData you = gson.fromJson(report.optString("you"), QuizReportData.class);
        QuizReportData topper = gson.fromJson(report.optString("topper"), QuizReportData.class);
        QuizSectData sect_data = gson.fromJson(report.optString("sect_data"), QuizSectData.class);
        // optInt gives 0 for a missing or non-numeric value, so an absent time or rank shows as 0.
        int topper_time = report.optInt("topper_time");
        int total_time = report.optInt("total_time");
        int air_1 = report.optInt("air_1");
        int air_2 = report.optInt("air_2");
        DashBoardAdapter adapter = new DashBoardAdapter(getSupportFragmentManager());
        // The summary is added first, so it is the first tab. Both pages get the same models,
        // times and ranks; only the summary also gets sec_id, the default language and the title.
        adapter.addFragment(QuizSummary.newInstance(topper, you, sect_data, report_id, report.optString("sec_id"),
                topper_time, total_time, air_1, air_2, report.optString("default_language"), title), getString(R.string.screens_summary));
        adapter.addFragment(QuizScoreBoard.newInstance(topper, you, sect_data, report_id, topper_time, total_time, air_1, air_2), getString(R.string.screens_score_board));
        ViewPager pager_quiz_result = findViewById(R.id.pager_quiz_result);
        // The tab strip is linked only after the pager has its adapter, so both tabs appear when
        // the link is made.
        pager_quiz_result.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs_quiz_result)).setupWithViewPager(pager_quiz_result);
    }
}
