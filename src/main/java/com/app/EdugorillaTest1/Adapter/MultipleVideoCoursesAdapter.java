/*
 * Shows video packages as RecyclerView rows, each with a trimmed package name, a video count with
 * singular or plural wording, and a cover image whose loading spinner is hidden once Glide
 * finishes either way. Row taps, and outside callers through handleItemClick, go to openPackage,
 * which is gated by one is_clicked flag shared by all rows. When online, openPackage fetches the
 * package's course data and opens the subsection or the course screen depending on what that data
 * holds. When offline, it opens the downloaded videos screen. is_online is fixed at construction
 * and also decides whether image paths are prefixed with the base URL.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.MultipleVideoCoursesModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.DownloadedVideos;
import com.app.EdugorillaTest1.Views.VideoCourse;
import com.app.EdugorillaTest1.Views.VideoSubsection;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class MultipleVideoCoursesAdapter extends RecyclerView.Adapter<MultipleVideoCoursesAdapter.ViewHolder> {

    private ArrayList<MultipleVideoCoursesModal> data;
    private LayoutInflater layout_inflator;
    private Context context;
    private Boolean is_online;
    // Ignores further taps while a course is being opened
    private Boolean is_clicked = false;

    /**
     * The list is kept as given, not copied, so later changes the caller makes to it show up in
     * getItemCount and in binding.
     */
    public MultipleVideoCoursesAdapter(Context context, ArrayList<MultipleVideoCoursesModal> multipleVideoCoursesModals, Boolean is_online) {
        this.data = multipleVideoCoursesModals;
        this.context = context;
        this.layout_inflator = LayoutInflater.from(context);
        this.is_online = is_online;

    }

    @Override
    public MultipleVideoCoursesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is swapped for the RecyclerView's context on each view creation, and the toasts
        // and startActivity calls below then use that context.
        context = parent.getContext();
        View view = layout_inflator.inflate(R.layout.video_packages_item, parent, false);
        return new MultipleVideoCoursesAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MultipleVideoCoursesModal item = data.get(position);
        holder.tv_video_package_name.setText(CommonMethods.trimStringForTextView(item.getVideoPackageName(), 25));
        // The count picks the wording: 3 gives "3 " followed by the plural string, while 1, 0 or a
        // negative count use the singular string.
        if (item.getTotalVideoLectures() > 1) {
            holder.tv_total_video_lectures.setText(item.getTotalVideoLectures() + " " + context.getResources().getString(R.string.videos));
        } else {
            holder.tv_total_video_lectures.setText(item.getTotalVideoLectures() + " " + context.getResources().getString(R.string.video));
        }

        String image_url;

        // Online paths are relative and get the base URL prepended. Offline, the stored path is
        // passed to Glide unchanged.
        if (is_online) {
            image_url = CommonMethods.getBaseUrl() + item.getVideoPackageImageUrl();
        } else {
            image_url = item.getVideoPackageImageUrl();
        }

        // Both callbacks return false, so Glide still performs its normal handling: the image is
        // set into the view on success, and the failure path still runs on error. The listener
        // only hides the spinner.
        Glide.with(context).load(image_url).
                listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.iv_progress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.iv_progress.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.iv_video_course);

        // The lambda captures this binding's item. Recycled rows get a fresh listener on each
        // bind, so a tap always opens the row's current package.
        holder.itemView.setOnClickListener(view -> openPackage(item));
    }

    /** Entry point for the click dispatcher classes; does what a row's own listener does. */
    public static void handleItemClick(MultipleVideoCoursesAdapter adapter, MultipleVideoCoursesModal item, View view) {
        // Delegating to openPackage means outside callers share the same is_clicked guard as row
        // taps.
        adapter.openPackage(item);
    }

    /**
     * Online, the package's course list is fetched and opens the subsection screen when it has
     * folders, else the course screen; offline, the downloaded videos of the package open.
     */
    private void openPackage(MultipleVideoCoursesModal item) {
        // The guard is adapter-wide: while one row's request is pending, taps on every row are
        // ignored. With is_online true and is_clicked true, control falls to the else-if below and
        // stops there, since is_clicked is still true.
        if (is_online && is_clicked == false) {
            is_clicked = true;

            ApiInterface apiService =
                    AdapterUtils.createService(false, ApiInterface.class);
            // The request is keyed by package id and enqueued. The callbacks run later, so
            // is_clicked stays true until one of them resets it.
            Call<String> result = apiService.getVideoCoursesList(item.getPackageId());
            result.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                    // A false status shows the server's message and releases the guard so the row
                    // can be tapped again.
                    Response response_modal = ApiClient.getResponseModal(response.body());
                    if (!response_modal.getStatus()) {
                        Toast.makeText(context, response_modal.getMsg(), Toast.LENGTH_SHORT).show();
                        is_clicked = false;
                    } else {
                        try {

                            // The result data is a JSON string. It is passed whole as the
                            // "video_data" extra to whichever screen opens.
                            String folder_details = response_modal.getResult().getData();


                            JSONObject jsonObject = new JSONObject(folder_details);
                            // The presence of the "folder_details" key chooses the screen. Only
                            // VideoSubsection also receives the package name.
                            if (jsonObject.has("folder_details")) {
                                Intent intent = new Intent(context, VideoSubsection.class);
                                intent.putExtra("video_data", folder_details);
                                intent.putExtra("package_name", item.getVideoPackageName());
                                context.startActivity(intent);
                                is_clicked = false;
                            } else {
                                Intent intent = new Intent(context, VideoCourse.class);
                                intent.putExtra("video_data", folder_details);
                                context.startActivity(intent);
                                is_clicked = false;
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                }


                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // On a network failure the error text is shown and the guard is released, so a
                    // retry tap is accepted.
                    Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    is_clicked = false;
                }
            });
        } else if (is_clicked == false) {
            // Offline, the guard is set and cleared around a synchronous startActivity call, which
            // returns at once, so it only stops re-entry within this call.
            is_clicked = true;
            Intent intent = new Intent(layout_inflator.getContext(), DownloadedVideos.class);
            intent.putExtra("video_package_id", item.getPackageId());
            // The image extra is the stored path without the base URL, the same value Glide used
            // for the offline cover.
            intent.putExtra("video_course_image_uri", item.getVideoPackageImageUrl());
            intent.putExtra("video_package_name", item.getVideoPackageName());
            context.startActivity(intent);
            is_clicked = false;
        }
    }

    /**
     * Holds a row's four views. The fields are public so the generated binding class can assign
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_video_package_name)
        public TextView tv_video_package_name;
        @BindView(R.id.iv_progress)
        public ProgressBar iv_progress;
        @BindView(R.id.iv_video_course)
        public ShapeableImageView iv_video_course;
        @BindView(R.id.tv_total_video_lectures)
        public TextView tv_total_video_lectures;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_video_package_name = (TextView) itemView.findViewById(R.id.tv_video_package_name);
            iv_progress = (ProgressBar) itemView.findViewById(R.id.iv_progress);
            iv_video_course = (ShapeableImageView) itemView.findViewById(R.id.iv_video_course);
            tv_total_video_lectures = (TextView) itemView.findViewById(R.id.tv_total_video_lectures);
            // ButterKnife.bind assigns the same four fields again through the generated binding
            // class, which throws if any id is missing. The findViewById results above are
            // overwritten by the same views.
            ButterKnife.bind(this, itemView);
        }
    }
}
