/*
 * Binds a list of video lectures into a RecyclerView using one of two row layouts chosen at
 * construction: a full lecture row with watch progress, lock, PDF, download and delete controls,
 * or a compact dialog row with only title, duration and thumbnail. A tap on a full row depends on
 * purchase state. Locked lectures go into the cart flow and open the cart screen. Unlocked ones
 * play either from a downloaded file, through an HTML page built from an asset template, or
 * through a play URL fetched from the server. The shared is_clicked flag and the caller's
 * progress_dialog tie these flows together: a flow sets the flag and shows the dialog, and later
 * resets the flag when it hands off or gives up. Deleting a downloaded lecture removes its
 * database rows and file, drops it from the list, and switches to another downloads screen once
 * the list is empty.
 */
package com.app.EdugorillaTest1.Adapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.FileUtil;
import com.app.EdugorillaTest1.Modals.L2ExamInfo;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.PdfViewModals;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Services.DownloadEngineService;
import com.app.EdugorillaTest1.Views.CartActivity;
import com.app.EdugorillaTest1.Views.MultipleDownloadedVideoCourse;
import com.app.EdugorillaTest1.Views.MyDownloadActivity;
import com.app.EdugorillaTest1.Views.PdfListActivity;
import com.app.EdugorillaTest1.Views.ShowEGUploadedVideoFullScreen;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;
import com.pixplicity.easyprefs.library.Prefs;

