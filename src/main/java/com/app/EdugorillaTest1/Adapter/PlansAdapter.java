/*
 * Lists the plans of a test-series package, each showing its validity in days, its price and an
 * optional popular ribbon. The adapter remembers one selected index, and binding highlights the
 * row at that index. A tap goes through ItemClickListener to onPlanClick. That method stores the
 * new index, rebinds every row so only that plan is highlighted, and then passes the plan to the
 * listener.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.TestModals.PlansModal;
import com.app.EdugorillaTest1.R;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

/**
 * The plans of a test series package (validity and price each); tapping one selects it and hands
 * it to the listener, which offers to pay for it.
 */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.ViewHolder> {

    /** Receives the plan the user picked. */
    public interface OnPlanSelectedListener {
        void onPlanSelected(PlansModal plan);
    }

    private final Context context;
    private final ArrayList<PlansModal> list;
    /**
     * Called once per tap, after the highlight has been updated.
     */
    private final OnPlanSelectedListener listener;
    /**
     * Begins at NO_POSITION, so no plan is highlighted until the user taps one.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public PlansAdapter(Context context, ArrayList<PlansModal> list, OnPlanSelectedListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PlansModal plan = list.get(position);
        // The day count is used twice: once to pick the plural form and once as the format
        // argument. A 30-day plan therefore gets the resource's plural text formatted with 30.
        holder.tv_plan_validity.setText(context.getResources().getQuantityString(R.plurals.screens_plan_days, plan.getDays(), plan.getDays()));
        // The currency symbol stored in preferences is used, falling back to the rupee string when
        // none is saved, and the plain price is appended after it. A saved "$" with price 499
        // gives "$499".
        holder.tv_plan_price.setText(Prefs.getString("currency_symbol", context.getString(R.string.rupee_symbol)) + plan.getPrice_normal());
        // GONE rather than INVISIBLE lets the layout close up the space when a plan has no ribbon.
        holder.tv_plan_popular.setVisibility(plan.isShow_popular_ribbon() ? View.VISIBLE : View.GONE);
        // Derived from selectedPosition on every bind, so recycled rows never carry a stale
        // highlight.
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, plan));
    }

    /**
     * The selection is updated before the listener runs, so the highlighted row already matches
     * the plan the listener receives.
     */
    public static void onPlanClick(PlansAdapter adapter, int position, PlansModal plan, View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.listener.onPlanSelected(plan);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_plan_validity;
        public final TextView tv_plan_price;
        public final TextView tv_plan_popular;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_plan_validity = itemView.findViewById(R.id.tv_plan_validity);
            tv_plan_price = itemView.findViewById(R.id.tv_plan_price);
            tv_plan_popular = itemView.findViewById(R.id.tv_plan_popular);
        }
    }
}
