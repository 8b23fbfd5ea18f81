/*
 * Lists L3 test series names and reports a tap to OnL3ItemClicked with the series' name, url and
 * id. Each bind sets a ClickDispatcher built from the adapter, the position and 0. handleItemClick
 * is the static handler that reads the item at that position. The public autoskip flag lets the
 * only row of a freshly loaded list click itself once.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.L3;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * Test series (L3) of one exam; tapping one asks the screen to open its tests, which are fetched
 * from the item's url. A list with a single series is skipped on a fresh load (autoskip).
 */
public class L3Adapter extends RecyclerView.Adapter<L3Adapter.ViewHolder> {

    /** Receives the name, url and id of the tapped test series. */
    public interface OnL3ItemClicked {
        void onItemClicked(String name, String url, int id);
    }

    /** True only when the list was just loaded, as in L1Adapter. */
    public boolean autoskip = false;
    private final ArrayList<L3> list;
    private final LayoutInflater layout_inflator;
    private final OnL3ItemClicked listener;

    public L3Adapter(ArrayList<L3> list, Context context, OnL3ItemClicked listener) {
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
        holder.tv_level_name.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new ClickDispatcher(this, position, 0));
        // Example: a one-series list with autoskip true is clicked once and the flag drops to
        // false. A later rebind of the same row shows it without clicking.
        if (autoskip && list.size() == 1) {
            autoskip = false;
            // Posting runs the click after this bind returns instead of during it.
            holder.itemView.post(holder.itemView::performClick);
        }
    }

    public static void handleItemClick(L3Adapter adapter, int position, View view) {
        L3 item = adapter.list.get(position);
        // Only the name, url and id leave the adapter, and the url is forwarded unchanged.
        adapter.listener.onItemClicked(item.getName(), item.getUrl(), item.getId());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_level_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_level_name = itemView.findViewById(R.id.tv_level_name);
        }
    }
}
