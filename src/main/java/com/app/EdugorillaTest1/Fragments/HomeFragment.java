/*
 * Drives the home screen of a MainDashboard host: an offers slider and carousel, the first three
 * current-affairs items, a horizontal test-progress strip, up to three quizzes, an about-exam
 * section and first-run tooltips on the quick actions. onAttach must run first because it stores
 * the context and host activity that every other method reads, including the availability flags
 * that gate several sections. refreshHomeFragmentComponents does the network work and is called
 * from onCreateView, on swipe-to-refresh and on every resume. One L3 response feeds both the
 * test-progress list and the quiz list. Other classes reach this fragment through the static
 * instance and the static helper methods.
 */
package com.app.EdugorillaTest1.Fragments;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.AttemptedAdapterClickDispatcher;
import com.app.EdugorillaTest1.Adapter.CurrentaffairAdapter;
import com.app.EdugorillaTest1.Adapter.ImageSliderAdapter;
import com.app.EdugorillaTest1.Adapter.L3TestProgrssAdapter;
import com.app.EdugorillaTest1.Adapter.L5AdapterClickDispatcher;
import com.app.EdugorillaTest1.Adapter.OfferView;
import com.app.EdugorillaTest1.Adapter.QuizListAdapter;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Helpers.TestPercentageCalculator;
import com.app.EdugorillaTest1.Modals.CurrentaffairModals;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.ExamupdatesModel;
import com.app.EdugorillaTest1.Modals.L3;
import com.app.EdugorillaTest1.Modals.L3Obj;
import com.app.EdugorillaTest1.Modals.L4;
import com.app.EdugorillaTest1.Modals.Offer_Pack_Details;
import com.app.EdugorillaTest1.Modals.QuizList;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.Result;
import com.app.EdugorillaTest1.Modals.SliderModal;
import com.app.EdugorillaTest1.Modals.TestModals.TestPercentageModel;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.AboutExamActivity;
import com.app.EdugorillaTest1.Views.CurrentaffairActivity;
import com.app.EdugorillaTest1.Views.DailyNewsActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.MainQuizEngine;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import timber.log.Timber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

import tasks.WorkCallback;
import tasks.WorkRunner;
import com.pixplicity.easyprefs.library.Prefs;

public class HomeFragment extends Fragment {

