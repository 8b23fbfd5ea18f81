/*
 * Binds each AnswerGridItemModal to a cell showing its number, and sends a tap on the cell to the
 * listener given at construction, along with that item. The list is kept by reference, not copied,
 * so changes the caller makes show only after a notify call.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.AnswerGridItemModal;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * The question grid of the answer review; tapping a number opens that question.
 */
public class AnswersBottomSheetAdapter extends RecyclerView.Adapter<AnswersBottomSheetAdapter.ViewHolder> {

    private final ArrayList<AnswerGridItemModal> list;
    private final Context context;
    /**
     * Must not be null, because handleItemClick calls it without a check.
     */
    private final AnswerGridItemModal.OnItemClickListener listener;

    public AnswersBottomSheetAdapter(ArrayList<AnswerGridItemModal> list, Context context, AnswerGridItemModal.OnItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_answers_bottom_sheet, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AnswerGridItemModal item = list.get(position);
        // The number is turned into text first. If getNumber returns an int, setText(int) would
        // treat it as a string resource id instead.
        holder.tv_grid_number.setText(String.valueOf(item.getNumber()));
        // The item and its position are fixed when the row is bound. A recycled row gets a new
        // listener on its next bind.
        holder.itemView.setOnClickListener(new MultiClickListener(this, position, item, 0));
    }

    /**
     * Reads neither the position nor the view. It only forwards the bound item to the adapter's
     * listener, so the listener decides what opening a question means.
     */
    public static void handleItemClick(AnswersBottomSheetAdapter adapter, int position, AnswerGridItemModal item, View view) {
        adapter.listener.onItemClick(item);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_grid_number;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_grid_number = itemView.findViewById(R.id.tv_grid_number);
        }
    }
}
