/*
 * Shows free L5 tests on cards built through view binding. Each card gets the test name, a fixed
 * free-test label, and a hidden result button. Only the start button reacts to taps: its
 * ExamPauseListPositionClickDispatcher is built with the adapter, the position and 1.
 * onItemClickAt is the static handler that opens InstructionActivity with the test id as the extra
 * id.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.L4;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.InstructionActivity;
import com.app.EdugorillaTest1.databinding.CustomFreeTestLayoutBinding;

import java.util.ArrayList;

/**
 * Free tests (L5); the start button opens a test's instructions.
 */
public class L5AdapterForFree extends RecyclerView.Adapter<L5AdapterForFree.ViewHolder> {

    private final ArrayList<L4.L5> list;
    private final Context context;

    public L5AdapterForFree(ArrayList<L4.L5> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(CustomFreeTestLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.tvTestTitle.setText(list.get(position).getName());
        holder.binding.tvTestDetails.setText(R.string.screens_free_test);
        // The result button is hidden on every bind, so a recycled card never shows it.
        holder.binding.buttonResult.setVisibility(View.GONE);
        holder.binding.buttonStartFreeTest.setOnClickListener(new ExamPauseListPositionClickDispatcher(this, position, 1));
    }

    public static void onItemClickAt(L5AdapterForFree adapter, int position, View view) {
        // The position indexes the list as it stands when the button is tapped, so it must still
        // fall inside the list.
        adapter.context.startActivity(new Intent(adapter.context, InstructionActivity.class).putExtra("id", Integer.valueOf(adapter.list.get(position).getId())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomFreeTestLayoutBinding binding;

        public ViewHolder(CustomFreeTestLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
