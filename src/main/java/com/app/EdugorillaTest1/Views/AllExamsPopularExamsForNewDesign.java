/*
 * Hosts the exam chooser screen: a tab pager with an optional popular exams tab and an all exams
 * tab, plus a search box that queries the server for exams. onCreate binds the views, wires the
 * search, button and tab listeners, then builds the tabs through addFragments, which adds no tab
 * until the popular exams request replies. On the first visit a search tooltip must be dismissed
 * before that happens. Tab selection drives a chain of first-visit tooltips through two shared
 * Boolean flags, and search replies are checked against mCurrentCall so only the latest request
 * fills the shared list and its adapter. An immediate in-app update check starts at the end of
 * onCreate.
 */
package com.app.EdugorillaTest1.Views;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.AllExamsAdapter;
import com.app.EdugorillaTest1.Adapter.SearchExamAdapter;
import com.app.EdugorillaTest1.Fragments.PopularExamForNewDesign;
import com.app.EdugorillaTest1.Fragments.TestListFragmentForNewDesign;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.SearchItems;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import timber.log.Timber;

public class AllExamsPopularExamsForNewDesign extends EduGorillaBaseAppCompatActivity {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.choose_your_exam)
    public TextView choose_your_exam;
    @BindView(R.id.linearLayout_exam_search)
    public LinearLayout linearLayout_exam_search;
    @BindView(R.id.constraintLayout_exam_search)
    public ConstraintLayout constraintLayout_exam_search;
    @BindView(R.id.btn_search_start_preparing)
    public Button btn_search_start_preparing;
    @BindView(R.id.textView)
    public TextView textView;
    @BindView(R.id.rv_Exam_Search)
    public RecyclerView rv_Exam_Search;
    @BindView(R.id.searchView_exam)
    public SearchView searchView_exam;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Shown by the start preparing button while the chosen exam is stored and the dashboard opens.
     */
    private ProgressDialog progressDialog;
    /**
     * Epoch seconds of the last search toast that was shown; starting at 0 lets the first toast
     * pass the 8-second gap.
     */
    private long  previous_toast_timestamp = 0;

    /**
     * Rebuilt on each current search reply that has results; the start preparing button reads the
     * active exam from it, so it is null until such a reply has arrived.
     */
    public SearchExamAdapter searchExamAdapter;
    /**
     * Search results shared by the query listener, the search callback and the back handler; the
     * adapter is given this same list, so clearing it empties what the adapter holds.
     */
    private ArrayList<SearchItems> list = new ArrayList<>();
    /**
     * Most recent search call; replies from any other call are ignored. It is set to null when the
     * query drops below three characters, so replies still in flight are then dropped too.
     */
    private Call<String> mCurrentCall;
    /**
     * Request code passed to the in-app update flow to identify its result.
     */
    private final static int MY_REQUEST_CODE = 1212;
    /**
     * Parsed popular exams payload, static so it outlives this instance and can be read through
     * getJsonPopularExams; it stays null until a popular exams reply with a true status parses.
     */
    public static JSONObject popular_exams_data;

    /**
     * Flags that chain the two tab tooltips across onTabSelected calls: is_all_exam_finished stops
     * the popular exam tooltip from being shown twice, and is_popular_exam_finished, set when that
     * tooltip is dismissed, arms the all exams tooltip for the next tab selection.
     */
    public Boolean is_all_exam_finished, is_popular_exam_finished;
    /**
     * The boxed flags start at false here; left null they would throw on unboxing in the tab
     * listener.
     */
    public AllExamsPopularExamsForNewDesign() {
        is_all_exam_finished = false;
        is_popular_exam_finished = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_exams_popular_exams_for_new_design);

        // Binding against the decor view resolves the @BindView ids in the inflated layout, so it
        // must follow setContentView.
        ButterKnife.bind(this, getWindow().getDecorView());
        setSupportActionBar(toolbar);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading_please_wait));
        rv_Exam_Search.setLayoutManager(new LinearLayoutManager(this));

        // On the first visit, the search tooltip is shown before the tabs are loaded
        if (Prefs.getBoolean("isAllExamsPopularExamsForNewDesignFirstVisit", true)) {
            // The flag is cleared before the tooltip shows, so it is not shown again on a later
            // visit even if this one ends mid-tooltip.
            Prefs.putBoolean("isAllExamsPopularExamsForNewDesignFirstVisit", false);
            // Wraps the bitmap that CommonMethods.getImageFromXml returns for the search view, to
            // serve as the tooltip's drawable.
            Drawable d = new BitmapDrawable(getResources(),
                    CommonMethods.getImageFromXml(searchView_exam));
            // The tooltip targets the search view's own button, found by its search_button id.
            ImageView icon = searchView_exam.findViewById(R.id.search_button);
            String description = CommonMethods.isWhiteLabelApp(this) ?
                    getResources().getString(R.string.tooltip_search_description_for_wl_client) :
                    getResources().getString(R.string.tooltip_search_description);
            CommonMethods.callToToolTip(this, icon,
                    getResources().getString(R.string.type_exam_name),
                    40, false, false, false,
                    description, d, R.color.html_white,
                    new TapTargetView.Listener() {
                        @Override
                        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                            super.onTargetDismissed(view, userInitiated);
                            // Tabs are built only after this tooltip is dismissed, so the popular
                            // exams request does not start until then.
                            addFragments();
                        }
                    }
            );

        } else
            addFragments();

        searchView_exam.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding the search hides the choose prompt and linearLayout_exam_search and
                // shows the search panel and results list; onBackPressed reverses each of these
                // changes.
                constraintLayout_exam_search.setVisibility(View.VISIBLE);
                choose_your_exam.setVisibility(View.INVISIBLE);
                linearLayout_exam_search.setVisibility(View.INVISIBLE);
                rv_Exam_Search.setVisibility(View.VISIBLE);
                // Keeps the field expanded instead of collapsing back to the icon; onBackPressed
                // sets it back to true.
                searchView_exam.setIconifiedByDefault(false);

            }
        });

        searchView_exam.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting one or two characters shows the hint and a throttled toast instead of
                // searching; three or more characters search, the same threshold onQueryTextChange
                // uses.
                if (s.length() <= 2) {
                    rv_Exam_Search.setVisibility(View.GONE);
                    textView.setText(getResources().getString(R.string.start_searching_for_your_exam));
                    searchViewToast();
                } else {
                    searchTheExam(s);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Below three characters the search is reset: nulling mCurrentCall makes any reply
                // still in flight return early, and the list and results view are cleared. For
                // example typing "ssc" searches, and deleting back to "ss" resets.
                if (TextUtils.isEmpty(s) || s.length() < 3) {
                    btn_search_start_preparing.setVisibility(View.GONE);
                    mCurrentCall = null;
                    list.clear();
                    textView.setText(getResources().getString(R.string.start_searching_for_your_exam));
                    constraintLayout_exam_search.setVisibility(View.VISIBLE);
                    rv_Exam_Search.setVisibility(View.GONE);

                } else {
                    // Each change of three or more characters starts a new request; earlier ones
                    // keep running, but their replies are ignored.
                    searchTheExam(s);
                }

                return false;
            }
        });

        btn_search_start_preparing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Depends on searchExamAdapter, which exists only once a search reply with results
                // has built it; that adapter is also handed this button.
                progressDialog.show();
                // Adds the active exam through CommonMethods and sets it as the new exam before
                // opening MainDashboard.
                CommonMethods.addExamToCoi(searchExamAdapter.getActiveExamId(), getApplicationContext());
                CommonMethods.setNewExam(getApplicationContext(), searchExamAdapter.getActiveExamId(), searchExamAdapter.getActiveExamName());
                startActivity(new Intent(AllExamsPopularExamsForNewDesign.this, MainDashboard.class));
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab labels are reached by casting the tab strip's first child to a ViewGroup
                // holding one LinearLayout per tab and taking index 1 of that as the label; the
                // casts depend on this child order.
                viewPager.setCurrentItem(tab.getPosition());
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                LinearLayout vgTab = (LinearLayout) vg.getChildAt(tab.getPosition());
                TextView tabTextView = (TextView) vgTab.getChildAt(1);
                tabTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf"), Typeface.BOLD);
                // Tooltips are chained: the popular exam tooltip first, then the all exams one
                if (Prefs.getBoolean("isThisActivityFirstVisit", true)) {
                    // Cleared on the first selection, which fires when addFragments adds the first
                    // tab, so the popular exam tooltip is tried at most once while the preference
                    // stays false.
                    Prefs.putBoolean("isThisActivityFirstVisit", false);
                    if (!is_all_exam_finished) {
                        is_all_exam_finished = true;
                        // The transparent background and 15 px padding enlarge the label as a
                        // tooltip target; the dismiss listener removes the background again.
                        tabTextView.setBackground(getDrawable(R.drawable.edit_transparent));
                        tabTextView.setPadding(15, 15, 15, 15);
                        callToToolTip(AllExamsPopularExamsForNewDesign.this, tabTextView, getResources().getString(R.string.tooltip_popular_exam_description),
                                new TapTargetView.Listener() {
                                    @Override
                                    public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                                        super.onTargetDismissed(view, userInitiated);
                                        // Arms the second tooltip, which then shows on the next
                                        // tab selection rather than at once.
                                        is_popular_exam_finished = true;
                                        tabTextView.setBackground(null);
                                    }
                                }
                        );
                    }
                }
                // Second link of the chain: runs on the tab selected after the popular exam
                // tooltip was dismissed, for example when the user taps the all exams tab, and
                // resets the flag so it shows only once.
                if (is_popular_exam_finished) {
                    is_popular_exam_finished = false;
                    tabTextView.setBackground(getDrawable(R.drawable.edit_transparent));
                    tabTextView.setPadding(15, 15, 15, 15);
                    String description = CommonMethods.isWhiteLabelApp(AllExamsPopularExamsForNewDesign.this) ? getResources().getString(R.string.tooltip_all_exam_category_description_for_wl_client) : getResources().getString(R.string.tooltip_all_exam_category_description);
                    callToToolTip(AllExamsPopularExamsForNewDesign.this, tabTextView, description,
                            new TapTargetView.Listener() {
                                @Override
                                public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                                    super.onTargetDismissed(view, userInitiated);
                                    tabTextView.setBackground(null);
                                    is_all_exam_finished = true;

                                }
                            }
                    );
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverts the label to the normal style, so only the selected tab's label stays
                // bold.
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                LinearLayout vgTab = (LinearLayout) vg.getChildAt(tab.getPosition());
                TextView tabTextView = (TextView) vgTab.getChildAt(1);
                tabTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf"), Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The update check runs on each creation of this screen, apart from the tooltip and tab
        // setup.
        inAppUpdateController();
    }

    /**
     * Builds the pager from the popular exams reply: a popular tab is added first only when the
     * status is true and trending_l2s is not empty, then the all exams tab is appended, and the
     * adapter is set after both so its fragment list follows the tab order.
     */
    private void addFragments() {
        AllExamsAdapter allExamsAdapter = new AllExamsAdapter(getSupportFragmentManager());

        PopularExamForNewDesign popularExamForNewDesign = new PopularExamForNewDesign();

        ApiInterface apiInterface = AdapterUtils.createService(true, ApiInterface.class);
        Call<String> call = apiInterface.getPopuler();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull retrofit2.Response<String> response) {
                String body;
                if (response != null) {
                    Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf");
                    Response response1 = ApiClient.getResponseModal(response.body());
                    // Ends as the index of the all exams tab: 1 when a popular tab precedes it,
                    // else 0.
                    int selected_tab = 0;
                    try {
                        if (response1.getStatus()) {
                            body = response1.getResult().getData();
                            // Stored in the static field before trending_l2s is read, so
                            // getJsonPopularExams sees the payload even when that list is empty.
                            popular_exams_data = new JSONObject(body);
                            // trending_l2s is read as a string and parsed again into an array; a
                            // missing key throws JSONException, which skips the rest of the tab
                            // setup.
                            JSONArray trendingL2sArray = new JSONArray(popular_exams_data.getString("trending_l2s"));
                            if (trendingL2sArray.length() > 0) {
                                Context context = AllExamsPopularExamsForNewDesign.this;
                                TabLayout.Tab tab = tabLayout.newTab();
                                tab.setText(context.getResources().getString(R.string.popular_exam));
                                tabLayout.addTab(tab);
                                allExamsAdapter.list.add(popularExamForNewDesign);
                                selected_tab++;
                                // Index 0 is the popular tab just added, and its label is made
                                // bold as the tab shown first.
                                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                                LinearLayout vgTab = (LinearLayout) vg.getChildAt(0);
                                TextView tabTextView = (TextView) vgTab.getChildAt(1);
                                tabTextView.setTypeface(typeface, Typeface.BOLD);
                            }
                        }
                        Context context = AllExamsPopularExamsForNewDesign.this;
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(context.getResources().getString(R.string.all_exams_category));
                        tabLayout.addTab(tab);
                        allExamsAdapter.list.add(new TestListFragmentForNewDesign());
                        // The page change listener keeps the tab strip in step with swipes, while
                        // onTabSelected moves the pager on taps; the adapter is set only after its
                        // list holds every fragment.
                        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                        viewPager.setAdapter(allExamsAdapter);
                        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                        LinearLayout vgTab = (LinearLayout) vg.getChildAt(selected_tab);
                        TextView tabTextView = (TextView) vgTab.getChildAt(1);
                        // Worked example: with a popular tab, selected_tab is 1 and the all exams
                        // label stays normal beside the bold popular label; without one,
                        // selected_tab is 0 and all exams, the only tab, is bold.
                        tabTextView.setTypeface(typeface, selected_tab != 0 ? Typeface.NORMAL : Typeface.BOLD);
                    } catch (JSONException e) {
                        // Parse errors are only printed; tabs already added stay in place.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Builds a tap target from the view and description, sets its display options, and shows it
     * with b9.TapTargetView.showFor, passing the listener through. The context must be an
     * Activity, or the cast throws ClassCastException.
     */
    public TapTargetView callToToolTip(Context context, View view, String description, TapTargetView.Listener listener) {
        Activity activity = (Activity) context;
        b9.TapTarget profileTarget = new b9.ViewTapTarget(view, description, null);
        profileTarget.h = R.color.red;
        profileTarget.i = R.color.red;
        profileTarget.m = 20;
        profileTarget.k = R.color.html_white;
        profileTarget.n = 18;
        // Each typeface is checked for null before use, and a null one throws
        // IllegalArgumentException before anything is shown.
        Typeface bold_typeface = Typeface.DEFAULT_BOLD;
        if (bold_typeface == null) {
            throw new IllegalArgumentException("Cannot use a null typeface");
        }
        profileTarget.g = bold_typeface;
        profileTarget.l = R.color.html_white;
        profileTarget.k = R.color.html_white;
        profileTarget.l = R.color.html_white;
        Typeface typeface = Typeface.SANS_SERIF;
        if (typeface == null) {
            throw new IllegalArgumentException("Cannot use a null typeface");
        }
        profileTarget.f = typeface;
        profileTarget.g = typeface;
        profileTarget.j = R.color.html_black;
        profileTarget.o = true;
        profileTarget.p = false;
        profileTarget.q = false;
        profileTarget.c = 45;
        profileTarget.r = false;
        return b9.TapTargetView.showFor(activity, profileTarget, listener);
    }

    /**
     * Asks Play Core for update info; failures are ignored, and on success the info is handed to
     * startUpdateFlowIfAvailable, with both listeners run on the main thread.
     */
    public void inAppUpdateController() {
        // Creates instance of the manager.
        AppUpdateManager appUpdateManager =
                AppUpdateManagerFactory.create(getApplicationContext());
        // Requests the current update info.
        Task<AppUpdateInfo>
                appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

            }
        });
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                appUpdateInfo -> startUpdateFlowIfAvailable(appUpdateManager, appUpdateInfo));
    }

    @Override
    public void onResume() {
        super.onResume();

     // redirectIfUserNotLoggedIn is inherited; calling it here repeats the check each time the
     // screen returns to the foreground.
     redirectIfUserNotLoggedIn();
    }

    @Override
    public void onBackPressed() {
        // While the search field is expanded, back collapses it and restores the chooser instead
        // of leaving; only a collapsed search lets the default back handling run.
        if (!searchView_exam.isIconified()) {
            searchView_exam.setIconifiedByDefault(true);
            rv_Exam_Search.setVisibility(View.GONE);
            btn_search_start_preparing.setVisibility(View.GONE);
            choose_your_exam.setVisibility(View.VISIBLE);
            constraintLayout_exam_search.setVisibility(View.GONE);
            linearLayout_exam_search.setVisibility(View.VISIBLE);
            // Clearing the query without submitting changes the text, which calls
            // onQueryTextChange with an empty string, so mCurrentCall is also nulled and a pending
            // reply is dropped.
            searchView_exam.setQuery("", false);
            list.clear();
            textView.setText(getResources().getString(R.string.start_searching_for_your_exam));
            linearLayout_exam_search.setVisibility(View.VISIBLE);
            return;

        }

        super.onBackPressed();

    }

    /**
     * The toast is built on each call but shown only when more than 8 whole seconds have passed
     * since the last one shown. For example, shown at second 100, a call at 108 is skipped because
     * 8 is not greater than 8, and one at 109 shows and moves the mark to 109.
     */
    private void searchViewToast() {
        // Shows the toast at most once every 8 seconds
        Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.search_toast), Toast.LENGTH_SHORT);
        // Measured in whole seconds, so the gap is counted with one-second granularity.
        long current_toast_timestamp = System.currentTimeMillis() / 1000;
        long past_time_seconds = current_toast_timestamp - previous_toast_timestamp;
        if (past_time_seconds > 8) {
            toast.show();
            previous_toast_timestamp = current_toast_timestamp;
        }

    }

    /**
     * Posts the keyword as JSON and fills list with results whose url has a tests segment; the
     * length check repeats the three-character rule, so shorter strings send nothing.
     */
    private void searchTheExam(String search_string) {
        if (search_string.length() >= 3) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("keyword", search_string);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json"),
                    jsonObject.toString());
            ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
            final Call<String> searchCall = apiInterface.SearchAction(body);
            // Recorded before enqueue so both callbacks can compare against it; a newer search or
            // a reset replaces it.
            mCurrentCall = searchCall;
            searchCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull retrofit2.Response<String> response) {
                    // Only the reply to the most recent request clears the shared list, so the
                    // adapter built below only ever holds the latest results.
                    if (searchCall != mCurrentCall)
                        return;
                    list.clear();
                    String body;
                    Timber.d("response: %s", response.body());
                    Response response1 = ApiClient.getResponseModal(response.body());
                    JSONArray jsonArray = null;
                    try {
                        body = response1.getResult().getData();
                        jsonArray = new JSONArray(body);
                        for (int j = 0; j < jsonArray.length(); j++) {
                            // Keeps only entries whose second slash-separated piece contains
                            // tests: "/tests/ssc-cgl" splits into "", "tests", "ssc-cgl" and
                            // matches, while "/blog/ssc" is dropped.
                            if (jsonArray.getJSONObject(j).getString("url").split("/")[1].contains("tests")) {
                                SearchItems searchItems = new SearchItems();
                                searchItems.setName(jsonArray.getJSONObject(j).getString("name"));
                                searchItems.setUrl(jsonArray.getJSONObject(j).getString("url"));
                                searchItems.setImageUrl(jsonArray.getJSONObject(j).getString("image_url"));
                                list.add(searchItems);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Visibility follows the raw array length, so a reply whose entries were all
                    // filtered out still shows the results view with the new adapter.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        rv_Exam_Search.setVisibility(View.VISIBLE);
                        linearLayout_exam_search.setVisibility(View.GONE);
                        // A new adapter is created for each reply around the same list, replacing
                        // the one the start preparing button reads.
                        searchExamAdapter = new SearchExamAdapter(AllExamsPopularExamsForNewDesign.this, list, rv_Exam_Search, btn_search_start_preparing);
                        rv_Exam_Search.setAdapter(searchExamAdapter);
                        searchExamAdapter.notifyDataSetChanged();
                        constraintLayout_exam_search.setVisibility(View.GONE);
                    } else {
                        rv_Exam_Search.setVisibility(View.GONE);
                        constraintLayout_exam_search.setVisibility(View.VISIBLE);
                        // With no results, a query over two characters gets the wrong exam name
                        // text, an empty query restores the start searching hint, and a one or two
                        // character query leaves the text unchanged.
                        if (searchView_exam.getQuery().length() > 2) {
                            textView.setText(getResources().getString(R.string.oops_wrong_exam_name));
                        } else if (searchView_exam.getQuery().length() == 0) {
                            list.clear();
                            rv_Exam_Search.setVisibility(View.GONE);
                            textView.setText(getResources().getString(R.string.start_searching_for_your_exam));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    // Stale failures are ignored like stale replies; for the current call the
                    // results and search panel are hidden and the error is logged.
                    if (searchCall != mCurrentCall)
                        return;
                    rv_Exam_Search.setVisibility(View.GONE);
                    constraintLayout_exam_search.setVisibility(View.GONE);
                    Timber.e(t.getLocalizedMessage());

                }
            });
        }
    }

    /**
     * Starts an immediate update only when Play reports one available and allows the immediate
     * type; otherwise nothing happens. The flow is launched from this activity with
     * MY_REQUEST_CODE.
     */
    private void startUpdateFlowIfAvailable(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the shared static payload: null until a popular exams reply has parsed, and it may
     * hold data from an earlier instance of this screen.
     */
    public static JSONObject getJsonPopularExams() {
        return popular_exams_data;
    }

    /** Entry point for the update-check listener classes: starts an allowed immediate update. */
    public static void handleInAppUpdateResult(AllExamsPopularExamsForNewDesign activity, uc.b_2 appUpdateManager, uc.a_2 appUpdateInfo) {
        // Delegates to the private method, so code outside this class can start the flow for a
        // given activity.
        activity.startUpdateFlowIfAvailable(appUpdateManager, appUpdateInfo);
    }
}
