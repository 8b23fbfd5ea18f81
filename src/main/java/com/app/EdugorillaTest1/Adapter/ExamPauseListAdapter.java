/*
 * Binds paused tests, held as JSON objects, showing each name with a resume button and a remove
 * button. Resume reads the id at the tapped position and starts MainTestEngine with it. Remove
 * opens a confirmation dialog whose yes button drops the entry from the list and its key from the
 * paused_tests preferences, then rebinds. The list and the preferences must stay in step, since
 * the preference key is the test's id as text.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MainTestEngine;
import com.app.EdugorillaTest1.databinding.ExamPauseListItemBinding;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Paused tests ({"id", "name"} each, kept in the preferences file "paused_tests"): resume opens
 * the test again, remove asks and then forgets it.
 */
public class ExamPauseListAdapter extends RecyclerView.Adapter<ExamPauseListAdapter.ViewHolder> {

    private final ArrayList<JSONObject> list;
    private final Context context;

    public ExamPauseListAdapter(ArrayList<JSONObject> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ExamPauseListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // optString does not throw when name is missing; it returns a default instead.
        holder.binding.testDetails.setText(list.get(position).optString("name"));
        // Both buttons capture the position when the row is bound. The full refresh after each
        // removal rebinds every row, so later taps reach the right entries.
        holder.binding.buttonStartTest.setOnClickListener(new ExamPauseListPositionClickDispatcher(this, position, 0));
        holder.binding.buttonRemoveTest.setOnClickListener(new ExamPausePositionClickDispatcher(this, position, 0));
    }

    public static void onResumeClickAt(ExamPauseListAdapter adapter, int position, View view) {
        // optInt gives 0 when id is absent or not numeric, so a malformed entry would start the
        // engine with id 0.
        adapter.context.startActivity(new Intent(adapter.context, MainTestEngine.class).putExtra("id", adapter.list.get(position).optInt("id")));
    }

    public static void onRemoveClickAt(ExamPauseListAdapter adapter, int position, View view) {
        CustomAlertDialog dialog = new CustomAlertDialog(adapter.context);
        dialog.setBody(adapter.context.getString(R.string.text_do_you_really_want_to_delete));
        // Button 1 is the "no" choice and only closes. Button 3 carries the adapter and the
        // position so the confirmed removal can act on them.
        dialog.setButton1(adapter.context.getString(R.string.text_no), new ExamPauseClickDispatcher(dialog, 0));
        dialog.setButton3(adapter.context.getString(R.string.text_yes), new MultiClickListener(adapter, dialog, position));
        dialog.show();
    }

    /** The confirmed removal. */
    public static void handleItemClick(ExamPauseListAdapter adapter, CustomAlertDialog dialog, int position, View view) {
        // Dismisses first, then removes. list.remove returns the removed entry, whose id becomes
        // the preferences key.
        dialog.dismiss();
        JSONObject test = adapter.list.remove(position);
        // apply writes to disk in the background, and the list is already updated, so the screen
        // does not wait for the write.
        adapter.context.getSharedPreferences("paused_tests", Context.MODE_PRIVATE).edit().remove(test.optString("id")).apply();
        // A full refresh so every row rebinds with its new position. For example, removing index 1
        // of 3 moves the old index 2 row to position 1.
        adapter.notifyDataSetChanged();
    }

    public static void dismissAlertDialog(CustomAlertDialog dialog, View view) {
        // Only closes the dialog; the list and the preferences stay unchanged.
        dialog.dismiss();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ExamPauseListItemBinding binding;

        public ViewHolder(ExamPauseListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
