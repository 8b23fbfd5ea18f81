/*
 * Shows headlines from the public list, followed by one extra loading row while loading is true.
 * The loading row is not stored in the list; it is the extra position at index list.size(), so the
 * list holds only real items. Loading starts true, and stopLoading turns it off; nothing here
 * turns it back on.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.CurrentaffairModals;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * Current-affairs headlines with their dates. While a page is loading, a progress row follows the
 * last headline; {@link #stopLoading()} removes it.
 */
public class CurrentaffairAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOADING = 1;

    public ArrayList<CurrentaffairModals> list;
    private final Context context;
    /**
     * True at start, so the very first display already shows the progress row.
     */
    private boolean loading = true;

    public CurrentaffairAdapter(ArrayList<CurrentaffairModals> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void stopLoading() {
        loading = false;
        // Refreshes all rows so the extra row goes away; the count drops by one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 10 headlines while loading, positions 0 to 9 are items and position 10
        // is the loading row.
        return position < list.size() ? TYPE_ITEM : TYPE_LOADING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_LOADING) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_loading, parent, false)) {
            };
        }
        return new ViewHolder(inflater.inflate(R.layout.item_current_affair, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only item holders bind. The loading row has no data, and its position, list.size(),
        // would be out of range for list.get.
        if (holder instanceof ViewHolder) {
            CurrentaffairModals item = list.get(position);
            ((ViewHolder) holder).tv_ca_title.setText(item.getTitle());
            ((ViewHolder) holder).tv_ca_date.setText(item.getDate());
        }
    }

    @Override
    public int getItemCount() {
        // For example, an empty list while loading gives 1, so only the progress row shows.
        return list.size() + (loading ? 1 : 0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_ca_title;
        public final TextView tv_ca_date;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_ca_title = itemView.findViewById(R.id.tv_ca_title);
            tv_ca_date = itemView.findViewById(R.id.tv_ca_date);
        }
    }
}
