/*
 * Row 0 is always the header, and rows 1 onward are tests shifted by one, so row n shows test
 * number n and binds list[n-1]. The expanded flag decides whether the tests are counted at all,
 * and flipping it then refreshing collapses the list to the header alone or brings the tests back.
 * Both kinds of row share one layout and one holder; only the text and the click target differ.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.TestDetailsModal;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * Classroom tests under a header row; the header shows or hides the tests, and tapping a test
 * hands it to the listener.
 */
public class ClassroomTestListAdapter extends RecyclerView.Adapter<ClassroomTestListAdapter.ViewHolder> {

    /** Receives the tapped test. */
    public interface OnTestClickListener {
        void onTestClick(TestDetailsModal test);
    }

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TEST = 1;

    private final ArrayList<TestDetailsModal> list;
    private final Context context;
    private final OnTestClickListener listener;
    /**
     * Starts true, so every test shows on the first display.
     */
    private boolean expanded = true;

    public ClassroomTestListAdapter(ArrayList<TestDetailsModal> list, Context context, OnTestClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only row 0 is the header, whatever the list holds. Both view types inflate the same
        // layout in onCreateViewHolder.
        return position == 0 ? TYPE_HEADER : TYPE_TEST;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classroom_test, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position == 0) {
            holder.tv_classroom_test.setText(R.string.screens_classroom_tests);
            holder.itemView.setOnClickListener(new BoughtAdapterClickDispatcher(this, 1));
        } else {
            // For example, position 3 shows test number 3 and binds list.get(2).
            holder.tv_classroom_test.setText(context.getString(R.string.screens_test_number, position));
            holder.itemView.setOnClickListener(new AttemptedAdapterClickDispatcher(this, list.get(position - 1), 1));
        }
    }

    public static void onHeaderClick(ClassroomTestListAdapter adapter, View view) {
        // After the flip and full refresh, getItemCount switches between 1 and 1 plus the list
        // size.
        adapter.expanded = !adapter.expanded;
        adapter.notifyDataSetChanged();
    }

    public static void onTestClick(ClassroomTestListAdapter adapter, TestDetailsModal test, View view) {
        // Must not be null, because it is called without a check.
        adapter.listener.onTestClick(test);
    }

    @Override
    public int getItemCount() {
        // For example, with 5 tests there are 6 rows when expanded and 1 when collapsed. An empty
        // list still shows the header.
        return 1 + (expanded ? list.size() : 0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_classroom_test;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_classroom_test = itemView.findViewById(R.id.tv_classroom_test);
        }
    }
}
