/*
 * Shows the nodes of a tree as numbered rows, each with an area for its children below it. Binding
 * always starts that area hidden. A tap goes through RecursiveAdapterClickDispatcher to
 * onNodeClick, which flips the area's visibility for that one holder. Open or closed state is held
 * only in the views, not in the adapter or the node data.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.RecursiveDataModal;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * Nodes of a tree; tapping a node opens or closes the area of its children.
 */
public class RecursiveAdapter extends RecyclerView.Adapter<RecursiveAdapter.RecursiveViewHolder> {

    /**
     * Only its size and the node passed to the click dispatcher are used; the row label comes from
     * the position.
     */
    private final ArrayList<RecursiveDataModal> list;
    private final Context context;

    public RecursiveAdapter(ArrayList<RecursiveDataModal> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecursiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecursiveViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recursive, parent, false));
    }

    @Override
    public void onBindViewHolder(RecursiveViewHolder holder, int position) {
        // Node labels count from one: position 0 reads as item number 1.
        holder.tv_node_name.setText(context.getString(R.string.screens_item_number, position + 1));
        // Hiding the area on each bind keeps a recycled holder from showing another node's
        // children still open.
        holder.ll_node_children.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new RecursiveAdapterClickDispatcher(this, list.get(position), holder, 0));
    }

    public static void onNodeClick(RecursiveAdapter adapter, RecursiveDataModal node, RecursiveViewHolder holder, View view) {
        // This acts on the holder captured at bind time and affects only that row; other nodes
        // stay as they are.
        holder.ll_node_children.setVisibility(holder.ll_node_children.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class RecursiveViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_node_name;
        public final LinearLayout ll_node_children;

        public RecursiveViewHolder(View itemView) {
            super(itemView);
            tv_node_name = itemView.findViewById(R.id.tv_node_name);
            ll_node_children = itemView.findViewById(R.id.ll_node_children);
        }
    }
}
