/*
 * Provides the numbered cells of the test engine's question palette, one cell for each question up
 * to the given count. Each cell shows its one-based number. A tap goes through a click dispatcher
 * built with the code 1 to onQuestionClick. That method passes the zero-based position to
 * MainTestEngine.onQuestionNumberClick.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MainTestEngine;

/**
 * The question numbers of the test engine's palette; tapping one opens that question.
 */
public class QuestionsGridAdapter extends RecyclerView.Adapter<QuestionsGridAdapter.ViewHolder> {

    /**
     * Only a count is kept, with no question data, so a cell knows nothing beyond its own
     * position.
     */
    private final int question_count;
    private final MainTestEngine engine;

    public QuestionsGridAdapter(int question_count, MainTestEngine engine) {
        this.question_count = question_count;
        this.engine = engine;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter keeps no context of its own, so the inflater takes it from the parent
        // RecyclerView.
        Context context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_answers_bottom_sheet, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Cells show numbers starting at one: position 0 is labelled "1".
        holder.tv_grid_number.setText(String.valueOf(position + 1));
        holder.itemView.setOnClickListener(new ExamPausePositionClickDispatcher(this, position, 1));
    }

    public static void onQuestionClick(QuestionsGridAdapter adapter, int position, View view) {
        // The position passed on is still zero-based, so the engine gets 0 when cell "1" is
        // tapped.
        MainTestEngine.onQuestionNumberClick(adapter.engine, position, view);
    }

    @Override
    public int getItemCount() {
        return question_count;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_grid_number;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_grid_number = itemView.findViewById(R.id.tv_grid_number);
        }
    }
}
