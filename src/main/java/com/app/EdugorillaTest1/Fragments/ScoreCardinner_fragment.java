/*
 * Builds two text views from the fragment's arguments, one for the user and one for the topper.
 * Each side reads a section and a summary with getSerializable and passes them to describe, which
 * picks the layout of the text.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.Modals.ScoreCardFull;
import com.app.EdugorillaTest1.Modals.ScoreCardSection;
import com.app.EdugorillaTest1.R;

/**
 * One section of a test score card, the user's result beside the topper's ("datayou",
 * "datatopper"; the overall summaries "datayousum", "datatopsum").
 */
public class ScoreCardinner_fragment extends Fragment {

    public ScoreCardinner_fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_score_cardinner, container, false);
        // This throws IllegalStateException if the fragment was created without a Bundle, but a
        // missing key only yields null, which describe handles.
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.tv_inner_you)).setText(describe((ScoreCardSection) args.getSerializable("datayou"), (ScoreCardFull.ScoreSummary) args.getSerializable("datayousum")));
        ((TextView) view.findViewById(R.id.tv_inner_topper)).setText(describe((ScoreCardSection) args.getSerializable("datatopper"), (ScoreCardFull.ScoreSummary) args.getSerializable("datatopsum")));
        return view;
    }

    private String describe(ScoreCardSection section, ScoreCardFull.ScoreSummary summary) {
        if (section == null) {
            // The overall tab has no section of its own: its result is the summary.
            return summary == null ? "-" : getString(R.string.screens_overall_score, summary.getScore(), summary.getTotal_score()) + "\n"
                    + getString(R.string.screens_section_details, summary.getCorrect(), summary.getIncorrect(), summary.getAccuracy(), summary.getTime_taken());
        }
        // A section gives two lines: its score out of its total marks, then correct, wrong,
        // accuracy and time. The overall score is added as a third line only when a summary came
        // with it, so a section with a summary gives three lines and one without gives two.
        String text = getString(R.string.screens_section_score, section.getScore(), section.getTotal_marks()) + "\n"
                + getString(R.string.screens_section_details, section.getCorrect(), section.getWrong(), section.getAccuracy(), section.getTime());
        if (summary != null) {
            text += "\n" + getString(R.string.screens_overall_score, summary.getScore(), summary.getTotal_score());
        }
        return text;
    }
}
