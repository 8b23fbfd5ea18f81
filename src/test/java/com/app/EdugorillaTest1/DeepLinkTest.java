/*
 * Checks that browsable view links to the app's site resolve through the manifest to the deep-link
 * screen, and that each path, fragment and query leads to the right screen with the right extras.
 * The follow helper first asserts the package manager's resolution, then launches the deep-link
 * screen with that same intent and returns the intent it started. Some routes also write
 * preferences or a local cart row, and those are checked after the link is followed.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDao;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Views.Attmpted_test_activty;
import com.app.EdugorillaTest1.Views.CartActivity;
import com.app.EdugorillaTest1.Views.CurrentaffairActivity;
import com.app.EdugorillaTest1.Views.DailyNewsActivity;
import com.app.EdugorillaTest1.Views.DeepLinkingActivity;
import com.app.EdugorillaTest1.Views.InstructionActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.MyPackageActivity;
import com.app.EdugorillaTest1.Views.MyProfile;
import com.app.EdugorillaTest1.Views.QuizActivity;
import com.app.EdugorillaTest1.Views.ResultActivity;
import com.app.EdugorillaTest1.Views.ShowPlans;
import com.app.EdugorillaTest1.Views.Splash;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Links to the app's site open the deep-link screen through the manifest, and each route the
 * screen knows reaches its screen with what that screen needs.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /** Opens the link as the system does and returns the screen it leads to. */
    private static Intent follow(String link) {
        Context app = RuntimeEnvironment.getApplication();
        // The browsable category makes the intent look like a link opened from a browser, so the
        // manifest's intent filter is matched the same way.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Fails early, before any launch, if the manifest stops routing the link to the deep-link
        // screen.
        assertEquals(DeepLinkingActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        return AppHost.started(AppHost.launch(DeepLinkingActivity.class, view));
    }

    /**
     * Returns the same intent so a caller can chain a check on its extras.
     */
    private static Intent assertLeadsTo(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void eachLinkReachesItsScreen() {
        assertLeadsTo(DailyNewsActivity.class, follow("https://app.example/daily_news"));
        assertLeadsTo(CurrentaffairActivity.class, follow("https://app.example/current_affairs"));
        // Both the home path and the site root lead to the dashboard when they carry the dashboard
        // fragment.
        assertLeadsTo(MainDashboard.class, follow("https://app.example/home#dashboard"));
        assertLeadsTo(MainDashboard.class, follow("https://app.example/#dashboard"));
        // The last path segment becomes the int extra id: 301 for a quiz, 9001 for a test's
        // instructions and 7001 for a report. Segments before it, such as the quiz slug or x,
        // still lead to the same screen.
        assertEquals(301, assertLeadsTo(QuizActivity.class, follow("https://app.example/quizapp/daily-physics-quiz/301")).getIntExtra("id", 0));
        assertEquals(9001, assertLeadsTo(InstructionActivity.class, follow("https://app.example/testapp/9001")).getIntExtra("id", 0));
        assertEquals(7001, assertLeadsTo(ResultActivity.class, follow("https://app.example/my_report/x/7001")).getIntExtra("id", 0));
        // Under my_profile the fragment picks the route. The attempted fragment opens attempted
        // tests, Free_mock_test carries tab "2", and no fragment opens the profile.
        assertLeadsTo(Attmpted_test_activty.class, follow("https://app.example/my_profile#attempted"));
        assertEquals("2", follow("https://app.example/my_profile#Free_mock_test").getStringExtra("tab"));
        assertLeadsTo(MyProfile.class, follow("https://app.example/my_profile"));

        // An email in the query is stored in preferences. The key depends on whether the
        // TS_Pack_bought fragment is present, and both forms open the package screen.
        assertLeadsTo(MyPackageActivity.class, follow("https://app.example/my_profile?x=1&email=buyer@example.com#TS_Pack_bought"));
        assertEquals("buyer@example.com", Prefs.getString("email_id_ts_pack_bought", null));
        assertLeadsTo(MyPackageActivity.class, follow("https://app.example/my_profile?email=student@example.com"));
        assertEquals("student@example.com", Prefs.getString("user_email_from_deep_linking", null));
    }

    @Test
    public void tabLinksOpenTheirTabAndExamLinksThePlans() throws Exception {
        // Login is needed here because these links open the real dashboard, not just an intent to
        // inspect.
        AppHost.login();

        // The free mock tests are on the tests tab; the quizzes of this single-exam app on the home tab.
        MainDashboard tests = (MainDashboard) AppHost.open(follow("https://app.example/my_profile#Free_mock_test"));
        // With four tabs, the mock-test link must end with position 1 selected, even though its
        // tab extra is "2".
        AppHost.waitUntil(() -> tests.tl_bottom_nav.getTabCount() == 4 && tests.tl_bottom_nav.getSelectedTabPosition() == 1);
        // The quiz fragment on an exam page leads to the dashboard with tab "1" instead of the
        // plans.
        Intent quizzes = follow("https://app.example/tests/101/jee-main#quiz");
        assertLeadsTo(MainDashboard.class, quizzes);
        assertEquals("1", quizzes.getStringExtra("tab"));
        // The plans id comes from the showplanid preferences, not from the 101 in the path. That
        // is why 1001 is stored before the link is followed.
        RuntimeEnvironment.getApplication().getSharedPreferences("showplanid", 0).edit().putInt("id", 1001).commit();
        Intent plans = follow("https://app.example/tests/101/jee-main");
        assertLeadsTo(ShowPlans.class, plans);
        assertEquals(1001, plans.getIntExtra("id", 0));
    }

    @Test
    public void packageLinkPutsThePackageInTheCart() {
        // Only the user id is set, without a full login. The cart of user 1 is reset first so the
        // lookup below sees only this link's package.
        Prefs.putInt("user_id", 1);
        EduGorillaDao cart = EduGorillaDatabase.getDBInstance(RuntimeEnvironment.getApplication()).dao();
        cart.setAllFieldsOfCartToNull(1);

        Intent checkout = follow("https://app.example/cart/exam_package/3001");
        assertLeadsTo(CartActivity.class, checkout);
        assertEquals("3001", checkout.getStringExtra("pack_id"));
        // Package 3001 from the path goes out as a string extra and is also stored as the
        // test-series cart item of user 1.
        assertEquals(Integer.valueOf(3001), cart.getCartItemById("testseries", 1));
    }

    @Test
    public void ebookLinkOfASignedOutUserStartsTheApp() {
        // The digest is the Base64 of a small JSON with act_code and act_data. With no login in
        // this test, the link leads to the start screen.
        String digest = Base64.getEncoder().encodeToString("{\"act_code\": 11, \"act_data\": 601}".getBytes(StandardCharsets.UTF_8));

        assertLeadsTo(Splash.class, follow("https://app.example/static/appx_dl.html?digest=" + digest));
    }
}
