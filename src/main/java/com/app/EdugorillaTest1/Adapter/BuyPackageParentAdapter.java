/*
 * A single-choice list. selectedPosition remembers the tapped row, each bind marks only that row
 * as selected, and the chosen package goes to the listener. It starts with nothing selected.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.TestModals.BuyPackageParentModal;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * Packages offered for activation; tapping one marks it chosen and hands it to the listener.
 */
public class BuyPackageParentAdapter extends RecyclerView.Adapter<BuyPackageParentAdapter.ViewHolder> {

    /** Receives the chosen package. */
    public interface OnItemClickListener {
        void onItemClick(BuyPackageParentModal item);
    }

    private final ArrayList<BuyPackageParentModal> list;
    private final Context context;
    private final OnItemClickListener listener;
    /**
     * NO_POSITION is -1, which equals no row index, so no row is selected until the first tap.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public BuyPackageParentAdapter(ArrayList<BuyPackageParentModal> list, Context context, OnItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_buy_package_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_package_name.setText(list.get(position).getName());
        // Set on every bind, so a recycled row loses any stale selected state.
        holder.itemView.setSelected(position == selectedPosition);
        // The position is fixed when the row is bound. The full refresh after each tap rebinds
        // every row, so the positions stay current.
        holder.itemView.setOnClickListener(new BuyPackageParentClickDispatcher(this, list.get(position), position));
    }

    public static void onPackageClick(BuyPackageParentAdapter adapter, BuyPackageParentModal item, int position, View view) {
        // The steps run in order: record the choice, rebind all rows so the old row loses its
        // highlight and the new one gains it, then tell the listener. For example, tapping row 2
        // after row 0 changes selectedPosition from 0 to 2.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        // Must not be null, because it is called without a check.
        adapter.listener.onItemClick(item);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_package_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_package_name = itemView.findViewById(R.id.tv_package_name);
        }
    }
}
