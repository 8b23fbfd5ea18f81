/*
 * Runs one section of a quiz or test, given the section "index" and the serialized "quiz_data" in
 * its arguments. onCreate takes that section's questions and its answer section; showQuestion
 * renders one question and stamps the time spent on each question. onItemSelected writes the
 * chosen option ids back into the answer section. The previous and next handlers step through the
 * questions; next on the last question hands control to the host, QuizActivity or MainTestEngine.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.SelectableAdapter;
import com.app.EdugorillaTest1.Adapter.SelectableViewHolder;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Answers.Section;
import com.app.EdugorillaTest1.Modals.Answers.SingleQuestion;
import com.app.EdugorillaTest1.Modals.TestModals.AllQuizData;
import com.app.EdugorillaTest1.Modals.TestModals.OptionsItems;
import com.app.EdugorillaTest1.Modals.TestModals.Sections;
import com.app.EdugorillaTest1.Modals.TestModals.SelectableOptionsItems;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MainTestEngine;
import com.app.EdugorillaTest1.Views.QuizActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One section of a quiz or test, a question at a time. The chosen options are written into the
 * answer sheet of the quiz data ("quiz_data", section "index"), which the host submits. Next on
 * the last question moves the host on to its next section.
 */
public class QuizFragment extends Fragment implements SelectableViewHolder.OnItemSelectedListener {

    private ArrayList<Sections.Question> questions;
    private Section answers;
    private String language;
    /**
     * Index of the question on screen; showQuestion reads it as the question being left before
     * overwriting it.
     */
    private int current = 0;
    private TextView tv_question_number;
    private WebView wv_question;
    private RecyclerView rv_options;
    private SelectableAdapter options_adapter;

    public QuizFragment() {
    }

    public static QuizFragment newInstance(int index, Bundle bundle) {
        QuizFragment fragment = new QuizFragment();
        // The index is written into the given bundle itself, which then becomes the arguments.
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int index = requireArguments().getInt("index");
        AllQuizData quiz_data = (AllQuizData) requireArguments().getSerializable("quiz_data");
        // Questions and answers are looked up at the same index, so answer i belongs to question
        // i.
        questions = quiz_data.getArrayItemOne().getSectionDetails().getSectionsList().get(index).getSectionQuestions();
        answers = quiz_data.getAnswers().getSectionList().get(index);
        // The int language argument becomes the string key of the text maps; a missing one becomes
        // "0".
        language = String.valueOf(requireArguments().getInt("language"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz, container, false);
        tv_question_number = view.findViewById(R.id.tv_question_number);
        wv_question = view.findViewById(R.id.wv_question);
        rv_options = view.findViewById(R.id.rv_options);
        rv_options.setLayoutManager(new LinearLayoutManager(getContext()));
        view.findViewById(R.id.btn_quiz_previous).setOnClickListener(new BundleClickRouter(this, 2));
        view.findViewById(R.id.btn_quiz_next).setOnClickListener(new ItemClickRouter(this, 2));
        if (!questions.isEmpty()) {
            showQuestion(0);
        }
        return view;
    }

    /** A text in the chosen language, else in the first language the question has. */
    private <T> T inLanguage(HashMap<String, T> texts) {
        // With language "2" and texts {"1": x} it returns x; an empty map gives null.
        return texts.containsKey(language) || texts.isEmpty() ? texts.get(language) : texts.values().iterator().next();
    }

    private void showQuestion(int position) {
        // The question being left gets its end time before current moves on. On the first call,
        // current and position are both 0, so question 0 is stamped with an end time and then a
        // start time.
        SingleQuestion leaving = answers.getAnswers_list().get(current);
        leaving.setEndTime(System.currentTimeMillis());
        current = position;
        Sections.Question question = questions.get(position);
        SingleQuestion answer = answers.getAnswers_list().get(position);
        answer.setStartTime(System.currentTimeMillis());
        // The first view of a question turns NOT_VISITED into NOT_ANSWERED; later views leave
        // ANSWERED alone.
        if (answer.getStatus() == SingleQuestion.NOT_VISITED) {
            answer.setStatus(SingleQuestion.NOT_ANSWERED);
        }
        tv_question_number.setText(getString(R.string.screens_question_number, position + 1, questions.size()));
        wv_question.loadDataWithBaseURL(CommonMethods.getBaseUrl(), inLanguage(question.getQuestion()), "text/html", "utf-8", null);
        // The options are rebuilt with the ticks of the answers already given.
        ArrayList<OptionsItems> options = new ArrayList<>();
        ArrayList<OptionsItems> texts = inLanguage(question.getOptions());
        if (texts != null) {
            for (OptionsItems option : texts) {
                // An option is shown selected when its id is already in the stored answer, so
                // returning to a question keeps its choices.
                options.add(new OptionsItems(option.getId(), option.getContent(), answer.getAnswer_list().contains(option.getId()), false));
            }
        }
        // A new adapter per question keeps selections from one question out of the next.
        options_adapter = new SelectableAdapter(this, options, false, requireContext());
        rv_options.setAdapter(options_adapter);
    }

    /** Opens the question at the position (from 0), e.g. from the test engine's palette. */
    public void gotoQuestion(int position) {
        showQuestion(position);
    }

    @Override
    public void onItemSelected(SelectableOptionsItems item) {
        SingleQuestion answer = answers.getAnswers_list().get(current);
        ArrayList<String> chosen = new ArrayList<>();
        // The whole answer is rebuilt from every option the adapter has selected, not only from
        // the item just tapped.
        for (OptionsItems option : options_adapter.getSelectedItems()) {
            chosen.add(option.getId());
        }
        answer.setAnswer_list(chosen);
        // Clearing the last choice sets the question back to NOT_ANSWERED.
        answer.setStatus(chosen.isEmpty() ? SingleQuestion.NOT_ANSWERED : SingleQuestion.ANSWERED);
        answer.setEndTime(System.currentTimeMillis());
    }

    /** Previous question. */
    public static void onQuizViewClicked(QuizFragment fragment, View view) {
        if (fragment.current > 0) {
            fragment.showQuestion(fragment.current - 1);
        }
    }

    /** Next question, or the host's next section after the last one. */
    public static void onQuizActionClicked(QuizFragment fragment, View view) {
        // Past the last question, e.g. current 4 of 5, the host decides what comes next; any other
        // host type gets no change.
        if (fragment.current < fragment.questions.size() - 1) {
            fragment.showQuestion(fragment.current + 1);
        } else if (fragment.getActivity() instanceof QuizActivity) {
            ((QuizActivity) fragment.getActivity()).changeTab();
        } else if (fragment.getActivity() instanceof MainTestEngine) {
            ((MainTestEngine) fragment.getActivity()).nextSection();
        }
    }
}
