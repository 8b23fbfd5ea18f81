/*
 * Shows the names of L2 exams that have downloaded courses. A tap opens
 * MultipleDownloadedVideoCourse for that exam, passing its id and name as the extras L2_ID and
 * L2_NAME. Each bind sets an ActionClickListener built from the adapter, the exam and 0.
 * onExamInfoClick is the static handler that uses the adapter's context to start the screen.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.L2ExamInfo;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MultipleDownloadedVideoCourse;

import java.util.ArrayList;

/**
 * Exams (L2) that have downloaded video courses; tapping one opens its downloaded courses.
 */
public class L2ExamCourseAdapter extends RecyclerView.Adapter<L2ExamCourseAdapter.ViewHolder> {

    private final ArrayList<L2ExamInfo> list;
    private final Context context;

    public L2ExamCourseAdapter(ArrayList<L2ExamInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_l2_exam_course, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        L2ExamInfo exam = list.get(position);
        holder.tv_l2_exam_name.setText(exam.getL2Name());
        // The exam object is captured instead of its position, so a tap refers to the exam that
        // was shown at bind time.
        holder.itemView.setOnClickListener(new ActionClickListener(this, exam, 0));
    }

    public static void onExamInfoClick(L2ExamCourseAdapter adapter, L2ExamInfo exam, View view) {
        // The context starts the activity directly. A non-activity context would need
        // FLAG_ACTIVITY_NEW_TASK for this call.
        Intent intent = new Intent(adapter.context, MultipleDownloadedVideoCourse.class);
        intent.putExtra("L2_ID", exam.getL2Id());
        intent.putExtra("L2_NAME", exam.getL2Name());
        adapter.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_l2_exam_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_l2_exam_name = itemView.findViewById(R.id.tv_l2_exam_name);
        }
    }
}
