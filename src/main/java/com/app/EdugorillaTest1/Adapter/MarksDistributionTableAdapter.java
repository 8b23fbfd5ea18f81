/*
 * Shows one numbered row per entry of the marks distribution list and marks a single row as
 * selected. The selected index lives in the adapter, and binding compares each position against it
 * to set the row's selected state. A tap goes through the click dispatcher to onRowClick, which
 * moves the index and rebinds every row. As a result, the newly tapped row turns on and the
 * previous one turns off.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.DistributionTableModal;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * Rows of a marks distribution table; tapping a row highlights it.
 */
public class MarksDistributionTableAdapter extends RecyclerView.Adapter<MarksDistributionTableAdapter.MyViewHolder> {

    /**
     * Only its size and the entry handed to each row's click listener are read here; the row text
     * comes from the position alone.
     */
    private final ArrayList<DistributionTableModal> list;
    private final Context context;
    /**
     * NO_POSITION (-1) matches no row, so nothing is selected until the first tap.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public MarksDistributionTableAdapter(ArrayList<DistributionTableModal> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_marks_distribution, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Rows are labelled from one: position 0 shows item number 1, position 4 shows 5.
        holder.tv_distribution_row.setText(context.getString(R.string.screens_item_number, position + 1));
        // Set on every bind, not just on tap, so a recycled view does not keep the highlight of
        // the row it showed before.
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new MarksDistributionClickDispatcher(this, list.get(position), holder, position));
    }

    /**
     * Rebinding the whole list is what clears the old highlight, because each row's state is
     * derived from selectedPosition during bind.
     */
    public static void onRowClick(MarksDistributionTableAdapter adapter, DistributionTableModal row, MyViewHolder holder, int position, View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_distribution_row;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_distribution_row = itemView.findViewById(R.id.tv_distribution_row);
        }
    }
}
