/*
 * Holds one answer option of a question, with its check mark, web view, text and formula views.
 * The holder's constructor installs a click handler that flips the selected flag on mItem. It then
 * mirrors that flag on the check mark and finally tells the listener. mItem must be assigned
 * before the row can be tapped, because the handler reads it with no null check.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.TestModals.SelectableOptionsItems;
import com.app.EdugorillaTest1.R;

/**
 * One answer option of a question (options_list_item): the option shown as HTML, and a check mark
 * that tapping the row toggles before the listener is told.
 */
public class SelectableViewHolder extends RecyclerView.ViewHolder {

    /** Told about an option after its selection changed. */
    public interface OnItemSelectedListener {
        void onItemSelected(SelectableOptionsItems item);
    }

    public final CheckedTextView rv;
    public final WebView webView;
    public final TextView tv_options;
    public final View formula_view;
    /**
     * Public and mutable so binding code can point the holder at the option it currently shows;
     * the click handler always uses whatever value is current.
     */
    public SelectableOptionsItems mItem;
    private final OnItemSelectedListener listener;

    public SelectableViewHolder(View view, OnItemSelectedListener listener) {
        super(view);
        this.listener = listener;
        rv = view.findViewById(R.id.rv);
        webView = view.findViewById(R.id.webView);
        tv_options = view.findViewById(R.id.tv_options);
        formula_view = view.findViewById(R.id.formula_view);
        view.setOnClickListener(v -> {
            // The model is changed before the view, so the check mark always shows the flag as it
            // ends up.
            mItem.setSelected(!mItem.isSelected());
            setChecked(mItem.isSelected());
            // The listener is told last, so it sees an item whose selected flag has already been
            // flipped.
            listener.onItemSelected(mItem);
        });
    }

    /**
     * Only the check mark changes here; mItem is left as it is, so callers keep the model and the
     * view in step themselves.
     */
    public void setChecked(boolean checked) {
        rv.setChecked(checked);
    }
}
