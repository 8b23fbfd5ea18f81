/*
 * Lists a package's mock-interview sessions, one row per session showing its date and its teacher.
 * Binding fills the two text views from the session model and attaches a click dispatcher built
 * from the adapter, the session and the code 1. onSessionClick opens the session's interview link
 * in whatever app handles a view intent. When the link is missing or empty, it does nothing.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.MiSessionDetailModal;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * Scheduled mock-interview sessions of a package (date, teacher); tapping one opens its meeting
 * link.
 */
public class MiSessionDetailAdapter extends RecyclerView.Adapter<MiSessionDetailAdapter.ViewHolder> {

    private final ArrayList<MiSessionDetailModal> list;
    private final Context context;

    public MiSessionDetailAdapter(ArrayList<MiSessionDetailModal> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mi_session_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The session is read again on every bind, so the row always matches the list entry
        // currently at this position.
        MiSessionDetailModal session = list.get(position);
        holder.tv_session_date.setText(session.getInterviewDate());
        // Teacher name and email both go into a single formatted string resource rather than into
        // two separate views.
        holder.tv_session_teacher.setText(context.getString(R.string.screens_session_teacher, session.getTeacherName(), session.getTeacherEmail()));
        holder.itemView.setOnClickListener(new ImageSliderClickDispatcher(this, session, 1));
    }

    public static void onSessionClick(MiSessionDetailAdapter adapter, MiSessionDetailModal session, View view) {
        // When the link is null or empty, the method returns quietly, so no intent is ever fired
        // for a session without a link.
        if (session.getInterviewLink() != null && !session.getInterviewLink().isEmpty()) {
            // Uri.parse does not validate the text; whatever the link holds is handed to the
            // system as the intent's data.
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(session.getInterviewLink())));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_session_date;
        public final TextView tv_session_teacher;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_session_date = itemView.findViewById(R.id.tv_session_date);
            tv_session_teacher = itemView.findViewById(R.id.tv_session_teacher);
        }
    }
}
