/*
 * Lists bought test series as numbered cards, labelled by their position, not by any field of the
 * item. Every tap starts MainDashboard with the attemptTest flag set to true, and that flag is the
 * only data the intent carries.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.TestModals.BoughtL3Modal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MainDashboard;

import java.util.ArrayList;

/**
 * Bought test series; tapping one opens the dashboard on its tests tab.
 */
public class BoughtL3Adapter extends RecyclerView.Adapter<BoughtL3Adapter.ViewHolder> {

    private final ArrayList<BoughtL3Modal> list;
    /**
     * Used both for inflating rows and for starting the dashboard. Starting an activity from a
     * context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
     */
    private final Context context;

    public BoughtL3Adapter(ArrayList<BoughtL3Modal> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bought_l3, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The label counts from 1, so position 0 shows package number 1 and position 4 shows
        // package number 5.
        holder.tv_bought_l3_name.setText(context.getString(R.string.screens_package_number, position + 1));
        holder.itemView.setOnClickListener(new BoughtL3ClickDispatcher(this, list.get(position), 0));
    }

    public static void onItemClick(BoughtL3Adapter adapter, BoughtL3Modal item, View view) {
        // Reads neither the item nor the view, so every card opens the same dashboard screen.
        adapter.context.startActivity(new Intent(adapter.context, MainDashboard.class).putExtra("attemptTest", true));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_bought_l3_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_bought_l3_name = itemView.findViewById(R.id.tv_bought_l3_name);
        }
    }
}
