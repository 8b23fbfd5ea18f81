/*
 * The main screen after login: it binds the drawer and bottom-tab views, watches connectivity, and
 * builds its pages from a per-exam feature response. checkInternetConnectivity registers a network
 * callback. Its first successful onAvailable calls setBottomNavigationIconsAndSetContactDetails,
 * which fills the public feature fields and then calls setTablayout to build the ViewPager pages
 * and matching custom tab views. Each page reports back through callBackFromFragmentOnAttach, and
 * after the last one a tab requested by the launching intent is selected. onResume refreshes the
 * profile card, the draggable cart button and the upcoming-test badge. The drawer entries open
 * other screens, and the static methods at the end forward to the private handlers.
 */
package com.app.EdugorillaTest1.Views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Handler;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.DashBoardAdapter;
import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.PlayStoreRatingDialog;
import com.app.EdugorillaTest1.CustomViews.ContactUsBottomSheet;
import com.app.EdugorillaTest1.CustomViews.NonSwipeableViewPager;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Fragments.BlankFragmentForHandleInvalidAction;
import com.app.EdugorillaTest1.Fragments.EbookCourseFragment;
import com.app.EdugorillaTest1.Fragments.EbookFragment;
import com.app.EdugorillaTest1.Fragments.HomeFragment;
import com.app.EdugorillaTest1.Fragments.MultipleVideoCourseFragment;
import com.app.EdugorillaTest1.Fragments.MyTestFragment;
import com.app.EdugorillaTest1.Fragments.VideoCourseFragment;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.JavaScriptInterface;
import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.ContactDetails;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import timber.log.Timber;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.pixplicity.easyprefs.library.Prefs;

public class MainDashboard extends EduGorillaBaseAppCompatActivity {

