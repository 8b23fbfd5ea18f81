/*
 * Binds each L4 group to a card showing its name, a plural count of its L5 tests, and a nested
 * RecyclerView that lists those tests. Every bind builds a new LinearLayoutManager and a new
 * L5Adapter for the card and passes on the same l3_id. This way a recycled card always shows the
 * tests of the group it now holds.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.L4;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * Test groups (L4) of one test series, each card listing its tests (L5) underneath.
 */
public class L4Adapter extends RecyclerView.Adapter<L4Adapter.ViewHolder> {

    private final ArrayList<L4> list;
    private final Context context;
    /** Id of the test series the groups belong to; the tests use it to offer its plans. */
    private final int l3_id;

    public L4Adapter(ArrayList<L4> list, Context context, int l3_id) {
        this.list = list;
        this.context = context;
        this.l3_id = l3_id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_l4, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        L4 item = list.get(position);
        holder.tv_l4_name.setText(item.getName());
        // The count is passed twice: once to pick the plural form and once as the format argument.
        // Example: 1 test picks the singular form, and 4 tests pick the plural form with 4 filled
        // in.
        holder.tv_l4_test_count.setText(context.getResources().getQuantityString(R.plurals.screens_test_count, item.getL5().size(), item.getL5().size()));
        holder.rv_l5_tests.setLayoutManager(new LinearLayoutManager(context));
        // getL5() is read for both the count and the nested adapter, so a group must carry a
        // non-null test list.
        holder.rv_l5_tests.setAdapter(new L5Adapter(item.getL5(), context, l3_id));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_l4_name;
        public final TextView tv_l4_test_count;
        public final RecyclerView rv_l5_tests;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_l4_name = itemView.findViewById(R.id.tv_l4_name);
            tv_l4_test_count = itemView.findViewById(R.id.tv_l4_test_count);
            rv_l5_tests = itemView.findViewById(R.id.rv_l5_tests);
        }
    }
}