    /**
     * Set to the newest fragment in onCreateView; until then getInstance returns null.
     */
    private static HomeFragment instance;
    /**
     * Numeric exam id parsed in onCreateView; it keys the L3 request, the quiz-count LiveData and
     * the offers request when the L3_id resource is blank.
     */
    private int exam_id;
    private ArrayList<ArrayList<L4>> fullData;
    /**
     * Kept by setQuizModel and passed as the second model to startNotificationService in
     * showNotificationSetup.
     */
    private TestPercentageModel quizModel;
    private Context context;
    /**
     * Bundle key under which newInstance stores its Data argument.
     */
    private static String KEY_PARAM = "data";
    /**
     * Shares the l3datamodels list object, so getTestProgress refills that list and then notifies
     * this adapter instead of creating a new one.
     */
    public L3TestProgrssAdapter l3TestProgrssAdapter;
    /**
     * Rebuilt on each getQuizList call and holds at most three entries.
     */
    public List<QuizList> quizlistmodels;
    public SliderView slider_view;
    public TabLayout tl_bottom_nav;
    public TabLayout mytab;
    /**
     * Cleared once the current-affairs list has been filled.
     */
    public boolean is_loading = false;
    private boolean is_last_page = false;
    public int quiz_hit_no = 0;
    public ViewPager viewPager;
    /** The offers carousel (OfferView): the offers prepareSlider lists, each tapped to its page or the cart. */
    public RecyclerView rv_offers;
    public LinearLayoutManager linear_layout_manager;
    public int test_progress_hit_no = 0;
    public MaterialCardView slider_image_card;
    public ImageSliderAdapter slider_adapter;
    @BindView(R.id.tv_test_series)
    public TextView tv_test_series;
    @BindView(R.id.tv_latest_quiz)
    public TextView tv_latest_quiz;
    @BindView(R.id.imageViewLeftArrow)
    public ImageView imageViewLeftArrow;
    @BindView(R.id.view_all_current_affair)
    public TextView view_all_current_affair;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.imageViewRightArrow)
    public ImageView imageViewRightArrow;
    @BindView(R.id.test_progress_list)
    public RecyclerView test_progress_list;
    @BindView(R.id.quiz_list)
    public RecyclerView quiz_list;
    @BindView(R.id.button_get_details)
    public Button button_get_details;
    @BindView(R.id.click_current_affair)
    public ImageView click_current_affair;
    @BindView(R.id.test_progress_layout)
    public LinearLayout test_progress_layout;
    @BindView(R.id.latest_quiz_layout)
    public LinearLayout latest_quiz_layout;
    @BindView(R.id.iv_daily_news)
    public ImageView iv_daily_news;
    @BindView(R.id.viewall_quiz)
    public TextView viewall_quiz;
    @BindView(R.id.custome_card)
    public CardView custome_card;
    @BindView(R.id.custome_image)
    public ImageView custome_image;
    @BindView(R.id.home_swipe_refresh)
    public SwipeRefreshLayout home_swipe_refresh;
    @BindView(R.id.bottom_about_exam_layout)
    public LinearLayout bottom_about_exam_layout;
    @BindView(R.id.exam_name_tv_about)
    public TextView exam_name_tv_about;
    @BindView(R.id.placeholder_progress_test_layout)
    public ShimmerFrameLayout placeholder_progress_test_layout;
    @BindView(R.id.placeholder_quiz_layout)
    public ShimmerFrameLayout placeholder_quiz_layout;
    @BindView(R.id.daily_news_quick_action)
    public LinearLayout daily_news_quick_action;
    @BindView(R.id.current_affairs_quick_action)
    public LinearLayout current_affairs_quick_action;
    @BindView(R.id.video_lectures_quick_action)
    public LinearLayout video_lectures_quick_action;
    @BindView(R.id.quick_actions_layout)
    public CardView quick_actions_layout;
    /**
     * Horizontal manager for the test-progress strip; the scroll listener and both arrow buttons
     * read its visible positions.
     */
    private LinearLayoutManager ll_test_progress;
    /**
     * Created once in onCreateView and handed to the adapter; later updates must clear and refill
     * this same list, because assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<L3Obj> l3datamodels;
    /**
     * Last L3 response parsed by getTestProgress; static, so it outlives this fragment instance.
     */
    public static L3Obj l3Obj;
    private Boolean flagLoaded = false;
    private Handler sliderHandler = new Handler();
    /**
     * Stays null until the about-exam response in the non-white-label path supplies a value, and
     * startExamDetail passes it on as is.
     */
    private String exam_detail_url = null;
    private MainDashboard mainDashboard;
    private ArrayList<CurrentaffairModals> currentaffairModals;
    private CurrentaffairAdapter currentaffairAdapter;
    @BindView(R.id.current_affair_layout)
    public LinearLayout current_affair_layout;
    /**
     * Static list that prepareSlider replaces on each call, so every HomeFragment instance sees
     * the newest offers.
     */
    public static ArrayList<Offer_Pack_Details> offer_pack_details = new ArrayList<>();
    /**
     * Maps each tooltip key to whether its quick action is available.
     * checkCurrentAffairVideoLecturesAndDailyNewsStatus sets the values to true, and each tapped
     * tooltip removes its own key. Because HashMap iteration order is unspecified, the order in
     * which the two tooltips appear is not fixed.
     */
    public HashMap<String,Boolean> tooltip = new HashMap<String, Boolean>() {{
        put("daily_news_availability", false);
        put("current_affairs_availability", false);
    }};
    /**
     * Guard that is true while a tooltip is on screen; it starts false because it takes
     * flagLoaded's initial value, and later assignments here do not change flagLoaded.
     */
    public Boolean is_finished = flagLoaded;

    /**
     * Stores the host and context before any view or network work, since onCreateView and the
     * callbacks use both fields.
     */
    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if this fragment is attached to any activity other
        // than MainDashboard.
        mainDashboard = (MainDashboard) context;
        LocaleHelper.onAttach(context);
        super.onAttach(context);
        this.context = context;
        new WorkRunner.ApiTask().execute(new WorkCallback<ArrayList<ArrayList<L4>>>() {


            @Override
            public ArrayList<ArrayList<L4>> doWork() {
                return fullData;


            }

            @Override
            public void thenDoUiRelatedWork(ArrayList<ArrayList<L4>> result) {


            }


        });
        try{

            // The call is wrapped so that an exception thrown in the host's callback is only
            // printed and does not abort attaching.
            if((MainDashboard) getActivity() != null) {
                ((MainDashboard) getActivity()).callBackFromFragmentOnAttach();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    /**
     * Shows at most one tooltip per call. Setting is_finished before calling toolTipFunctionality
     * makes the loop skip every later true entry. Example: with both keys true, only the first key
     * in iteration order is shown, and the second waits until the first one is tapped.
     */
    private void callToToolTip(HashMap<String,Boolean> tooltip) {

        for(Map.Entry<String, Boolean> tts : tooltip.entrySet()) {
            if (tts.getValue()) {
                if(!is_finished){
                    String key = tts.getKey();
                    is_finished = true;
                    toolTipFunctionality(key);

                }
            }
        }


    }

    /**
     * Delegates the drawing to CommonMethods. On a tap it clears the guard, removes the shown key
     * and re-runs callToToolTip, so the tooltips appear one after another until the map holds no
     * true entry.
     */
    private void callToolTipFromCommonMethod(View v, String headline,String message, Drawable drawable,final String key,Boolean is_up,Boolean is_right,Boolean is_long,int color,int width) {
        CommonMethods.callToToolTip(getContext(),v,headline,width,is_up,is_right,is_long,message,drawable,color, new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
                is_finished = false;
                tooltip.remove(key);
                callToToolTip(tooltip);
            }

        });
    }

    /**
     * The static helpers let outside classes, which hold only a HomeFragment reference, reach the
     * private starters and setters below.
     */
    public static void setQuizModel(HomeFragment homeFragmentInstance, TestPercentageModel quizModel) {
        homeFragmentInstance.storeQuizModel(quizModel);
    }

    public static void openExamDetailUrl(HomeFragment homeFragmentInstance, View v) {
        homeFragmentInstance.startExamDetail(v);
    }

    public static void openExamUpdates(HomeFragment homeFragmentInstance, ArrayList exam_updates_list,View v) {
        homeFragmentInstance.startExamUpdates(exam_updates_list,v);
    }

    public static void openQuizEngine(HomeFragment homeFragmentInstance, View v) {
        homeFragmentInstance.startQuizEngine(v);
    }

    /**
     * Returns the fragment whose view was created most recently, or null before any view has been
     * created.
     */
    public static HomeFragment getInstance() {
        return instance;
    }

    /**
     * Parses the same L3 data string as getTestProgress and runs only when the host reports that
     * quizzes are available. It copies at most the first three entries of the quizes array; for
     * example, five entries give three rows. report_id is set only when it is not JSON null. An
     * empty array leaves the placeholder showing. A missing key throws JSONException before the
     * views change, so a partial list is never shown.
     */
    private void getQuizList(String result){
        try {
            if(result != null && mainDashboard.quiz_availability) {
                JSONObject mainobject = new JSONObject(result);
                JSONArray allData = mainobject.getJSONArray("quizes");
                if(allData.length() > 0){
                    quizlistmodels = new ArrayList<>();
                    for(int i = 0;i < Math.min(allData.length(),3);i++){
                        QuizList quizList = new QuizList();
                        JSONObject row = allData.getJSONObject(i);
                        quizList.setName(row.getString("name"));
                        quizList.setQ_count(row.getInt("q_count"));
                        quizList.setMarks(row.getInt("marks"));
                        quizList.setDuration(row.getInt("duration"));
                        quizList.setLang(row.getString("lang"));
                        quizList.setId(row.getInt("id"));
                        if(!row.isNull("report_id"))
                            quizList.setReport_id(row.getInt("report_id"));
                        quizlistmodels.add(quizList);

                    }
                    latest_quiz_layout.setVisibility(View.VISIBLE);
                    placeholder_quiz_layout.setVisibility(View.GONE);
                    // A new layout manager is created on each call because a RecyclerView cannot
                    // reuse a manager that is already attached to another list.
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());// set LayoutManager to RecyclerView
                    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    quiz_list.setLayoutManager(mLayoutManager);
                    QuizListAdapter quizListAdapter = new QuizListAdapter(context,quizlistmodels);
                    quizListAdapter.notifyDataSetChanged();
                    quiz_list.setAdapter(quizListAdapter);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Refreshes the progress cards and then runs the one-time notification setup.
     */
    public static void handleNotificationSetup(HomeFragment homeFragmentInstance, TestPercentageModel quizModel) {
        homeFragmentInstance.l3TestProgrssAdapter.notifyDataSetChanged();
        homeFragmentInstance.showNotificationSetup(quizModel);
    }

    /**
     * Runs its body only once per install: the stored notification_value is read and then
     * immediately set to true, so only the first call sees false. Two boolean notification types
     * are kept as a comma-joined string. When none is stored, "false,false," is written and the
     * service starts with both models. Otherwise each stored item is parsed in order, and the
     * service receives the array when either type is false.
     */
    private void showNotificationSetup(TestPercentageModel quizModel) {
        SharedPreferences notification_preference = getContext().getSharedPreferences("notification",Context.MODE_PRIVATE);
        boolean is_notified = notification_preference.getBoolean("notification_value",false);
            SharedPreferences.Editor notification_change = notification_preference.edit();
            notification_change.putBoolean("notification_value",true);
            notification_change.apply();
        if(!is_notified) {
            boolean[] notification_array = new boolean[2];
            SharedPreferences store_notification = this.context.getSharedPreferences("notification",Context.MODE_PRIVATE);
            String old_value = store_notification.getString("notification_types","");
            SharedPreferences.Editor editor = store_notification.edit();
            if(!old_value.equals("")){
                // String.split drops trailing empty strings, so "true,false," yields two items.
                String tmp_notification_data[] = old_value.split(",");

                for(int i=0;i < tmp_notification_data.length;i++){
                    notification_array[i] = Boolean.parseBoolean(tmp_notification_data[i]);
                }
                if(!notification_array[0] || !notification_array[1]){
                    mainDashboard.startNotificationService(quizModel, this.quizModel,notification_array);
                }
            }else{
                StringBuilder s = new StringBuilder();
                for (int j = 0 ; j < 2 ; j++){
                    s.append(notification_array[j]).append(",");
                }
                String string_notification_array = s.toString();
                editor.putString("notification_types",string_notification_array);
                editor.apply();
                mainDashboard.startNotificationService(quizModel, this.quizModel);
            }
        }
    }

    private void storeQuizModel(TestPercentageModel quizModel) {
        this.quizModel = quizModel;
    }
    private void startQuizEngine(View v) {
        Intent in = new Intent(getActivity(), MainQuizEngine.class);
        startActivity(in);
    }
    /**
     * The ArrayList goes through the Serializable overload of putExtra, so its ExamupdatesModel
     * entries must be serializable.
     */
    private void startExamUpdates(ArrayList exam_updates_list,View v) {
        Intent in = new Intent(getActivity(), AboutExamActivity.class);
        in.putExtra("exam_updates_list",exam_updates_list);
        startActivity(in);
    }
    private void startExamDetail(View view) {
        Intent in = new Intent(getActivity(), AboutExamActivity.class);
        in.putExtra("exam_detail_url",exam_detail_url);
        startActivity(in);

    }
    public HomeFragment() {
        // Required empty public constructor
    }



    /**
     * putSerializable requires Data to be Serializable; the fragment is built through setArguments
     * so the framework can recreate it with its empty constructor.
     */
    public static HomeFragment newInstance(Data data) {
        HomeFragment homeFragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_PARAM, data);
        homeFragment.setArguments(args);
        return homeFragment;
    }


    /**
     * Maps a tooltip key to its quick-action view, its texts and an icon taken from the matching
     * image view. An unknown key returns before anything is shown. Every tooltip uses the same
     * arrow flags (all false), white colour and width 45.
     */
    private void toolTipFunctionality(String key){
        Drawable drawable;
        LinearLayout view;
        String debug_string;
        String title;
        String description;
        Boolean is_up = false;
        Boolean is_right = false;
        Boolean is_long = false;
        switch (key){
            case "daily_news_availability":
                view = this.daily_news_quick_action;
                title = getResources().getString(R.string.daily_news);
                description = getResources().getString(R.string.tooltip_daily_news_description);
                drawable = new BitmapDrawable(getResources(), CommonMethods.getImageFromXmlBoolean(iv_daily_news, true));
                debug_string = "daily_news_availability";
                break;
            case "current_affairs_availability":
                drawable = new BitmapDrawable(getResources(), CommonMethods.getImageFromXmlBoolean(click_current_affair, true));
                title = getResources().getString(R.string.current_affair_title);
                description = getResources().getString(R.string.tooltip_current_affair_description);
                view = this.current_affairs_quick_action;
                debug_string = "current_affairs_availability";
                break;
            default:
                return;
        }
        callToolTipFromCommonMethod(view,title,description,drawable,debug_string,is_up,is_right,is_long, R.color.html_white,45);
    }

    /**
     * Builds the about-exam section in one of two ways. White-label apps fetch a static JSON file
     * whose path combines the client id and the exam id, and collect its cards into a list. Other
     * apps post the exam id and keep the returned URL. In both cases the bottom layout becomes
     * visible only after a usable response arrives. The button listener is set immediately, before
     * either response returns.
     */
    private void updateAboutExamUI(String exam_id) {
        if(mainDashboard.about_exam_availability){
            String examName = CommonMethods.getExamName(context);
            // put exam name into textview and add "..." if the exam name length is greater than 28
            String exam_name = examName.length() > 28 ? examName.substring(0,29) + "..." : examName;
            exam_name_tv_about.setText(exam_name);
        }
        final ArrayList exam_updates_list = new ArrayList<>();
        final ApiInterface test = AdapterUtils.createService(false,ApiInterface.class);
        if(CommonMethods.isWhiteLabelApp(getContext())) {
            // The path depends on the client_id resource and the stored exam id, so each client
            // and exam pair has its own file.
            String url = "/static/json/l2_single_pages/" + context.getResources().getString(R.string.client_id) + "/" + CommonMethods.getExamId(context) + ".json";
            test.makeGetRequest(url).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    try {
                        if (response.body() != null) {
                            // The layout is shown as soon as a body arrives, even before the cards
                            // are parsed; a parse error leaves it visible with whatever cards were
                            // already added.
                            bottom_about_exam_layout.setVisibility(View.VISIBLE);
                            JSONObject responseObject = new JSONObject(response.body());
                            JSONArray responseArray = responseObject.getJSONArray("page_data");
                            for (int i = 0; i < responseArray.length(); i++) {
                                ExamupdatesModel examupdatesModel = new ExamupdatesModel();
                                JSONObject exam_update_data = responseArray.getJSONObject(i);
                                String title = exam_update_data.getString("card_title");
                                examupdatesModel.setTitle(title);

                                String description = exam_update_data.getString("card_desc");
                                examupdatesModel.setDescription(description);

                                exam_updates_list.add(examupdatesModel);

                            }

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }

            });
            // The dispatcher receives the list object while it is still empty; because the
            // callback adds to that same object, taps made after the response see the cards.
            button_get_details.setOnClickListener(new AttemptedAdapterClickDispatcher(HomeFragment.this, exam_updates_list, 3));
        } else {
            // Both parts are sent as multipart form fields: the action name and then the exam id
            // passed to this method.
            RequestBody data_for_exam = RequestBody.create(MediaType.parse("multipart/form-data"), " get_about_exam_url");
            RequestBody exam_name = RequestBody.create(MediaType.parse("multipart/form-data"), exam_id);
            Call<String> exam_url = test.getAboutExamUrl(data_for_exam, exam_name);
            exam_url.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    if (response.isSuccessful()) {

                        Response modal = ApiClient.getResponseModal(response.body());
                        if (modal.getStatus()) {
                            Result r1 = modal.getResult();
                            exam_detail_url = r1.getData();
                            // A success status with null data leaves the section hidden.
                            if (exam_detail_url != null) {
                                bottom_about_exam_layout.setVisibility(View.VISIBLE);
                            }
                        }
                    }


                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });

            button_get_details.setOnClickListener(new ItemClickRouter(HomeFragment.this, 1));
        }
    }

    /**
     * Public entry point that starts the tooltip chain from the current map.
     */
    public void callToolTip(){
        callToToolTip(tooltip);
    }

    /**
     * When the flag is false, nothing changes: the layout keeps its XML visibility and both
     * tooltip values stay false, so callToToolTip shows nothing.
     */
    public void checkCurrentAffairVideoLecturesAndDailyNewsStatus() {
        if(mainDashboard.daily_news_and_current_affairs_availability){
            this.quick_actions_layout.setVisibility(View.VISIBLE);
            this.daily_news_quick_action.setVisibility(View.VISIBLE);
            this.current_affairs_quick_action.setVisibility(View.VISIBLE);
            this.current_affair_layout.setVisibility(View.VISIBLE);
            this.tooltip.put("daily_news_availability",true);
            this.tooltip.put("current_affairs_availability",true);
        }
    }
    /**
     * Always requests page 1. The result data is itself a JSON string holding a data array of
     * rows, and each row keeps its id at index 0, its title at index 1 and its date at index 3.
     * Only the first three rows are copied. An empty array leaves the list unchanged, and any
     * parse error is printed.
     */
    public void getCurrentaffair(int hitno) {
        final ApiInterface apiInterface = AdapterUtils.createService(false,ApiInterface.class);

        apiInterface.makeGetRequest("/api/v1/currentAffairs?action=get_all_current_affairs&page=1").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                // response.body() is parsed before the try block, so a failure inside
                // getResponseModal is not caught here.
                Response modal = ApiClient.getResponseModal(response.body());
                try {
                    Timber.d("Response Attempted:  %s", response.body());
                    JSONObject resultObject1 = new JSONObject(modal.getResult().getData());

                    JSONArray result = resultObject1.getJSONArray("data");
                    currentaffairModals = new ArrayList<>();
                    for (int i = 0; i < result.length(); i++) {
                        if (i < 3) {
                            CurrentaffairModals currentaffairModal = new CurrentaffairModals();
                            JSONArray single_entry = result.getJSONArray(i);
                            currentaffairModal.setId(single_entry.getInt(0));
                            currentaffairModal.setTitle(single_entry.getString(1));
                            currentaffairModal.setDate(single_entry.getString(3));

                            currentaffairModals.add(currentaffairModal);
                        }
                    }

                    if (currentaffairModals.size() > 0) {
                        currentaffairAdapter = new CurrentaffairAdapter(currentaffairModals, context);

                        // Reuses the single vertical manager created in onCreateView, which is why
                        // that field must be set before any refresh response arrives.
                        recyclerView.setLayoutManager(linear_layout_manager);
                        recyclerView.setAdapter(currentaffairAdapter);
                        currentaffairAdapter.list = currentaffairModals;

                        currentaffairAdapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);


                        is_loading = false;
                        currentaffairAdapter.stopLoading();

                    }
                } catch (Exception E) {
                    E.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Object[] warning = {t.getLocalizedMessage()};
                Timber.e("Error Attempted: %s", warning);

            }
        });


    }

    /**
     * Rebuilds the progress cards in place from the L3 response, keeping only each card's name and
     * url. It then observes the progress counts for the view's lifetime, swaps the placeholder for
     * the strip and stops the swipe spinner. With three or fewer cards both arrows are hidden; for
     * example, two cards hide them, while five leave them to the scroll listener.
     */
    public void getTestProgress(String result) {
        try {
            if(result != null) {

                Gson gson = new Gson();
                // Clearing and refilling the shared list, rather than replacing it, keeps
                // l3TestProgrssAdapter bound to the current data.
                l3datamodels.clear();
                l3Obj = gson.fromJson(result, L3Obj.class);
                for (int i = 0; i < l3Obj.getL3().size(); i++) {
                    L3Obj l3Item = new L3Obj();
                    l3Item.setName(((L3) l3Obj.getL3().get(i)).getName());
                    l3Item.setUrl(((L3) l3Obj.getL3().get(i)).getUrl());
                    l3datamodels.add(l3Item);
                }

                // Observing with getViewLifecycleOwner ties the LiveData to this view, so it stops
                // delivering once onDestroyView runs.
                TestPercentageCalculator.getInstance().getTestProgressCount(l3datamodels).observe(getViewLifecycleOwner(), new LiveDataRouter(HomeFragment.this , 0));

                placeholder_progress_test_layout.setVisibility(View.GONE);
                test_progress_layout.setVisibility(View.VISIBLE);
                home_swipe_refresh.setRefreshing(false);
                l3TestProgrssAdapter.notifyDataSetChanged();
                if (l3datamodels.size() <= 3) {
                    imageViewLeftArrow.setVisibility(View.INVISIBLE);
                    imageViewRightArrow.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Order matters: views are bound first, and l3datamodels, the adapter and
     * linear_layout_manager are created before refreshHomeFragmentComponents starts requests whose
     * callbacks use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // Reads the exam id through the context stored in onAttach; Integer.parseInt throws
        // NumberFormatException if the stored value is not numeric.
        String exam_id = String.valueOf(CommonMethods.getExamId(context));
        JSONArray quick_actions = mainDashboard.video_courses_array;
        this.exam_id = Integer.parseInt(exam_id);
        this.fullData = new ArrayList<ArrayList<L4>>();
        viewPager = view.findViewById(R.id.pager);
        rv_offers = view.findViewById(R.id.rv_offers);
        slider_view = view.findViewById(R.id.slider);
        slider_image_card = view.findViewById(R.id.slider_image_card);
        // The bottom tab bar belongs to the host activity, not to this layout, so it is looked up
        // through requireActivity.
        tl_bottom_nav = requireActivity().findViewById(R.id.tab_layout);
        mytab = view.findViewById(R.id.dot);
        l3datamodels = new ArrayList<>();
        ll_test_progress = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);


        l3TestProgrssAdapter = new L3TestProgrssAdapter(l3datamodels, context);
        test_progress_list.setLayoutManager(ll_test_progress);
        test_progress_list.setAdapter(l3TestProgrssAdapter);
        // Publishes this instance only once its views and adapters exist, so static callers never
        // reach unbound fields.
        instance = this;
        linear_layout_manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        updateAboutExamUI(exam_id);
        checkCurrentAffairVideoLecturesAndDailyNewsStatus();
        refreshHomeFragmentComponents();
        // Quiz counts come from a LiveData keyed by exam id and are routed with code 0.
        TestPercentageCalculator.getInstance().getQuizCount(this.exam_id).observe(getViewLifecycleOwner(), new StateChangeRouter(HomeFragment.this, 0));
        click_current_affair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentCurrentAffair = new Intent(getActivity(), CurrentaffairActivity.class);
                startActivity(intentCurrentAffair);
            }
        });
        view_all_current_affair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentCurrentAffair = new Intent(getActivity(), CurrentaffairActivity.class);
                startActivity(intentCurrentAffair);

            }
        });
        viewall_quiz.setOnClickListener(new L5AdapterClickDispatcher(HomeFragment.this, 3));
        daily_news_quick_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), DailyNewsActivity.class);
                startActivity(in);
            }
        });


        // A swipe reruns the full refresh; the spinner is stopped only in getTestProgress, so it
        // keeps turning if the L3 request fails or returns no body.
        home_swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refreshHomeFragmentComponents();
            }
        });
        // Registered for each created view and unregistered in onDestroyView, so the two calls
        // stay paired across view recreation.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(ProgressPositionReciver, new IntentFilter("data_for_swipe"));


        // Shows each arrow only when there is more to scroll in its direction. Example with five
        // cards and items 0 to 2 visible: the left arrow is hidden because item 0 is first, and
        // the right arrow is shown because item 4 is not visible.
        test_progress_list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView mRecyclerView, int dx, int dy) {
                super.onScrolled(mRecyclerView, dx, dy);
                if (ll_test_progress.findFirstVisibleItemPosition() == 0) {
                    imageViewLeftArrow.setVisibility(View.INVISIBLE);
                } else {
                    imageViewLeftArrow.setVisibility(View.VISIBLE);
                }

                if (ll_test_progress.findLastVisibleItemPosition() == test_progress_list.getAdapter().getItemCount() - 1) {
                    imageViewRightArrow.setVisibility(View.INVISIBLE);
                } else {
                    imageViewRightArrow.setVisibility(View.VISIBLE);
                }
            }

        });


        // Advances by one card from the first visible one, snapping it to the left edge.
        imageViewRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                testProgressArrowsClick(ll_test_progress, ll_test_progress.findFirstVisibleItemPosition() + 1);

            }
        });

        imageViewLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The check keeps the target position from going below 0 when the first card is
                // already at the start.
                if (ll_test_progress.findFirstVisibleItemPosition() > 0) {
                    testProgressArrowsClick(ll_test_progress, ll_test_progress.findFirstVisibleItemPosition() - 1);

                }
            }
        });
        return view;

    }

    @Override
    public void onDestroyView() {
        // The activity is still attached during onDestroyView, so requireActivity does not throw
        // here.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(ProgressPositionReciver);
        super.onDestroyView();
    }

    /**
     * Handles data_for_swipe broadcasts: it saves card_position (0 when absent) under position in
     * the progress_postion preferences and then selects the host's second bottom tab (index 1). It
     * returns early once the fragment is detached.
     */
    public BroadcastReceiver ProgressPositionReciver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() == null) {
                return;
            }
            try {
                int position = intent.getIntExtra("card_position", 0);

                SharedPreferences progress_position = getActivity().getSharedPreferences("progress_postion", Context.MODE_PRIVATE);
                SharedPreferences.Editor mesharedpreference = progress_position.edit();
                mesharedpreference.putInt("position", position);
                mesharedpreference.apply();

                TabLayout.Tab secondtahTab = tl_bottom_nav.getTabAt(1);
                if(secondtahTab != null)
                    secondtahTab.select();


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * A true checkteststatus flag triggers an extra refresh and is reset to false, so it acts only
     * once per setting; the refresh after super.onResume runs on every resume.
     */
    @Override
    public void onResume() {
        try {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("checkteststatus", Context.MODE_PRIVATE);
            Boolean status = sharedPreferences.getBoolean("status", false);
            if (status) {
                refreshHomeFragmentComponents();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("status", false);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Re-applies the stored locale on every resume, as onAttach does.
        LocaleHelper.onAttach(this.context);
        super.onResume();
        refreshHomeFragmentComponents();

    }

    /**
     * Replaces the static offer list with one Offer_Pack_Details per SliderModal, converting the
     * three ids with String.valueOf. A single offer is shown as a plain image card whose tap goes
     * to CommonMethods.homeSliderClickListener; two or more go to an auto-cycling slider that
     * advances every 5 seconds. The horizontal offers list is filled in both cases, and its flag
     * is true only for more than one offer.
     */
    public void prepareSlider(final ArrayList<SliderModal> getslidermodels) {

        // Assigning through this still writes the static field, because Java resolves a static
        // member by the declared type.
        this.offer_pack_details = new ArrayList<>();

        for (int i = 0; i < getslidermodels.size(); i++) {
            Offer_Pack_Details offer_pack_details = new Offer_Pack_Details();
            offer_pack_details.setImage_url(getslidermodels.get(i).getImage_url());
            offer_pack_details.setTarget_url(getslidermodels.get(i).getTarget_url());
            offer_pack_details.setCoupan_code(getslidermodels.get(i).getCoupan_code());
            offer_pack_details.setPackageId(String.valueOf(getslidermodels.get(i).getPackageId()));
            offer_pack_details.setBookId(String.valueOf(getslidermodels.get(i).getBookId()));
            offer_pack_details.setPiId(String.valueOf(getslidermodels.get(i).getPiId()));
            offer_pack_details.setOffer_type(getslidermodels.get(i).getOffer_type());
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", offer_pack_details);
            PagerOfferAdapter  offerPagerAdapter = new PagerOfferAdapter();
            offerPagerAdapter.setArguments(bundle);
            this.offer_pack_details.add(offer_pack_details);
        }
        if (getslidermodels.size() == 1) {
            custome_card.setVisibility(View.VISIBLE);
            // The image path from the offer is relative, so the base URL is prepended.
            Glide.with(this.context).load(CommonMethods.getBaseUrl() + this.offer_pack_details.get(0).getImage_url()).into(custome_image);
            custome_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonMethods.homeSliderClickListener(getslidermodels.get(0), context);
                }
            });

        } else {
            slider_image_card.setVisibility(View.VISIBLE);
            slider_adapter = new ImageSliderAdapter(this.getContext(),null,null,null,getslidermodels);
            slider_view.setVisibility(View.VISIBLE);
            slider_view.setAutoCycleDirection(0);
            slider_view.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            slider_view.setSliderAdapter(slider_adapter);
            slider_view.setIndicatorAnimation(IndicatorAnimationType.WORM);
            slider_view.setScrollTimeInSec(5);
            slider_view.startAutoCycle();
            slider_adapter.notifyDataSetChanged();
        }
        rv_offers.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_offers.setAdapter(new OfferView(context, this.offer_pack_details, this.offer_pack_details.size() > 1));
        rv_offers.setVisibility(View.VISIBLE);

    }

    /**
     * Skips the offers request when no email is stored or the stored email equals one fixed
     * address. It then reloads current affairs and fetches L3 data. A non-null L3 body feeds both
     * getTestProgress and getQuizList from the same data string, and a null body leaves both
     * sections as they were.
     */
    public void refreshHomeFragmentComponents() {
        String user_email = Prefs.getString("email",null);
        if(user_email != null) {
            if (!user_email.equals("demo-user@app.example")) {
                refreshSlider();
            }
        }
        getCurrentaffair(1);
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        apiInterface.getL3(exam_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (response.body() != null) {
                    Response l3_part_modal = ApiClient.getResponseModal(response.body());
                    getTestProgress(l3_part_modal.getResult().getData());
                    getQuizList(l3_part_modal.getResult().getData());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public void reload() {

    }

    /**
     * Requests offers at level 3 for the L3_id resource when that resource is set, and otherwise
     * at level 2 for the numeric exam id. Each result row is an array: index 0 is a JSON string of
     * details, index 1 the offer type, and indexes 2 to 4 the package, book and pi ids. When there
     * are no offers, white-label apps show a default banner. A false status or a null body hides
     * the slider card.
     */
    public void refreshSlider() {

        final ArrayList<SliderModal> getslidermodels = new ArrayList<>();

        final String exam_id;
        String level;
        if (getString(R.string.L3_id).equals("")) {
            exam_id = String.valueOf(this.exam_id);
            level = "2";
        } else {
            exam_id = getString(R.string.L3_id);
            level = "3";
        }
        ApiInterface apiInterface = AdapterUtils.createService(false,ApiInterface.class);
        // TreeMap keeps the form fields sorted by key, so level is sent before exam_id.
        TreeMap<String,String> params = new TreeMap<>();
        params.put("level",level);
        params.put("exam_id", String.valueOf(exam_id));

        Call<String> client = apiInterface.makePostRequestForm("/api/v2/android/single_app_offers",params);
        client.enqueue(new Callback<String>() {


            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Object[] warning = {t.getLocalizedMessage()};
                Timber.e("Error : %s", warning);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if(response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if(jsonObject.getBoolean("status")) {
                            JSONArray result = jsonObject.getJSONObject("result").getJSONArray("data");

                            for (int i = 0; i < result.length(); i++) {
                                SliderModal sliderModal = new SliderModal();
                                JSONArray singleOffer = result.getJSONArray(i);
                                JSONObject offerDetail = new JSONObject(singleOffer.getString(0));
                                // String.valueOf of a JSON null gives "null", so a null id is
                                // skipped and the model keeps its default value.
                                if (!(String.valueOf(singleOffer.get(2))).equalsIgnoreCase("null")) {
                                    sliderModal.setPackageId(singleOffer.getInt(2));
                                }

                                if (!(String.valueOf(singleOffer.get(3))).equalsIgnoreCase("null")) {
                                    sliderModal.setBookId(singleOffer.getInt(3));
                                }
                                if (!(String.valueOf(singleOffer.get(4))).equalsIgnoreCase("null")) {
                                    sliderModal.setPiId(singleOffer.getInt(4));
                                }

                                if(!(String.valueOf(singleOffer.get(1))).equalsIgnoreCase("null")){
                                    sliderModal.setOffer_type(singleOffer.getInt(1));
                                }
                                if (offerDetail.has("target_url")) {
                                    sliderModal.setTarget_url(offerDetail.getString("target_url"));
                                }
                                if (offerDetail.has("coupon_code")) {
                                    sliderModal.setCoupan_code(offerDetail.getString("coupon_code"));
                                }
                                if (offerDetail.has("image_urls")) {
                                    // Takes the second image URL (index 1); an array with fewer
                                    // than two entries throws, and the catch below stops parsing,
                                    // so no offers are shown.
                                    sliderModal.setImage_url(offerDetail.getJSONArray("image_urls").getString(1));
                                }
                                getslidermodels.add(sliderModal);
                            }
                            // Only a non-empty list reaches prepareSlider, so that method always
                            // receives at least one offer from here.
                            if (getslidermodels.size() > 0) {
                                prepareSlider(getslidermodels);
                            } else {
                                if (CommonMethods.isWhiteLabelApp(context)) {
                                    slider_image_card.setVisibility(View.GONE);
                                    custome_card.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(CommonMethods.getBaseUrl() + "/static/images/android_app_default_banner.jpg").into(custome_image);
                                    custome_image.setScaleType(ImageView.ScaleType.FIT_XY);
                                    custome_image.setAdjustViewBounds(true);
                                }
                            }

                        } else {
                            slider_image_card.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    slider_image_card.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Smooth-scrolls the strip to the given card and, through SNAP_TO_START, aligns that card with
     * the left edge instead of scrolling only as far as needed to make it visible.
     */
    public void testProgressArrowsClick(LinearLayoutManager layoutManager, int position ) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(smoothScroller);



    }
}
