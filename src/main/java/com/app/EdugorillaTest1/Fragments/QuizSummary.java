/*
 * Shows the user's own result for one quiz section: five animated progress bars (score, accuracy,
 * AIR, score percentage and percentile), text counts of attempted, correct, incorrect, not
 * answered and not visited questions, the time taken, and a button that opens QuizAnswerActivity.
 * Inputs flow from newInstance into the arguments Bundle, from there into fields in onCreate, and
 * then into onCreateView. onCreateView binds the views and calls setupScoreSection when the user's
 * report exists. The button's click handler later reads quiz_rid and sec_id from the fields that
 * onCreate filled.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Modals.TestModals.QuizReportData;
import com.app.EdugorillaTest1.Modals.TestModals.QuizSectData;
import com.app.EdugorillaTest1.ProgressBarAnimation;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.QuizAnswerActivity;

import java.text.DecimalFormat;
import java.util.List;

public class QuizSummary extends Fragment {

    /**
     * Each key is read back only by this class's onCreate. The section-data key here is
     * "quizReportSectDataValue", while QuizScoreBoard uses "sect_data", so the two fragments'
     * Bundles are not interchangeable.
     */
    private static final String ARG_PARAM_TOPPER = "quizReportDataTopper";
    private static final String ARG_PARAM_YOU = "quizReportDataYou";
    private static final String ARG_PARAM_SECT_DATA = "quizReportSectDataValue";

    @BindView(R.id.tv_attempted)
    public TextView tv_attempted;

    @BindView(R.id.tv_correct)
    public TextView tv_correct;

    @BindView(R.id.tv_incorrect)
    public TextView tv_incorrect;

    @BindView(R.id.tv_not_answered)
    public TextView tv_not_answered;

    @BindView(R.id.tv_not_visited)
    public TextView tv_not_visited;

    @BindView(R.id.tv_time_taken)
    public TextView tv_time_taken;

    @BindView(R.id.tv_total_time)
    public TextView tv_total_time;

    @BindView(R.id.btn_view_results)
    public Button view_results;

    @BindView(R.id.txtProgress_score)
    public TextView txtProgress_score;

    @BindView(R.id.txtProgress_accuracy)
    public TextView txtProgress_accuracy;

    @BindView(R.id.txtProgress_air)
    public TextView txtProgress_air;

    @BindView(R.id.txtProgress_percentage)
    public TextView txtProgress_percentage;

    @BindView(R.id.txtProgress_percentile)
    public TextView txtProgress_percentile;

    @BindView(R.id.progressBar_score)
    public ProgressBar progressBar_score;

    @BindView(R.id.progressBar_accuracy)
    public ProgressBar progressBar_accuracy;

    @BindView(R.id.progressBar_air)
    public ProgressBar progressBar_air;

    @BindView(R.id.progressBar_percentage)
    public ProgressBar progressBar_percentage;

    @BindView(R.id.progressBar_percentile)
    public ProgressBar progressBar_percentile;

    private Context context;
    private int quiz_rid, topper_time, total_time, air_1, air_2;
    private String sec_id, default_language, quiz_name;
    private QuizSectData quizReportSectDataValue;
    private List<Integer> stringList;
    private QuizReportData quizReportDataTopper, quizReportDataYou;
    private View mainView;

    /**
     * Fragment re-creation goes through this empty constructor, so all inputs must live in the
     * arguments Bundle.
     */
    public QuizSummary() {
        // Required empty public constructor
    }

    /**
     * The ints are stored with putInt. The three strings are stored with putString and are passed
     * through as given, null included.
     */
    public static QuizSummary newInstance(QuizReportData dataTopper, QuizReportData dataYou,
                                          QuizSectData sectDataValue, int quiz_rid, String sec_id,
                                          int topper_time, int total_time, int air_1, int air_2,
                                          String default_language, String quiz_name) {
        QuizSummary fragment = new QuizSummary();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM_TOPPER, dataTopper);
        args.putSerializable(ARG_PARAM_YOU, dataYou);
        args.putSerializable(ARG_PARAM_SECT_DATA, sectDataValue);
        args.putInt("quiz_rid", quiz_rid);
        args.putString("sec_id", sec_id);
        args.putInt("topper_time", topper_time);
        args.putInt("total_time", total_time);
        args.putInt("air_1", air_1);
        args.putInt("air_2", air_2);
        args.putString("default_language", default_language);
        args.putString("quiz_name", quiz_name);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Derives five figures from the user's report, the section totals and the two rank ints. It
     * starts one 500 ms ProgressBarAnimation per bar, writes the text counts and wires the results
     * button. sect_data is dereferenced with no null check.
     */
    private void setupScoreSection(QuizReportData dataYou, QuizSectData sect_data, int total_time, int air_1, int air_2, String default_language, String quiz_name) {
        //setup time taken
        long total_milli_seconds = total_time * 1000L;
        // Unlike QuizScoreBoard, minutes here are taken modulo 60, so whole hours drop out. For
        // 3725 s, minute = 62 % 60 = 2 and the text is "02 min 05 sec".
        long second = (total_milli_seconds / 1000) % 60;
        long minute = (total_milli_seconds / (1000 * 60)) % 60;
        String str_time_taken = String.format("%02d min %02d sec", minute, second);

        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        //setup score
        float you_score = (float) (dataYou.getMarks_scored() * 100.0 / sect_data.getMax_marks());
        //setup accuracy
        float you_accuracy = (float) (((double) dataYou.getCorrect() / (double) (sect_data.getQ_count() - dataYou.getNot_visited())) * 100);
        //setup percentile
        float you_percentile = (float) ((air_2 - air_1) * 100) / air_2;

        //setScore
        Animation scoreAnimation = new ProgressBarAnimation(context, progressBar_score, txtProgress_score, "float", "/", (float) dataYou.getMarks_scored(), (float) sect_data.getMax_marks());
        // The score bar gets the raw marks and the section's maximum marks as its two values, with
        // "/" text. The percent-style bars below start at 0, end at the computed value and use "
        // %" text.
        scoreAnimation.setDuration(500);
        progressBar_score.startAnimation(scoreAnimation);

        //set accuracy
        if (Float.isNaN(you_accuracy)) {
            // Accuracy is correct over attempted (question count minus not visited), computed in
            // double arithmetic; 12 correct of 16 attempted gives 75. With 0 of 0 it is NaN, so
            // this branch writes "0 %" and starts no animation on that bar.
            txtProgress_accuracy.setText("0 %");
        } else {
            Animation accuracyAnimation = new ProgressBarAnimation(context, progressBar_accuracy, txtProgress_accuracy, "float", " %", 0, you_accuracy);
            accuracyAnimation.setDuration(500);
            progressBar_accuracy.startAnimation(accuracyAnimation);
        }

        //set AIR
        Animation airAnimation = new ProgressBarAnimation(context, progressBar_air, txtProgress_air, "int", "/", air_1, air_2);
        // The rank bar runs in "int" mode, with air_1 and air_2 as its two values.
        airAnimation.setDuration(500);
        progressBar_air.startAnimation(airAnimation);

        //set Score Percentage
        Animation percentageAnimation = new ProgressBarAnimation(context, progressBar_percentage, txtProgress_percentage, "float", " %", 0, you_score);
        // Score percentage is marks times 100.0 over maximum marks, so 45 marks out of 60 gives
        // 75.0.
        percentageAnimation.setDuration(500);
        progressBar_percentage.startAnimation(percentageAnimation);

        //setPercentile
        Animation percentileAnimation = new ProgressBarAnimation(context, progressBar_percentile, txtProgress_percentile, "float", " %", 0, you_percentile);
        // Percentile multiplies (air_2 − air_1) by 100 in int arithmetic, casts to float, then
        // divides by air_2. With air_1 = 5 and air_2 = 100, that gives 9500 / 100 = 95.0. Because
        // the product is an int, it overflows once the rank gap exceeds about 21 million.
        percentileAnimation.setDuration(500);
        progressBar_percentile.startAnimation(percentileAnimation);

        // Attempted, correct and incorrect are shown against the section's question count, as in
        // "20 / 25". Not answered and not visited are shown as bare numbers.
        tv_attempted.setText((sect_data.getQ_count() - dataYou.getNot_visited()) + " / " + sect_data.getQ_count());
        tv_correct.setText(dataYou.getCorrect() + " / " + sect_data.getQ_count());
        tv_incorrect.setText(dataYou.getWrong() + " / " + sect_data.getQ_count());
        tv_not_answered.setText(String.valueOf(dataYou.getNot_answered()));
        tv_not_visited.setText(String.valueOf(dataYou.getNot_visited()));
        tv_time_taken.setText(str_time_taken);
        tv_total_time.setText(str_time_taken);

        view_results.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // quiz_name here is the method parameter, which shadows the field. quiz_rid and
                // sec_id come from the fields set in onCreate. QuizAnswerActivity receives all
                // three as extras under these same keys.
                Intent intent = new Intent(context, QuizAnswerActivity.class);
                intent.putExtra("quiz_rid", quiz_rid);
                intent.putExtra("sec_id", sec_id);
                intent.putExtra("quiz_name", quiz_name);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is captured once here. The animations, the toast and the Intent all use this
        // stored value rather than calling getContext() again.
        context = getContext();
        if (getArguments() != null) {
            quizReportDataTopper = (QuizReportData) getArguments().getSerializable(ARG_PARAM_TOPPER);
            quizReportDataYou = (QuizReportData) getArguments().getSerializable(ARG_PARAM_YOU);
            quizReportSectDataValue = (QuizSectData) getArguments().getSerializable(ARG_PARAM_SECT_DATA);
            quiz_rid = getArguments().getInt("quiz_rid");
            sec_id = getArguments().getString("sec_id");
            topper_time = getArguments().getInt("topper_time");
            total_time = getArguments().getInt("total_time");
            air_1 = getArguments().getInt("air_1");
            air_2 = getArguments().getInt("air_2");
            default_language = getArguments().getString("default_language");
            quiz_name = getArguments().getString("quiz_name");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_quiz_summary, container, false);
        // The binding must precede setupScoreSection, because every view it touches is a field
        // assigned by this call.
        ButterKnife.bind(this, mainView);

        // Only the user's report is checked. Without it, the bars and counts keep their layout
        // defaults and a long toast asks for a reload.
        if (quizReportDataYou != null) {
            setupScoreSection(quizReportDataYou, quizReportSectDataValue, total_time, air_1, air_2, default_language, quiz_name);
        } else {
            Toast.makeText(context, getString(R.string.something_wrong_reload), Toast.LENGTH_LONG).show();
        }
        return mainView;
    }


}
