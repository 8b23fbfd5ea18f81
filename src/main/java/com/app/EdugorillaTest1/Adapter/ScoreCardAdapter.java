/*
 * Fills the section rows of a result's score card. Section names come from an ordered name list
 * and fix the row order. Each name is looked up in a score map keyed by that name, which supplies
 * the score, total marks, correct and wrong counts, accuracy and time. A card that is null yields
 * no rows.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.ScoreCardFull;
import com.app.EdugorillaTest1.Modals.ScoreCardSection;
import com.app.EdugorillaTest1.R;

/**
 * The section-wise score card of a test result: one row per section, in the card's order.
 */
public class ScoreCardAdapter extends RecyclerView.Adapter<ScoreCardAdapter.ViewHolder> {

    private final Context context;
    private final ScoreCardFull.ScoreCard scoreCard;

    public ScoreCardAdapter(Context context, ScoreCardFull.ScoreCard scoreCard) {
        this.context = context;
        this.scoreCard = scoreCard;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_score_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The name list decides row order and row count; the map is only ever read by name.
        String name = scoreCard.getSection_name().get(position);
        // When the map has no entry for the name, this lookup returns null.
        ScoreCardSection section = scoreCard.getScoreList().get(name);
        holder.tv_section_name.setText(name);
        // Without a matching section, only the name text is written on this bind.
        if (section != null) {
            // Formatted as score against total marks, in that order, from a string resource.
            holder.tv_section_score.setText(context.getString(R.string.screens_section_score, section.getScore(), section.getTotal_marks()));
            holder.tv_section_details.setText(context.getString(R.string.screens_section_details, section.getCorrect(), section.getWrong(), section.getAccuracy(), section.getTime()));
        }
    }

    @Override
    public int getItemCount() {
        // A null card counts as zero rows, so bind never reads it; a card with an empty name list
        // also counts as zero.
        return scoreCard == null ? 0 : scoreCard.getSection_name().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_section_name;
        public final TextView tv_section_score;
        public final TextView tv_section_details;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_section_name = itemView.findViewById(R.id.tv_section_name);
            tv_section_score = itemView.findViewById(R.id.tv_section_score);
            tv_section_details = itemView.findViewById(R.id.tv_section_details);
        }
    }
}
