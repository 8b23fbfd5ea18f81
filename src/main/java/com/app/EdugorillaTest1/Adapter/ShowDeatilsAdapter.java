/*
 * Lists the names of a package's child items in a RecyclerView, one offer_view_child row per item,
 * with the row's arrow icon hidden.
 */
package com.app.EdugorillaTest1.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.TestModals.BuyPackageChildModal;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

public class ShowDeatilsAdapter extends RecyclerView.Adapter<ShowDeatilsAdapter.AnswersViewHolder> {

    private ArrayList<BuyPackageChildModal> buyPackageChildModals;
    private Context context;

    public ShowDeatilsAdapter(ArrayList<BuyPackageChildModal> buyPackageChildModals ,Context context) {
        this.context= context;
        this.buyPackageChildModals = buyPackageChildModals;

    }

    @NonNull
    @Override
    public AnswersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = MiscUtils.inflate2(parent, R.layout.offer_view_child, parent, false);
        return new AnswersViewHolder(v);


    }
    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so the adapter shares that list rather than a copy.
        return buyPackageChildModals.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull AnswersViewHolder holder, int position) {
        holder.details_list_item.setText(buyPackageChildModals.get(position).getName());
        // The arrow is hidden on every bind, so recycled rows never show it.
        holder.iv_arrow.setVisibility(View.GONE);
    }


    /**
     * Caches the name text and arrow image, found once per inflated row. As an inner class, each
     * holder also keeps a reference to its adapter.
     */
    public class AnswersViewHolder extends RecyclerView.ViewHolder {

        public TextView details_list_item;
        public ImageView iv_arrow;
        public AnswersViewHolder(@NonNull View view) {
            super(view);
            details_list_item = (TextView)view.findViewById(R.id.list_name);
            iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
        }
    }
}
