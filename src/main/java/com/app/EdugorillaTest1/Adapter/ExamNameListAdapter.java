/*
 * Binds each ExamNameListModal's text to one row, in list order, inside the plan details dialog.
 * The list is kept as given rather than copied, and the row count always follows its size. The
 * context passed in is used for inflating rows.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.ExamNameListModal;
import com.app.EdugorillaTest1.R;

import java.util.List;

/**
 * The exams a group of plans covers, in the plan details dialog.
 */
public class ExamNameListAdapter extends RecyclerView.Adapter<ExamNameListAdapter.ViewHolder> {

    private final List<ExamNameListModal> list;
    private final Context context;

    public ExamNameListAdapter(List<ExamNameListModal> list, Context context, LinearLayoutManager layoutManager) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context, not the parent's.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exam_name_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The text of each model is the exam name shown on the row. The position maps directly to
        // the list index.
        holder.tv_exam_name_list.setText(list.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_exam_name_list;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_exam_name_list = itemView.findViewById(R.id.tv_exam_name_list);
        }
    }
}
