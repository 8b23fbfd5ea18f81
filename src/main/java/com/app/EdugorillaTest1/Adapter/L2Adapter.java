/*
 * Lists L2 exam names and reports a tap to OnL2ItemClicked with the exam's name and id. Each bind
 * sets an ItemClickListener built from this adapter, the holder and the position. onItemClick is
 * the static handler that reads the exam at that position. When the public autoskip flag is set,
 * the only row of a list can click itself once.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.L2;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * Exams (L2) of one group; tapping one asks the screen to open its L3 list. A list with a single
 * exam is skipped on a fresh load (autoskip), as if that exam had been tapped.
 */
public class L2Adapter extends RecyclerView.Adapter<L2Adapter.L2ViewHolder> {

    /** Receives the title and id of the tapped exam. */
    public interface OnL2ItemClicked {
        void onItemClicked(String title, int id);
    }

    /** True only when the list was just loaded, as in L1Adapter. */
    public boolean autoskip = false;
    private final ArrayList<L2> list;
    private final LayoutInflater layout_inflator;
    private final OnL2ItemClicked listener;

    public L2Adapter(ArrayList<L2> list, Context context, OnL2ItemClicked listener) {
        this.list = list;
        this.layout_inflator = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public L2ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new L2ViewHolder(layout_inflator.inflate(R.layout.item_catalogue_level, parent, false));
    }

    @Override
    public void onBindViewHolder(L2ViewHolder holder, int position) {
        holder.tv_level_name.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder, position));
        // The flag is cleared before the click is posted, so the automatic click fires once per
        // load even if the row is bound again.
        if (autoskip && list.size() == 1) {
            autoskip = false;
            // Posting defers the click to the view's message queue, so it runs after
            // onBindViewHolder has returned.
            holder.itemView.post(holder.itemView::performClick);
        }
    }

    /**
     * The position is the one captured at bind time, so the list must not have shifted since the
     * row was bound.
     */
    public static void onItemClick(L2Adapter adapter, L2ViewHolder holder, int position, View view) {
        L2 item = adapter.list.get(position);
        adapter.listener.onItemClicked(item.getName(), item.getId());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class L2ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_level_name;

        public L2ViewHolder(View itemView) {
            super(itemView);
            tv_level_name = itemView.findViewById(R.id.tv_level_name);
        }
    }
}
