/*
 * Shows one row per language with its name, and keeps the selected row in selectedPosition. A tap
 * finds the row's current position, marks it, and rebinds all rows. It then calls two listeners in
 * a fixed order: OnItemClickListener with the chosen language, then OnSelectListener with true.
 * Nothing here ever passes false or clears the choice.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.LanguageModal;
import com.app.EdugorillaTest1.databinding.CustomLanguageLayoutBinding;

import java.util.ArrayList;

/**
 * Lists the languages the app offers; tapping one marks it as chosen, hands it to the item
 * listener and then tells the select listener that a choice exists.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    /** Receives the language the user tapped. */
    public interface OnItemClickListener {
        void onItemClick(LanguageModal item);
    }

    /** Told whether a language is chosen, after the item listener has stored it. */
    public interface OnSelectListener {
        void onSelect(Boolean selected);
    }

    private final Context context;
    /**
     * Held by reference: the activity fills this same list later and calls notifyDataSetChanged.
     */
    private final ArrayList<LanguageModal> list;
    private final OnItemClickListener itemClickListener;
    private final OnSelectListener selectListener;
    /**
     * NO_POSITION until the first tap; after that it always holds the last tapped row.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public LanguageAdapter(Context context, ArrayList<LanguageModal> list, OnItemClickListener itemClickListener, OnSelectListener selectListener) {
        this.context = context;
        this.list = list;
        this.itemClickListener = itemClickListener;
        this.selectListener = selectListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(CustomLanguageLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LanguageModal item = list.get(position);
        holder.binding.languageSymbol.setText(item.getLang_name());
        // Every bind sets the selected state from selectedPosition, so only one row looks chosen
        // even after recycling.
        holder.binding.getRoot().setSelected(position == selectedPosition);
        // The position is read when the row is tapped instead of captured at bind time, so it
        // matches the list even if rows moved after binding.
        holder.binding.getRoot().setOnClickListener(v -> chooseLanguage(holder.getAdapterPosition()));
    }

    private void chooseLanguage(int position) {
        // A tap on a row that is being removed gives NO_POSITION and is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        selectedPosition = position;
        // A full refresh is used so the old row loses its selected look and the new row gains it.
        notifyDataSetChanged();
        // The item listener stores the choice first, so the select listener may move on at once.
        itemClickListener.onItemClick(list.get(position));
        selectListener.onSelect(true);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomLanguageLayoutBinding binding;

        public ViewHolder(CustomLanguageLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
