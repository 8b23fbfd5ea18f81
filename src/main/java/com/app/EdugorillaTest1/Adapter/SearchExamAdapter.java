/*
 * Shows exam search results with a name and an image, and tracks which exam the user has made
 * active. A tap calls selectExam with the row's current adapter position. selectExam stores that
 * position, rebinds every row so only that row is highlighted, reveals the start button and
 * scrolls to the row. The screen then calls getActiveExamId and getActiveExamName to learn which
 * exam to start. Both return null until a row has been tapped.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.SearchItems;
import com.app.EdugorillaTest1.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Exam search results on the exam chooser. Tapping a result makes it the active exam and shows
 * the screen's "start preparing" button, which then reads the active exam from here.
 */
public class SearchExamAdapter extends RecyclerView.Adapter<SearchExamAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<SearchItems> list;
    /**
     * Kept so selectExam can scroll the chosen row into view.
     */
    private final RecyclerView recyclerView;
    private final Button btn_start_preparing;
    /**
     * Remains NO_POSITION until the first tap, which is why both getters can return null.
     */
    private int activePosition = RecyclerView.NO_POSITION;

    public SearchExamAdapter(Context context, ArrayList<SearchItems> list, RecyclerView recyclerView, Button btn_start_preparing) {
        this.context = context;
        this.list = list;
        this.recyclerView = recyclerView;
        this.btn_start_preparing = btn_start_preparing;
        // New results have no active exam yet, so there is nothing to start.
        btn_start_preparing.setVisibility(View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_exam, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchItems item = list.get(position);
        holder.tv_exam_name.setText(item.getName());
        // The image url is the shared base url with the item's relative image path appended.
        Glide.with(context).load(CommonMethods.getBaseUrl() + item.getImageUrl()).into(holder.iv_exam_image);
        holder.itemView.setSelected(position == activePosition);
        // The position is read when the tap happens rather than at bind time, so it is still
        // correct after items shift. It can be NO_POSITION while a change is pending, which
        // selectExam ignores.
        holder.itemView.setOnClickListener(v -> selectExam(holder.getAdapterPosition()));
    }

    private void selectExam(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        activePosition = position;
        // A full rebind is what clears the previously highlighted row.
        notifyDataSetChanged();
        btn_start_preparing.setVisibility(View.VISIBLE);
        recyclerView.smoothScrollToPosition(position);
    }

    /**
     * The exam id is the numeric segment of the result's url, e.g. 12 for "/tests/12/ssc-cgl".
     */
    public Integer getActiveExamId() {
        // Nothing is active yet, so there is no id to return.
        if (activePosition == RecyclerView.NO_POSITION) {
            return null;
        }
        for (String segment : list.get(activePosition).getUrl().split("/")) {
            // The first segment made entirely of digits wins. The empty leading segment does not
            // match, because \d+ needs at least one digit.
            if (segment.matches("\\d+")) {
                return Integer.valueOf(segment);
            }
        }
        // Reached when no segment is all digits, so callers must handle null here too.
        return null;
    }

    public String getActiveExamName() {
        return activePosition == RecyclerView.NO_POSITION ? null : list.get(activePosition).getName();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_exam_name;
        public final ImageView iv_exam_image;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_exam_name = itemView.findViewById(R.id.tv_exam_name);
            iv_exam_image = itemView.findViewById(R.id.iv_exam_image);
        }
    }
}
