/*
 * Runs a two-step choice. Tapping a row stores it in selectedPosition and shows the start button;
 * pressing the button reads the stored exam and commits it. The adapter takes over the button it
 * is given: the constructor hides it and attaches its click listener, so it stays hidden until a
 * row is tapped. Committing calls CommonMethods.addExamToCoi and setNewExam with the application
 * context, then starts MainDashboard in a cleared task.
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

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.L2;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MainDashboard;

import java.util.ArrayList;

/**
 * Exams (L2) to choose from on the exam chooser. Tapping an exam selects it and shows the screen's
 * start button; the button adds the exam to the user's exams, makes it the current exam and opens
 * the dashboard.
 */
public class L2AdapterForNewDesign extends RecyclerView.Adapter<L2AdapterForNewDesign.ViewHolder> {

    private final ArrayList<L2> list;
    private final Context context;
    private final Button btn_start_preparing;
    /**
     * NO_POSITION means no exam is chosen yet, and it stays so until the first row tap.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public L2AdapterForNewDesign(ArrayList<L2> list, Context context, Button btn_start_preparing) {
        this.list = list;
        this.context = context;
        this.btn_start_preparing = btn_start_preparing;
        // Hidden at construction so the button cannot be pressed before a row is selected.
        btn_start_preparing.setVisibility(View.GONE);
        btn_start_preparing.setOnClickListener(new ExamPauseClickDispatcher(this, 1));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_l2_new_design, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_l2_name.setText(list.get(position).getName());
        // The selected state is set on every bind, so recycled rows do not keep an old highlight.
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new MultiClickListener(this, position, holder, 2));
    }

    public static void handleItemClick(L2AdapterForNewDesign adapter, int position, ViewHolder holder, View view) {
        adapter.selectedPosition = position;
        // A full refresh rebinds every row, which removes the previous row's highlight and sets
        // the new one.
        adapter.notifyDataSetChanged();
        adapter.btn_start_preparing.setVisibility(View.VISIBLE);
    }

    public static void onItemClick(L2AdapterForNewDesign adapter, View view) {
        // Covers a press made before any selection: nothing is saved and nothing is opened.
        if (adapter.selectedPosition == RecyclerView.NO_POSITION) {
            return;
        }
        L2 exam = adapter.list.get(adapter.selectedPosition);
        CommonMethods.addExamToCoi(exam.getId(), adapter.context.getApplicationContext());
        CommonMethods.setNewExam(adapter.context.getApplicationContext(), exam.getId(), exam.getName());
        Intent intent = new Intent(adapter.context, MainDashboard.class);
        // NEW_TASK combined with CLEAR_TASK finishes every activity of the current task, so Back
        // from the dashboard does not return to the chooser.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        adapter.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_l2_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_l2_name = itemView.findViewById(R.id.tv_l2_name);
        }
    }
}
