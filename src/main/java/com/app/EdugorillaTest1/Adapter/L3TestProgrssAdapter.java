/*
 * Binds each L3Obj to a card built through view binding. The card shows the series name, an
 * attempted-of-total text, and a progress bar scaled to the total. The list is read on every bind,
 * so whoever changes it must notify the adapter. The attempt button does not navigate; it only
 * sends a local broadcast carrying the card position.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.L3Obj;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.databinding.CustomTestProgressLayoutBinding;

import java.util.ArrayList;

/**
 * Test series cards on the home tab, each with how many of its tests were attempted. The attempt button broadcasts the card's position under
 * "data_for_swipe", which the home tab turns into a switch to the tests tab at that series.
 */
public class L3TestProgrssAdapter extends RecyclerView.Adapter<L3TestProgrssAdapter.ViewHolder> {

    /** Held by reference: the home tab clears and refills this list, then notifies. */
    private final ArrayList<L3Obj> list;
    private final Context context;

    public L3TestProgrssAdapter(ArrayList<L3Obj> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(CustomTestProgressLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        L3Obj series = list.get(position);
        holder.binding.progressTestName.setText(series.getName());
        // Example: 3 attempted out of 10 fills the string's two format arguments with 3 and 10,
        // and the bar gets a max of 10 and a progress of 3.
        holder.binding.testProgressNumber.setText(context.getString(R.string.notification_test_progress_text, series.getAttempted(), series.getTotal()));
        // The max is set before the progress because ProgressBar clamps progress to its current
        // max. A recycled card that still held a smaller max would otherwise cut off the new
        // progress.
        holder.binding.testProgressBar.setMax(series.getTotal());
        holder.binding.testProgressBar.setProgress(series.getAttempted());
        holder.binding.buttonAttemptTest.setOnClickListener(v -> {
            Intent intent = new Intent("data_for_swipe");
            // The position is read when the button is tapped, not at bind time, so it follows
            // later inserts and removals. It is NO_POSITION (-1) while the card is being removed.
            intent.putExtra("card_position", holder.getAdapterPosition());
            // LocalBroadcastManager delivers only within this app process, to receivers registered
            // for data_for_swipe.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomTestProgressLayoutBinding binding;

        public ViewHolder(CustomTestProgressLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
