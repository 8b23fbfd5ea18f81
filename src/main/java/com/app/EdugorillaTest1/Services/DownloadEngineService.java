/*
 * Downloads a video lesson for offline use, along with its thumbnail and course image, and shows
 * the download's progress in the video's list row. getAbsolutePathsAndSaveVideoInfo starts the
 * flow: it skips videos that already have a database row, shows the shared static progress dialog
 * and asks the server for the video's play data. getVideoUrlAndSaveDownloadInfo decodes the base64
 * digest from that reply and refreshes the watermark logo. It then either goes straight to
 * continueToDownloads for a single link, or first lets the user pick a quality in a bottom sheet.
 * continueToDownloads records exam, course and video rows before enqueuing the file downloads, and
 * updater polls the growing file's size to drive the row's progress bar.
 */
package com.app.EdugorillaTest1.Services;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import codec.Base64Decoder;

import com.app.EdugorillaTest1.Adapter.VideoCourseAdapter;
import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Fragments.VideoCourseFragment;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.FileUtil;
import com.app.EdugorillaTest1.Modals.LocalDataModals.L2Info;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoCourseDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoDetails;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.VideoCourse;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.pixplicity.easyprefs.library.Prefs;

public class DownloadEngineService {
    /**
     * Shared by every download flow: created and shown in getAbsolutePathsAndSaveVideoInfo, then
     * dismissed by whichever branch ends the request. getVideoUrlAndSaveDownloadInfo and
     * setPreferredVideoQuality call dismiss on it directly, so it must already exist when they
     * run.
     */
    public static ProgressDialog progress_dialog;

    /**
     * Turns the digest text into bytes with the platform default charset, decodes them with
     * Base64Decoder and reads the result as UTF-8 text. Callers pass only the part after
     * "digest=", and that text is then parsed as JSON.
     */
    private static String base64Decode(String digest) {
        byte[] digestBytes = digest.getBytes();
        byte[] output = Base64Decoder.decode(digestBytes, digestBytes.length);
        String result = new String(output, StandardCharsets.UTF_8);
        return result;
    }

    /**
     * Each entry of json_video_qualities is read as a two-element array of height and URL. Labels
     * and URLs go into two parallel lists at the same index, so a tapped row maps straight to its
     * URL. For example, [[720,"a"],[360,"b"]] lists "720p" and "360p", and tapping the second row
     * downloads "b". Both values are read before either list is changed, so a malformed entry is
     * skipped in both lists and the indexes stay aligned.
     */
    private static <T> void setPreferredVideoQuality(final Context context,
                                             JSONArray json_video_qualities,
                                             final VideoCourseModal video_course_modal,
                                             final String video_file_name,
                                             final int position,
                                             final RecyclerView recycler_view_videos_list,
                                             final ArrayList<T> modal_list_items,
                                             final VideoCourseAdapter.VideoCourseLayoutViewHolder download_in_progress_video_holder) {
        final List<String> json_video_labels = new ArrayList<>();
        final List<String> json_video_urls = new ArrayList<>();
        final BottomSheetDialog video_mode_quality_dialog = new BottomSheetDialog(context);
        video_mode_quality_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        video_mode_quality_dialog.setContentView(R.layout.multiple_video_quality_dialog);
        ListView json_video_labels_list_view = video_mode_quality_dialog.findViewById(R.id.lv_video_quality);

        // The adapter is backed by json_video_labels itself, so the labels the loop below adds
        // show up without separate adapter calls.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context,
                R.layout.lv_custom_item_centered,
                R.id.custom_text_view,
                json_video_labels);

