/*
 * Shows each string of the list as a chip, in list order. A null list counts as empty, so it shows
 * no chips instead of throwing.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.R;

import java.util.List;

/**
 * The user's courses of interest on the profile, one chip each.
 */
public class ChipsAdapter extends RecyclerView.Adapter<ChipsAdapter.ViewHolder> {

    private final List<String> list;
    private final Context context;

    public ChipsAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chip, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Runs only for positions below getItemCount, so with a null list it is never reached.
        holder.tv_chip.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // With a null list the count is 0, so no bind ever touches the list. An empty list also
        // gives 0.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_chip;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_chip = itemView.findViewById(R.id.tv_chip);
        }
    }
}
