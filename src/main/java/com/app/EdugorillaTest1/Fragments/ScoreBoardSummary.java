/*
 * Shows the result summary of a taken mock test from the serializable "summary" argument. The
 * view-results button asks ResultActivity to show the answers of report "rid", section "sid". The
 * reattempt button starts InstructionActivity with "test_id" as "id". Both actions read the
 * arguments at click time, so the arguments must carry these keys when the fragment is created.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.BoughtAdapterDialogClickDispatcher;
import com.app.EdugorillaTest1.Adapter.BoughtViewHolderClickDispatcher;
import com.app.EdugorillaTest1.Helpers.AnimationUtill;
import com.app.EdugorillaTest1.Modals.ScoreCardFull;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.InstructionActivity;
import com.app.EdugorillaTest1.Views.ResultActivity;

/**
 * Summary of a taken mock test: score, accuracy, correct and incorrect answers ("summary"). View
 * results shows the answers of the report ("rid", section "sid") on the result screen; reattempt
 * opens the test ("test_id") again.
 */
public class ScoreBoardSummary extends Fragment {

    public TextView tv_score;
    public TextView tv_accuracy;
    public TextView tv_air;
    public TextView tv_percent;
    public TextView tv_percentile;
    public TextView tv_attempted;
    public TextView tv_correct;
    public TextView tv_incorrect;
    public Button view_results;
    public TextView tv_time_per_question;
    public ConstraintLayout score;
    public CardView rl_animation_parent;
    public Button btn_reattempt;
    public AnimationUtill ani_1;
    public AnimationUtill ani_2;
    public AnimationUtill ani_3;
    public AnimationUtill ani_4;
    public AnimationUtill ani_5;
    public WebView webViewForBarChart;
    public WebView webview;
    public TextView tv_strong_section;
    public TextView tv_weak_section;
    public TextView tv_fast_section;
    public TextView tv_slow_section;
    public TextView tv_section_distribution_details;
    public TextView tv_efficiency_details;
    public LinearLayout ll_performance;
    public RecyclerView recyclerViewForSectionItem;
    public RelativeLayout rl_strong_section;
    public RelativeLayout rl_weakest_section;
    public RelativeLayout rl_fastest_section;
    public RelativeLayout rl_slowest_section;
    public TextView tv_part_name;

    public ScoreBoardSummary() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_score_board_summary, container, false);
        ButterKnife.bind(this, view);
        // With no arguments or no summary, the texts keep what the layout sets.
        ScoreCardFull.ScoreSummary summary = getArguments() == null ? null : (ScoreCardFull.ScoreSummary) getArguments().getSerializable("summary");
        if (summary != null) {
            tv_score.setText(getString(R.string.screens_score_of, summary.getScore(), summary.getTotal_score()));
            tv_accuracy.setText(getString(R.string.screens_accuracy, summary.getAccuracy()));
            // The counts are cast to int, so a count of 12.0 is shown as 12.
            tv_correct.setText(getString(R.string.screens_correct, (int) summary.getCorrect()));
            tv_incorrect.setText(getString(R.string.screens_incorrect, (int) summary.getIncorrect()));
        }
        view_results.setOnClickListener(new BoughtViewHolderClickDispatcher(this, 4));
        btn_reattempt.setOnClickListener(new BoughtAdapterDialogClickDispatcher(this, 1));
        return view;
    }

    public static void onPrimaryButtonClick(ScoreBoardSummary fragment, View view) {
        ((ResultActivity) fragment.requireActivity()).showAnswers(fragment.requireArguments().getInt("rid"), fragment.requireArguments().getString("sid"));
    }

    public static void onSecondaryButtonClick(ScoreBoardSummary fragment, View view) {
        // A missing "test_id" reads as 0 from the bundle.
        fragment.startActivity(new Intent(fragment.requireContext(), InstructionActivity.class).putExtra("id", fragment.requireArguments().getInt("test_id")));
    }
}
