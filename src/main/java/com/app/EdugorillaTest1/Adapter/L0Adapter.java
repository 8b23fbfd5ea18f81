/*
 * Binds L0 category names into rows of the shared catalogue-level layout and reports taps through
 * the OnL0ItemClicked callback that the screen supplies. The adapter keeps no selection state.
 * Each bind sets a new listener that captures the item of that row.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.L0;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * Exam categories (L0) of the catalogue screen; tapping one asks the screen to open its L1 list.
 */
public class L0Adapter extends RecyclerView.Adapter<L0Adapter.ViewHolder> {

    /** Receives the title and id of the tapped category. */
    public interface OnL0ItemClicked {
        void onItemClicked(String title, int id);
    }

    private final ArrayList<L0> list;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private final LayoutInflater layout_inflator;
    private final OnL0ItemClicked listener;

    public L0Adapter(ArrayList<L0> list, Context context, OnL0ItemClicked listener) {
        this.list = list;
        this.layout_inflator = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layout_inflator.inflate(R.layout.item_catalogue_level, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        L0 item = list.get(position);
        holder.tv_level_name.setText(item.getName());
        // The item is captured at bind time, so if the list changes without a notify, a tap still
        // reports the item that was bound.
        holder.itemView.setOnClickListener(v -> listener.onItemClicked(item.getName(), item.getId()));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_level_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_level_name = itemView.findViewById(R.id.tv_level_name);
        }
    }
}
