/*
 * Loads a test report's answer sheet once when the view is created, then shows one question at a
 * time. The loaded questions array and the current index are shared by the navigation buttons, the
 * renderer and the report action. Previous and next clamp the index and re-render through
 * showQuestion. showQuestion rebuilds the option rows on every call from the question's correct
 * and chosen ids. Nothing can be shown or reported until the request has answered.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.CustomDialogs.ReportQuestionDialog;
import com.app.EdugorillaTest1.EdugorillaWebView;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.pixplicity.easyprefs.library.Prefs;

import io.github.kexanie.library.MathView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The answered questions of a mock test (fragment_answers), one at a time: the question, the
 * options with the right ones and the user's choice marked, the answer, the explanation and the
 * time spent; the report button reports the question. From mytests/submitdata of the report
 * ("rid", section "sid", all sections when empty) of the test ("test_id", "test_name").
 */
public class AnswersFragment extends Fragment {

    public EdugorillaWebView explanation;
    public MathView explnation_webview;
    public MathView formula_webview;
    public ImageView iv_bookmark;
    public ImageView iv_report_question;
    public TextView lable_explanation;
    public LinearLayout ll_main;
    public LinearLayout options_answer;
    public EdugorillaWebView passage_view;
    public LinearLayout progressBar;
    public TextView question_numberr;
    public HtmlTextView question_view2;
    public TextView tv_answer;
    public EdugorillaWebView tv_explanations;
    public TextView tv_time_per_question;
    public EdugorillaWebView webView1;
    public EdugorillaWebView webView2;

    /**
     * Empty until the answer sheet arrives, and it stays as it was if the response cannot be
     * parsed.
     */
    private JSONArray questions = new JSONArray();
    /**
     * Index of the question on screen; showQuestion sets it and reportQuestion reads it.
     */
    private int current = 0;

    public AnswersFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answers, container, false);
        ButterKnife.bind(this, view);
        // Clamped at 0, so pressing previous on the first question re-renders it instead of going
        // below the start.
        view.findViewById(R.id.btn_answers_previous).setOnClickListener(v -> showQuestion(Math.max(current - 1, 0)));
        // Clamped at the last index: with 10 questions, pressing next on index 9 gives min(10, 9)
        // = 9.
        view.findViewById(R.id.btn_answers_next).setOnClickListener(v -> showQuestion(Math.min(current + 1, questions.length() - 1)));
        iv_report_question.setOnClickListener(v -> reportQuestion());
        loadAnswers();
        return view;
    }

    private void loadAnswers() {
        // The content stays hidden behind the progress layout until the request answers.
        ll_main.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        // "rid" picks the report and "sid" the section; requireArguments throws if the fragment
        // was created without arguments.
        apiInterface.getAnswers(requireArguments().getInt("rid"), requireArguments().getString("sid")).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                progressBar.setVisibility(View.GONE);
                Response model = ApiClient.getResponseModal(response.body());
                try {
                    // The result data is itself a JSON string whose "questions" array holds one
                    // object per question.
                    questions = new JSONObject(model.getResult().getData()).getJSONArray("questions");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The answer can arrive after the fragment has left its activity, and getString or
                // getContext then fail, so the UI is touched only while it is added.
                if (questions.length() > 0 && isAdded()) {
                    ll_main.setVisibility(View.VISIBLE);
                    showQuestion(0);
                } else if (isAdded()) {
                    // The server's message is shown when it sent one; otherwise a generic reload
                    // message is shown.
                    Toast.makeText(getContext(), model.getMsg() != null ? model.getMsg() : getString(R.string.something_wrong_reload), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                if (isAdded()) {
                    Toast.makeText(getContext(), getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showQuestion(int position) {
        // Set first, so the report button always refers to the question now rendered.
        current = position;
        JSONObject question = questions.optJSONObject(position);
        // Shown 1-based: index 0 of 20 questions becomes question 1 of 20.
        question_numberr.setText(getString(R.string.screens_question_number, position + 1, questions.length()));
        // A null "time" leaves the time line blank instead of showing 0.
        tv_time_per_question.setText(question.isNull("time") ? "" : getString(R.string.screens_question_time, question.optInt("time")));
        question_view2.setHtml(question.optString("question"));
        JSONArray correct = question.optJSONArray("correct_answers");
        JSONArray chosen = question.optJSONArray("user_answers");
        // Rows from the previous question are cleared before this question's options are added.
        options_answer.removeAllViews();
        JSONArray options = question.optJSONArray("options");
        for (int i = 0; options != null && i < options.length(); i++) {
            JSONObject option = options.optJSONObject(i);
            String id = option.optString("id");
            // Correct is checked first, so a correctly chosen option gets only the tick. For
            // correct ["b"] and chosen ["c"], b gets a tick, c gets a cross and the others get no
            // mark.
            String mark = contains(correct, id) ? "&#10004; " : contains(chosen, id) ? "&#10008; " : "";
            TextView row = new TextView(getContext());
            row.setText(Html.fromHtml("(" + id + ") " + mark + option.optString("content"), Html.FROM_HTML_MODE_LEGACY));
            options_answer.addView(row);
        }
        // Shows the given and correct ids, for example "c" and "b"; join shows "-" when the user
        // chose nothing.
        tv_answer.setText(getString(R.string.screens_answer_given, join(chosen), join(correct)));
        // Loaded with the app's base URL, so relative links and images in the explanation resolve
        // against it.
        explanation.loadDataWithBaseURL(CommonMethods.getBaseUrl(), question.optString("explanation"), "text/html", "utf-8", null);
    }

    /** Reports the question on screen, with its section and number. */
    private void reportQuestion() {
        JSONObject question = questions.optJSONObject(current);
        // No question is loaded yet, so there is nothing to report.
        if (question == null) {
            return;
        }
        // The question number is 1-based, and the language is the stored "exam_lang_default" (0
        // when unset), sent as a string.
        new ReportQuestionDialog(requireContext(), "Answers", requireArguments().getString("test_name"))
                .show(question.optString("qid"), requireArguments().getInt("test_id"), question.optString("sec_id"),
                        question.optString("sec_name"), current + 1, String.valueOf(Prefs.getInt("exam_lang_default", 0)));
    }

    /**
     * Compares as strings, so a numeric 2 in the array matches the id "2"; a null array matches
     * nothing.
     */
    private static boolean contains(JSONArray array, String id) {
        for (int i = 0; array != null && i < array.length(); i++) {
            if (id.equals(array.optString(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a list separated by commas: ["a", "c"] gives "a, c", and a null or empty array gives
     * "-".
     */
    private String join(JSONArray array) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; array != null && i < array.length(); i++) {
            text.append(i > 0 ? ", " : "").append(array.optString(i));
        }
        return text.length() > 0 ? text.toString() : "-";
    }
}
