/*
 * Shows L0 category names. A tap opens ExamListForNewDesign for that category, passing its id and
 * name as the extras id and title. Each bind sets a BoughtViewHolderPositionClickDispatcher built
 * from the adapter and the bound position. The static onItemClickAt reads only the adapter's list
 * and context to start the screen.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.L0;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.ExamListForNewDesign;

import java.util.ArrayList;

/**
 * Exam categories (L0) on the "all exams" tab of the exam chooser; tapping one opens the exams of
 * that category to choose from.
 */
public class L0AdapterForNewDesign extends RecyclerView.Adapter<L0AdapterForNewDesign.ViewHolder> {

    private final ArrayList<L0> list;
    private final Context context;

    public L0AdapterForNewDesign(ArrayList<L0> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_l0_new_design, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_l0_name.setText(list.get(position).getName());
        // The position is fixed when the row is bound. It stays correct only while list changes
        // are followed by a notify that rebinds the rows.
        holder.itemView.setOnClickListener(new BoughtViewHolderPositionClickDispatcher(this, position, 1));
    }

    /**
     * The position indexes the adapter's list directly, so a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public static void onItemClickAt(L0AdapterForNewDesign adapter, int position, View view) {
        L0 item = adapter.list.get(position);
        Intent intent = new Intent(adapter.context, ExamListForNewDesign.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("title", item.getName());
        adapter.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_l0_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_l0_name = itemView.findViewById(R.id.tv_l0_name);
        }
    }
}
