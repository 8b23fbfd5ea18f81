/*
 * All the work happens in the constructor. It picks a root, walks the view tree depth-first, and
 * for each indeterminate ProgressBar attaches a click listener that forwards to OnProgressClick
 * and hides the bar. Only the listener is kept.
 */
package com.app.EdugorillaTest1.Helpers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Run when a screen comes back to the front: every loading spinner (indeterminate progress bar)
 * still showing in it (the whole activity, or the given view when there is no activity) is a
 * leftover of a request that was cut short, so it is hidden. A tap on such a bar is handed to the listener with the bar.
 */
public class Progress_Bar_Helper {

    /**
     * Told about a tap on one of the screen's progress bars.
     */
    public interface OnProgressClick {
        void onClick(Object object);
    }

    private final OnProgressClick listener;

    public Progress_Bar_Helper(Activity activity, View view, OnProgressClick listener) {
        this.listener = listener;
        // If both are given the activity wins; android.R.id.content is the frame holding the
        // activity's layout.
        View root = activity != null ? activity.findViewById(android.R.id.content) : view;
        if (root != null) {
            resetProgressBars(root);
        }
    }

    private void resetProgressBars(View view) {
        // Determinate bars showing real progress are left alone, and a ProgressBar is not a
        // ViewGroup, so the walk does not descend into it.
        if (view instanceof ProgressBar && ((ProgressBar) view).isIndeterminate()) {
            ProgressBar progressBar = (ProgressBar) view;
            progressBar.setOnClickListener(v -> listener.onClick(v));
            // GONE also frees the bar's layout space.
            progressBar.setVisibility(View.GONE);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                resetProgressBars(group.getChildAt(i));
            }
        }
    }
}
