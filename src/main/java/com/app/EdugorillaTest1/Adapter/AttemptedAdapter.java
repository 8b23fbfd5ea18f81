/*
 * Mixes two kinds of row in one list. A real AttemptedModal binds to a card with title, details
 * and date. A null entry is drawn as a loading row and is never bound. The public list is shared
 * with the screen, which adds or removes the null placeholder and then notifies. A tap on a card
 * starts ResultActivity with the test's id.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.AttemptedModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.ResultActivity;

import java.util.ArrayList;

/**
 * Attempted tests; a null entry is the loading row shown while the next page is fetched. Tapping
 * a test opens its result.
 */
public class AttemptedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids. getItemViewType returns TYPE_LOADING for a null entry and TYPE_ITEM for
     * everything else.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOADING = 1;

    public ArrayList<AttemptedModal> list;
    private final Context context;

    public AttemptedAdapter(ArrayList<AttemptedModal> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position) == null ? TYPE_LOADING : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_LOADING) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made for the
            // loading row, which needs no fields.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_loading, parent, false)) {
            };
        }
        return new ViewHolder(inflater.inflate(R.layout.item_attempted, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading holders are skipped here, so a null entry is never dereferenced.
        if (holder instanceof ViewHolder) {
            AttemptedModal item = list.get(position);
            ((ViewHolder) holder).tv_attempted_title.setText(item.getTitle());
            ((ViewHolder) holder).tv_attempted_details.setText(context.getString(R.string.screens_attempted_details, item.getQuestion(), item.getMarks(), item.getMinutes()));
            ((ViewHolder) holder).tv_attempted_date.setText(item.getDate());
            holder.itemView.setOnClickListener(new AttemptedAdapterClickDispatcher(this, item, 0));
        }
    }

    public static void onAttemptedItemClick(AttemptedAdapter adapter, AttemptedModal item, View view) {
        // The id is boxed as an Integer extra under "id", so the result screen must read it as an
        // int. If getId returns a String, Integer.valueOf parses it and throws
        // NumberFormatException for non-numeric text.
        adapter.context.startActivity(new Intent(adapter.context, ResultActivity.class).putExtra("id", Integer.valueOf(item.getId())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_attempted_title;
        public final TextView tv_attempted_details;
        public final TextView tv_attempted_date;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_attempted_title = itemView.findViewById(R.id.tv_attempted_title);
            tv_attempted_details = itemView.findViewById(R.id.tv_attempted_details);
            tv_attempted_date = itemView.findViewById(R.id.tv_attempted_date);
        }
    }
}
