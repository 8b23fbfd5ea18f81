/*
 * Shows a multi-choice dialog of enquiry topics taken from a string-array resource and reports the
 * ticked ones. A boolean array parallel to the topics records the ticks as the user makes them. OK
 * reads that array back into a list and gives it to the listener.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.AlertDialog;
import android.content.Context;

import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * Lets the user tick what the enquiry is about (any number of the offered topics) and hands the
 * ticked topics to the listener as one comma-separated text.
 */
public class QueryDialog {

    /** Receives the ticked topics, e.g. "Test series,Study material". */
    public interface QueryListner {
        void onQuerySelected(String query);
    }

    private final Context context;
    private final QueryListner listener;

    public QueryDialog(Context context, QueryListner listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        String[] topics = context.getResources().getStringArray(R.array.screens_lead_queries);
        // This array is shared by the tick callback, which writes it, and the OK handler, which
        // reads it; all entries start unticked.
        boolean[] checked = new boolean[topics.length];
        new AlertDialog.Builder(context)
                .setTitle(R.string.screens_lead_query_title)
                .setMultiChoiceItems(topics, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.text_ok, (dialog, which) -> {
                    ArrayList<String> chosen = new ArrayList<>();
                    // The topics are collected in array order, not in the order they were ticked.
                    // Ticking topic 2 and then topic 0 yields "topic0,topic2".
                    for (int i = 0; i < topics.length; i++) {
                        if (checked[i]) {
                            chosen.add(topics[i]);
                        }
                    }
                    // When nothing is ticked, OK only closes the dialog and the listener is never
                    // called.
                    if (!chosen.isEmpty()) {
                        // The topics are joined with a bare comma and no space, so the receiver
                        // must split on "," alone.
                        listener.onQuerySelected(String.join(",", chosen));
                    }
                })
                .setNegativeButton(R.string.text_cancel, null)
                .show();
    }
}
