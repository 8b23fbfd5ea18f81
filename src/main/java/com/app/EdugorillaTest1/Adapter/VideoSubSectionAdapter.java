/*
 * Shows video sub-sections as cards with a title and video count, and opens the VideoCourse screen
 * when a card is clicked. Each card's listener is a BoughtL3ClickDispatcher built with this
 * adapter, the row's modal and code 2, and handleItemClick is the static route back into
 * openVideoCourse. The JSON string given to the constructor is not read here but passed unchanged
 * to every VideoCourse launch.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Modals.VideoSubSectionModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.VideoCourse;

import java.util.ArrayList;

public class VideoSubSectionAdapter extends RecyclerView.Adapter<VideoSubSectionAdapter.ViewHolder> {

    private ArrayList<VideoSubSectionModal> data;
    private Context context;
    /**
     * Raw video JSON, forwarded as the video_data extra.
     */
    private String video_data;


    public VideoSubSectionAdapter(Context ctx, ArrayList<VideoSubSectionModal> arr, String json_data) {
        data = arr;
        context = ctx;
        video_data = json_data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Replaces the constructor's context with the parent's. Later bindings use it to read
        // strings, and openVideoCourse uses it to start the activity.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.video_subsection_folder, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Starts VideoCourse with the shared JSON plus the clicked section's id and title.
     */
    private void openVideoCourse(VideoSubSectionModal modal, View view) {
        Intent intent = new Intent(context, VideoCourse.class);

        intent.putExtra("video_data", video_data);
        intent.putExtra("video_sub_section_key", modal.getVideoId());
        intent.putExtra("video_sub_section_title", modal.getVideoTitle());

        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        VideoSubSectionModal modal = data.get(position);

        holder.video_parent_title.setText(modal.getVideoTitle());

        // Counts above 1 use the plural string and all others the singular. For example, 3 gives
        // "3 " followed by the videos string, while 1 or 0 uses the video string.
        if (modal.getTotalVideos() > 1) {
            holder.tv_total_videos.setText(modal.getTotalVideos() + " " + context.getResources().getString(R.string.videos));
        }
        else {
            holder.tv_total_videos.setText(modal.getTotalVideos() + " " + context.getResources().getString(R.string.video));
        }

        holder.cv_video_subsection.setOnClickListener(new BoughtL3ClickDispatcher(this, modal, 2));
    }

    // Entry point used by the shared click dispatcher
    public static void handleItemClick(VideoSubSectionAdapter adapter, VideoSubSectionModal modal, View view) {
        adapter.openVideoCourse(modal, view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Static, so it holds no adapter reference. Its three fields are filled by findViewById and
     * then again by ButterKnife.bind, which assigns the same fields through
     * VideoSubSectionAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_video_parent_title)
        public TextView video_parent_title;
        @BindView(R.id.tv_total_videos)
        public TextView tv_total_videos;
        @BindView(R.id.cv_video_subsection)
        public CardView cv_video_subsection;

        public ViewHolder(View view) {
            super(view);

            // Assign all the variables
            video_parent_title = (TextView) view.findViewById(R.id.tv_video_parent_title);
            cv_video_subsection = (CardView) view.findViewById(R.id.cv_video_subsection);
            tv_total_videos = (TextView) view.findViewById(R.id.tv_total_videos);

            // Bind Butter Knife
            ButterKnife.bind(this, view);
        }
    }
}