    /**
     * Request code passed as the last argument in startImmediateUpdateIfAvailable;
     * onActivityResult only logs what comes back and does not branch on it.
     */
    private static final int REQUEST_IN_APP_UPDATE = 1212;
    @BindView(R.id.drawer_icon)
    public ImageView drawer_icon;
    @BindView(R.id.header_background)
    public ImageView header_background;
    @BindView(R.id.nav_view)
    public NavigationView nav_view;

    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.unread_notification)
    public TextView unread_notification;

    /**
     * Written by UpcomingTestCallback: it starts as the number of returned tests and drops by one
     * for each test whose scheduled end has passed, then it is shown in tv_count.
     */
    public int new_test_count;
    /**
     * Set by parseFirebasejson to the payload's ga_analytics_code with "_Open" appended, or to
     * "NotificationOpen" when that key is missing or the payload is not JSON.
     */
    public String keydata;
    /**
     * Gate for setBottomNavigationIconsAndSetContactDetails. The network callback increments it
     * after each call, and any failure in the feature request resets it to 0. As a result the
     * flags load once per successful response, and a later network event retries only after a
     * failure.
     */
    public int network_request_count = 0;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    public ProfileCardModal profileCardModal;
    @BindView(R.id.main_dashboard_no_internet_main_layout)
    public ConstraintLayout ll_internet_main_dashboard;
    @BindView(R.id.imageView3)
    public ImageView imageView3;
    /**
     * URL-decoded popup HTML from the notification payload, passed to showPackageDetailDialog.
     */
    public String result;
    public HomeFragment homeFragment;
    @BindView(R.id.tv_my_package)
    public TextView tv_my_package;
    @BindView(R.id.tv_attemted_test)
    public TextView tv_attemted_test;
    @BindView(R.id.tab_layout)
    public TabLayout tl_bottom_nav;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager vp_dashbord;
    private TextView tv_home, tv_mytest, tv_ebook, tv_videos;
    private View view_Selected;
    public LinearLayout ll_home, ll_my_tset, ll_my_ebooks, ll_my_videos;
    private Toolbar toolbar;
    @BindView(R.id.logout)
    public TextView logout;
    private ImageView imageView_menubar;
    private ImageView imageView_dropdown;
    @BindView(R.id.tv_exam_calendar)
    public TextView tv_exam_calendar;
    @BindView(R.id.rl_notification)
    public RelativeLayout rl_notification;
    @BindView(R.id.profile_image)
    public CircleImageView profile_image;
    @BindView(R.id.name)
    public TextView user_name;
    @BindView(R.id.tv_my_downloads)
    public TextView tv_my_downloads;
    @BindView(R.id.tv_my_profile)
    public TextView tv_my_profile;
    @BindView(R.id.tv_enquiry)
    public TextView tv_enquiry;
    @BindView(R.id.tv_share)
    public TextView tv_share;
    @BindView(R.id.tv_contact_us)
    public TextView tv_contact_us;
    @BindView(R.id.tv_promo_code)
    public TextView tv_promo_code;
    private Boolean traverseFlag;
    @BindView(R.id.rate_us)
    public TextView rate_us;
    @BindView(R.id.tv_settings)
    public TextView tv_settings;
    @BindView(R.id.fab_added_course_cart)
    public FloatingActionButton fab_added_course_cart;

    @BindView(R.id.tv_cart_counter)
    public TextView tv_cart_counter;
    private SharedPreferences sharedPreferences;
    private Context context;
    private String heading;
    private Dialog no_internet_dialog;
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Only an empty placeholder; setTablayout replaces it with a newly built adapter on every
     * call, so pages from an earlier build are not kept.
     */
    private DashBoardAdapter dashBoardAdapter = new DashBoardAdapter(getSupportFragmentManager());
    /**
     * Filled from the launching intent only when it has an activity_data extra. onCreate then uses
     * to_be_show and fire_base_exam_data to show the notification popup.
     */
    public Boolean to_be_show = false;
    public String activity_data = "", fire_base_exam_data = "";
    private ActionBarDrawerToggle toggle;
    /**
     * True for 2000 ms after a back press that did not switch tabs; a second press inside that
     * window exits to the launcher.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Number of pages that have not yet called callBackFromFragmentOnAttach; set from the
     * adapter's page count in setTablayout.
     */
    private int countOfFragmentsToAttach = 0;
    /**
     * Chooses between the four-tab and two-tab layouts, and also decides whether back first
     * returns to the home tab.
     */
    private Boolean tests_availability = false;
    /**
     * Public feature flags read by the pages. Within this activity they only ever change from
     * false to true, set from the feature response.
     */
    public Boolean about_exam_availability = false, quiz_availability = false;
    /**
     * Null until the feature response has a non-null ft_allow_e_library. Null or 0 gives a blank
     * ebook page and a hidden tab, 1 gives a single-ebook page, and more than 1 gives the course
     * list.
     */
    public Integer total_ebook_available = null;
    public Boolean daily_news_and_current_affairs_availability = false;
    public Boolean active_classroom_assistant = false;
    /**
     * Video course ids from the feature response. Length 1 opens that course's page directly, more
     * than 1 gives a list page, and 0 gives a blank page with its tab hidden.
     */
    public JSONArray video_courses_array = new JSONArray();
    /**
     * First-visit tooltips still to show, keyed by target. callToToolTip shows one at a time, and
     * each key is removed once its target is tapped. HashMap order is not fixed, so which of the
     * two appears first is not guaranteed.
     */
    public HashMap<String, Boolean> tooltip = new HashMap<String, Boolean>() {
        {
            put("menu", true);
            put("drop_down", true);
        }
    };
    public Data data;
    /**
     * True while a tooltip is on screen, so callToToolTip starts at most one; onTargetClick sets
     * it back to false.
     */
    public Boolean is_finished = false;

    /**
     * Static copy of the name from the latest profile card response, shared by all instances of
     * this class.
     */
    public static String profile_user_name;

    /**
     * The view argument is ignored; the (dialog, view) shape matches the button lambda and the
     * static dismissDialog forwarder.
     */
    private static void dismissDialogAction(CustomAlertDialog customAlertDialog, View view) {
        customAlertDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("*****In Result %s", data);
    }

    /**
     * Rebuilds the pager and bottom tabs from the feature fields. Page order is home and tests
     * (only when testsAvailability), then ebook, then video, so there are four pages with tests
     * and two without. A tab with no content is hidden rather than removed, which keeps each tab's
     * position equal to its page index. Example: tests on, total_ebook_available = 3 and no videos
     * gives Home, Tests, EbookCourse and Blank, with tab 3 hidden. JSONException can only come
     * from reading the single video id.
     */
    private void setTablayout(boolean testsAvailability) throws JSONException {
        // Compared with one hard-coded account address further down; that account never sees the
        // ebook or video tabs.
        String email = Prefs.getString("email", null);
        dashBoardAdapter = new DashBoardAdapter(getSupportFragmentManager());
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View v;
        // The four-tab row layout and the two-tab row layout are separate resources; their views
        // are picked out by id below.
        if (testsAvailability) {
            dashBoardAdapter.addFragment(new HomeFragment(), getString(R.string.home));
            this.dashBoardAdapter.addFragment(new MyTestFragment(), getString(R.string.tests));
            v = layoutInflater.inflate(R.layout.custom_bottom_nav, null, false);
        } else {
            v = layoutInflater.inflate(R.layout.custom_bottom_nav_videos, null, false);
        }

        if (total_ebook_available != null && total_ebook_available != 0) {
            if (total_ebook_available == 1) {
                dashBoardAdapter.addFragment(new EbookFragment(), getString(R.string.ebook));
            } else if (total_ebook_available > 1) {
                dashBoardAdapter.addFragment(new EbookCourseFragment(), getString(R.string.ebook));
            }
        } else {
            dashBoardAdapter.addFragment(new BlankFragmentForHandleInvalidAction(), getString(R.string.ebook));
        }
        // getInt(0) throws JSONException for a non-numeric id, which reaches the catch in the
        // feature callback and resets network_request_count.
        if (video_courses_array.length() == 1) {
            dashBoardAdapter.addFragment(VideoCourseFragment.newInstance(video_courses_array.getInt(0)), getString(R.string.video));
        } else if (video_courses_array.length() > 1) {

            dashBoardAdapter.addFragment(new MultipleVideoCourseFragment(), getString(R.string.video));
        } else {
            dashBoardAdapter.addFragment(new BlankFragmentForHandleInvalidAction(), getString(R.string.video));
        }
        // Set before the adapter is attached, because attaching may already create pages that call
        // back and count down.
        countOfFragmentsToAttach = dashBoardAdapter.getCount();
        vp_dashbord.setAdapter(dashBoardAdapter);

        // setupWithViewPager removes any earlier tabs and creates one tab per page, which is why
        // getTabAt(0..3) below are non-null in the four-page case.
        tl_bottom_nav.setupWithViewPager(vp_dashbord);

        TransitionManager.beginDelayedTransition((ViewGroup) v.findViewById(R.id.rl_root));

        if (testsAvailability) {
            // The assignments inside these calls store the inflated tab views in the ll_* fields
            // before they are placed on tabs.
            TransitionManager.beginDelayedTransition(ll_home = v.findViewById(R.id.home), new TransitionSet().addTransition(new ChangeBounds()));
            TransitionManager.beginDelayedTransition(ll_my_tset = v.findViewById(R.id.my_test), new TransitionSet().addTransition(new ChangeBounds()));
            TransitionManager.beginDelayedTransition(ll_my_ebooks = v.findViewById(R.id.my_ebook), new TransitionSet().addTransition(new ChangeBounds()));
            TransitionManager.beginDelayedTransition(ll_my_videos = v.findViewById(R.id.ll_my_videos), new TransitionSet().addTransition(new ChangeBounds()));

            // Custom views are attached by index, in the same order the pages were added above.
            tl_bottom_nav.getTabAt(0).setCustomView(ll_home);


            tl_bottom_nav.getTabAt(1).setCustomView(ll_my_tset);

            tl_bottom_nav.getTabAt(2).setCustomView(ll_my_ebooks);

            tl_bottom_nav.getTabAt(3).setCustomView(ll_my_videos);

            // The tab is hidden but its page stays, so positions 0 to 3 still match the pager.
            if (total_ebook_available == null || total_ebook_available == 0 || "sample.account@mail.example".equals(email)) {
                tl_bottom_nav.getTabAt(2).view.setVisibility(View.GONE);
            }
            if (video_courses_array.length() == 0 || "sample.account@mail.example".equals(email)) {
                tl_bottom_nav.getTabAt(3).view.setVisibility(View.GONE);
            }
            tabBehaviourClick();
        }
        //Tab layout with video tab click if test Tab is not visible.
        else {
            // Two-page case: position 0 is the ebook page and position 1 is the video page.
            LinearLayout ll_ebook = v.findViewById(R.id.ll_ebook_red);
            TransitionManager.beginDelayedTransition(ll_ebook, new TransitionSet().addTransition(new ChangeBounds()));
            tl_bottom_nav.getTabAt(0).setCustomView(ll_ebook);

            TransitionManager.beginDelayedTransition(ll_my_videos = v.findViewById(R.id.ll_my_videos), new TransitionSet().addTransition(new ChangeBounds()));
            LinearLayout ll_my_video_red = v.findViewById(R.id.ll_my_videos_red);
            TransitionManager.beginDelayedTransition(ll_my_video_red, new TransitionSet().addTransition(new ChangeBounds()));


            // With no ebooks, the ebook tab is hidden, the pager moves to the video page, and that
            // tab gets the red-styled view so it looks selected from the start.
            if (total_ebook_available != null && total_ebook_available != 0) {
                tl_bottom_nav.getTabAt(1).setCustomView(ll_my_videos);
            } else {
                tl_bottom_nav.getTabAt(0).view.setVisibility(View.GONE);
                tl_bottom_nav.getTabAt(1).setCustomView(ll_my_video_red);
                vp_dashbord.setCurrentItem(1);
            }
            if (video_courses_array.length() == 0) {
                tl_bottom_nav.getTabAt(1).view.setVisibility(View.GONE);
            }
            tabBehaviourClickWithoutTestSeries();
        }

        // Keeps all four pages alive, so switching tabs does not destroy and rebuild their views.
        vp_dashbord.setOffscreenPageLimit(4);

        TransitionManager.beginDelayedTransition(vp_dashbord);
        TransitionManager.beginDelayedTransition(tl_bottom_nav);

        // Tooltips run only on the very first visit. The flag is cleared before they start, so
        // they are not shown again even if the sequence is left unfinished.
        if (Prefs.getBoolean("isMainDashboardFirstVisit", true)) {
            Prefs.putBoolean("isMainDashboardFirstVisit", false);
            callToToolTip(tooltip);
        }
    }

    /**
     * Restyles the four-tab row: a selected tab turns its icon and label red, and an unselected
     * one goes back to the grey icon. Tabs are matched by position, so this only fits the page
     * order of setTablayout's tests branch. Selecting home or tests also logs an analytics event
     * under that tab's name.
     */
    private void tabBehaviourClick() {
        tl_bottom_nav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                view_Selected = tab.getCustomView();

                if (tab.getPosition() == 0) {
                    ImageView iv_home = view_Selected.findViewById(R.id.ic_home);
                    TextView tv_home = view_Selected.findViewById(R.id.tv_home);
                    iv_home.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_red));
                    tv_home.setTextColor(getResources().getColor(R.color.edugorilla_red));

                    // The same event name goes to both analytics calls. The home event sends an
                    // empty bundle; the tests event below adds an action entry to both.
                    hf.c_2 payload = new hf.c_2();
                    payload.a("app_name", MainDashboard.this.getString(R.string.app_name));
                    payload.a("app_package", MainDashboard.this.getPackageName());
                    Bundle params = new Bundle();
                    AppController.logFacebookAndGoogleAnalyticsEvent(params, "main_dashboard");
                    gf.a_2.a(context).k("main_dashboard", payload);
                } else if (tab.getPosition() == 1) {
                    ImageView iv_mytest = view_Selected.findViewById(R.id.ic_assessment);
                    TextView tv_mytest = view_Selected.findViewById(R.id.tv_mytest);
                    iv_mytest.setImageDrawable(getResources().getDrawable(R.drawable.ic_tests_red));
                    tv_mytest.setTextColor(getResources().getColor(R.color.edugorilla_red));

                    hf.c_2 payload = new hf.c_2();
                    payload.a("action", "tab click");
                    payload.a("app_name", MainDashboard.this.getString(R.string.app_name));
                    payload.a("app_package", MainDashboard.this.getPackageName());
                    Bundle params = new Bundle();
                    params.putString("action", "tab click");
                    AppController.logFacebookAndGoogleAnalyticsEvent(params, "my_tests");
                    gf.a_2.a(getApplicationContext()).k("my_tests", payload);
                } else if (tab.getPosition() == 2) {
                    ImageView iv_ebook = view_Selected.findViewById(R.id.ic_my_ebook);
                    TextView tv_ebook = view_Selected.findViewById(R.id.tv_ebook);
                    iv_ebook.setImageDrawable(getResources().getDrawable(R.drawable.ic_ebook_red));
                    tv_ebook.setTextColor(getResources().getColor(R.color.edugorilla_red));

                } else if (tab.getPosition() == 3) {
                    ImageView iv_video = view_Selected.findViewById(R.id.ic_my_videos);
                    TextView tv_videos = view_Selected.findViewById(R.id.tv_my_videos);
                    iv_video.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_red));
                    tv_videos.setTextColor(getResources().getColor(R.color.edugorilla_red));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The view placed on the tab in setTablayout; its child ids must match the
                // four-tab row layout.
                View e = tab.getCustomView();
                if (tab.getPosition() == 0) {

                    ImageView iv_home = e.findViewById(R.id.ic_home);
                    TextView tv_home = e.findViewById(R.id.tv_home);
                    iv_home.setImageDrawable(getResources().getDrawable(R.drawable.ic_home));
                    tv_home.setTextColor(getResources().getColor(R.color.light_gray1));

                } else if (tab.getPosition() == 1) {


                    ImageView iv_mytest = e.findViewById(R.id.ic_assessment);
                    TextView tv_mytest = e.findViewById(R.id.tv_mytest);
                    iv_mytest.setImageDrawable(getResources().getDrawable(R.drawable.ic_tests));
                    tv_mytest.setTextColor(getResources().getColor(R.color.light_gray1));

                } else if (tab.getPosition() == 2) {


                    ImageView iv_ebook = e.findViewById(R.id.ic_my_ebook);
                    TextView tv_ebook = e.findViewById(R.id.tv_ebook);
                    iv_ebook.setImageDrawable(getResources().getDrawable(R.drawable.ic_ebook));
                    tv_ebook.setTextColor(getResources().getColor(R.color.light_gray1));


                } else if (tab.getPosition() == 3) {

                    ImageView iv_video = e.findViewById(R.id.ic_my_videos);
                    TextView tv_videos = e.findViewById(R.id.tv_my_videos);
                    iv_video.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_video));
                    tv_videos.setTextColor(getResources().getColor(R.color.light_gray1));


                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Two-tab counterpart of tabBehaviourClick: position 0 is ebook and position 1 is video, with
     * the same red and grey restyling.
     */
    private void tabBehaviourClickWithoutTestSeries() {
        tl_bottom_nav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                view_Selected = tab.getCustomView();

                if (tab.getPosition() == 0) {

                    ImageView iv_ebook = view_Selected.findViewById(R.id.iv_ebook_red);
                    TextView tv_ebook = view_Selected.findViewById(R.id.tv_ebook_red);
                    iv_ebook.setImageDrawable(getResources().getDrawable(R.drawable.ic_ebook_red));
                    tv_ebook.setTextColor(getResources().getColor(R.color.edugorilla_red));

                } else if (tab.getPosition() == 1) {
                    ImageView iv_videos;
                    TextView tv_video;
                    // Which ids to look up depends on which video view setTablayout put on tab 1:
                    // the plain one when ebooks exist, the red-styled one when they do not.
                    if (total_ebook_available != null && total_ebook_available != 0) {
                        iv_videos = view_Selected.findViewById(R.id.iv_my_videos);
                        tv_video = view_Selected.findViewById(R.id.tv_my_videos);
                    } else {
                        iv_videos = view_Selected.findViewById(R.id.iv_my_videos_red);
                        tv_video = view_Selected.findViewById(R.id.tv_my_videos_red);
                    }
                    iv_videos.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_red));
                    tv_video.setTextColor(getResources().getColor(R.color.edugorilla_red));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View e = tab.getCustomView();
                if (tab.getPosition() == 0) {
                    ImageView iv_ebook = e.findViewById(R.id.iv_ebook_red);
                    TextView tv_ebook = e.findViewById(R.id.tv_ebook_red);
                    iv_ebook.setImageDrawable(getResources().getDrawable(R.drawable.ic_ebook));
                    tv_ebook.setTextColor(getResources().getColor(R.color.light_gray1));

                } else if (tab.getPosition() == 1) {
                    ImageView iv_video = e.findViewById(R.id.iv_my_videos);
                    TextView tv_video = e.findViewById(R.id.tv_my_videos);
                    iv_video.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_video));
                    tv_video.setTextColor(getResources().getColor(R.color.light_gray1));
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reads a 1-based "tab" string extra; for example "2" selects index 1, the tests tab in the
     * four-tab row. A value outside the tab range is ignored. The extra is removed afterwards, so
     * a later call does not switch again. Without the extra, a main_dashboard analytics event is
     * logged instead. A non-numeric value throws NumberFormatException, which is caught and
     * printed, and the current tab stays selected.
     */
    public void checkIntentExtraForTabSwitchingAndSwitch() {
        try {
            if (getIntent().getExtras() != null && getIntent().getStringExtra("tab") != null) {
                int nextTabPosition = Integer.parseInt(getIntent().getStringExtra("tab")) - 1;
                if (nextTabPosition >= 0 & nextTabPosition < tl_bottom_nav.getTabCount()) {
                    tl_bottom_nav.selectTab(tl_bottom_nav.getTabAt(nextTabPosition), true);
                }
                getIntent().removeExtra("tab");
            } else {
                hf.c_2 payload = new hf.c_2();
                payload.a("app_name", MainDashboard.this.getString(R.string.app_name));
                payload.a("app_package", MainDashboard.this.getPackageName());
                Bundle params = new Bundle();
                AppController.logFacebookAndGoogleAnalyticsEvent(params, "main_dashboard");
                gf.a_2.a(context).k("main_dashboard", payload);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets appUpdateManager from the application context and calls a() on it. On the returned
     * value it registers one listener that prints any exception and one that passes the delivered
     * info to startImmediateUpdateIfAvailable. onCreate calls this after a one-second delay.
     */
    public void inAppUpdateController() {
        uc.b_2 appUpdateManager = f0.c1_2.s(getApplicationContext());
        dd.l_2<uc.a_2> appUpdateInfoTask = appUpdateManager.a();

        appUpdateInfoTask.b(dd.d_2.a, e -> e.printStackTrace());


        appUpdateInfoTask.c(dd.d_2.a, appUpdateInfo -> startImmediateUpdateIfAvailable(appUpdateManager, appUpdateInfo));

    }

    // Starts the immediate update flow when an update is available and allowed
    private void startImmediateUpdateIfAvailable(uc.b_2 appUpdateManager, uc.a_2 appUpdateInfo) {
        if (appUpdateInfo.o() == 2 && appUpdateInfo.j(uc.c_2.c(1)) != null) {
            try {
                // A SendIntentException is only printed, and the dashboard carries on as usual.
                appUpdateManager.b(appUpdateInfo, 1, this, REQUEST_IN_APP_UPDATE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * In the four-tab layout, back from any tab other than home first returns to home. Otherwise
     * the first press arms doubleBackToExitPressedOnce and shows a hint. A second press within
     * 2000 ms calls super, starts the launcher and finishes. In the two-tab layout the home rule
     * is skipped, so the two-press exit works from either tab.
     */
    @Override
    public void onBackPressed() {
        if (tl_bottom_nav.getSelectedTabPosition() != 0 && tests_availability) {
            tl_bottom_nav.selectTab(tl_bottom_nav.getTabAt(0), true);
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                // The explicit launcher intent sends the user to the home screen, whatever sits
                // below this activity in the task.
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                finish();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(MainDashboard.this, context.getString(R.string.tap_back_message), Toast.LENGTH_SHORT).show();

            // Handler() uses the calling thread's looper, the main thread here; after 2000 ms the
            // flag is cleared, so a later press starts a new two-press sequence.
            new Handler().postDelayed(this::resetBackPressFlag, 2000);
        }
    }

    private void resetBackPressFlag() {
        doubleBackToExitPressedOnce = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_dashboard);
        // Must be set before checkInternetConnectivity and showNoInternetConnectionDialog, which
        // both use it.
        context = MainDashboard.this;
        ButterKnife.bind(this);
        sendToPopularExamsIfExamIdNotSet();
        checkInternetConnectivity();
        // The update check waits one second and then runs on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                inAppUpdateController();
            }
        }, 1000);

        imageView_menubar = findViewById(R.id.menu_bar);
        imageView_dropdown = findViewById(R.id.logo1);
        imageView_menubar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    if (drawer.isDrawerOpen(Gravity.START)) {
                        drawer.closeDrawer(Gravity.START);
                    } else {
                        drawer.openDrawer(Gravity.START);
                    }
                }
            }
        });

        // Non-white-label builds switch to the stock drawer icon, header image and drawer colour;
        // white-label builds keep what the layout defines.
        if (!CommonMethods.isWhiteLabelApp(context)) {
            drawer_icon.setImageResource(R.drawable.drawer_icon);
            header_background.setImageResource(R.drawable.nav_header_image);
            nav_view.setBackgroundColor(getResources().getColor(R.color.navigation_drawer_background));
        }

        // This hide can be undone further down, where tv_promo_code is made visible for any stored
        // email other than the sample account.
        if (context.getPackageName().equals("com.app.testseries.speed16")) {
            tv_promo_code.setVisibility(View.GONE);
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // A transparent scrim and zero elevation keep the main content fully visible while
        // onDrawerSlide moves and shrinks it.
        drawer.setScrimColor(Color.TRANSPARENT);
        drawer.setDrawerElevation(0f);
        //check for showcase
        sharedPreferences = getSharedPreferences("ShowCase", 0);
        // Read from the ShowCase preferences, defaulting to true when the key has never been
        // written.
        traverseFlag = sharedPreferences.getBoolean("MainDasboard-traverse", true);

        // The three notification fields are taken only when activity_data is present; otherwise
        // they keep their defaults (false and empty strings).
        if (getIntent().getExtras() != null) {
            if (getIntent().getStringExtra("activity_data") != null) {
                to_be_show = getIntent().getBooleanExtra("to_be_show", false);
                activity_data = getIntent().getStringExtra("activity_data");
                fire_base_exam_data = getIntent().getStringExtra("firebase_exam_data");
            }
        }


        // For show_bought_packages, this screen is replaced by MyPackageActivity in a fresh task.
        // finish() does not return from onCreate, so the rest of the setup still runs on this
        // finishing instance.
        if (getIntent().getBooleanExtra("show_bought_packages", false)) {
            startActivity(new Intent(context, MyPackageActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
        // onDrawerSlide shifts the main container right by the header's width times slideOffset
        // and shrinks it by up to about 10%. Example: a 600 px header at slideOffset 0.5 gives x =
        // 300 and scale = 1 − 0.100000024 × 0.5 ≈ 0.95.
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                final int scaledWidth = (int) (slideOffset * drawerView.findViewById(R.id.main_header_rl).getWidth());
                findViewById(R.id.main_container).setX(scaledWidth);

                final float BAR_EXTENSION = 0.100000024f;
                // Scale the View based on current slide offset
                final float offsetScale = 1 - (BAR_EXTENSION * slideOffset);
                findViewById(R.id.main_container).setScaleX(offsetScale);
                findViewById(R.id.main_container).setScaleY(offsetScale);

                super.onDrawerSlide(drawerView, slideOffset);
            }
        };
        // The default drawer indicator is off; the menu_bar image's own listener opens and closes
        // the drawer.
        toggle.setDrawerIndicatorEnabled(false);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // Captured once here, so the share text uses the locale in effect when the listeners were
        // set up, not the one at click time.
        final String lang1 = Locale.getDefault().getDisplayName();
        /* Below code is self explanatory. JUST CLICK LISTENERS.*/
        tv_share.setOnClickListener(v -> buildAndShareApp(lang1, v));
        tv_exam_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ExamCalendarActivity.class));
            }
        });
        tv_contact_us.setOnClickListener(this::showContactUsSheet);


        // Stored so other code can read the base URL from Prefs.
        Prefs.putString("base_url", CommonMethods.getBaseUrl());

        String examName = CommonMethods.getExamName(this);
        ((TextView) findViewById(R.id.exam_name)).setText(examName);

        findViewById(R.id.open_coi_activity).setOnClickListener(this::openCoiScreen);
        logout.setOnClickListener(this::showLogoutConfirmation);

        rate_us.setOnClickListener(this::showRatingDialog);
        tv_settings.setOnClickListener(this::openSettingsAndFinish);
        tv_my_downloads.setOnClickListener(this::openMyDownloadsAndFinish);

        String email = Prefs.getString("email", null);
        // Promo code and package entries are shown and given handlers only for a stored email that
        // is not the sample account; in every other case they get no click handler.
        if (email != null && !email.equals("sample.account@mail.example")) {
            tv_promo_code.setVisibility(View.VISIBLE);
            tv_my_package.setVisibility(View.VISIBLE);
            tv_promo_code.setOnClickListener(this::openActivationKeyScreen);
            tv_my_package.setOnClickListener(this::openMyPackageAndFinish);
        }

        tv_my_profile.setOnClickListener(this::openEditProfileScreen);
        // White-label builds hide the enquiry entry completely; other builds open LeadsActivity
        // from it.
        if (CommonMethods.isWhiteLabelApp(context)) {
            tv_enquiry.setVisibility(View.GONE);
        } else {
            tv_enquiry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, LeadsActivity.class));
                }
            });
        }
        tv_attemted_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    startActivity(new Intent(context, Attmpted_test_activty.class));
                    closeDrawer();
                }
            }
        });

        // A notification payload in extra_data is shown at once for a logged-in user. A logged-out
        // user is sent to IntroActivity with the payload as firebase_exam_data, and this screen
        // finishes. Without extra_data, a payload delivered through to_be_show is shown if it is
        // not empty.
        if (getIntent().getExtras() != null && getIntent().getStringExtra("extra_data") != null) {
            if (Prefs.getBoolean("is_logged_in", false))
                parseFirebasejson(getIntent().getStringExtra("extra_data"));
            else {
                startActivity(new Intent(context, IntroActivity.class).putExtra("to_be_show", true).putExtra("firebase_exam_data", getIntent().getStringExtra("extra_data")).putExtra("activity_data", "none"));
                finish();
            }
        } else if (to_be_show) {
            if (!fire_base_exam_data.equalsIgnoreCase(""))
                parseFirebasejson(fire_base_exam_data);
        }
    }

    /**
     * Starts the first entry still flagged true, unless a tooltip is already showing. is_finished
     * is set before the call, so the rest of the loop skips the other entries. The chain continues
     * from onTargetClick, which removes the shown key and calls this again.
     */
    private void callToToolTip(HashMap<String, Boolean> map) {
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            if (entry.getValue() && !is_finished) {
                String key = entry.getKey();
                is_finished = Boolean.TRUE;
                toolTipFunctionality(key);
            }
        }
    }

    /**
     * Wraps CommonMethods.callToToolTip with a tap listener that clears is_finished, drops key
     * from tooltip and shows the next entry. After the drop_down tooltip, the home page's own
     * tooltips start if a HomeFragment instance exists.
     */
    private void callToolTipFromCommonMethod(View view, String title, String description, Drawable icon, String key,
            Boolean firstOption, Boolean secondOption, int colorRes, int radius) {
        CommonMethods.callToToolTip(this, view, title, radius, Boolean.FALSE, firstOption, secondOption, description, icon,
                colorRes, new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView targetView) {
                super.onTargetClick(targetView);
                is_finished = Boolean.FALSE;
                tooltip.remove(key);
                callToToolTip(tooltip);
                // The drop-down tooltip continues with the home screen's tooltips
                if (key.matches("drop_down")) {
                    HomeFragment instance = HomeFragment.getInstance();
                    if (instance != null) {
                        instance.callToolTip();
                    }
                }
            }
        });
    }

    /**
     * Maps a tooltip key to its target view, a bitmap of that view as the icon, and the title and
     * text. Any key other than the two cases returns without showing anything. The drop-down text
     * is different for white-label builds.
     */
    private void toolTipFunctionality(String key) {
        BitmapDrawable drawable;
        ImageView target;
        String title;
        String description;
        switch (key) {
            case "menu":
                drawable = new BitmapDrawable(getResources(), CommonMethods.getImageFromXml(findViewById(R.id.menu_bar)));
                target = imageView_menubar;
                title = getResources().getString(R.string.menu);
                description = getResources().getString(R.string.tooltip_access_profile);
                break;
            case "drop_down":
                drawable = new BitmapDrawable(getResources(),
                        CommonMethods.getImageFromXmlBoolean(findViewById(R.id.logo1), true));
                if (CommonMethods.isWhiteLabelApp(this)) {
                    description = getResources().getString(R.string.tooltip_choose_from_exam_for_wl_client);
                } else {
                    description = getResources().getString(R.string.tooltip_choose_from_exam);
                }
                target = imageView_dropdown;
                title = getResources().getString(R.string.select_your_exam);
                break;
            default:
                return;
        }
        callToolTipFromCommonMethod(target, title, description, drawable, key, Boolean.TRUE, Boolean.FALSE,
                R.color.html_white, 40);
    }

    /**
     * Each page calls this once it is attached. With four pages the fourth call takes the count
     * from 1 to 0 and runs the intent tab switch. Because the count stays below 1 after that, any
     * later call runs the check again.
     */
    public void callBackFromFragmentOnAttach() {
        if (--countOfFragmentsToAttach < 1) {
            checkIntentExtraForTabSwitchingAndSwitch();
        }
    }

    private void closeDrawer() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        }
    }

    /**
     * Passes the last profile card as an extra; it is null until setViewLogin's response has
     * arrived.
     */
    private void openEditProfileScreen(View v) {
        Intent intent = new Intent(context, EditProfile.class);
        intent.putExtra("profile_card", profileCardModal);
        startActivity(intent);
        closeDrawer();
    }

    private void openCartScreen(View v) {
        startActivity(new Intent(MainDashboard.this, CartActivity.class));
    }

    private void openCoiScreen(View v) {
        startActivity(new Intent(getApplicationContext(), CoiView.class));
    }

    private void openActivationKeyScreen(View v) {
        startActivity(new Intent(context, ActivationKeyActivity.class).putExtra("show", true));
        closeDrawer();
    }

    /**
     * Parses the payload twice. The first pass reads the analytics code and falls back on any
     * error. The second reads the popup HTML, URL-decodes it as UTF-8 and shows it. A payload
     * without updated_test_popup_html throws, the exception is printed, and no dialog appears.
     */
    private void parseFirebasejson(String notificationDataJson) {
        try {
            keydata = new JSONObject(notificationDataJson).getString("ga_analytics_code") + "_Open";
        } catch (Exception e) {
            keydata = "NotificationOpen";
        }

        try {
            String content = new JSONObject(notificationDataJson).getString("updated_test_popup_html");
            try {
                // UTF-8 is always available, so this catch is not expected to run; if it did,
                // result would keep its earlier value.
                result = URLDecoder.decode(content, StandardCharsets.UTF_8.name());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            showPackageDetailDialog(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the HTML in a WebView inside an AlertDialog with a transparent window background; the
     * close image dismisses it. JavaScript is on, and a JavaScriptInterface bound to this activity
     * is exposed to the page as JSInterface.
     */
    private void showPackageDetailDialog(String data) {
        AlertDialog dialog;
        ImageView imageView;


        LayoutInflater li = LayoutInflater.from(this);
        View congratulationsView = li.inflate(R.layout.fire_base_dialog, null);
        AlertDialog.Builder showDialog = new AlertDialog.Builder(this);
        dialog = showDialog.create();
        dialog.setView(congratulationsView);
        WebView webView = congratulationsView.findViewById(R.id.html_text);
        imageView = congratulationsView.findViewById(R.id.cancel_dailog_btn);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));       //for transparent corners
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.loadData(data, "text/html; charset=utf-8", null);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        JavaScriptInterface jsInterface = new JavaScriptInterface(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(jsInterface, "JSInterface");
        dialog.show();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Finishes the dashboard after opening the package screen, so back from there does not return
     * to this instance.
     */
    private void openMyPackageAndFinish(View v) {
        startActivity(new Intent(context, MyPackageActivity.class));
        closeDrawer();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        showCartFloatingButton();

        //get new test counts
        if (active_classroom_assistant)
            getUpcomingTest();

        drawer.setBackground(new ColorDrawable(Color.TRANSPARENT));

        setViewLogin();
        if (getIntent().getBooleanExtra("attemptTest", false)) {
            // Index 1 is the tests page only in the four-tab layout.
            tl_bottom_nav.selectTab(tl_bottom_nav.getTabAt(1), true);
        }
        if (getIntent().getBooleanExtra("attemptQuiz", false)) {
            startActivity(new Intent(context, MainQuizEngine.class));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Posts a JSON body whose period field is the two-digit month, a colon and the four-digit
     * year, formatted in the default time zone. UpcomingTestCallback handles the reply. Any
     * exception while building or sending the request is printed and no request is made.
     */
    private void getUpcomingTest() {
        try {
            ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
            JSONObject post_mock = new JSONObject();
            try {
                String pattern = "MM:yyyy";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                Date date = new Date();
                String dateString = simpleDateFormat.format(date);
                post_mock.put("period", dateString);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody requestBodyObj = RequestBody.create(MediaType.parse("application/json"), post_mock.toString());
            apiInterface.getUpcomingTest(requestBodyObj).enqueue(new UpcomingTestCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the feature flags for the current exam id. On success it stores the contact details,
     * sets the flag fields and the currency symbol, and builds the tabs last. getBoolean throws
     * for a missing key (only ft_exam_calendar is checked with has()), and the catch then resets
     * network_request_count so the next network event retries.
     */
    public void setBottomNavigationIconsAndSetContactDetails() {
        if (network_request_count >= 1) {
            return;
        }
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getAppFeatureStatus(CommonMethods.getExamId(context)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    Response model = ApiClient.getResponseModal(response.body());
                    if (model.getStatus()) {
                        String mResponse = model.getResult().getData();
                        if (mResponse != null) {
                            JSONObject jsonObject = new JSONObject(mResponse);
                            Gson gson = new Gson();
                            // Passing the JSON through ContactDetails and back keeps only the
                            // fields that class maps.
                            String support_details = gson.toJson((ContactDetails) gson.fromJson(String.valueOf(jsonObject), ContactDetails.class));
                            SharedPreferences prefs = getApplicationContext().getSharedPreferences("contact_details", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("contact_details_value", support_details);
                            editor.apply();

                            if (jsonObject.getBoolean("ft_show_news_and_current_affairs") && jsonObject.getBoolean("active_current_affairs")) {
                                daily_news_and_current_affairs_availability = true;
                            }
                            if (jsonObject.getBoolean("ft_show_quizes")) {
                                quiz_availability = true;
                            }
                            if (jsonObject.has("ft_exam_calendar") && jsonObject.getBoolean("ft_exam_calendar")) {
                                tv_exam_calendar.setVisibility(View.VISIBLE);
                            }
                            // Falls back to the rupee symbol resource when the response has no
                            // currency.
                            Prefs.putString("currency_symbol", jsonObject.optString("currency", getString(R.string.rupee_symbol)));
                            if (jsonObject.getBoolean("ft_allow_l2_single")) {
                                about_exam_availability = true;
                            }
                            // Fetches at once, because onResume only fetches upcoming tests after
                            // this flag is true.
                            if (jsonObject.getBoolean("active_classroom_assistant")) {
                                active_classroom_assistant = true;
                                getUpcomingTest();
                            }
                            // isNull is true for a missing key and for an explicit null, so in
                            // both cases total_ebook_available keeps its earlier value.
                            if (!jsonObject.isNull("ft_allow_e_library"))
                                total_ebook_available = jsonObject.getInt("ft_allow_e_library");
                            video_courses_array = jsonObject.getJSONArray("video_course_ids");
                            tests_availability = jsonObject.getBoolean("tests_available");
                            // Called last, after every field it reads has been set from this
                            // response.
                            setTablayout(tests_availability);
                        }
                    }

                } catch (Exception e) {
                    network_request_count = 0;
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                network_request_count = 0;
                t.printStackTrace();
            }
        });

    }

    /**
     * For a logged-in user, fetches the profile card, caches name, email, phone and user id in
     * Prefs, and fills the drawer header. An exception while reading the data inside the try logs
     * the user out with a message. A network failure is only logged. A logged-out user gets a
     * placeholder image and greeting instead.
     */
    public void setViewLogin() {
        if (Prefs.getBoolean("is_logged_in", false)) {
            ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
            apiInterface.getProfileCard().enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    Gson gson = new Gson();
                    Response model = ApiClient.getResponseModal(response.body());
                    try {
                        Timber.d("response profile card:  %s", response.body());
                        profileCardModal = gson.fromJson(model.getResult().getData(), ProfileCardModal.class);
                        Prefs.putString("full_name", profileCardModal.getName());
                        Prefs.putString("email", profileCardModal.getEmail());
                        Prefs.putString("mobile", profileCardModal.getPhoneNo());
                        profile_user_name = profileCardModal.getName();
                        Utils.LoadImage(context, profile_image, profileCardModal.getProfileImage(), R.drawable.user_profile);
                        user_name.setText(profileCardModal.getName());
                        Prefs.putInt("user_id", profileCardModal.getUserId());
                        // Run again because the cart lookups key on user_id, which has just been
                        // stored.
                        showCartFloatingButton();
                    } catch (Exception e) {
                        initiateLogoutProcess();
                        Toast.makeText(context, getString(R.string.logged_in_somewhere_else), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Object[] args = {t.getLocalizedMessage()};
                    Timber.e("Error profilecard: %s", args);
                }
            });
        } else {
            profile_image.setImageDrawable(getResources().getDrawable(R.drawable.ic_account_balance_black_24dp));
            user_name.setText(getString(R.string.heythere));
        }
    }

    /**
     * Removes the stored user id before the dialog is dismissed and the logout runs.
     */
    private void logoutUser(CustomAlertDialog dialog, View view) {
        Prefs.remove("user_id");
        dialog.dismiss();
        initiateLogoutProcess();
    }

    private void showContactUsSheet(View v) {
        ContactUsBottomSheet fragment = new ContactUsBottomSheet();
        fragment.show(getSupportFragmentManager(), "Contact Us");
        closeDrawer();
    }

    private void openSettingsAndFinish(View v) {
        startActivity(new Intent(context, SettingsActivity.class));
        closeDrawer();
        finish();
    }

    private void openMyDownloadsAndFinish(View v) {
        startActivity(new Intent(context, MyDownloadActivity.class));
        closeDrawer();
        finish();
    }

    private void openDownloadsScreen(View v) {
        startActivity(new Intent(context, MyDownloadActivity.class));
    }

    private void showRatingDialog(View v) {
        closeDrawer();
        new PlayStoreRatingDialog(context).show("");
    }

    /**
     * Builds a plain-text share message in Hindi, Kannada, Spanish or, by default, English. The
     * language is chosen by comparing lang exactly with each language's native name, and the
     * opening phrase varies with the build type. Each body ends with the store link prefix, and
     * the package name is appended to it. The language code is logged with a share_app event
     * before the chooser opens.
     */
    private void buildAndShareApp(String lang, View v) {
        LocaleHelper.onAttach(context);
        final String appPackageName = context.getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.try_this));
        String body = "";
        hf.c_2 payload = new hf.c_2();
        Bundle params = new Bundle();
        if (lang.equals("हिन्दी")) {
            payload.a("lang", "hi");
            params.putString("lang", "hi");
            body = (CommonMethods.isWhiteLabelApp(context) ? "\u0905\u092a\u0928\u0947 " + getString(R.string.app_name) + " \u0938\u094d\u0915\u094b\u0930 \u0915\u094b \u092c\u0947\u0939\u0924\u0930 \u092c\u0928\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f, "
                    : (CommonMethods.isSingleApp(context) ? "\u0905\u092a\u0928\u0947 " + getString(R.string.app_name) + " \u0938\u094d\u0915\u094b\u0930 \u0915\u094b \u092c\u0947\u0939\u0924\u0930 \u092c\u0928\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f, LearnPeak "
                    : "\u0905\u092a\u0928\u0947 " + getString(R.string.app_name) + " \u0938\u094d\u0915\u094b\u0930 \u0915\u094b \u092c\u0947\u0939\u0924\u0930 \u092c\u0928\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f, "))
                    + getString(R.string.app_name)
                    + " \u0910\u092a \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902\u0964 \u0939\u092e \u0906\u092a\u0915\u094b "
                    + getString(R.string.app_name)
                    + " \u0915\u0947 \u0932\u093f\u090f \u0906\u092a\u0915\u0940 \u0924\u0948\u092f\u093e\u0930\u0940 \u092e\u0947\u0902 \u0938\u0939\u093e\u092f\u0924\u093e \u0915\u0930\u0928\u0947 \u0939\u0947\u0924\u0941 "
                    + getString(R.string.app_name)
                    + " \u092e\u0949\u0915 \u091f\u0947\u0938\u094d\u091f, \u0905\u0928\u0941\u092d\u093e\u0917\u0940\u092f \u092a\u0930\u0940\u0915\u094d\u0937\u0923 \u0914\u0930 \u092a\u093f\u091b\u0932\u0947 \u0935\u0930\u094d\u0937\u094b\u0902 \u0915\u0947 \u092a\u094d\u0930\u0936\u094d\u0928\u092a\u0924\u094d\u0930 \u0915\u093e \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u0964\n"
                    + "https://play.google.com/store/apps/details?id=";
        } else if (lang.equals("ಕನ್ನಡ")) {
            payload.a("lang", "kn");
            params.putString("lang", "kn");
            body = (CommonMethods.isWhiteLabelApp(context) ? "\u0ca8\u0cbf\u0cae\u0ccd\u0cae  \u0cb8\u0ccd\u0c95\u0ccb\u0cb0\u0ccd \u0cb8\u0cc1\u0ca7\u0cbe\u0cb0\u0cbf\u0cb8\u0cb2\u0cc1 ,\n"
                    : (CommonMethods.isSingleApp(context) ? "\u0ca8\u0cbf\u0cae\u0ccd\u0cae  \u0cb8\u0ccd\u0c95\u0ccb\u0cb0\u0ccd \u0cb8\u0cc1\u0ca7\u0cbe\u0cb0\u0cbf\u0cb8\u0cb2\u0cc1 ,LearnPeak \n"
                    : "\u0ca8\u0cbf\u0cae\u0ccd\u0cae  \u0cb8\u0ccd\u0c95\u0ccb\u0cb0\u0ccd \u0cb8\u0cc1\u0ca7\u0cbe\u0cb0\u0cbf\u0cb8\u0cb2\u0cc1 , \n"))
                    + getString(R.string.app_name)
                    + " \u0c85\u0caa\u0ccd\u0cb2\u0cbf\u0c95\u0cc7\u0cb6\u0ca8\u0ccd \u0ca1\u0ccc\u0ca8\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cbf\u0c95\u0cca\u0ca1\u0cbf \u0ca8\u0cbe\u0cb5\u0cc1 \u0ca8\u0cbf\u0cae\u0c97\u0cc6 \u0cb8\u0cae\u0cb0\u0ccd\u0ca7\u0cbf\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0c92\u0ca6\u0c97\u0cbf\u0cb8\u0cc1\u0ca4\u0ccd\u0ca4\u0cb5\u0cc6 "
                    + getString(R.string.app_name)
                    + " \u0ca8\u0cbf\u0cae\u0ccd\u0cae  \u0ca4\u0caf\u0cbe\u0cb0\u0cbf\u0c95\u0cc6\u0caf\u0cb2\u0ccd\u0cb2\u0cbf \u0ca8\u0cbf\u0cae\u0c97\u0cc6 \u0cb8\u0cb9\u0cbe\u0caf \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0c85\u0ca3\u0c95\u0cc1 \u0caa\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0c97\u0cb3\u0cc1 , "
                    + getString(R.string.app_name)
                    + " \u0cb5\u0cbf\u0cad\u0cbe\u0c97\u0caf \u0caa\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0c97\u0cb3\u0cc1 \u0cae\u0ca4\u0ccd\u0ca4\u0cc1\u0cb9\u0cbf\u0c82\u0ca6\u0cbf\u0ca8 \u0cb5\u0cb0\u0ccd\u0cb6\u0ca6 \u0caa\u0ca4\u0ccd\u0cb0\u0cbf\u0c95\u0cc6\u0c97\u0cb3\u0cc1.\n"
                    + "https://play.google.com/store/apps/details?id=";

        } else if (lang.equals("español")) {
            payload.a("lang", "es");
            params.putString("lang", "es");
            body = (CommonMethods.isWhiteLabelApp(context) ? "Para mejorar tu " + getString(R.string.app_name) + " partitura, descarga la " : (CommonMethods.isSingleApp(context) ? "Para mejorar tu "+getString(R.string.app_name)+" puntuación, descarga la LearnPeak " : "Para mejorar tu "+getString(R.string.app_name)+" partitura, descarga la ")) + getString(R.string.app_name)
                    + " App.\nPonemos a su disposición una gran cantidad de "
                    + getString(R.string.app_name)
                    + " pruebas simuladas, pruebas seccionales y documentos del año anterior para ayudarlo en su preparación para "
                    + getString(R.string.app_name)
                    + "\n"
                    + "https://play.google.com/store/apps/details?id=";
        } else {
            payload.a("lang", "en");
            params.putString("lang", "en");
            body = (CommonMethods.isWhiteLabelApp(context) ? "To improve your " + getString(R.string.app_name) + " score, download the " : (CommonMethods.isSingleApp(context) ? "To improve your "+getString(R.string.app_name)+" score, download the LearnPeak " : "To improve your "+getString(R.string.app_name)+" score, download the ")) + getString(R.string.app_name)
                    + " App.\nWe provide you with a plethora of "
                    + getString(R.string.app_name)
                    + " mock tests, sectional tests and previous year papers to aid you in your preparation for "
                    + getString(R.string.app_name)
                    + "\n"
                    + "https://play.google.com/store/apps/details?id=";
        }
        // Appending the package name completes the store link; for example, package com.app.x
        // gives a link ending in id=com.app.x.
        sendIntent.putExtra(Intent.EXTRA_TEXT, body + appPackageName);
        payload.a("app_name", context.getString(R.string.app_name));
        payload.a("app_package", context.getPackageName());
        AppController.logFacebookAndGoogleAnalyticsEvent(params, "share_app");
        gf.a_2.a(context.getApplicationContext()).k("share_app", payload);
        startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_via_text)));
    }

    /**
     * Dismisses any earlier dialog and builds a new full-screen, non-cancellable one. Its only
     * button opens the downloads screen, and back goes through handleBackKey. It is not shown
     * while the activity is finishing.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void showNoInternetConnectionDialog() {
        if (no_internet_dialog != null) no_internet_dialog.dismiss();
        no_internet_dialog = new Dialog(context);
        Activity mActivity = (Activity) context;
        no_internet_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        no_internet_dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        no_internet_dialog.setContentView(R.layout.main_dashboard_no_connection);
        (no_internet_dialog.findViewById(R.id.btn_my_downloaded_videos)).setOnClickListener(this::openDownloadsScreen);
        no_internet_dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        no_internet_dialog.setCancelable(false);
        no_internet_dialog.setCanceledOnTouchOutside(false);
        if(!mActivity.isFinishing()){
            no_internet_dialog.show();
        }else{
            no_internet_dialog.dismiss();
        }
        no_internet_dialog.setOnKeyListener(this::handleBackKey);
    }

    /**
     * Acts only on the back key's release, so one press calls onBackPressed once. Returning true
     * consumes every key, so the dialog never closes itself on back.
     */
    private boolean handleBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Shows the offline dialog at once when there is no connection. It then listens for networks
     * that have internet and are not restricted. onAvailable can fire once per matching network,
     * and network_request_count limits the feature fetch to one. onLost checks overall
     * connectivity again, so losing one network while another remains shows no dialog.
     */
    public void checkInternetConnectivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!CommonMethods.InternetConnectionStatus(connectivityManager)) showNoInternetConnectionDialog();
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED).build(), networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            setBottomNavigationIconsAndSetContactDetails();
                            MainDashboard.this.network_request_count++;
                            // no_internet_dialog is null if it was never shown. The
                            // NullPointerException is caught here, after the fetch and the count
                            // increment have already run.
                            no_internet_dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onLost(@NonNull Network network) {
                runOnUiThread(new Runnable() {
                        @Override
                        public void run () {
                            if (!CommonMethods.InternetConnectionStatus(connectivityManager)) showNoInternetConnectionDialog();
                        }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (networkCallback != null) {
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        }
        SharedPreferences prefs = context.getSharedPreferences("notification", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("notification_value", false);
        editor.apply();
    }

    /**
     * Sets the badge to countNonNullFields for the stored user id (0 before a profile has loaded).
     * The button and badge are shown only if at least one of the five cart types has an item. All
     * queries run on the calling thread. It also installs a drag listener that keeps the button on
     * screen and fabMargin above the bottom edge. Example: a 1080 px screen and a 150 px button
     * limit x to 0 to 930.
     */
    private void showCartFloatingButton() {
        EduGorillaDatabase eduGorillaDatabase = EduGorillaDatabase.getDBInstance(context);
        tv_cart_counter.setText(eduGorillaDatabase.dao().countNonNullFields(Prefs.getInt("user_id", 0)) + "");
        tv_cart_counter.bringToFront();

        int visibility;
        if (eduGorillaDatabase.dao().getCartItemById("testseries", Prefs.getInt("user_id", 0)) == null &&
                eduGorillaDatabase.dao().getCartItemById("book", Prefs.getInt("user_id", 0)) == null &&
                eduGorillaDatabase.dao().getCartItemById("pi", Prefs.getInt("user_id", 0)) == null &&
                eduGorillaDatabase.dao().getCartItemById("video_course", Prefs.getInt("user_id", 0)) == null &&
                eduGorillaDatabase.dao().getCartItemById("ebook", Prefs.getInt("user_id", 0)) == null) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        fab_added_course_cart.setVisibility(visibility);
        tv_cart_counter.setVisibility(visibility);
        fab_added_course_cart.setOnTouchListener(new View.OnTouchListener() {
            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;
            private int newX = 0;
            private int newY = 0;
            private int screenWidth;
            private int screenHeight;
            private int fabMargin;
            private TextView counterTextView;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Store initial position
                        initialX = (int) fab_added_course_cart.getX();
                        initialY = (int) fab_added_course_cart.getY();
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        screenWidth = getResources().getDisplayMetrics().widthPixels;
                        screenHeight = getResources().getDisplayMetrics().heightPixels;
                        fabMargin = (int) getResources().getDimension(R.dimen._100sdp);
                        counterTextView = findViewById(R.id.tv_cart_counter);
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // Update button position
                        newX = initialX + (int) (event.getRawX() - initialTouchX);
                        newY = initialY + (int) (event.getRawY() - initialTouchY);
                        newX = Math.max(0, newX);
                        newX = Math.min(screenWidth - fab_added_course_cart.getWidth(), newX);
                        newY = Math.max(0, newY);
                        newY = Math.min(screenHeight - fab_added_course_cart.getHeight() - fabMargin, newY);

                        fab_added_course_cart.setX(newX);
                        fab_added_course_cart.setY(newY);

                        // Keeps the badge centred on the button's top-right corner. Example: newX
                        // 500, button width 150 and badge width 40 give a badge x of 630.
                        counterTextView.setX(newX + fab_added_course_cart.getWidth() - counterTextView.getWidth() / 2);
                        counterTextView.setY(newY - counterTextView.getHeight() / 2);
                        return true;
                    case MotionEvent.ACTION_UP:
                        counterTextView.bringToFront();
                        // Handle click event
                        if (initialX == newX && initialY == newY || newX == 0 && newY == 0) {
                            // Trigger onClick listener
                            fab_added_course_cart.performClick();
                        }
                        return true;

                    default:
                        return false;
                }
            }
        });
        // performClick above reaches this listener. It is installed again each time this method
        // runs.
        fab_added_course_cart.setOnClickListener(this::openCartScreen);
    }

    /**
     * "No" only dismisses the dialog; "Logout" goes through logoutUser.
     */
    private void showLogoutConfirmation(View view) {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(context);
        customAlertDialog.setBody(getString(R.string.text_do_u_really_want_logout));
        customAlertDialog.setButton1(getString(R.string.text_no), v -> dismissDialogAction(customAlertDialog, v));
        customAlertDialog.setButton3(getString(R.string.text_logout), v -> logoutUser(customAlertDialog, v));
        customAlertDialog.show();
    }

    /*
     * Static entry points for the click router classes: each forwards to the handler that the
     * screen's own listeners use.
     */
    public static void dismissDialog(CustomAlertDialog dialog, View view) {
        dismissDialogAction(dialog, view);
    }

    /**
     * Lets the static forwarders reach the private update step on a given instance.
     */
    public static void handleInAppUpdate(MainDashboard dashboard, uc.b_2 appUpdateManager, uc.a_2 appUpdateInfo) {
        dashboard.startImmediateUpdateIfAvailable(appUpdateManager, appUpdateInfo);
    }

    public static void logoutAndDismiss(MainDashboard dashboard, CustomAlertDialog dialog, View view) {
        dashboard.logoutUser(dialog, view);
    }

    public static void openActivationKey(MainDashboard dashboard, View view) {
        dashboard.openActivationKeyScreen(view);
    }

    public static void openCart(MainDashboard dashboard, View view) {
        dashboard.openCartScreen(view);
    }

    public static void openCoi(MainDashboard dashboard, View view) {
        dashboard.openCoiScreen(view);
    }

    public static void openDownloads(MainDashboard dashboard, View view) {
        dashboard.openDownloadsScreen(view);
    }

    public static void openEditProfile(MainDashboard dashboard, View view) {
        dashboard.openEditProfileScreen(view);
    }

    /**
     * Unlike openDownloads, this also closes the drawer and finishes the dashboard.
     */
    public static void openMyDownloads(MainDashboard dashboard, View view) {
        dashboard.openMyDownloadsAndFinish(view);
    }

    public static void openMyPackage(MainDashboard dashboard, View view) {
        dashboard.openMyPackageAndFinish(view);
    }

    /** The notification bell lists the upcoming classroom tests (see UpcomingTestCallback). */
    public static void openNotifications(MainDashboard dashboard, View view) {
        dashboard.startActivity(new Intent(dashboard, ClassroomAssistanceActivity.class));
    }

    public static void openRatingDialog(MainDashboard dashboard, View view) {
        dashboard.showRatingDialog(view);
    }

    /**
     * Clears the double-back flag at once instead of waiting for the 2000 ms handler.
     */
    public static void resetDoubleBackPress(MainDashboard dashboard) {
        dashboard.resetBackPressFlag();
    }

    public static void shareApp(MainDashboard dashboard, String lang, View view) {
        dashboard.buildAndShareApp(lang, view);
    }

    public static void showContactUs(MainDashboard dashboard, View view) {
        dashboard.showContactUsSheet(view);
    }

    public static void showLogoutDialog(MainDashboard dashboard, View view) {
        dashboard.showLogoutConfirmation(view);
    }
}