public class VideoCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction. It decides both which layout onCreateViewHolder inflates and which
     * holder type onBindViewHolder casts to, so each holder always matches the bind path that
     * receives it.
     */
    private final Boolean isVideoCourseLayout;
    public ProgressDialog progress_dialog;
    public RecyclerView video_lecture_recycler_view;
    private LayoutInflater layout_inflator;
    private ArrayList<VideoCourseModal> data;
    /**
     * Re-entry guard for playVideo and addToCart. A tap while it is true is ignored. It is set
     * when a flow starts and cleared when that flow opens another screen or abandons the play.
     */
    private boolean is_clicked = false;
    /**
     * Starts as the constructor's context and is replaced by the parent's context each time
     * onCreateViewHolder runs.
     */
    private Context context;
    /**
     * True shows live download status on unlocked rows. False, as on a list of downloaded videos,
     * shows a delete button instead and tells the offline player it was opened offline.
     */
    private final Boolean is_online;

    /**
     * The inflater is created once from the given context and later supplies the context for every
     * startActivity call. The progress dialog belongs to the caller: this adapter only sets its
     * message, shows it and dismisses it.
     */
    public VideoCourseAdapter(ArrayList<VideoCourseModal> data, Context context, ProgressDialog progress_dialog, Boolean isVideoCourseLayout, Boolean is_online, RecyclerView video_lecture_recycler_view) {
        this.data = data;
        this.layout_inflator = LayoutInflater.from(context);
        this.context = context;
        this.progress_dialog = progress_dialog;
        this.isVideoCourseLayout = isVideoCourseLayout;
        this.is_online = is_online;
        this.video_lecture_recycler_view = video_lecture_recycler_view;
    }

    /**
     * Assumes initVideoCourseLayout has already hidden the download button, progress layout and
     * completed icon, so each branch only turns on what its state needs. Any status other than
     * started or not started is treated as finished.
     */
    private void checkVideoDownloadStatusAndUpdateUI(VideoCourseLayoutViewHolder holder, VideoCourseModal item, int position) {
        if (item.getDownloadStatus() == C.KEY_VIDEO_DOWNLOAD_STARTED) {
            holder.download_progress_layout.setVisibility(View.VISIBLE);
            // Hands the whole list, the row position and the recycler view to
            // DownloadEngineService, so progress updates can find and refresh this row while the
            // download runs.
            DownloadEngineService.updater(data, item.getVideoFileSize(), item.getVideoFileURI(), position, context, video_lecture_recycler_view);
        } else if (item.getDownloadStatus() == C.KEY_VIDEO_DOWNLOAD_NOT_STARTED)
            holder.iv_download.setVisibility(View.VISIBLE);
        else {
            // The finished state also hides the progress layout and the download button, so a row
            // rebound after a download completes shows only the completed icon.
            holder.iv_download_complete.setVisibility(View.VISIBLE);
            holder.download_progress_layout.setVisibility(View.GONE);
            holder.iv_download.setVisibility(View.GONE);
        }
    }

    /**
     * Rounds to whole minutes and never shows less than one. For example 150 s gives 2.5, which
     * rounds to 3 and shows "3 mins". 89 s gives 1.48, which rounds to 1 and shows "1 min". 20 s
     * rounds to 0 and also shows "1 min".
     */
    private String convertSecToMin(Float sec) {
        int duration = Math.round(sec / 60);
        if (duration > 1) {
            return duration + " " + context.getResources().getString(R.string.mins);
        }
        return "1 " + context.getResources().getString(R.string.min);
    }

    /**
     * On SDK versions above 23 it calls Resources.getDrawable with the context's theme directly.
     * On older versions it goes through ResourcesCompat with the same resources and theme.
     */
    public static Drawable getDrawable(Context context, int id) {
        return Build.VERSION.SDK_INT > 23 ? context.getResources().getDrawable(id, context.getTheme()) : ResourcesCompat.getDrawable(context.getResources(), id, context.getTheme());
    }

    /**
     * Holders are recycled, so every view this method may show is hidden first and the listeners
     * are reset. Otherwise a lock, tick or delete button left over from an earlier row would
     * appear on this one.
     */
    private void initVideoCourseLayout(VideoCourseLayoutViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A no-op listener replaces any click handler left on the card from the row's previous
        // binding.
        holder.parent_card.setOnClickListener(v -> {
        });
        holder.iv_locked.setVisibility(View.GONE);
        holder.tv_replay.setVisibility(View.GONE);
        holder.tv_play_video.setVisibility(View.GONE);
        holder.pdf_icon_view.setVisibility(View.GONE);
        holder.video_progress.setVisibility(View.GONE);
        holder.progressBar_percentage.setVisibility(View.GONE);
        holder.video_progress_linear_layout.setVisibility(View.GONE);
        holder.iv_completed_tick.setVisibility(View.GONE);

        holder.iv_download.setVisibility(View.GONE);
        holder.download_progress_layout.setVisibility(View.GONE);
        holder.iv_download_complete.setVisibility(View.GONE);
        holder.rl_video_delete.setVisibility(View.GONE);
        holder.pdf_icon_view.setOnClickListener(null);
        // Watch progress is the start time as a share of the duration, rounded to a whole percent.
        // For example 45 s into a 180 s video gives 0.25 × 100, which is 25.
        final VideoCourseModal item = data.get(position);
        float videoDuration = item.getDuration();
        float startTime = item.getVideoStartTime();
        int percent = (int) Math.round((double) startTime / videoDuration * 100.0);
        holder.video_progress.setProgress(percent);
        holder.video_progress.setMax(100);

        holder.progressBar_percentage.setVisibility(View.VISIBLE);
        // A negative percent is shown as "0%". The text stays hidden on locked rows only because
        // its container, video_progress_linear_layout, remains gone there.
        String progressText = percent > 0 ? percent + "%" : "0%";
        holder.progressBar_percentage.setText(progressText);
        ArrayList<PdfViewModals> pdfViewModal = item.getPdfViewModal();
        holder.video_title.setText(item.getTitle());

        String duration_min = convertSecToMin(item.getDuration());

        holder.video_duration.setText(duration_min);
        // The delete path uses this name to find the downloaded file inside the app's private
        // VIDEOS directory.
        String videoFileName = item.getVideoId() + ".mp4";

        // Both Glide callbacks hide the row's loading spinner. Returning false lets Glide go on to
        // set the loaded image, or its failure handling, into the thumbnail view as usual.
        Glide.with(context).load(item.getThumbnailUrl()).listener(new RequestListener<Drawable>() {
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
        }).into(holder.iv_thumbnail);

        // A row is locked only when the lecture is neither purchased nor unlocked. A locked row
        // may show the PDF icon but gives it no click handler, because the handler was cleared
        // above.
        if (!item.getIsPurchased() && !item.getVideoUnlocked()) {
            holder.iv_locked.setVisibility(View.VISIBLE);
            if (item.isPdfAvailable()) {
                holder.pdf_icon_view.setVisibility(View.VISIBLE);
            }
            // Tapping anywhere on a locked card starts the cart flow for the lecture's whole video
            // course.
            holder.parent_card.setOnClickListener(view -> addToCart(item, view));

        } else {
            if (is_online) {
                // The status is looked up with the holder's current adapter position, not the
                // bound position, because DownloadEngineService later uses that index into data to
                // update the row.
                int mainViewPosition = holder.getAbsoluteAdapterPosition();
                checkVideoDownloadStatusAndUpdateUI(holder, item, mainViewPosition);
            }
            holder.video_progress.setVisibility(View.VISIBLE);
            holder.video_progress_linear_layout.setVisibility(View.VISIBLE);
            if (item.isPdfAvailable()) {
                holder.pdf_icon_view.setVisibility(View.VISIBLE);
                holder.pdf_icon_view.setOnClickListener(view -> openPdfList(pdfViewModal, view));
            }
            // A start time of exactly 0 is treated as fully watched. The row shows replay and a
            // tick, hides the percentage and fills the bar to 100, overriding the 0% computed
            // above.
            if (item.getVideoStartTime() == 0f) {
                holder.tv_replay.setVisibility(View.VISIBLE);
                holder.iv_completed_tick.setVisibility(View.VISIBLE);
                holder.progressBar_percentage.setVisibility(View.GONE);
                holder.video_progress.setProgress(100);

            } else {
                holder.tv_play_video.setVisibility(View.VISIBLE);
            }
            // Delete is offered only on the offline list, and not while that item's download is
            // still running.
            if (!is_online && item.getDownloadStatus() != C.KEY_VIDEO_DOWNLOAD_STARTED) {
                holder.rl_video_delete.setVisibility(View.VISIBLE);
                // The lambda captures the bound position. When a deletion happens,
                // notifyItemRangeChanged rebinds the rows that follow so their captured positions
                // stay correct.
                holder.rl_video_delete.setOnClickListener(view -> deleteVideo(item, position, videoFileName, view));
            }
            holder.parent_card.setOnClickListener(view -> playVideo(item, view));
        }
        // The listener is attached in every branch. It only takes effect where
        // checkVideoDownloadStatusAndUpdateUI made the download button visible.
        holder.iv_download.setOnClickListener(view -> downloadVideo(holder, view));
    }

    /**
     * Compact row with no lock, progress or click handling. The title is cut to 50 characters by
     * CommonMethods, and the thumbnail container is hidden during setup and shown again at the
     * end.
     */
    private void initVideoDialogLayout(videoDialogLayoutViewHolder holder, int position) {
        holder.thumbnail_view.setVisibility(View.GONE);
        final VideoCourseModal item = data.get(position);
        holder.video_title.setText(CommonMethods.trimStringForTextView(item.getTitle(), 50));

        String duration_min = convertSecToMin(item.getDuration());
        holder.video_duration.setText(duration_min);

        Glide.with(context).load(item.getThumbnailUrl()).listener(new RequestListener<Drawable>() {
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
        }).into(holder.iv_thumbnail);
        holder.thumbnail_view.setVisibility(View.VISIBLE);
    }

    /**
     * The data parameter hides the field of the same name, so this.data is the lecture list and
     * data is the PDF list. The PDF list must hold at least one entry because its first item's
     * video id is read.
     */
    private void openPdfList(ArrayList data, View view) {
        Intent i = new Intent(context, PdfListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PDF_LIST", data);
        i.putExtra("PDF_BUNDLE", bundle);
        // The list's header is the title of the lecture the PDFs belong to.
        for (VideoCourseModal lecture : this.data) {
            // If several lectures share the id, the last one's title wins. If none match, no
            // PDF_NAME extra is added.
            if (Objects.equals(lecture.getVideoId(), ((PdfViewModals) data.get(0)).getVideoId())) {
                i.putExtra("PDF_NAME", lecture.getTitle());
            }
        }
        context.startActivity(i);
    }

    private void deleteVideo(VideoCourseModal item, int position, String videoFileName, View view) {
        showDeleteConfirmDialogAndDeleteTheVideo(item, position, videoFileName);
    }

    /**
     * Playback tries the downloaded copy first, then the server, and otherwise gives up. Giving
     * up, which happens offline with no finished download, dismisses the dialog and clears the
     * guard so the row can be tapped again.
     */
    private void playVideo(VideoCourseModal item, View view) {
        if (!is_clicked) {
            is_clicked = true;
            progress_dialog.setMessage(context.getString(R.string.loading_please_wait));
            progress_dialog.show();
            // Objects.equals compares the status values, not object identity, so a boxed status
            // from the model still matches KEY_VIDEO_DOWNLOAD_FINISHED.
            if (Objects.equals(item.getDownloadStatus(), C.KEY_VIDEO_DOWNLOAD_FINISHED)) {
                String uri = item.getVideoUri();
                // When the model carries no URI, the one stored with the download in the app
                // database is looked up by video id.
                if (item.getVideoUri() == null)
                    uri = EduGorillaDatabase.getDBInstance(context).dao().getVideoUri(item.getVideoId());
                startVideoOffline(item.getVideoCourseId(), item.getVideoId(), item.getVideoStartTime(), item.getDuration(), uri);
            } else {
                // The network path clears is_clicked in the Retrofit callbacks, not here.
                if (is_online) {
                    startVideo(item.getVideoCourseId(), item.getVideoId(), item.getVideoStartTime());
                } else {
                    progress_dialog.dismiss();
                    is_clicked = false;
                }
            }
        }
    }

    /**
     * Runs from the replace-cart dialog. It overwrites the user's cart entry with this course,
     * opens the cart with the course id as a string extra, and only then releases the is_clicked
     * guard that addToCart left set.
     */
    private void addToCartAndOpen(EduGorillaDatabase db, VideoCourseModal item, CustomAlertDialog alertDialog, Intent i, View view) {
        db.dao().updateCartItemField(Prefs.getInt("user_id", 0), "video", item.getVideoCourseId());
        alertDialog.dismiss();
        i.putExtra("video_course_id", String.valueOf(item.getVideoCourseId()));
        layout_inflator.getContext().startActivity(i);
        is_clicked = false;
    }

    /**
     * The cart holds a single video course per user, keyed by the user_id stored in Prefs, which
     * falls back to 0 when unset. There are three cases: no cart record (insert one), a record
     * holding this course or none (overwrite the field), or a record holding a different course
     * (ask first).
     */
    private void addToCart(VideoCourseModal item, View view) {
        if (!is_clicked) {
            is_clicked = true;
            progress_dialog.setMessage(context.getString(R.string.loading_please_wait));
            progress_dialog.show();
            Intent i = new Intent(layout_inflator.getContext(), CartActivity.class);
            EduGorillaDatabase db = EduGorillaDatabase.getDBInstance(context);
            // The cart record is checked before any write, because an existing record is updated
            // in place and a missing one must be created.
            if (db.dao().checkRecordExist(Prefs.getInt("user_id", 0))) {
                CustomAlertDialog alertDialog = new CustomAlertDialog(context);
                alertDialog.setCancelableTouchOutside(false);
                alertDialog.setCancelable(false);
                // A different, non-null course is already in the cart. The dialog cannot be
                // dismissed by touch or back, and the method returns early. The cart screen opens
                // and the guard is released only when the dialog's button runs addToCartAndOpen.
                if (!Objects.equals(db.dao().getCartItemById("video_course", Prefs.getInt("user_id", 0)), item.getVideoCourseId()) && db.dao().getCartItemById("video_course", Prefs.getInt("user_id", 0)) != null) {
                    alertDialog.setBody(context.getString(R.string.cart_video_package));
                    alertDialog.setButton3(context.getString(R.string.continue_to_app), view1 -> addToCartAndOpen(db, item, alertDialog, i, view1));
                    alertDialog.show();
                    return;
                } else {
                    // The cart is empty or already holds this course, so overwriting the field is
                    // harmless and no prompt is needed.
                    db.dao().updateCartItemField(Prefs.getInt("user_id", 0), "video", item.getVideoCourseId());
                }
            } else {
                // No record exists yet, so a new cart row is created for this user with this
                // course.
                CommonMethods.addCartTableRoomDb(Prefs.getInt("user_id", 0), item.getVideoCourseId(), "video_course", db);
            }
            i.putExtra("video_course_id", String.valueOf(item.getVideoCourseId()));
            layout_inflator.getContext().startActivity(i);
            is_clicked = false;
        }
    }

    /**
     * The position is read from the holder at tap time, so it reflects any insertions or removals
     * since the row was bound. The service gets the whole list and the recycler view to save info
     * for the video at that position.
     */
    private void downloadVideo(VideoCourseLayoutViewHolder holder, View view) {
        DownloadEngineService.getAbsolutePathsAndSaveVideoInfo(context, data, video_lecture_recycler_view, holder.getAbsoluteAdapterPosition());

    }

    /**
     * Static so the delete dialog can use it as a method reference. The clicked view is ignored.
     */
    private static void dismissDialog(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Nothing is removed until Yes is tapped. The order is: database rows, then the file, then the
     * list entry, then the adapter notifications, and finally navigation if the list is now empty.
     */
    private void showDeleteConfirmDialogAndDeleteTheVideo(VideoCourseModal item, int position, String videoFileName) {
        CustomAlertDialog alertDialog = new CustomAlertDialog(context);
        alertDialog.setBody(context.getString(R.string.text_do_you_really_want_to_delete));
        alertDialog.setButton1(context.getString(R.string.text_no), v -> dismissDialog(alertDialog, v));
        alertDialog.setButton3(context.getString(R.string.text_yes), view -> {
            // The course's first L2 entry supplies the id for the transactional delete and, later,
            // for the remaining-download count and the extras of the next screen.
            EduGorillaDatabase db = EduGorillaDatabase.getDBInstance(context);
            List<L2ExamInfo> egExamId = db.dao().getL2IdName(item.getVideoCourseId());
            db.dao().deleteVideoInTransaction(item.getVideoId(), item.getVideoCourseId(), egExamId.get(0).getL2Id());
            // The path is the app's private VIDEOS directory plus the video id with ".mp4", built
            // the same way the bind step named the file.
            String videoPath = context.getDir("VIDEOS", Context.MODE_PRIVATE) + "/" + videoFileName;
            FileUtil.deleteDownloadedFile(context, videoPath);
            // Removing by the bound position assumes the list has not shifted since this row was
            // bound, which the range rebind after each deletion keeps true.
            data.remove(position);
            notifyItemRemoved(position);
            // Rebinding from the removed index to the end refreshes the positions captured by the
            // later rows' delete listeners.
            notifyItemRangeChanged(position, data.size());
            Toast.makeText(context, context.getString(R.string.delete_successfully), Toast.LENGTH_SHORT).show();
            // Once the last video in this list is gone, the screen shows nothing, so the user is
            // sent elsewhere.
            if (data.size() == 0) {
                Intent intent;
                // Counts finished downloads left under the same L2 id to choose the next screen:
                // the general downloads list when none remain, or the per-L2 course list with its
                // id and name when some do.
                int count = db.dao().getVideoCourseCount(egExamId.get(0).getL2Id(), C.KEY_VIDEO_DOWNLOAD_FINISHED.intValue());
                if (count == 0) {
                    intent = new Intent(layout_inflator.getContext(), MyDownloadActivity.class);
                } else {
                    intent = new Intent(layout_inflator.getContext(), MultipleDownloadedVideoCourse.class);
                    intent.putExtra("L2_ID", egExamId.get(0).getL2Id());
                    intent.putExtra("L2_NAME", egExamId.get(0).getL2Name());
                }
                // FLAG_ACTIVITY_NEW_TASK allows starting from a context that may not be an
                // Activity. FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance
                // of the target.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                layout_inflator.getContext().startActivity(intent);
            }
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The holder's type was chosen in onCreateViewHolder by the same flag, so each cast matches
     * the holder created for this adapter.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isVideoCourseLayout) {
            initVideoCourseLayout((VideoCourseLayoutViewHolder) holder, position);
        } else {
            initVideoDialogLayout((videoDialogLayoutViewHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Refreshes the adapter's context from the parent, so dialogs, Glide and resource lookups
        // use the RecyclerView's context.
        context = parent.getContext();
        if (isVideoCourseLayout) {
            // Only isVideoCourseLayout selects the layout. viewType is passed to the holders but
            // plays no part in choosing between them.
            final View view = MiscUtils.inflate2(parent, R.layout.video_lecture_item, parent, false);
            return new VideoCourseLayoutViewHolder(view, viewType);
        } else {
            final View view = MiscUtils.inflate2(parent, R.layout.video_dialog_item, parent, false);
            return new videoDialogLayoutViewHolder(view, viewType);
        }

    }

    /**
     * Fetches a play URL for one lecture and opens the full-screen player with it. The start time
     * goes to the server only when it is not -1.
     */
    public void startVideo(final int course_id, final int video_id, final Float start_time) {
        MultipartBody requestBody;
        // The Float is unboxed and compared numerically, so a value of -1.0 leaves the start_time
        // part out. Any other value, 45.0 for example, is sent as the string "45.0".
        if (start_time == -1L) {
            MultipartBody.Builder r_builder = new MultipartBody.Builder();
            r_builder.setType(MultipartBody.FORM);
            r_builder.addFormDataPart("action", "get_video_course_selected_video_play_url");
            r_builder.addFormDataPart("course_id", String.valueOf(course_id));
            r_builder.addFormDataPart("video_id", String.valueOf(video_id));
            requestBody = r_builder.build();
        } else {
            MultipartBody.Builder r_builder = new MultipartBody.Builder();
            r_builder.setType(MultipartBody.FORM);
            r_builder.addFormDataPart("action", "get_video_course_selected_video_play_url");
            r_builder.addFormDataPart("course_id", String.valueOf(course_id));
            r_builder.addFormDataPart("video_id", String.valueOf(video_id));
            r_builder.addFormDataPart("start_time", String.valueOf(start_time));
            requestBody = r_builder.build();
        }

        // enqueue runs the request asynchronously. On Android, Retrofit delivers onResponse and
        // onFailure on the main thread, so the callbacks can touch views and the dialog.
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        Call<String> call = apiInterface.androidGenericHandler(requestBody);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response re_response = ApiClient.getResponseModal(response.body());

                // The body is parsed before this null check, so the parser receives whatever the
                // body is. A false status dismisses the dialog and resets is_clicked.
                if (response.body() != null) {
                    // A true status opens the player with the URL from the result data, plus the
                    // course and video ids, and clears the guard. If building or starting that
                    // intent throws, the exception is only printed.
                    if (re_response.getStatus()) {
                        try {
                            Intent i = new Intent(layout_inflator.getContext(), ShowEGUploadedVideoFullScreen.class);
                            i.putExtra("video_url", re_response.getResult().getData());
                            i.putExtra("video_course_id", course_id);
                            i.putExtra("video_id", video_id);
                            layout_inflator.getContext().startActivity(i);
                            is_clicked = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A false status ends the play attempt, so the row becomes tappable again.
                        progress_dialog.dismiss();
                        is_clicked = false;
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.getLocalizedMessage();
                // A network or conversion failure also ends the attempt, and the failure's
                // localized message is shown in a short toast.
                progress_dialog.dismiss();
                is_clicked = false;
                Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Plays a downloaded lecture by filling the asset HTML template and passing the written file's
     * path to the full-screen player as video_url. String.replace swaps every occurrence of each
     * placeholder.
     */
    public void startVideoOffline(int video_course_id, int video_id, Float start_time, Float duration, String uri) {

        String fileName = video_id + ".html";
        String videoFile = FileUtil.readFileFromAsset("video_html_file.html", context);
        // The video URI and the package name are always filled in. The watermark slot is filled
        // only in the branch below.
        videoFile = videoFile.replace("paste video uri here", uri);
        videoFile = videoFile.replace("paste_context_package_name", context.getPackageName());

        // The watermark is only inserted when its image file exists
        String imagePath = context.getDir("WATER_MARK_IMAGES", Context.MODE_PRIVATE) + "/WL_WATERMARK_ICON.png";
        // The private watermark file path is turned into a file URI string, and that string is
        // later put into the page. The file check parses the URI back to a path.
        Uri imageUri = Uri.fromFile(new File(imagePath));
        String imgUrl = String.valueOf(imageUri);
        String isOldHtmlVersion;
        File imgFile = new File(Uri.parse(imgUrl).getPath());
        if (imgFile.exists()) {
            videoFile = videoFile.replace("paste watermark here", imgUrl);
            isOldHtmlVersion = "false";
        } else {
            isOldHtmlVersion = "true";
        }
        // The flag is "false" when the watermark was inserted and "true" when no watermark file
        // exists.
        videoFile = videoFile.replace("check_is_html_version_old", isOldHtmlVersion);
        // Float.toString writes values like 120.0 as "120.0", so the template receives decimal
        // strings for both duration and start time.
        videoFile = videoFile.replace("paste video duration here", duration.toString());
        videoFile = videoFile.replace("paste start time here", start_time.toString());

        // The page is named after the video id with ".html", so each video has its own file and
        // playing it again overwrites the earlier one.
        FileUtil.writeToFile(videoFile, context, fileName);
        // The path given to the player is getFileStreamPath for that name, inside the app's
        // private files directory.
        File streamPath = context.getFileStreamPath(fileName);
        String streamUrl = String.valueOf(streamPath);
        Intent i = new Intent(layout_inflator.getContext(), ShowEGUploadedVideoFullScreen.class);
        i.putExtra("video_course_id", video_course_id);
        i.putExtra("video_url", streamUrl);
        i.putExtra("video_id", video_id);
        // The offline_videos extra is sent only from the offline list. Playing a downloaded video
        // from the online list omits it.
        if (!is_online)
            i.putExtra("offline_videos", true);
        layout_inflator.getContext().startActivity(i);
        // The guard is cleared once the player has been started.
        is_clicked = false;
    }

    /**
     * Looks up every view of the full lecture row once. initVideoCourseLayout then only toggles
     * visibility, text and listeners on these references.
     */
    public class VideoCourseLayoutViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public LinearLayout video_progress_linear_layout, thumbnail_view;
        public TextView video_title, video_duration, iv_text_completed, progressBar_percentage, download_progress_text;
        public ImageView tv_play_video, iv_completed_tick, tv_replay, pdf_icon_view, iv_download_complete, iv_download;
        public ProgressBar video_progress, iv_progress, download_progress_bar;
        public ImageView iv_locked;
        public CardView parent_card;
        public ShapeableImageView iv_thumbnail;
        public RelativeLayout download_progress_layout, rl_video_delete;

        public VideoCourseLayoutViewHolder(View itemView, int viewType) {
            super(itemView);
            video_title = itemView.findViewById(R.id.video_title);
            video_duration = itemView.findViewById(R.id.video_duration);
            iv_locked = itemView.findViewById(R.id.iv_locked);
            iv_thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            tv_play_video = itemView.findViewById(R.id.tv_play_video);
            video_progress = itemView.findViewById(R.id.video_progress);
            progressBar_percentage = itemView.findViewById(R.id.progressBar_percentage);
            iv_text_completed = itemView.findViewById(R.id.iv_text_completed);
            iv_completed_tick = itemView.findViewById(R.id.iv_completed_tick);
            view = itemView.findViewById(R.id.view);
            thumbnail_view = itemView.findViewById(R.id.thumbnail_view);
            iv_progress = itemView.findViewById(R.id.iv_progress);
            video_progress_linear_layout = itemView.findViewById(R.id.video_progress_linear_layout);
            tv_replay = itemView.findViewById(R.id.tv_replay);
            parent_card = itemView.findViewById(R.id.parent_card);
            // The field names differ from some layout ids: pdf_icon_view maps to iv_pdf and
            // download_progress_layout maps to progress_layout.
            pdf_icon_view = itemView.findViewById(R.id.iv_pdf);
            download_progress_layout = itemView.findViewById(R.id.progress_layout);
            iv_download_complete = itemView.findViewById(R.id.iv_download_complete);
            iv_download = itemView.findViewById(R.id.iv_download);
            download_progress_bar = itemView.findViewById(R.id.download_progress_bar);
            download_progress_text = itemView.findViewById(R.id.download_progress_text);
            rl_video_delete = itemView.findViewById(R.id.rl_video_delete);
        }
    }

    /**
     * Holds only the four views the compact dialog row binds, plus the thumbnail container that is
     * hidden and shown around setup.
     */
    public class videoDialogLayoutViewHolder extends RecyclerView.ViewHolder {
        public TextView video_title, video_duration;
        public ShapeableImageView iv_thumbnail;
        public ProgressBar iv_progress;
        public LinearLayout thumbnail_view;

        public videoDialogLayoutViewHolder(View itemView, int viewType) {
            super(itemView);
            video_title = itemView.findViewById(R.id.video_title);
            video_duration = itemView.findViewById(R.id.video_duration);
            iv_thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            thumbnail_view = itemView.findViewById(R.id.thumbnail_view);
            iv_progress = itemView.findViewById(R.id.iv_progress);
        }
    }

    /* Entry points for the click dispatcher classes: the row handlers bound in onBindViewHolder. */
    public static void openPdfList(VideoCourseAdapter adapter, ArrayList data, View view) {
        // The adapter is passed explicitly so the private instance method can be reached from a
        // static context. The PDF list must be non-empty, as in the instance method.
        adapter.openPdfList(data, view);
    }

    /**
     * Only opens the confirmation dialog. The actual deletion runs in its Yes handler.
     */
    public static void deleteVideo(VideoCourseAdapter adapter, VideoCourseModal item, int position, String videoFileName, View view) {
        adapter.deleteVideo(item, position, videoFileName, view);
    }

    /**
     * Subject to the is_clicked guard, so a call made while another play or cart flow is still
     * open does nothing.
     */
    public static void playVideo(VideoCourseAdapter adapter, VideoCourseModal item, View view) {
        adapter.playVideo(item, view);
    }

    /**
     * Overwrites whatever course is in the user's cart, dismisses the given dialog, opens the cart
     * with the given intent, and clears the guard.
     */
    public static void addToCartAndOpen(VideoCourseAdapter adapter, EduGorillaDatabase db, VideoCourseModal item, CustomAlertDialog alertDialog, Intent i, View view) {
        adapter.addToCartAndOpen(db, item, alertDialog, i, view);
    }

    /**
     * Shares the is_clicked guard with playVideo, so only one of the two flows runs at a time.
     */
    public static void addToCart(VideoCourseAdapter adapter, VideoCourseModal item, View view) {
        adapter.addToCart(item, view);
    }

    /**
     * The download position comes from the holder at call time, not from the position it was bound
     * with.
     */
    public static void downloadVideo(VideoCourseAdapter adapter, VideoCourseLayoutViewHolder holder, View view) {
        adapter.downloadVideo(holder, view);
    }

    /**
     * Needs no adapter because dismissing touches only the dialog. The view argument is ignored.
     */
    public static void dismissAlertDialog(CustomAlertDialog dialog, View view) {
        dismissDialog(dialog, view);
    }
}
