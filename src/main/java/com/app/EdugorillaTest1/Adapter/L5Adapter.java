/*
 * Each test row has three click targets: the card, the start button and the plans button. The card
 * stores its position in its tag, which onCardClick reads back. The start button's dispatcher is
 * built with the position itself. onItemClickAt and onCardClick both end in openTest, which starts
 * InstructionActivity with the test id. The plans button ignores the row and starts ShowPlans with
 * the series id l3_id, which is the same for every row.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.L4;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.InstructionActivity;
import com.app.EdugorillaTest1.Views.ShowPlans;

import java.util.ArrayList;

/**
 * Tests (L5) of one test group. Tapping a test or its start button opens the test's instructions;
 * the plans button opens the plans of the test series, since the server refuses locked tests.
 */
public class L5Adapter extends RecyclerView.Adapter<L5Adapter.ViewHolder> {

    private final ArrayList<L4.L5> list;
    private final Context context;
    /**
     * The series id shared by all rows, sent to ShowPlans as the extra id.
     */
    private final int l3_id;

    public L5Adapter(ArrayList<L4.L5> list, Context context, int l3_id) {
        this.list = list;
        this.context = context;
        this.l3_id = l3_id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_l5, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_l5_name.setText(list.get(position).getName());
        // The card keeps its position in the tag, since its click handler gets only the view.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new L5AdapterClickDispatcher(this, 0));
        holder.btn_l5_start.setOnClickListener(new L5AdapterPositionClickDispatcher(this, position, 0));
        // The plans listener gets no position because every row opens the same plans.
        holder.btn_l5_plans.setOnClickListener(new ExamPauseClickDispatcher(this, 2));
    }

    public static void onItemClickAt(L5Adapter adapter, int position, View view) {
        adapter.openTest(position);
    }

    public static void onCardClick(L5Adapter adapter, View view) {
        // The tag is the Integer set at bind time, so the cast and unboxing depend on the view
        // being a bound card.
        adapter.openTest((Integer) view.getTag());
    }

    public static void onButtonClick(L5Adapter adapter, View view) {
        adapter.context.startActivity(new Intent(adapter.context, ShowPlans.class).putExtra("id", adapter.l3_id));
    }

    private void openTest(int position) {
        // The extra key is id, the same key used for ShowPlans, but here it carries the test id
        // instead of the series id.
        context.startActivity(new Intent(context, InstructionActivity.class).putExtra("id", Integer.valueOf(list.get(position).getId())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_l5_name;
        public final Button btn_l5_start;
        public final Button btn_l5_plans;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_l5_name = itemView.findViewById(R.id.tv_l5_name);
            btn_l5_start = itemView.findViewById(R.id.btn_l5_start);
            btn_l5_plans = itemView.findViewById(R.id.btn_l5_plans);
        }
    }
}
