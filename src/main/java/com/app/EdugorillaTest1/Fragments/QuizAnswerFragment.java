/*
 * Shows the answer review of one quiz section, one question at a time in a WebView. loadAnswers
 * fetches the questions with the arguments "quiz_rid" and "sec_id", shows the first question and
 * fills the host's grid through updateData. gotoQuestion renders one question and records it in
 * current; nextQuestion and previousQuestion move within the bounds. The host must be a
 * QuizAnswerActivity, because updateData casts to it.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.AnswerGridItemModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.QuizAnswerActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The answers of one quiz section, a question at a time: the question, its options with the
 * correct ones and the user's choice marked, and the explanation. From the second page of the
 * quiz report: {"questions": [{"question", "options": [{"id", "content"}], "correct_answers",
 * "user_answers", "explanation"}]}.
 */
public class QuizAnswerFragment extends Fragment {

    /** Grid states handed to the answer sheet. */
    private static final int NOT_ANSWERED = 0;
    private static final int CORRECT = 1;
    private static final int WRONG = 2;

    /**
     * Starts empty and is replaced only by a successful parse, so the length checks below are safe
     * on a failed answer.
     */
    private JSONArray questions = new JSONArray();
    private int current = 0;
    private TextView tv_answer_question_number;
    private WebView wv_answer;

    public QuizAnswerFragment() {
    }

    public static QuizAnswerFragment newInstance(String sec_id, String quiz_name, int quiz_rid) {
        QuizAnswerFragment fragment = new QuizAnswerFragment();
        Bundle args = new Bundle();
        args.putString("sec_id", sec_id);
        args.putString("quiz_name", quiz_name);
        args.putInt("quiz_rid", quiz_rid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_answer, container, false);
        tv_answer_question_number = view.findViewById(R.id.tv_answer_question_number);
        wv_answer = view.findViewById(R.id.wv_answer);
        loadAnswers();
        return view;
    }

    private void loadAnswers() {
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getQuizAnswers(requireArguments().getInt("quiz_rid"), requireArguments().getString("sec_id")).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    Response model = ApiClient.getResponseModal(response.body());
                    questions = new JSONObject(model.getResult().getData()).getJSONArray("questions");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Nothing is drawn when the fragment is gone or the section has no questions, so
                // question 1 of 0 is never shown.
                if (isAdded() && questions.length() > 0) {
                    gotoQuestion(0);
                    updateData();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    public void gotoQuestion(int position) {
        current = position;
        JSONObject question = questions.optJSONObject(position);
        // The display number counts from 1, e.g. position 0 of 10 questions is shown as 1 of 10.
        tv_answer_question_number.setText(getString(R.string.screens_question_number, position + 1, questions.length()));
        JSONArray correct = question.optJSONArray("correct_answers");
        JSONArray chosen = question.optJSONArray("user_answers");
        StringBuilder html = new StringBuilder(question.optString("question"));
        JSONArray options = question.optJSONArray("options");
        for (int i = 0; options != null && i < options.length(); i++) {
            JSONObject option = options.optJSONObject(i);
            String id = option.optString("id");
            // A correct option gets a tick whether chosen or not; a chosen option that is not
            // correct gets a cross; others get no mark. If correct_answers is ["b"] and
            // user_answers is ["c"], b is ticked and c crossed.
            String mark = contains(correct, id) ? "&#10004; " : contains(chosen, id) ? "&#10008; " : "";
            html.append("<p>").append(mark).append(option.optString("content")).append("</p>");
        }
        html.append("<hr/>").append(question.optString("explanation"));
        // Loaded with the app's base url, so relative image links inside question or explanation
        // resolve against it.
        wv_answer.loadDataWithBaseURL(CommonMethods.getBaseUrl(), html.toString(), "text/html", "utf-8", null);
    }

    public void nextQuestion() {
        // On the last question, e.g. current 9 of 10, nothing happens; there is no wrap to the
        // first question.
        if (current < questions.length() - 1) {
            gotoQuestion(current + 1);
        }
    }

    public void previousQuestion() {
        if (current > 0) {
            gotoQuestion(current - 1);
        }
    }

    /** Hands the state of every question to the screen's question grid. */
    public void updateData() {
        ArrayList<AnswerGridItemModal> grid = new ArrayList<>();
        for (int i = 0; i < questions.length(); i++) {
            JSONObject question = questions.optJSONObject(i);
            JSONArray chosen = question.optJSONArray("user_answers");
            int status;
            // A missing or empty user_answers counts as not answered.
            if (chosen == null || chosen.length() == 0) {
                status = NOT_ANSWERED;
            } else {
                // Right only when the chosen array serialises exactly as correct_answers does:
                // ["2"] against ["2"] is CORRECT, while ["1","2"] against ["2","1"] is WRONG.
                status = chosen.toString().equals(String.valueOf(question.optJSONArray("correct_answers"))) ? CORRECT : WRONG;
            }
            // Grid numbers count from 1, matching the question number shown above.
            grid.add(new AnswerGridItemModal(i + 1, status));
        }
        ((QuizAnswerActivity) requireActivity()).updateBottomCard(grid);
    }

    private static boolean contains(JSONArray array, String id) {
        // A null array contains nothing. Elements are compared as strings, so a numeric 3 in the
        // array matches the id "3".
        for (int i = 0; array != null && i < array.length(); i++) {
            if (id.equals(array.optString(i))) {
                return true;
            }
        }
        return false;
    }
}
