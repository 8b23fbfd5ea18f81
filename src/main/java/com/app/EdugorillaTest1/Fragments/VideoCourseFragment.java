/*
 * Shows the lectures of one video course in a swipe-refreshable list. On every resume and on each
 * pull to refresh, it fetches the course over Retrofit. It merges each lecture with its offline
 * download state from the local database and its saved position from preferences, then fills
 * videos_list for the adapter built in onCreateView. A response that carries folder details is
 * handed to CommonMethods instead. The views must be bound in onCreateView before any fetch runs,
 * because the fetch touches most of them without null checks.
 */
package com.app.EdugorillaTest1.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Adapter.VideoCourseAdapter;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.PdfViewModals;
import com.app.EdugorillaTest1.Modals.VideoAndOfflineStatusTuple;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import com.pixplicity.easyprefs.library.Prefs;

public class VideoCourseFragment extends Fragment {
    /**
     * Static, so newInstance overwrites it for every instance; each instance reads its own id
     * from its arguments instead.
     */
    public static int video_course_id;
    public RecyclerView video_lecture_recycler_view;
    public VideoCourseAdapter video_course_adapter;
    /**
     * The list instance given to the adapter in onCreateView; each fetch clears and refills this
     * same instance and calls notifyDataSetChanged, and never assigns a new list.
     */
    public ArrayList<VideoCourseModal> videos_list=new ArrayList<>();
    public ProgressDialog progress_dialog;
    public SwipeRefreshLayout swipe_refresh_layout;
    public TextView tv_total_classes,tv_completed_classes;
    public ImageView iv_custom;
    public LinearLayout progress_layout,modules_completed_layout;
    public CardView custom_image_card;
    /**
     * Overwritten with each lecture's attachment array during parsing, so after a fetch it holds
     * only the last such array; the per-lecture data goes into each modal's PdfViewModals list.
     */
    public JSONArray pdf_info=new JSONArray();
    /**
     * Set true in onResume and false in onStop; because it is static, every instance shares the
     * one value.
     */
    public static Boolean activity_active=false;
    public VideoCourseFragment() {
        // Required empty public constructor
    }
    /**
     * The id is stored in the fragment's arguments as well as the static field, so it survives
     * process recreation.
     */
    public static VideoCourseFragment newInstance(int video_course_id_) {
        VideoCourseFragment video_course_fragment = new VideoCourseFragment();
        video_course_id = video_course_id_;
        Bundle args = new Bundle();
        args.putInt("video_course_id", video_course_id_);
        video_course_fragment.setArguments(args);
        return video_course_fragment;

    }
    // Reloads the lectures; invoked from the swipe-to-refresh listener.
    public static void refreshLectures(VideoCourseFragment fragment) {
        fragment.getVideoLecturesData(fragment.courseId());
    }
    /**
     * Prefers the id in the arguments and falls back to the static field when there are no
     * arguments or the key is absent. For example, arguments holding 12 return 12 even after a
     * later newInstance(30) sets the static to 30.
     */
    private int courseId() {
        Bundle args = getArguments();
        return args != null ? args.getInt("video_course_id", video_course_id) : video_course_id;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_course, container, false);
        progress_dialog=new ProgressDialog(getContext());
        progress_dialog.setMessage(getString(R.string.loading_please_wait));
        progress_layout=view.findViewById(R.id.ll_progress_layout);
        video_lecture_recycler_view=view.findViewById(R.id.video_lecture_recycler_view);
        swipe_refresh_layout=view.findViewById(R.id.swipe_refresh_layout);
        tv_total_classes=view.findViewById(R.id.total_classes);
        iv_custom=view.findViewById(R.id.iv_thumbnail);
        tv_completed_classes=view.findViewById(R.id.completed_classes);
        modules_completed_layout=view.findViewById(R.id.modules_completed_layout);
        custom_image_card=view.findViewById(R.id.custom_image_card);
        video_lecture_recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        // Kind 2 is passed, but RoutingListener.onRefresh ignores kind and always calls
        // refreshLectures on this fragment.
        swipe_refresh_layout.setOnRefreshListener(new RoutingListener(this, 2));
        video_course_adapter=new VideoCourseAdapter(videos_list,getContext(),progress_dialog,true,true,video_lecture_recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        video_lecture_recycler_view.setLayoutManager(mLayoutManager);
        video_lecture_recycler_view.setAdapter(video_course_adapter);
        return view;
    }
    /**
     * Each call starts one asynchronous request; overlapping calls, such as a resume and a pull to
     * refresh, each clear and refill videos_list when their own response arrives.
     */
    private void getVideoLecturesData(int video_course_id){
        if (progress_layout!=null){
            progress_layout.setVisibility(View.VISIBLE);
        }
        // The pull-to-refresh spinner is stopped at once, and progress_layout shows the loading
        // state until a response arrives.
        swipe_refresh_layout.setRefreshing(false);
        // Stays hidden unless a non-empty lecture list is parsed, so an error, an empty list or a
        // folder response leaves it hidden.
        custom_image_card.setVisibility(View.GONE);
        ApiClient.getInstance().getClient(false).create(ApiInterface.class).getVideoCoursesList(video_course_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // The response can arrive after the fragment is detached; getContext() is then
                // null and the result is dropped, which keeps Toast and Glide from receiving a
                // null context.
                if (getContext()==null){
                    return;
                }
                if (progress_layout!=null){
                    progress_layout.setVisibility(View.GONE);
                }
                // A false status only shows the server message and leaves the current list
                // untouched, because clearing happens only in the success branch.
                Response response1= ApiClient.getResponseModal(response.body());
                if (!response1.getStatus()){
                    Toast.makeText(getContext(), response1.getMsg(), Toast.LENGTH_SHORT).show();
                }else{
                    try {
                        int lecture_id=0;
                        float lecture_timer=0.0f;
                        int total_lectures_completed=0;
                        // Cleared before parsing and the adapter told at once; a parse failure
                        // later leaves the list empty or partly filled, and the catch notifies again.
                        videos_list.clear();
                        video_course_adapter.notifyDataSetChanged();
                        HashMap<Integer,VideoAndOfflineStatusTuple>map=new HashMap<>();
                        // Indexed by video_id so that each lecture below can look up its offline
                        // state; a later row with the same id replaces an earlier one in the map.
                        List<VideoAndOfflineStatusTuple>query_result=EduGorillaDatabase.getDBInstance(getContext()).dao().getVideoAndOfflineStatusFromVideoDetails(video_course_id);
                        for(VideoAndOfflineStatusTuple object:query_result){
                            map.put(object.video_id,object);
                        }
                        String data = response1.getResult().getData();
                        JSONObject object = new JSONObject(data);
                        // If the key is missing, optJSONArray gives null and the next line throws,
                        // which ends in the catch block.
                        JSONArray video_array = object.optJSONArray("video_course_details");

                        // Course details are positional: index 0 is used as the course id, 1 and 3
                        // as strings (3 is appended to the base URL for the thumbnail), 6 holds
                        // the lecture rows and 7 a boolean.
                        JSONArray lectures=video_array.getJSONArray(6);
                        // Only the presence of folder_details selects the folder path; its value
                        // is not read here.
                        if (!object.has("folder_details")){
                            tv_total_classes.setText(String.valueOf(lectures.length()));
                            Glide.with(getContext()).load(CommonMethods.getBaseUrl() + video_array.getString(3)).into(iv_custom);
                            // An empty lecture array still sets the total to 0 but leaves the card
                            // and the completed layout hidden.
                            if(lectures.length()!=0){
                                for(int i=0;i<lectures.length();i++){
                                    ArrayList<PdfViewModals>pdf_list=new ArrayList<>();
                                    Boolean has_pdfs=false;
                                    JSONArray module_info=lectures.getJSONArray(i);
                                    lecture_id=module_info.getInt(0);
                                    String shared_preference_key= CommonMethods.generateVideoLectureKeyForSharedPreferences(video_array.getInt(0),lecture_id);
                                    // Saved position is keyed by course id and lecture id, with -1
                                    // as the default when nothing is stored.
                                    lecture_timer=Prefs.getPreferences().getFloat(shared_preference_key,-1.0f);
                                    // Only a stored value of exactly 0.0 counts as completed,
                                    // since a missing key reads -1. For example, stored values -1,
                                    // 0.0 and 42.5 for three lectures give a count of 1.
                                    if (lecture_timer!=-1 && lecture_timer==0.0f){
                                        total_lectures_completed+=1;
                                    }
                                    // Index 5 is either JSON null or an array of string arrays;
                                    // each entry becomes a PdfViewModals built from element 1 then
                                    // element 0, tagged with the lecture and course ids.
                                    if(!module_info.isNull(5)){
                                        pdf_info=module_info.getJSONArray(5);
                                        has_pdfs=true;
                                        for(int j=0;j<pdf_info.length();j++){
                                            JSONArray array = pdf_info.getJSONArray(j);
                                            PdfViewModals modal = new PdfViewModals(array.getString(1), array.getString(0),lecture_id,video_array.getInt(0));
                                            pdf_list.add(modal);
                                        }
                                    }
                                    // Lectures with no local row default to not started, with no
                                    // size or URI.
                                    Integer video_download_status=C.KEY_VIDEO_DOWNLOAD_NOT_STARTED;
                                    Long video_size=null;
                                    String downloaded_video_uri=null;
                                    if(map.containsKey(module_info.getInt(0))){
                                        video_download_status=map.get(module_info.getInt(0)).offline_download_status;
                                        video_size=map.get(module_info.getInt(0)).video_file_size_kb;
                                        downloaded_video_uri=map.get(module_info.getInt(0)).video_uri;
                                    }
                                    // Lecture row by index: 0 id, 1 string, 2 number narrowed to
                                    // float, 3 string, 4 boolean; lecture_timer carries the saved
                                    // position, or -1 if none is stored.
                                    videos_list.add(new VideoCourseModal(module_info.getInt(0),module_info.getString(1),lecture_timer,(float)module_info.getDouble(2),video_array.getInt(0),module_info.getBoolean(4),module_info.getString(3), video_array.getBoolean(7),pdf_list,has_pdfs,video_array.getString(1),video_array.getString(3),video_download_status,video_size,downloaded_video_uri));
                                }
                                video_course_adapter.notifyDataSetChanged();
                                custom_image_card.setVisibility(View.VISIBLE);
                                modules_completed_layout.setVisibility(View.VISIBLE);
                                String completed_modules;
                                // The completed count is padded to two digits only when there are
                                // at least 10 lectures: 12 lectures with 3 done shows 03, while 8
                                // lectures with 3 done shows 3.
                                if(lectures.length()>=10 && total_lectures_completed<10){
                                    completed_modules="0"+String.valueOf(total_lectures_completed);
                                }else{
                                    completed_modules=String.valueOf(total_lectures_completed);
                                }
                                tv_completed_classes.setText(completed_modules);

                            }
                        }else{
                            // Folder responses bypass videos_list entirely, so it stays as cleared
                            // above, and the helper receives the raw data string and the recycler
                            // view.
                            CommonMethods.populateVideoSubSectionData(data,video_lecture_recycler_view,getContext());
                        }
                    }catch (Exception ex){
                        // Any JSON or lookup exception from the parsing above ends here, and the
                        // user sees no message.
                        ex.printStackTrace();
                        video_course_adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network and conversion failures only show a toast, and progress_layout stays
                // visible because only onResponse hides it.
                if (getContext()==null){
                    return;
                }
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        activity_active=true;
        // Refetching on every resume re-reads saved positions from preferences and download states
        // from the database each time the fragment returns to the foreground.
        getVideoLecturesData(courseId());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses the dialog that was handed to the adapter; a request still in flight keeps
        // running and relies on its getContext() check.
        progress_dialog.dismiss();
        activity_active=false;
    }
}
