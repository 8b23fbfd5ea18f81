/*
 * Shows an offer's exams as rows that fold open and shut, each row revealing the text paired with
 * its exam. The exams and sublists lists are parallel, so entry i of sublists belongs to entry i
 * of exams. Every bind starts the row closed, and a tap on the row's container flips that row's
 * state in place. No state is kept in the adapter, so which rows are open lives only in the views.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * Expandable exam rows of an offer: each row shows an exam, and tapping it shows or hides the
 * text listed under that exam.
 */
public class OfferViewAdapter extends RecyclerView.Adapter<OfferViewAdapter.Holder> {

    private final Context context;
    private final ArrayList<String> exams;
    /**
     * Read at the same index as exams, so it needs at least as many entries as exams has.
     */
    private final ArrayList<String> sublists;

    public OfferViewAdapter(Context context, ArrayList<String> exams, ArrayList<String> sublists) {
        this.context = context;
        this.exams = exams;
        this.sublists = sublists;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_offer_view, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.tv_exam.setText(exams.get(position));
        holder.sublist.setText(sublists.get(position));
        // Starting each bind collapsed resets recycled views, which could otherwise come back
        // still open from a different exam.
        holder.sublist.setVisibility(View.GONE);
        holder.iv_arrow.setRotation(0);
        holder.transitions_container.setOnClickListener(v -> {
            // The new state is the opposite of what is on screen now: a hidden sublist opens and a
            // visible one closes.
            boolean open = holder.sublist.getVisibility() != View.VISIBLE;
            holder.sublist.setVisibility(open ? View.VISIBLE : View.GONE);
            // An angle of 180 turns the arrow upside down while the row is open, and 0 puts it
            // back when closed.
            holder.iv_arrow.setRotation(open ? 180 : 0);
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from exams alone, so any extra sublists entries are never shown.
        return exams.size();
    }

    /** Fields bound by OfferViewAdapter$Holder_ViewBinding. */
    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * Left non-final because ButterKnife.bind assigns these fields after the constructor's
         * super call.
         */
        public TextView tv_exam;
        public ImageView iv_arrow;
        public TextView sublist;
        public ViewGroup transitions_container;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
