/*
 * Lists the current exam's quizzes with each quiz's name, its question count, marks and duration,
 * and an action button. A report id separates quizzes already attempted from those still untried.
 * That one value sets the button's label during bind and chooses what the button opens on a tap.
 * Tapping the card always opens the quiz itself, by its quiz id. Tapping the button opens the
 * result screen, by report id and name, when a report exists; otherwise it behaves like a card
 * tap.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.QuizList;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.QuizActivity;
import com.app.EdugorillaTest1.Views.QuizResultActivity;

import java.util.List;

/**
 * Quizzes of the current exam. Tapping a card opens the quiz; the button opens the quiz, or its
 * result when the quiz has a report already.
 */
public class QuizListAdapter extends RecyclerView.Adapter<QuizListAdapter.ViewHolder> {

    private final Context context;
    private final List<QuizList> list;

    public QuizListAdapter(Context context, List<QuizList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_quiz_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QuizList quiz = list.get(position);
        holder.tv_quiz_name.setText(quiz.getName());
        // The three values go into one formatted string resource in the order count, marks,
        // duration.
        holder.tv_quiz_details.setText(context.getString(R.string.screens_quiz_details, quiz.getQ_count(), quiz.getMarks(), quiz.getDuration()));
        // A report id of 0 means the quiz has not been attempted yet.
        holder.btn_quiz_action.setText(quiz.getReport_id() != 0 ? R.string.screens_view_result : R.string.screens_start_quiz);
        // The card and the button each get their own dispatcher, built with codes 0 and 2, so a
        // tap on the button is handled apart from a tap on the card.
        holder.itemView.setOnClickListener(new QuizListClickDispatcher(this, quiz, 0));
        holder.btn_quiz_action.setOnClickListener(new ImageSliderClickDispatcher(this, quiz, 2));
    }

    /**
     * Every route into QuizActivity ends here, passing the quiz id under the extra "id".
     */
    public static void onQuizCardClick(QuizListAdapter adapter, QuizList quiz, View view) {
        adapter.context.startActivity(new Intent(adapter.context, QuizActivity.class).putExtra("id", quiz.getId()));
    }

    /**
     * This check repeats the bind-time test, so the action always agrees with the button's label.
     */
    public static void onQuizButtonClick(QuizListAdapter adapter, QuizList quiz, View view) {
        if (quiz.getReport_id() != 0) {
            Intent intent = new Intent(adapter.context, QuizResultActivity.class);
            // Stored as an Integer object under "id", holding the report id and not the quiz id.
            intent.putExtra("id", Integer.valueOf(quiz.getReport_id()));
            intent.putExtra("title", quiz.getName());
            adapter.context.startActivity(intent);
        } else {
            // With no report, the button does exactly what a card tap does.
            onQuizCardClick(adapter, quiz, view);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_quiz_name;
        public final TextView tv_quiz_details;
        public final Button btn_quiz_action;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_quiz_name = itemView.findViewById(R.id.tv_quiz_name);
            tv_quiz_details = itemView.findViewById(R.id.tv_quiz_details);
            btn_quiz_action = itemView.findViewById(R.id.btn_quiz_action);
        }
    }
}
