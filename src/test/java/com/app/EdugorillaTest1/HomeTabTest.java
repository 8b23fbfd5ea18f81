/*
 * Logs in, resets the local cart, opens the dashboard and waits until the home tab has its slider,
 * two quizzes and three news cards. It then checks the shown texts and the test-progress
 * notification and bar. Next it clicks every banner, recording where each one leads and what it
 * adds to the cart. Last, it checks that a progress card's attempt button switches to the tests
 * tab. The home fragment is reached through its static instance, so the first wait also checks
 * that it belongs to this dashboard.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDao;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Fragments.HomeFragment;
import com.app.EdugorillaTest1.Views.AppWebView;
import com.app.EdugorillaTest1.Views.CartActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The dashboard's home tab: offers, test progress, the latest quizzes and current affairs of the
 * exam, and where its banners and cards lead.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void homeTabShowsTheExamsOffersProgressQuizzesAndNews() throws Exception {
        // The server URL is read first, so expected URLs can be built from it.
        String server = AppHost.backend().url();
        AppHost.login();
        EduGorillaDao cart = EduGorillaDatabase.getDBInstance(RuntimeEnvironment.getApplication()).dao();
        // The cart is reset before the dashboard opens, so the series id read at the end comes
        // from the banner click and not from an earlier run.
        cart.setAllFieldsOfCartToNull(1);
        MainDashboard dashboard = AppHost.launch(MainDashboard.class, new Intent());
        // A static instance left by an earlier dashboard could pass the other checks, so the
        // fragment's activity is compared as well.
        AppHost.waitUntil(() -> HomeFragment.getInstance() != null && HomeFragment.getInstance().getActivity() == dashboard && HomeFragment.getInstance().slider_view.isShown()
                && HomeFragment.getInstance().quiz_list.getChildCount() == 2 && HomeFragment.getInstance().recyclerView.getChildCount() == 3);
        HomeFragment home = HomeFragment.getInstance();

        List<String> texts = AppHost.visibleTexts(dashboard);
        assertTrue(texts.containsAll(List.of("JEE Main Mock Test Series", "JEE Main Previous Year Papers", "Daily Physics Quiz",
                "Daily Maths Quiz", "Exam calendar for the new session announced", "Syllabus for the coming year unchanged")));
        // This headline must be absent from the visible texts, even though the other two headlines
        // show.
        assertTrue(!texts.contains("Admit cards to be released next week"));
        // The notification is posted after the data loads, so progress() is polled until it
        // returns non-null.
        AppHost.waitUntil(() -> progress("Test progress") != null);
        assertEquals("1 of 4 tests attempted", progress("Test progress"));
        // Each series card shows its own share: one of the three tests of the mock test series.
        AppHost.waitUntil(() -> AppHost.visibleTexts(dashboard).contains("1 of 3 tests attempted"));
        // The bar holds a count rather than a percentage: 1 of 3 attempted gives 1, not 33.
        assertEquals(1, ((ProgressBar) home.test_progress_list.getChildAt(0).findViewById(R.id.test_progress_bar)).getProgress());

        // Each banner goes where the home slider's click handling sends it.
        ViewGroup slides = (ViewGroup) home.slider_view.getChildAt(0);
        Map<String, Intent> opened = new HashMap<>();
        for (int i = 0; i < slides.getChildCount(); i++) {
            slides.getChildAt(i).performClick();
            Intent intent = AppHost.started(dashboard);
            // The map is keyed by the target class, so a later banner leading to the same activity
            // would replace the earlier entry.
            opened.put(intent.getComponent().getClassName(), intent);
        }
        assertEquals(server + "offers/jee-main-crash-course", opened.get(AppWebView.class.getName()).getStringExtra("url"));
        assertEquals("JEE20", opened.get(CartActivity.class.getName()).getStringExtra("coupon"));
        // The coupon banner both opens the cart with the code and stores series 3001 in the local
        // cart.
        assertEquals(Integer.valueOf(3001), cart.getCartItemById("testseries", 1));

        // "Attempt test" on a test series card opens the tests tab at that series.
        home.test_progress_list.getChildAt(0).findViewById(R.id.button_attempt_test).performClick();
        AppHost.waitUntil(() -> dashboard.tl_bottom_nav.getSelectedTabPosition() == 1);
        // The tapped card's index, 0 here, is saved under "position" in the "progress_postion"
        // preferences for the tests tab to read.
        assertEquals(0, dashboard.getSharedPreferences("progress_postion", 0).getInt("position", -1));
    }

    /** The text of the progress notification with this title, or null. */
    private static String progress(String title) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Scans every notification that Robolectric recorded and returns the first one whose title
        // matches. A matching notification without text makes toString throw.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (title.equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
                return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
            }
        }
        return null;
    }
}
