/*
 * Binds a list of plain strings to cards, one text view per row. The list is kept by reference, so
 * the row count follows whatever the caller's list holds once it notifies. The inflater is created
 * once from the context, and each new row reuses it.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * Shows the names of the exam's test series on the intro screen, one card per name.
 */
public class App_Content extends RecyclerView.Adapter<App_Content.ViewHolder> {

    private final ArrayList<String> names;
    /**
     * Built once in the constructor, so onCreateViewHolder only inflates and never looks up the
     * context.
     */
    private final LayoutInflater layout_inflator;

    public App_Content(ArrayList<String> names, Context context) {
        this.names = names;
        this.layout_inflator = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layout_inflator.inflate(R.layout.item_app_content, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position maps straight to the list index. If the list shrinks without a notify call,
        // this can throw IndexOutOfBoundsException.
        holder.tv_content_name.setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_content_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_content_name = itemView.findViewById(R.id.tv_content_name);
        }
    }
}
