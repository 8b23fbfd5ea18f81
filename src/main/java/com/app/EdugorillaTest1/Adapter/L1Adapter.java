/*
 * Lists L1 group names and forwards a tap to OnL1ItemClicked with the group's name, its id and the
 * row's title TextView. Each bind gives the row a BuyPackageParentClickDispatcher built from this
 * adapter, the position and the holder. onItemClickAt is the static handler that reads the list
 * and the listener from the adapter. The public autoskip flag is only set from outside, and the
 * first bind that acts on it clears it.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.L1;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * Exam groups (L1) of one category; tapping one asks the screen to open its L2 list. A list with a
 * single group is skipped on a fresh load (autoskip), as if that group had been tapped.
 */
public class L1Adapter extends RecyclerView.Adapter<L1Adapter.L1ViewHolder> {

    /** Receives the title, id and title view of the tapped group. */
    public interface OnL1ItemClicked {
        void onItemClicked(String title, int id, TextView view);
    }

    /**
     * True only when the list was just loaded; a list reattached through the breadcrumb keeps its
     * single row so the user can stay on this level.
     */
    public boolean autoskip = false;
    private final ArrayList<L1> list;
    private final LayoutInflater layout_inflator;
    private final OnL1ItemClicked listener;

    public L1Adapter(ArrayList<L1> list, Context context, OnL1ItemClicked listener) {
        this.list = list;
        this.layout_inflator = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public L1ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new L1ViewHolder(layout_inflator.inflate(R.layout.item_catalogue_level, parent, false));
    }

    @Override
    public void onBindViewHolder(L1ViewHolder holder, int position) {
        holder.tv_level_name.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new BuyPackageParentClickDispatcher(this, position, holder));
        // Example: with autoskip true and one group, the first bind clears the flag and posts a
        // click, so a later rebind of that row does not click again. With two groups the flag
        // stays set and no row is clicked.
        if (autoskip && list.size() == 1) {
            autoskip = false;
            // The click is posted to the view's queue instead of run inline, so the listener runs
            // after this bind returns.
            holder.itemView.post(holder.itemView::performClick);
        }
    }

    public static void onItemClickAt(L1Adapter adapter, int position, L1ViewHolder holder, View view) {
        L1 item = adapter.list.get(position);
        // The holder's title view goes along with the name and id, so the holder must still show
        // this position when it is tapped.
        adapter.listener.onItemClicked(item.getName(), item.getId(), holder.tv_level_name);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class L1ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_level_name;

        public L1ViewHolder(View itemView) {
            super(itemView);
            tv_level_name = itemView.findViewById(R.id.tv_level_name);
        }
    }
}
