/*
 * Compares the user's quiz result with the topper's result, side by side, for score, accuracy,
 * correct and wrong counts, and time taken. newInstance packs two report objects, the section data
 * and five ints into the fragment's arguments. onCreate unpacks them into fields. onCreateView
 * inflates the layout, binds the ten TextViews and, when the user's report is present, fills them
 * through setupScoreSection. The binding must come first, because setupScoreSection writes
 * straight into the bound view fields.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Modals.TestModals.QuizReportData;
import com.app.EdugorillaTest1.Modals.TestModals.QuizSectData;
import com.app.EdugorillaTest1.R;

import java.text.DecimalFormat;
import java.util.List;

public class QuizScoreBoard extends Fragment {

    /**
     * These keys are private and are read back only by this class's onCreate, so a renamed key
     * must match on both sides. The section-data key is a different string from the one
     * QuizSummary uses.
     */
    private static final String ARG_PARAM_TOPPER = "quizReportDataTopper";
    private static final String ARG_PARAM_YOU = "quizReportDataYou";
    private static final String ARG_PARAM_SECT_DATA = "sect_data";

    @BindView(R.id.tv_score_you)
    public TextView tv_score_you;

    @BindView(R.id.tv_score_topper)
    public TextView tv_score_topper;

    @BindView(R.id.tv_accuracy_you)
    public TextView tv_accuracy_you;

    @BindView(R.id.tv_accuracy_topper)
    public TextView tv_accuracy_topper;

    @BindView(R.id.tv_correct_you)
    public TextView tv_correct_you;

    @BindView(R.id.tv_correct_topper)
    public TextView tv_correct_topper;

    @BindView(R.id.tv_wrong_you)
    public TextView tv_wrong_you;

    @BindView(R.id.tv_wrong_topper)
    public TextView tv_wrong_topper;

    @BindView(R.id.tv_time_you)
    public TextView tv_time_you;

    @BindView(R.id.tv_time_topper)
    public TextView tv_time_topper;

    private Context context;
    private int quiz_rid, topper_time, total_time, air_1, air_2;
    private QuizSectData sect_data;
    private List<Integer> stringList;
    private QuizReportData quizReportDataTopper, quizReportDataYou;
    private View mainView;

    /**
     * The framework re-creates fragments through this no-argument constructor, which is why every
     * input travels in the arguments Bundle instead of in constructor parameters.
     */
    public QuizScoreBoard() {
        // Required empty public constructor
    }

    /**
     * Each value gets its own key. The three report objects go in through putSerializable, so
     * their classes must be Serializable for this to compile.
     */
    public static QuizScoreBoard newInstance(QuizReportData dataTopper, QuizReportData dataYou,
                                             QuizSectData dataSect, int quiz_rid, int topper_time,
                                             int total_time, int air_1, int air_2) {
        QuizScoreBoard fragment = new QuizScoreBoard();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM_TOPPER, dataTopper);
        args.putSerializable(ARG_PARAM_YOU, dataYou);
        args.putSerializable(ARG_PARAM_SECT_DATA, dataSect);
        args.putInt("quiz_rid", quiz_rid);
        args.putInt("topper_time", topper_time);
        args.putInt("total_time", total_time);
        args.putInt("air_1", air_1);
        args.putInt("air_2", air_2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * total_time and topper_time are in seconds. The minute value is the total minutes, so whole
     * hours are kept: 3725 s gives "62 min 05 sec". dataTopper and sect_data are dereferenced
     * here with no null check; only dataYou is checked by the caller.
     */
    private void setupScoreSection(QuizReportData dataYou, QuizReportData dataTopper, QuizSectData sect_data, int total_time, int topper_time) {
        //setup time taken
        long total_milli_seconds = total_time * 1000L;
        // The L suffix makes the product a long, so a large second count cannot overflow int.
        // Example: 90 s gives 90000 ms, second = 90 % 60 = 30 and minute = 90000 / 60000 = 1,
        // which prints "01 min 30 sec".
        long second = (total_milli_seconds / 1000) % 60;
        long minute = total_milli_seconds / (1000 * 60);
        String str_time_taken = String.format("%02d min %02d sec", minute, second);

        //setup topper time
        long total_milli_seconds_topper = topper_time * 1000L;
        long second_topper = (total_milli_seconds_topper / 1000) % 60;
        long minute_topper = total_milli_seconds_topper / (1000 * 60);
        String str_time_topper_taken = String.format("%02d min %02d sec", minute_topper, second_topper);

        // A default DecimalFormat follows the device locale's separators and drops trailing zeros.
        // With at most two fraction digits, 83.3333 prints as "83.33" and 50.0 prints as "50".
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        //setup accuracy
        double you_attempted = sect_data.getQ_count() - dataYou.getNot_visited();
        double topper_attempted = sect_data.getQ_count() - dataTopper.getNot_visited();
        float you_accuracy = (float) ((dataYou.getCorrect() / you_attempted)) * 100;
        float topper_accuracy = (float) ((dataTopper.getCorrect() / topper_attempted)) * 100;
        // With nothing correct and nothing attempted, 0 / 0.0 yields NaN. This branch shows "0 %"
        // instead of formatting NaN.
        if (Float.isNaN(you_accuracy)) {
            tv_accuracy_you.setText("0 %");
        } else {
            tv_accuracy_you.setText(df.format(you_accuracy) + " %");
        }
        tv_accuracy_topper.setText(df.format(topper_accuracy) + " %");

        // The remaining counts are written as plain String.valueOf text, with no formatting.
        tv_score_you.setText(String.valueOf(dataYou.getMarks_scored()));
        tv_score_topper.setText(String.valueOf(dataTopper.getMarks_scored()));
        tv_correct_you.setText(String.valueOf(dataYou.getCorrect()));
        tv_correct_topper.setText(String.valueOf(dataTopper.getCorrect()));
        tv_wrong_you.setText(String.valueOf(dataYou.getWrong()));
        tv_wrong_topper.setText(String.valueOf(dataTopper.getWrong()));
        tv_time_you.setText(str_time_taken);
        tv_time_topper.setText(str_time_topper_taken);

    }

    /**
     * Arguments are read once per fragment creation. If none were set, the object fields stay null
     * and the ints stay 0, so onCreateView takes the toast branch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        if (getArguments() != null) {
            quizReportDataTopper = (QuizReportData) getArguments().getSerializable(ARG_PARAM_TOPPER);
            quizReportDataYou = (QuizReportData) getArguments().getSerializable(ARG_PARAM_YOU);
            sect_data = (QuizSectData) getArguments().getSerializable(ARG_PARAM_SECT_DATA);
            quiz_rid = getArguments().getInt("quiz_rid");
            topper_time = getArguments().getInt("topper_time");
            total_time = getArguments().getInt("total_time");
            air_1 = getArguments().getInt("air_1");
            air_2 = getArguments().getInt("air_2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container attaches the returned view itself.
        mainView = inflater.inflate(R.layout.fragment_quiz_score_board, container, false);
        // ButterKnife locates QuizScoreBoard_ViewBinding by this class's name and fills every
        // @BindView field from mainView.
        ButterKnife.bind(this, mainView);

        // Only the user's report is tested. When it is null, no view is filled, the layout keeps
        // its default text and a long toast asks for a reload.
        if (quizReportDataYou != null) {
            setupScoreSection(quizReportDataYou, quizReportDataTopper, sect_data, total_time, topper_time);
        } else {
            Toast.makeText(getContext(), getString(R.string.something_wrong_reload), Toast.LENGTH_LONG).show();
        }
        return mainView;
    }

}