        for (int i = 0; i < json_video_qualities.length(); i++) {
            try {
                JSONArray innerJsonArray = json_video_qualities.getJSONArray(i);
                int innerInt = innerJsonArray.getInt(0);
                String innerString = innerJsonArray.getString(1);

                json_video_labels.add(innerInt + "p");
                json_video_urls.add(innerString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        json_video_labels_list_view.setAdapter(arrayAdapter);
        // position1 is the tapped row in the sheet and indexes json_video_urls. The outer position
        // is the video's row in the RecyclerView. The sheet closes before the download starts.
        json_video_labels_list_view.setOnItemClickListener((parent, view, position1, id) -> {
            video_mode_quality_dialog.dismiss();
            continueToDownloads(context, video_course_modal, recycler_view_videos_list, position,
                    video_file_name,
                    json_video_urls.get(position1), download_in_progress_video_holder, modal_list_items);
        });

        // Cancelling the sheet (back press or a tap outside) restores the download icon and hides
        // the progress layout. continueToDownloads is never reached, so no database row is written
        // and the video can be requested again.
        video_mode_quality_dialog.setOnCancelListener(dialog -> {
            download_in_progress_video_holder.download_progress_layout.setVisibility(View.GONE);
            download_in_progress_video_holder.iv_download.setVisibility(View.VISIBLE);
        });

        // The fetching dialog stays up until the quality list is ready, then gives way to the
        // sheet.
        progress_dialog.dismiss();
        video_mode_quality_dialog.show();
    }

    /**
     * Streams the body to file_path in 4096-byte chunks and returns true only after the output is
     * flushed. An IOException while opening, reading or writing returns false through the inner
     * catch, and one thrown while closing returns false through the outer catch. On false a
     * partial file may remain on disk, and the video callers delete it themselves.
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, String file_path) {
        try {
            File future_studio_icon = new File(file_path);
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];
                inputStream = body.source().inputStream();
                outputStream = new FileOutputStream(future_studio_icon);
                while (true) {
                    // read returns -1 at end of stream, and otherwise the number of bytes it
                    // filled; only that many bytes are written, so a short read never writes stale
                    // buffer bytes.
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Both streams are closed on every path, including after return true, because
                // finally runs before the method returns.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reached with the URL of one chosen quality (or the single link). It resets the row to a 0%
     * progress state, derives local file paths, writes the database rows the offline screens read,
     * and then enqueues three downloads. Database rows are inserted before any download starts, so
     * getAbsolutePathsAndSaveVideoInfo treats an in-progress video as already present and will not
     * start it twice.
     */
    private static <T> void continueToDownloads(Context context, VideoCourseModal video_course_modal,
                                         RecyclerView recycler_view_videos_list, int position,
                                         String video_file_name, String video_url,
                                         VideoCourseAdapter.VideoCourseLayoutViewHolder download_in_progress_video_holder,
                                         ArrayList<T> modal_list_items) {
        // With a size of -1 the delayed check in updater does no work and does not reschedule
        // itself; real polling starts from downloadVideos once the content length is known.
        updater(modal_list_items, -1, null, position, context, recycler_view_videos_list);
        download_in_progress_video_holder.download_progress_bar.setProgress(0);
        download_in_progress_video_holder.download_progress_layout.setVisibility(View.VISIBLE);
        download_in_progress_video_holder.download_progress_text.setText("0%");
        download_in_progress_video_holder.iv_download.setVisibility(View.GONE);

        // Files go to app-private directories. The video is named by video_file_name, the course
        // image by course id plus the image URL's extension, and the thumbnail by video id plus
        // its extension. For example, course 12 with an image path ending "cover.jpg" gives
        // "12.jpg" under COURSE_IMAGE.
        String abs_file_path_video = context.getDir("VIDEOS", Context.MODE_PRIVATE) + "/" + video_file_name;
        Uri videos_download_uri = Uri.fromFile(new File(abs_file_path_video));
        String abs_file_path_course = context.getDir("COURSE_IMAGE", Context.MODE_PRIVATE) + "/" + video_course_modal.getVideoCourseId() + getFileExtensionFromURL(video_course_modal.getCourseImageUrl());
        Uri course_image_uri = Uri.fromFile(new File(abs_file_path_course));
        String abs_file_path_thumbnail = context.getDir("VIDEO_THUMBNAIL", Context.MODE_PRIVATE) + "/" + video_course_modal.getVideoId() + getFileExtensionFromURL(video_course_modal.getThumbnailUrl());
        Uri video_thumbnail_download_uri = Uri.fromFile(new File(abs_file_path_thumbnail));

        // A null URL leaves the database and the network untouched.
        if (video_url != null) {
            EduGorillaDatabase edugorilla_database = EduGorillaDatabase.getDBInstance(context);
            int video_id = video_course_modal.getVideoId();
            int video_course_id = video_course_modal.getVideoCourseId();
            int exam_id = CommonMethods.getExamId(context);
            String exam_name = CommonMethods.getExamName(context);
            // Each of the three inserts is guarded by a count for its id, so an exam or course
            // shared by several videos gets only one row. The video row stores the file URIs as
            // strings with their "file:" scheme, which later readers strip with substring(5).
            if (edugorilla_database.dao().getRecordCountL2Id(CommonMethods.getExamId(context)) <= 0) {
                L2Info l2_info = new L2Info(exam_id, exam_name);
                edugorilla_database.dao().insertL2Info(l2_info);
            }
            if (edugorilla_database.dao().getRecordCountCourseId(video_course_id) <= 0) {
                VideoCourseDetails video_course_details = new VideoCourseDetails(video_course_id,
                        video_course_modal.getCourseName(),
                        course_image_uri.toString(),
                        exam_id);
                edugorilla_database.dao().insertCourseDetailsInfo(video_course_details);
            }
            if (edugorilla_database.dao().getRecordCountVideoId(video_id) <= 0) {
                VideoDetails video_details = new VideoDetails(video_id,
                        video_course_modal.getTitle(),
                        video_course_modal.getDuration(), -1,
                        video_thumbnail_download_uri.toString(),
                        videos_download_uri.toString(),
                        video_course_modal.getVideoCourseId(), null,
                        video_url);
                edugorilla_database.dao().insertVideoDetails(video_details);
            }
            //Downloading Thumbnail, video course and videos
            downloadFiles(context, video_course_modal.getThumbnailUrl(), video_thumbnail_download_uri.toString().substring(5));
            downloadFiles(context, video_course_modal.getCourseImageUrl(), course_image_uri.toString().substring(5));
            // Only the video download updates the row's progress and the database status.
            downloadVideos(context, modal_list_items, video_url, video_id, abs_file_path_video, position, recycler_view_videos_list);
        }
    }

    /**
     * Takes the text after the first "digest=" (7 characters long), decodes it and returns one
     * field of the decoded JSON object. For example, "x=1&digest=ABC" decodes "ABC". If the field
     * is missing or the text is not valid JSON, getString or the constructor throws a
     * JSONException and the method returns null. Without "digest=", indexOf gives -1, so decoding
     * starts at index 6 of the input.
     */
    private static  String decodeVideoData(String video_encoded_data, String target_string) {
        String video_decoded_data = base64Decode(video_encoded_data.substring(video_encoded_data.indexOf("digest=") + 7));
        try {
             return new JSONObject(video_decoded_data).getString(target_string);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A successful HTTP response is written to file_save_uri on a background thread, and the
     * boolean result is ignored. A non-successful status does nothing, and only a transport
     * failure shows the network toast.
     */
    public static void downloadFiles(Context context, String file_url, final String file_save_uri) {
        boolean isAttributeEnable = false;
        ApiInterface call_url = AdapterUtils.createService(isAttributeEnable, ApiInterface.class);
        Call<ResponseBody> call = call_url.downloadFileByUrl(file_url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The body is streamed to disk on an AsyncTask thread rather than inside the
                    // Retrofit callback.
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        public Void doInBackground(Void... voids) {
                            writeResponseBodyToDisk(response.body(), file_save_uri);
                            return null;
                        }
                    }.execute();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(context, context.getResources().getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Downloads the video file, then records its size, starts progress polling and writes the file
     * in the background. Afterwards it either marks the row finished, or removes both the row and
     * the file so the video can be fetched again.
     */
    public static <T> void downloadVideos(Context context, ArrayList<T> modal_list_items, String file_url, int video_id, String abs_file_path_video, int position, RecyclerView recycler_view_videos_list) {
        // The view holder is looked up once, at call time. If the row is off screen then, this is
        // null, the instanceof checks below fail, and the success branch is skipped entirely.
        RecyclerView.ViewHolder recycler_view_holder = recycler_view_videos_list.findViewHolderForAdapterPosition(position);
        EduGorillaDatabase edugorilla_database = EduGorillaDatabase.getDBInstance(context);
        boolean isAttributeEnable = false;
        ApiInterface call_url = AdapterUtils.createService(isAttributeEnable, ApiInterface.class);
        Call<ResponseBody> call = call_url.downloadFileByUrl(file_url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && recycler_view_holder instanceof VideoCourseAdapter.VideoCourseLayoutViewHolder) {
                    // This is the video URI string stored by continueToDownloads, still carrying
                    // "file:". updater strips that prefix itself.
                    String file_path = edugorilla_database.dao().getVideoFilePathFromVideoId(video_id);
                    // OkHttp's contentLength is -1 when the server sends no length. That value is
                    // stored as-is and makes updater skip its polling.
                    edugorilla_database.dao().updateVideoFileSizeByVideoId(video_id, response.body().contentLength());
                    updater(modal_list_items, response.body().contentLength(), file_path, position, context, recycler_view_videos_list);
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        public Boolean doInBackground(Void... voids) {
                            // The path is read again on the background thread and its "file:"
                            // scheme is stripped before writing.
                            String file_path = edugorilla_database.dao().getVideoFilePathFromVideoId(video_id);
                            file_path = file_path.substring(5);
                            return writeResponseBodyToDisk(response.body(), file_path);
                        }

                        @Override
                        public void onPostExecute(Boolean wrote_successfully) {
                            if (wrote_successfully) {
                                edugorilla_database.dao().updateVideoDownloadStatusByVideoId(video_id, C.KEY_VIDEO_DOWNLOAD_FINISHED);
                            } else {
                                edugorilla_database.dao().deleteVideoById(video_id);
                                FileUtil.deleteDownloadedFile(context, abs_file_path_video);
                            }
                        }
                    }.execute();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The row is removed only when the holder matched at call time. The toast and the
                // file deletion happen in every case.
                if (recycler_view_holder instanceof VideoCourseAdapter.VideoCourseLayoutViewHolder) {
                    edugorilla_database.dao().deleteVideoById(video_id);
                }
                Toast.makeText(context, context.getResources().getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                FileUtil.deleteDownloadedFile(context, abs_file_path_video);
            }
        });
    }

    /**
     * Same download, size update and finish-or-clean-up steps as downloadVideos, but without any
     * list row. It has no holder check and no progress polling. The video's database row must
     * already exist, since the write reads its file path from there.
     */
    public static <T> void downloadVideosForSplash(Context context, String file_url, int video_id, String abs_file_path_video) {
        EduGorillaDatabase edugorilla_database = EduGorillaDatabase.getDBInstance(context);
        boolean isAttributeEnable = false;
        ApiInterface call_url = AdapterUtils.createService(isAttributeEnable, ApiInterface.class);
        Call<ResponseBody> call = call_url.downloadFileByUrl(file_url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    edugorilla_database.dao().updateVideoFileSizeByVideoId(video_id, response.body().contentLength());
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        public Boolean doInBackground(Void... voids) {
                            String file_path = edugorilla_database.dao().getVideoFilePathFromVideoId(video_id);
                            file_path = file_path.substring(5);
                            return writeResponseBodyToDisk(response.body(), file_path);
                        }

                        @Override
                        public void onPostExecute(Boolean wrote_successfully) {
                            if (wrote_successfully) {
                                edugorilla_database.dao().updateVideoDownloadStatusByVideoId(video_id, C.KEY_VIDEO_DOWNLOAD_FINISHED);
                            } else {
                                edugorilla_database.dao().deleteVideoById(video_id);
                                FileUtil.deleteDownloadedFile(context, abs_file_path_video);
                            }
                        }
                    }.execute();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                edugorilla_database.dao().deleteVideoById(video_id);
                Toast.makeText(context, context.getResources().getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                FileUtil.deleteDownloadedFile(context, abs_file_path_video);
            }
        });
    }

    /**
     * Entry point for a tap on a row's download control. It proceeds only when the row's holder is
     * currently bound and is a video layout, and it casts the list item at that position to
     * VideoCourseModal. The file name is the video id plus ".mp4", so id 57 gives "57.mp4".
     */
    public static <T> void getAbsolutePathsAndSaveVideoInfo(Context context,
                                                        ArrayList<T> modal_list_items,
                                                        RecyclerView recycler_view_videos_list,
                                                        int position) {
        VideoCourseAdapter.VideoCourseLayoutViewHolder download_in_progress_video_holder;
        VideoCourseModal video_course_modal;

        if (recycler_view_videos_list.findViewHolderForAdapterPosition(position) instanceof VideoCourseAdapter.VideoCourseLayoutViewHolder) {
            download_in_progress_video_holder = (VideoCourseAdapter.VideoCourseLayoutViewHolder) recycler_view_videos_list.findViewHolderForAdapterPosition(position);
            video_course_modal = (VideoCourseModal) modal_list_items.get(position);
        } else {
            return;
        }

        EduGorillaDatabase edugorilla_database = EduGorillaDatabase.getDBInstance(context);
        String video_file_name = video_course_modal.getVideoId() + ".mp4";

        // An existing row means the video is downloaded or already downloading, since rows are
        // written before downloads start.
        if (edugorilla_database.dao().getRecordCountVideoId(video_course_modal.getVideoId()) > 0) {
            return;
        }

        // The dialog cannot be cancelled, so it stays up until a later branch dismisses it.
        progress_dialog = new ProgressDialog(context);
        progress_dialog.setMessage(context.getResources().getString(R.string.fetching_video_quality));
        progress_dialog.setCancelable(false);
        progress_dialog.setCanceledOnTouchOutside(false);
        progress_dialog.show();
        getVideoUrlAndSaveDownloadInfo(context, modal_list_items, recycler_view_videos_list, video_file_name, position, download_in_progress_video_holder);
    }

    private static String getFileExtensionFromURL(String url) {
        try {
            URL urlObject = new URL(url);
            String[] segments = urlObject.getPath().split("\\.");
            return "." + segments[segments.length - 1];
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the links text paired with a flag for a single link. When the decoded text contains
     * "multi_temp_links_ds" anywhere, first holds that field's array as JSON text and the flag is
     * false. Otherwise first holds "temp_link" and the flag is true. On a JSON error the initial
     * pair of "" and false is returned, which the caller then fails to parse as an array and ends
     * by dismissing the dialog.
     */
    private static <T> Pair<String, Boolean> getVideoQualityForDownload(String video_encoded_data) {
        String video_decoded_data;
        String video_digest = video_encoded_data.substring(video_encoded_data.indexOf("digest=") + 7, video_encoded_data.length());
        boolean isSingleSpeedResource = false;
        Pair<String, Boolean> resourceLinks = new Pair<>("", isSingleSpeedResource);

        video_decoded_data = DownloadEngineService.base64Decode(video_digest);

        try {
            JSONObject jObject  = new JSONObject(video_decoded_data);
            String video_urls;

            if (!video_decoded_data.contains("multi_temp_links_ds")) {
                isSingleSpeedResource = true;
                video_urls = jObject.get("temp_link").toString();
                resourceLinks = new Pair<>(video_urls, isSingleSpeedResource);
            } else {
                video_urls = jObject.getJSONArray("multi_temp_links_ds").toString();
                resourceLinks = new Pair<>(video_urls, isSingleSpeedResource);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return resourceLinks;
    }

    /**
     * Posts a multipart form with action, course_id and video_id to the generic handler. The
     * reply's result data carries the digest that holds the watermark logo path and the video
     * links.
     */
    public static <T> void getVideoUrlAndSaveDownloadInfo(Context context,
                                                      ArrayList<T> modal_list_items,
                                              RecyclerView recycler_view,
                                              String video_file_name,
                                              int position,
                                              VideoCourseAdapter.VideoCourseLayoutViewHolder download_in_progress_video_holder) {
        VideoCourseModal video_course_modal = (VideoCourseModal) modal_list_items.get(position);
        int video_id = video_course_modal.getVideoId();
        MultipartBody.Builder builderVideo = new MultipartBody.Builder();
        builderVideo.setType(MultipartBody.FORM);
        builderVideo.addFormDataPart("action", "get_video_course_selected_video_play_url");
        builderVideo.addFormDataPart("course_id", String.valueOf(video_course_modal.getVideoCourseId()));
        builderVideo.addFormDataPart("video_id", String.valueOf(video_id));
        MultipartBody requestBody = builderVideo.build();

        ApiInterface call_url = AdapterUtils.createService(false, ApiInterface.class);
        Call<String> call = call_url.androidGenericHandler(requestBody);
        call.enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response1) {
                com.app.EdugorillaTest1.Modals.Response response = ApiClient.getResponseModal(response1.body());

                // A null body or a false status ends the flow with the dialog dismissed and the
                // network toast.
                if (response1.body() != null && response.getStatus()) {
                    org.json.JSONArray json_video_qualities;
                    try {
                        String video_watermark_url;
                        // logo_url is read from the same decoded digest and prefixed with the base
                        // URL to form the watermark URL.
                        String video_decoded_data = decodeVideoData(response.getResult().getData(), "logo_url");

                        video_watermark_url = CommonMethods.getBaseUrl() + video_decoded_data;
                        // The logo is downloaded only when its URL differs from the one saved in
                        // preferences, and always to the same fixed file name, replacing the
                        // earlier logo. The preference is written before the download is enqueued,
                        // whatever the download's outcome.
                        if (!(Prefs.getString("app_watermark_logo_url", "").equals(video_watermark_url))) {
                            Prefs.putString("app_watermark_logo_url", video_watermark_url);

                            String abs_file_path_video_watermark_logo = context.getDir("WATER_MARK_IMAGES", Context.MODE_PRIVATE) + "/WL_WATERMARK_ICON.png";
                            Uri video_watermark_logo_download_uri = Uri.fromFile(new File(abs_file_path_video_watermark_logo));
                            downloadFiles(context, video_watermark_url, video_watermark_logo_download_uri.toString().substring(5));
                        }

                        Pair<String, Boolean> videoDownloadStatus = getVideoQualityForDownload(response.getResult().getData());



                        // A single link skips the quality picker. Multiple links go to
                        // setPreferredVideoQuality, which dismisses the dialog itself just before
                        // showing the sheet.
                        if (videoDownloadStatus.second) {
                            progress_dialog.dismiss();
                            continueToDownloads(context, video_course_modal, recycler_view, position,
                                    video_file_name, videoDownloadStatus.first, download_in_progress_video_holder, modal_list_items);
                        } else {
                            try {
                                json_video_qualities = new org.json.JSONArray(videoDownloadStatus.first);
                                setPreferredVideoQuality(context, json_video_qualities, video_course_modal,
                                        video_file_name, position, recycler_view, modal_list_items, download_in_progress_video_holder);
                            } catch (JSONException e) {
                                progress_dialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        // Any other exception in the decoding or dispatch steps ends the flow with
                        // the dialog dismissed and the network toast.
                        e.printStackTrace();
                        progress_dialog.dismiss();
                        Toast.makeText(context, context.getResources().getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progress_dialog.dismiss();
                    Toast.makeText(context, context.getResources().getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure also returns the row to its idle state, with the download
                // icon shown again. The toast shows the throwable's message.
                progress_dialog.dismiss();
                download_in_progress_video_holder.download_progress_layout.setVisibility(View.GONE);
                download_in_progress_video_holder.iv_download.setVisibility(View.VISIBLE);
                Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Re-checks the size of the downloaded file every 850 ms and updates the row's progress
    public static <T> void updater(ArrayList<T> updated_modal_list, long video_size, String abs_file_path_video, int position, Context context, RecyclerView recycler_view_videos_list) {
        // The holder is captured once per call. Each pass that is still below 100% calls updater
        // again, which looks the holder up afresh, so a row that scrolls back into view gets its
        // current holder. Polling stops when the screen's active flag is false, when the size is
        // -1, or when progress reaches 100 or more.
        RecyclerView.ViewHolder recycler_view_holder = recycler_view_videos_list.findViewHolderForAdapterPosition(position);

        // new Handler() binds to the calling thread's Looper, so updater must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(() -> {
            VideoCourseAdapter.VideoCourseLayoutViewHolder download_in_progress_video_holder = null;
            if (recycler_view_holder != null) {
                if (recycler_view_holder instanceof VideoCourseAdapter.VideoCourseLayoutViewHolder) {
                    download_in_progress_video_holder = (VideoCourseAdapter.VideoCourseLayoutViewHolder) recycler_view_holder;
                }
            }
            VideoCourseAdapter.VideoCourseLayoutViewHolder finalDownload_in_progress_video_holder = download_in_progress_video_holder;

            boolean if_activity_is_in_foreground;

            // The active flag is chosen by the context's class simple name: "MainDashboard" reads
            // VideoCourseFragment.activity_active, and any other context reads
            // VideoCourse.activity_active. A false flag ends polling, and nothing here restarts
            // it.
            if (context.getClass().getSimpleName().equals("MainDashboard")) {
                if_activity_is_in_foreground = VideoCourseFragment.activity_active;
            } else {
                if_activity_is_in_foreground = VideoCourse.activity_active;
            }

            if (if_activity_is_in_foreground) {
                if (video_size != -1) {
                    File video_file = new File(abs_file_path_video.substring(5));
                    float finished_status_of_file_transition = video_file.length();
                    // Progress is the file length over the expected size, truncated to an int. For
                    // example, 2,500,000 of 10,000,000 bytes gives 25.
                    int currentProgress = (int) (((double) finished_status_of_file_transition / video_size) * 100);
                    // A value above 101, for example from a file larger than the reported size, is
                    // reset to 0 so polling continues.
                    if (currentProgress > 101) {
                        currentProgress = 0;
                    }
                    // The row counts as complete at exactly 100% or within 4 bytes of the expected
                    // size. For example, 9,999,997 of 10,000,000 bytes truncates to 99 but is
                    // still treated as complete.
                    if (currentProgress == 100 || Math.abs(video_size - finished_status_of_file_transition) <= 4) {
                        if (recycler_view_holder != null) {
                            finalDownload_in_progress_video_holder.download_progress_layout.setVisibility(View.GONE);
                            finalDownload_in_progress_video_holder.iv_download_complete.setVisibility(View.VISIBLE);
                            // The list item's status is updated too, so a later rebind of this row
                            // shows the finished state.
                            VideoCourseModal video_modal = (VideoCourseModal) updated_modal_list.get(position);
                            video_modal.setDownloadStatus((C.KEY_VIDEO_DOWNLOAD_FINISHED));
                        }
                    }
                    // Below 100 the bar and text are updated and another check is scheduled 850 ms
                    // later.
                    if (currentProgress < 100) {
                        if (recycler_view_holder != null) {
                            finalDownload_in_progress_video_holder.download_progress_bar.setProgress(currentProgress);
                            finalDownload_in_progress_video_holder.download_progress_text.setText(currentProgress + "%");
                        }
                        updater(updated_modal_list, video_size, abs_file_path_video, position, context, recycler_view_videos_list);
                    }
                }
            }
        }, 850);
    }
}
