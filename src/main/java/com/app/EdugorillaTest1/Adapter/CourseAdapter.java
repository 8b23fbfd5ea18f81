/*
 * Binds courses by name and gives the tapped CourseModal to the listener. filterList can swap in a
 * new list, which replaces the shown set and rebinds all rows. The adapter does no matching
 * itself; the caller builds the subset.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.CourseModal;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * Courses of the lead form's course search; tapping one hands it to the listener.
 */
public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {

    /** Receives the course the user picked. */
    public interface CourseAdapterListener {
        void onCourseSelected(CourseModal course);
    }

    /**
     * Not final, because filterList replaces it.
     */
    private ArrayList<CourseModal> list;
    private final CourseAdapterListener listener;

    public CourseAdapter(ArrayList<CourseModal> list, CourseAdapterListener listener) {
        this.list = list;
        this.listener = listener;
    }

    /** Shows only the given courses, e.g. those matching the search text. */
    public void filterList(ArrayList<CourseModal> filteredList) {
        this.list = filteredList;
        // Needed so the row count and the bound rows follow the swapped list; without it the old
        // rows would stay on screen.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter keeps no Context of its own.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CourseModal course = list.get(position);
        holder.tv_course_name.setText(course.getName());
        // The lambda captures the course object, not its position, so the listener gets exactly
        // the course shown on this row until the row is rebound.
        holder.itemView.setOnClickListener(v -> listener.onCourseSelected(course));
    }

    @Override
    public int getItemCount() {
        // Follows whichever list was last set, the full one or the filtered one.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_course_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_course_name = itemView.findViewById(R.id.tv_course_name);
        }
    }
}
