/*
 * Lists the quizzes of the exam stored as current and fetches them again on every resume. onCreate
 * sets up the list and the back button once. onResume calls loadQuizzes, which asks the server for
 * that exam's L3 data. It turns each row of the "quizes" array into a QuizList and gives the
 * finished list to QuizListAdapter, which handles taps from then on. The progress bar and the
 * empty text are switched around the call.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.QuizListAdapter;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.QuizList;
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
 * All quizzes of the current exam (the "quizes" of its L3 answer; the home tab shows only the
 * first three); tapping one starts it or shows its result.
 */
public class MainQuizEngine extends EduGorillaBaseAppCompatActivity {

    /**
     * Set once in onCreate; each load puts a new adapter on it.
     */
    private RecyclerView rv_quizzes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_quiz_engine);
        rv_quizzes = findViewById(R.id.rv_quizzes);
        rv_quizzes.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.iv_quiz_engine_back).setOnClickListener(new ToolbarClickRouter(this, 8));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on resume rather than once in onCreate means a report id gained on another
        // screen shows when the user comes back.
        loadQuizzes();
    }

    public static void onBackClick(MainQuizEngine activity, View view) {
        activity.finish();
    }

    private void loadQuizzes() {
        View pb_quizzes = findViewById(R.id.pb_quizzes);
        TextView tv_no_quizzes = findViewById(R.id.tv_no_quizzes);
        pb_quizzes.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        // The exam id comes from CommonMethods. Retrofit runs the call off the main thread and
        // delivers the callbacks on it, so views can be changed directly inside them.
        apiInterface.getL3(CommonMethods.getExamId(this)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                pb_quizzes.setVisibility(View.GONE);
                ArrayList<QuizList> quizzes = new ArrayList<>();
                try {
                    Response model = ApiClient.getResponseModal(response.body());
                    // The quiz list is a JSON string inside the generic Response wrapper. A
                    // missing key or wrong type throws into the catch and keeps the rows parsed so
                    // far; for example, if the third row lacks "lang", the first two are still
                    // shown.
                    JSONArray rows = new JSONObject(model.getResult().getData()).getJSONArray("quizes");
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject row = rows.getJSONObject(i);
                        QuizList quiz = new QuizList();
                        quiz.setId(row.getInt("id"));
                        quiz.setName(row.getString("name"));
                        quiz.setQ_count(row.getInt("q_count"));
                        quiz.setMarks(row.getInt("marks"));
                        quiz.setDuration(row.getInt("duration"));
                        quiz.setLang(row.getString("lang"));
                        // isNull is true for both an absent key and a JSON null, so a quiz without
                        // a report simply never gets setReport_id called.
                        if (!row.isNull("report_id")) {
                            quiz.setReport_id(row.getInt("report_id"));
                        }
                        quizzes.add(quiz);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty list covers two cases: a parse failure before the first row, and a
                // server answer with no quizzes.
                tv_no_quizzes.setVisibility(quizzes.isEmpty() ? View.VISIBLE : View.GONE);
                // A new adapter on every load replaces the previous list as a whole.
                rv_quizzes.setAdapter(new QuizListAdapter(MainQuizEngine.this, quizzes));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pb_quizzes.setVisibility(View.GONE);
                tv_no_quizzes.setVisibility(View.VISIBLE);
            }
        });
    }
}
