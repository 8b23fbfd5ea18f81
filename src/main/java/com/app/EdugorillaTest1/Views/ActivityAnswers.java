/*
 * Fetches one section's answers (extras rid and sid) and renders one question at a time as HTML in
 * a WebView, with a numbered grid tagged by outcome. loadAnswers fills questions once;
 * showQuestion and showGrid only read it. current holds the index on screen so previous and next
 * can step from it. The static methods act on the instance passed in and keep every index between
 * 0 and questions.length() - 1.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.AnswersBottomSheetAdapter;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.AnswerGridItemModal;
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
 * The answers of one section of a taken mock test (extras "rid", "sid" and "title"), a question
 * at a time, with a grid to jump to any question. The submitted data has the form
 * {"questions": [{"question", "options": [{"id", "content"}], "correct_answers",
 * "user_answers", "explanation"}]}.
 */
public class ActivityAnswers extends EduGorillaBaseAppCompatActivity {

    /**
     * Starts empty so the length checks work before the reply arrives and after a reply that fails
     * to parse.
     */
    private JSONArray questions = new JSONArray();
    private int current = 0;
    private TextView tv_answers_question_number;
    private WebView wv_answers;
    private View ll_answers_grid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answers);
        ((TextView) findViewById(R.id.tv_answers_title)).setText(getIntent().getStringExtra("title"));
        tv_answers_question_number = findViewById(R.id.tv_answers_question_number);
        wv_answers = findViewById(R.id.wv_answers);
        ll_answers_grid = findViewById(R.id.ll_answers_grid);
        ll_answers_grid.setOnTouchListener(TouchDispatcher.TOUCH_ONE);
        findViewById(R.id.iv_answers_close).setOnClickListener(new DialogAndListClickRouter(this, 2));
        findViewById(R.id.btn_answers_previous).setOnClickListener(new AppCompatClickRouter(this, 0));
        findViewById(R.id.btn_answers_next).setOnClickListener(new MultiActionClickRouter(this, 2));
        findViewById(R.id.tv_answers_grid_toggle).setOnClickListener(new ActivityClickRouter(this, 2));
        loadAnswers();
    }

    private void loadAnswers() {
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        // A missing rid extra is sent as 0, and a missing sid as null.
        apiInterface.getAnswers(getIntent().getIntExtra("rid", 0), getIntent().getStringExtra("sid")).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // Any exception while parsing leaves questions as it was, empty on first load, so
                // the check below draws nothing.
                try {
                    Response model = ApiClient.getResponseModal(response.body());
                    questions = new JSONObject(model.getResult().getData()).getJSONArray("questions");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (questions.length() > 0) {
                    showQuestion(0);
                    showGrid();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    private void showQuestion(int position) {
        current = position;
        JSONObject question = questions.optJSONObject(position);
        // Example: position 0 of 25 questions puts 1 and 25 into the heading.
        tv_answers_question_number.setText(getString(R.string.screens_question_number, position + 1, questions.length()));
        // Both arrays become their JSON text, or "null" when absent, and options are matched by
        // searching that text.
        String correct = String.valueOf(question.optJSONArray("correct_answers"));
        String chosen = String.valueOf(question.optJSONArray("user_answers"));
        StringBuilder html = new StringBuilder(question.optString("question"));
        JSONArray options = question.optJSONArray("options");
        // The null check sits in the loop test, so a question without options goes straight to the
        // explanation.
        for (int i = 0; options != null && i < options.length(); i++) {
            JSONObject option = options.optJSONObject(i);
            // Quoting the id stops id 1 from matching inside ["12"]: that text contains the quoted
            // "12" but not the quoted "1".
            String id = "\"" + option.optString("id") + "\"";
            // A correct option always gets the first mark, chosen or not. A chosen wrong option
            // gets the second, and any other option gets none.
            String mark = correct.contains(id) ? "&#10004; " : chosen.contains(id) ? "&#10008; " : "";
            html.append("<p>").append(mark).append(option.optString("content")).append("</p>");
        }
        html.append("<hr/>").append(question.optString("explanation"));
        // Relative links in the HTML resolve against CommonMethods.getBaseUrl().
        wv_answers.loadDataWithBaseURL(CommonMethods.getBaseUrl(), html.toString(), "text/html", "utf-8", null);
    }

    /** Grid states: 0 not answered, 1 correct, 2 wrong. */
    private void showGrid() {
        ArrayList<AnswerGridItemModal> grid = new ArrayList<>();
        for (int i = 0; i < questions.length(); i++) {
            JSONObject question = questions.optJSONObject(i);
            JSONArray chosen = question.optJSONArray("user_answers");
            // A question counts as right only when the chosen array's text equals the correct
            // array's text exactly, so order counts. ["a","b"] against ["b","a"] gives 2, and so
            // does a missing correct_answers.
            int status = chosen == null || chosen.length() == 0 ? 0
                    : chosen.toString().equals(String.valueOf(question.optJSONArray("correct_answers"))) ? 1 : 2;
            grid.add(new AnswerGridItemModal(i + 1, status));
        }
        RecyclerView rv_answers_grid = findViewById(R.id.rv_answers_grid);
        // Five columns: 23 questions fill four rows and three cells of a fifth.
        rv_answers_grid.setLayoutManager(new GridLayoutManager(this, 5));
        rv_answers_grid.setAdapter(new AnswersBottomSheetAdapter(grid, this, new ActivityCallbackHandler(this)));
    }

    public static void onCloseClick(ActivityAnswers activity, View view) {
        activity.finish();
    }

    public static void onNextClick(ActivityAnswers activity, View view) {
        // At the last question next does nothing; it never wraps round.
        if (activity.current < activity.questions.length() - 1) {
            activity.showQuestion(activity.current + 1);
        }
    }

    public static void onPreviousClick(ActivityAnswers activity, View view) {
        if (activity.current > 0) {
            activity.showQuestion(activity.current - 1);
        }
    }

    public static void onToggleGridClick(ActivityAnswers activity, View view) {
        // Anything but VISIBLE, INVISIBLE included, counts as hidden and gets shown.
        activity.ll_answers_grid.setVisibility(activity.ll_answers_grid.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public static void onGridItemClick(ActivityAnswers activity, AnswerGridItemModal item) {
        // Grid numbers start at 1, so subtracting one gives the index. The grid then closes so the
        // question is in view.
        activity.showQuestion(item.getNumber() - 1);
        activity.ll_answers_grid.setVisibility(View.GONE);
    }

    /** The open grid takes every touch that misses its numbers, so the page under it stays put. */
    public static boolean handleTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
