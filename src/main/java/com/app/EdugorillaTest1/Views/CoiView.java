/*
 * Fetches the user's courses of interest and lists each exam by name, marking the one currently
 * chosen. Tapping a row stores that exam as current and restarts the dashboard in a fresh task.
 * Back closes the screen and the action button opens the exam chooser, both through static
 * handlers. A network failure shows a toast, while an unreadable answer only logs and leaves the
 * list empty.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Change of exam: lists the user's courses of interest (each [exam id, exam name]); tapping one
 * makes it the current exam and reopens the dashboard. The action button opens the exam chooser
 * to add another exam.
 */
public class CoiView extends EduGorillaBaseAppCompatActivity {

    private LinearLayout ll_coi_list;
    private ProgressBar pb_coi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coi_view);
        ll_coi_list = findViewById(R.id.ll_coi_list);
        pb_coi = findViewById(R.id.pb_coi);
        findViewById(R.id.iv_coi_back).setOnClickListener(new CustomDialogClickRouter(this, 2));
        findViewById(R.id.btn_coi_add_exam).setOnClickListener(new AppCompatClickRouter(this, 2));
        loadExams();
    }

    public static void onBackClick(CoiView activity, View view) {
        activity.finish();
    }

    public static void onActionClick(CoiView activity, View view) {
        activity.startActivity(new Intent(activity, AllExamsPopularExamsForNewDesign.class));
    }

    private void loadExams() {
        // The spinner is hidden again on both the success and the failure path.
        pb_coi.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getCoi().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                pb_coi.setVisibility(View.GONE);
                try {
                    Response model = ApiClient.getResponseModal(response.body());
                    // The result's data is a JSON object string whose "coi" member is an array of
                    // [exam id, exam name] pairs.
                    showExams(new JSONObject(model.getResult().getData()).getJSONArray("coi"));
                } catch (Exception e) {
                    // Exams load only once, from onCreate, so a parse failure here leaves the list
                    // empty and shows no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pb_coi.setVisibility(View.GONE);
                Toast.makeText(CoiView.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showExams(JSONArray coi) {
        ll_coi_list.removeAllViews();
        // The current exam id is read once before the loop, and the row whose id matches it is
        // shown selected.
        int current_exam_id = CommonMethods.getExamId(this);
        for (int i = 0; i < coi.length(); i++) {
            JSONArray exam = coi.optJSONArray(i);
            int exam_id = exam.optInt(0);
            String exam_name = exam.optString(1);
            // Inflated without attaching, so the row takes the container's layout parameters but
            // is added explicitly at the end of the loop.
            View item = LayoutInflater.from(this).inflate(R.layout.item_coi, ll_coi_list, false);
            ((TextView) item.findViewById(R.id.tv_coi_name)).setText(exam_name);
            item.setSelected(exam_id == current_exam_id);
            item.setOnClickListener(v -> {
                CommonMethods.setNewExam(getApplicationContext(), exam_id, exam_name);
                Intent intent = new Intent(this, MainDashboard.class);
                // NEW_TASK with CLEAR_TASK closes every open screen, so the dashboard starts over
                // for the new exam and back cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            });
            ll_coi_list.addView(item);
        }
    }
}
