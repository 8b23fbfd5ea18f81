/*
 * Drives the main dashboard under Robolectric after a login. It checks which pages the pager
 * builds for an exam, what each drawer entry starts, how the cart button follows the local
 * database, what happens with no network or no chosen exam, and that the classroom badge matches
 * its list. Most tests open the screen through the dashboard helper, which waits for the pager
 * adapter and user id 1, so assertions run only on settled state. Setup resets the cart of user 1
 * before each test, so rows never carry over between tests.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.Adapter.DashBoardAdapter;
import com.app.EdugorillaTest1.CustomViews.ContactUsBottomSheet;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDao;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Fragments.BlankFragmentForHandleInvalidAction;
import com.app.EdugorillaTest1.Fragments.EbookCourseFragment;
import com.app.EdugorillaTest1.Fragments.HomeFragment;
import com.app.EdugorillaTest1.Fragments.MultipleVideoCourseFragment;
import com.app.EdugorillaTest1.Fragments.MyTestFragment;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.LocalDataModals.CartItemDetails;
import com.app.EdugorillaTest1.Views.ActivationKeyActivity;
import com.app.EdugorillaTest1.Views.AllExamsPopularExamsForNewDesign;
import com.app.EdugorillaTest1.Views.Attmpted_test_activty;
import com.app.EdugorillaTest1.Views.CartActivity;
import com.app.EdugorillaTest1.Views.ClassroomAssistanceActivity;
import com.app.EdugorillaTest1.Views.CoiView;
import com.app.EdugorillaTest1.Views.EditProfile;
import com.app.EdugorillaTest1.Views.ExamCalendarActivity;
import com.app.EdugorillaTest1.Views.LeadsActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.MyDownloadActivity;
import com.app.EdugorillaTest1.Views.MyPackageActivity;
import com.app.EdugorillaTest1.Views.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * The dashboard of a logged-in user: its tabs from the exam's feature flags, the profile card,
 * the drawer, the cart button from the local database, the no-connection dialog, the redirect to
 * exam choice and the classroom-test badge.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Data access object of the app's local database, kept so tests can seed and reset the cart of
     * user 1.
     */
    private EduGorillaDao cart;

    @Before
    public void setUp() throws Exception {
        // Login comes first so the dashboard has a user and an exam to load. The cart reset that
        // follows is keyed to user 1, the same id the dashboard helper waits for.
        AppHost.login();
        cart = EduGorillaDatabase.getDBInstance(RuntimeEnvironment.getApplication()).dao();
        cart.setAllFieldsOfCartToNull(1);
    }

    /** Opens the dashboard and waits for its tabs and the profile card. */
    private static MainDashboard dashboard() {
        MainDashboard dashboard = AppHost.launch(MainDashboard.class, new Intent());
        // Waits on two things: the pager adapter and a stored user id of 1. Later assertions on
        // tabs and profile fields then read a finished load, not a half-built screen.
        AppHost.waitUntil(() -> dashboard.vp_dashbord.getAdapter() != null && Prefs.getInt("user_id", 0) == 1);
        return dashboard;
    }

    /**
     * Lists the fragment class behind every pager position, in order. Comparing classes rather
     * than instances keeps the check independent of how the adapter creates its fragments.
     */
    private static List<Class<?>> pages(MainDashboard dashboard) {
        List<Class<?>> pages = new ArrayList<>();
        DashBoardAdapter adapter = (DashBoardAdapter) dashboard.vp_dashbord.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            pages.add(adapter.getItem(i).getClass());
        }
        return pages;
    }

    @Test
    public void dashboardShowsTheExamsTabsAndTheProfile() {
        MainDashboard dashboard = dashboard();

        // The default exam yields four pages, with the placeholder fragment at positions 2 and 3.
        // The tab checks below expect tab 1 shown and those two tabs hidden.
        assertEquals(List.of(HomeFragment.class, MyTestFragment.class, BlankFragmentForHandleInvalidAction.class,
                BlankFragmentForHandleInvalidAction.class), pages(dashboard));
        assertTrue(dashboard.tl_bottom_nav.getTabAt(1).view.isShown());
        assertFalse(dashboard.tl_bottom_nav.getTabAt(2).view.isShown());
        assertFalse(dashboard.tl_bottom_nav.getTabAt(3).view.isShown());
        assertEquals("Demo Student", dashboard.user_name.getText().toString());
        assertEquals("JEE Main", ((TextView) dashboard.findViewById(R.id.exam_name)).getText().toString());
        // The cart button stays hidden because setup left the cart of user 1 empty.
        assertEquals(View.GONE, dashboard.fab_added_course_cart.getVisibility());

        // Selecting a tab must move the pager to the same index, here 1.
        dashboard.tl_bottom_nav.getTabAt(1).select();
        assertEquals(1, dashboard.vp_dashbord.getCurrentItem());
    }

    @Test
    public void anExamWithoutTestsShowsItsEbookAndVideoTabs() {
        // Switching to exam 201 before launch changes which pages exist. The pager then holds
        // exactly two, e-book then video, and both tabs show with their labels.
        CommonMethods.setNewExam(RuntimeEnvironment.getApplication(), 201, "IBPS PO");
        MainDashboard dashboard = dashboard();

        assertEquals(List.of(EbookCourseFragment.class, MultipleVideoCourseFragment.class), pages(dashboard));
        assertTrue(dashboard.tl_bottom_nav.getTabAt(0).view.isShown());
        assertTrue(dashboard.tl_bottom_nav.getTabAt(1).view.isShown());
        assertTrue(AppHost.visibleTexts(dashboard).containsAll(List.of("Ebook", "Videos")));
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() {
        MainDashboard dashboard = dashboard();
        // The drawer opens asynchronously, so no entry is clicked until the drawer reports it is
        // open at the start edge.
        dashboard.findViewById(R.id.menu_bar).performClick();
        AppHost.waitUntil(() -> AppHost.drawn(dashboard).drawer.isDrawerOpen(Gravity.START));

        dashboard.findViewById(R.id.tv_share).performClick();
        // Share goes through a chooser: the started intent wraps the real send intent in its
        // extra. That intent's text must end with the store page built from the package name.
        Intent share = AppHost.started(dashboard).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + dashboard.getPackageName()));

        dashboard.findViewById(R.id.tv_contact_us).performClick();
        // The contact sheet is a fragment found by its tag. The e-mail is checked at once, but the
        // working-hours text is polled, because it may be filled in after the sheet appears.
        AppHost.waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("Contact Us") instanceof ContactUsBottomSheet);
        View sheet = ((Fragment) dashboard.getSupportFragmentManager().findFragmentByTag("Contact Us")).requireView();
        assertEquals("support@example.com", ((TextView) sheet.findViewById(R.id.tv_contact_email)).getText().toString());
        AppHost.waitUntil(() -> ((TextView) sheet.findViewById(R.id.tv_working_hours)).getText().toString().startsWith("Monday to Saturday"));

        dashboard.findViewById(R.id.rate_us).performClick();
        // Rate us shows a dialog rather than starting a screen, so it is checked apart from the
        // loop below.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Parallel arrays: the entry at index i must start the screen at index i. Both arrays must
        // keep the same order and length, or the loop misattributes a failure.
        int[] entries = {R.id.open_coi_activity, R.id.tv_my_profile, R.id.tv_promo_code, R.id.tv_attemted_test,
                R.id.tv_enquiry, R.id.tv_exam_calendar, R.id.tv_my_package, R.id.tv_settings, R.id.tv_my_downloads};
        Class<?>[] screens = {CoiView.class, EditProfile.class, ActivationKeyActivity.class, Attmpted_test_activty.class,
                LeadsActivity.class, ExamCalendarActivity.class, MyPackageActivity.class, SettingsActivity.class, MyDownloadActivity.class};
        for (int i = 0; i < entries.length; i++) {
            View entry = dashboard.findViewById(entries[i]);
            // Each entry must be visible in the open drawer before its click. A hidden entry
            // therefore fails here rather than in the launch check.
            assertTrue(entry.isShown());
            entry.performClick();
            assertEquals(screens[i].getName(), AppHost.started(dashboard).getComponent().getClassName());
        }
    }

    @Test
    public void cartButtonCountsTheItemsInTheLocalCart() {
        // A single inserted row must show a counter of 3. Of the arguments after the first,
        // exactly three (11, 3001 and 21) are non-null, which matches that count.
        cart.insertCartItemDetails(new CartItemDetails(1, 11, null, 3001, null, 21, null));
        MainDashboard dashboard = dashboard();

        AppHost.waitUntil(() -> "3".equals(dashboard.tv_cart_counter.getText().toString()));
        assertEquals(View.VISIBLE, dashboard.fab_added_course_cart.getVisibility());
        dashboard.fab_added_course_cart.performClick();
        assertEquals(CartActivity.class.getName(), AppHost.started(dashboard).getComponent().getClassName());
    }

    @Test
    public void offlineDashboardOffersTheDownloadsAndLoadsOnceOnline() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Both the per-type and the active network info are set to a disconnected mobile network
        // before launch. Any connectivity check the screen makes then sees no connection.
        NetworkInfo offline = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, offline);
        shadowOf(connectivity).setActiveNetworkInfo(offline);
        // Launched directly, not through the helper, because the helper would wait for an adapter
        // that is never set while offline.
        MainDashboard dashboard = AppHost.launch(MainDashboard.class, new Intent());

        Dialog noConnection = ShadowDialog.getLatestDialog();
        assertTrue(noConnection.isShowing());
        // While offline the pager has no adapter, yet the dialog's button still reaches the
        // downloads screen.
        assertEquals(null, dashboard.vp_dashbord.getAdapter());
        noConnection.findViewById(R.id.btn_my_downloaded_videos).performClick();
        assertEquals(MyDownloadActivity.class.getName(), AppHost.started(dashboard).getComponent().getClassName());

        // Regaining the network is replayed by calling onAvailable on every registered callback.
        // The dashboard must then build its pages and close the dialog.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        AppHost.waitUntil(() -> dashboard.vp_dashbord.getAdapter() != null);
        assertFalse(noConnection.isShowing());
    }

    @Test
    public void withoutAChosenExamTheDashboardSendsToExamChoice() {
        // Clearing the stored exam id before launch must make the dashboard start the exam list
        // and finish itself instead of building tabs.
        RuntimeEnvironment.getApplication().getSharedPreferences("exam_id", Context.MODE_PRIVATE).edit().putString("exam_id", "").commit();
        MainDashboard dashboard = AppHost.launch(MainDashboard.class, new Intent());

        assertEquals(AllExamsPopularExamsForNewDesign.class.getName(), AppHost.started(dashboard).getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void classroomBadgeCountsTheUpcomingTestsListedBehindIt() {
        MainDashboard dashboard = dashboard();
        // The badge is parsed only once it is shown and has text. Parsing an empty text would
        // throw.
        AppHost.waitUntil(() -> dashboard.rl_notification.isShown() && !dashboard.tv_count.getText().toString().isEmpty());
        int badge = Integer.parseInt(dashboard.tv_count.getText().toString());

        dashboard.rl_notification.performClick();
        // The classroom list fills asynchronously. The wait ends on either the first row or the
        // no-tests message, so a badge of 0 is also checked against zero rows.
        ClassroomAssistanceActivity classroom = (ClassroomAssistanceActivity) AppHost.next(dashboard);
        LinearLayout tests = classroom.findViewById(R.id.ll_classroom_tests);
        AppHost.waitUntil(() -> tests.getChildCount() > 0 || classroom.findViewById(R.id.tv_no_classroom_tests).isShown());
        assertEquals(badge, tests.getChildCount());
    }
}
