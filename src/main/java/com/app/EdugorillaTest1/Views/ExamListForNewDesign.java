/*
 * Runs a two-level drill-down in a single RecyclerView. It first loads the groups of the category
 * id taken from the intent. Tapping a group fetches that group's exams, swaps in an adapter for
 * them and shows the group's name as the title. Back, from the key or the icon, swaps the stored
 * group adapter back in without fetching again, and leaves the screen only when the groups are
 * already showing. The start button is handed to the exam adapter and hidden again on the way
 * back.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.L1Adapter;
import com.app.EdugorillaTest1.Adapter.L2AdapterForNewDesign;
import com.app.EdugorillaTest1.Modals.L1;
import com.app.EdugorillaTest1.Modals.L2;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Exams of one category of the exam chooser (extras "id" and "title" of the L0): first the exam
 * groups (L1), then the exams (L2) of the tapped group to pick one from.
 */
public class ExamListForNewDesign extends EduGorillaBaseAppCompatActivity {

    private RecyclerView rv_exam_list;
    private Button btn_exam_list_start;
    private View pb_exam_list;
    private TextView tv_exam_list_title;
    /**
     * Kept after the exams replace it, so back can restore the groups with no new request. It
     * stays null until the groups arrive.
     */
    private L1Adapter l1Adapter;
    /**
     * The category title, restored when back returns to the groups.
     */
    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_list_for_new_design);
        title = getIntent().getStringExtra("title");
        tv_exam_list_title = findViewById(R.id.tv_exam_list_title);
        tv_exam_list_title.setText(title);
        rv_exam_list = findViewById(R.id.rv_exam_list);
        rv_exam_list.setLayoutManager(new LinearLayoutManager(this));
        btn_exam_list_start = findViewById(R.id.btn_exam_list_start);
        pb_exam_list = findViewById(R.id.pb_exam_list);
        findViewById(R.id.iv_exam_list_back).setOnClickListener(new CourseBackClickListener(this, 7));
        // A missing id asks for category 0.
        loadGroups(getIntent().getIntExtra("id", 0));
    }

    /** From the exams, back returns to the groups; from the groups it leaves. */
    @Override
    public void onBackPressed() {
        // Any adapter other than the stored group one means exams are showing. Before the groups
        // arrive l1Adapter is null, so back leaves the screen.
        if (l1Adapter != null && rv_exam_list.getAdapter() != l1Adapter) {
            // autoskip is set true when the groups first load and false whenever they are restored
            // from here.
            l1Adapter.autoskip = false;
            rv_exam_list.setAdapter(l1Adapter);
            tv_exam_list_title.setText(title);
            // The start button belongs to the exam level, so it is hidden on the way back to the
            // groups.
            btn_exam_list_start.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    public static void onViewClicked(ExamListForNewDesign activity, View view) {
        // The back icon behaves exactly like the back key.
        activity.onBackPressed();
    }

    private void loadGroups(int l0_id) {
        pb_exam_list.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getL1(l0_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                pb_exam_list.setVisibility(View.GONE);
                ArrayList<L1> groups = new ArrayList<>();
                try {
                    // Here data is the array itself, and Gson turns each element's JSON text into
                    // an L1. A failure part-way keeps the groups parsed before it.
                    JSONArray rows = new JSONArray(ApiClient.getResponseModal(response.body()).getResult().getData());
                    for (int i = 0; i < rows.length(); i++) {
                        groups.add(new Gson().fromJson(rows.getString(i), L1.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty list still gets its adapter set below; only the message reflects the
                // emptiness.
                findViewById(R.id.tv_exam_list_empty).setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
                // A tapped group passes its name and id to loadExams; the view argument is not
                // used.
                l1Adapter = new L1Adapter(groups, ExamListForNewDesign.this, (name, id, view) -> loadExams(name, id));
                l1Adapter.autoskip = true;
                rv_exam_list.setAdapter(l1Adapter);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pb_exam_list.setVisibility(View.GONE);
                // No adapter is set on failure, so l1Adapter stays null and back leaves the
                // screen.
                findViewById(R.id.tv_exam_list_empty).setVisibility(View.VISIBLE);
            }
        });
    }

    /** Each exam row of the L2 answer is [name, url, id]. */
    private void loadExams(String group_name, int l1_id) {
        pb_exam_list.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getL2(l1_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                pb_exam_list.setVisibility(View.GONE);
                ArrayList<L2> exams = new ArrayList<>();
                try {
                    Response model = ApiClient.getResponseModal(response.body());
                    JSONArray rows = new JSONArray(model.getResult().getData());
                    for (int i = 0; i < rows.length(); i++) {
                        // A malformed row stops parsing, and the exams read before it are still
                        // shown.
                        JSONArray row = rows.getJSONArray(i);
                        L2 exam = new L2();
                        exam.setName(row.getString(0));
                        exam.setUrl(row.getString(1));
                        exam.setId(row.getInt(2));
                        exams.add(exam);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The title and adapter change even when nothing parsed, so the user reaches an
                // empty exam level and back returns to the groups.
                tv_exam_list_title.setText(group_name);
                rv_exam_list.setAdapter(new L2AdapterForNewDesign(exams, ExamListForNewDesign.this, btn_exam_list_start));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure the groups stay in place and the title is unchanged.
                pb_exam_list.setVisibility(View.GONE);
            }
        });
    }
}
