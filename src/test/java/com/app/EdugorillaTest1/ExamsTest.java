/*
 * Drives the exam chooser, the exam-list screens, the test catalogue and exam search under
 * Robolectric against the backend that AppHost starts, as a logged-in user. Each test opens a
 * screen with AppHost, taps visible texts or clicks views, follows each started intent into the
 * next activity, and waits for loaded data with AppHost.waitUntil instead of asserting at once. An
 * exam counts as started only when it is stored on the device, the dashboard is the next activity
 * started, and the server's list of the user's exams holds it, checked in that order.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.EditText;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Views.AllExamsPopularExamsForNewDesign;
import com.app.EdugorillaTest1.Views.ExamListForNewDesign;
import com.app.EdugorillaTest1.Views.L2Activity;
import com.app.EdugorillaTest1.Views.L3Activity;
import com.app.EdugorillaTest1.Views.L4Activity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.SearchActivity;
import com.app.EdugorillaTest1.Views.TestListActivity;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Choosing or changing the exam, browsing the test catalogue and searching exams, from the
 * dashboard of a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamsTest {

    @Before
    public void setUp() throws Exception {
        // Logging in also starts the backend and points BASE_URL at it, so every screen launched
        // afterwards talks to that server with the stored session.
        AppHost.login();
    }

    /** The ids of the demo student's exams as the server stored them. */
    private static List<Integer> serverExams() throws Exception {
        // The first entry of the server's users array is read as the demo student, and its "coi"
        // field is iterated as an array of ints; a missing field makes the loop throw.
        List<Integer> ids = new ArrayList<>();
        for (var id : (JsonArray) AppHost.backend().data().getAsJsonArray("users").get(0).getAsJsonObject().get("coi")) {
            ids.add(id.getAsInt());
        }
        return ids;
    }

    /** The exam chooser as the change-exam screen opens it; its search tip was seen before. */
    private static AllExamsPopularExamsForNewDesign chooser() {
        Prefs.putBoolean("isAllExamsPopularExamsForNewDesignFirstVisit", false);
        // A fresh chooser is launched with an empty intent; the intent the exam list started is
        // checked only for its class.
        return AppHost.launch(AllExamsPopularExamsForNewDesign.class, new Intent());
    }

    private static void assertExamStarted(Activity from, int id, String name) throws Exception {
        // The stored exam id may not change at once, so it is polled before the name is compared.
        AppHost.waitUntil(() -> CommonMethods.getExamId(from) == id);
        assertEquals(name, CommonMethods.getExamName(from));
        // started waits for the next started intent, so another activity started first would fail
        // this comparison.
        assertEquals(MainDashboard.class.getName(), AppHost.started(from).getComponent().getClassName());
        // The supplier cannot throw checked exceptions, so a failure reading the server ends the
        // wait as an AssertionError instead of being retried.
        AppHost.waitUntil(() -> {
            try {
                return serverExams().contains(id);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void changingTheExamThroughPopularExamsStoresIt() throws Exception {
        MainDashboard dashboard = AppHost.launch(MainDashboard.class, new Intent());
        // This opens the list of the user's exams; waiting for an exam name there shows the list
        // has loaded before the add button is clicked.
        dashboard.findViewById(R.id.open_coi_activity).performClick();
        Activity coi = AppHost.next(dashboard);
        AppHost.waitUntil(() -> AppHost.visibleTexts(coi).contains("JEE Main"));
        coi.findViewById(R.id.btn_coi_add_exam).performClick();
        assertEquals(AllExamsPopularExamsForNewDesign.class.getName(), AppHost.started(coi).getComponent().getClassName());

        AllExamsPopularExamsForNewDesign chooser = chooser();
        // The tab count stays below two until the chooser has built both tabs, so tab 0 can only
        // be read after this wait.
        AppHost.waitUntil(() -> chooser.tabLayout.getTabCount() == 2);
        assertEquals("Popular exams", chooser.tabLayout.getTabAt(0).getText().toString());
        // tap clicks the nearest ancestor with a click listener, so the exam's row receives the
        // click, not its label.
        AppHost.tap(chooser, "IBPS PO");
        assertExamStarted(chooser, 201, "IBPS PO");
    }

    @Test
    public void anExamFoundBySearchIsStartedWithStartPreparing() throws Exception {
        AllExamsPopularExamsForNewDesign chooser = chooser();
        // Expanding the search view first makes it take the queries set below.
        chooser.searchView_exam.setIconified(false);
        // Two letters are too few to search; the search box stays for more.
        chooser.searchView_exam.setQuery("je", true);
        assertTrue(chooser.searchView_exam.isShown());
        // The query is set without submitting, so only the list of matches changes and the box
        // stays open.
        chooser.searchView_exam.setQuery("jee", false);
        AppHost.tap(chooser, "JEE Advanced");
        // Picking a match reveals the start-preparing button, which starts the exam only when
        // clicked.
        assertTrue(chooser.btn_search_start_preparing.isShown());

        chooser.btn_search_start_preparing.performClick();
        assertExamStarted(chooser, 102, "JEE Advanced");
    }

    @Test
    public void anExamPickedFromItsCategoryIsStarted() throws Exception {
        // A chooser left before its categories arrive takes their late failure quietly.
        Prefs.putBoolean("isAllExamsPopularExamsForNewDesignFirstVisit", false);
        // Only onCreate runs here, before the server is swapped.
        ActivityController<AllExamsPopularExamsForNewDesign> left = Robolectric.buildActivity(AllExamsPopularExamsForNewDesign.class, new Intent()).create();
        // Inside the swap the chooser's requests go to a socket that never answers; it is
        // destroyed while they wait, and the two-second settle after the socket closes lets their
        // failures arrive with the screen gone.
        AppHost.withSilentServer(() -> {
            left.start().resume().visible();
            AppHost.waitUntil(() -> left.get().tabLayout.getTabCount() == 2);
            left.pause().stop().destroy();
        });

        // This chooser runs against the answering server again.
        AllExamsPopularExamsForNewDesign chooser = chooser();
        AppHost.waitUntil(() -> chooser.tabLayout.getTabCount() == 2);
        // Tab 1 lists the categories; tapping one opens the exam list of that category.
        chooser.tabLayout.getTabAt(1).select();
        AppHost.tap(chooser, "Banking");

        // next launches whatever the chooser started, so the cast fails if it was not the exam
        // list.
        ExamListForNewDesign exams = (ExamListForNewDesign) AppHost.next(chooser);
        AppHost.tap(exams, "SBI Clerk");
        // The exam must be picked before its start-preparing button is tapped.
        AppHost.tap(exams, "Start preparing");
        assertExamStarted(exams, 202, "SBI Clerk");
    }

    @Test
    public void allTestsBrowsesTheCatalogueDownToTheTests() {
        MainDashboard dashboard = AppHost.launch(MainDashboard.class, new Intent());
        // The bottom tabs are added after the dashboard loads; tab 1 holds the catalogue and
        // search entries.
        AppHost.waitUntil(() -> dashboard.tl_bottom_nav.getTabCount() == 4);
        dashboard.tl_bottom_nav.getTabAt(1).select();
        AppHost.tap(dashboard, "All tests");

        TestListActivity catalogue = (TestListActivity) AppHost.next(dashboard);
        // Each tap steps one level down inside the same activity: category, exam, then test
        // series.
        AppHost.tap(catalogue, "Engineering Entrance");
        AppHost.tap(catalogue, "JEE Main");
        AppHost.tap(catalogue, "JEE Main Mock Test Series");
        // The last test appearing shows the series' tests have loaded.
        AppHost.waitUntil(() -> AppHost.visibleTexts(catalogue).contains("JEE Main Mock Test 2"));
        // The labels of the levels above stay on screen beside the tests.
        assertTrue(AppHost.visibleTexts(catalogue).containsAll(List.of("Engineering Entrance", "National Engineering Exams", "JEE Main",
                "JEE Main Mock Test Series", "Full Length Mock Tests", "2 tests", "JEE Main Mock Test 1")));
        // Two adapter items, one per test, match the "2 tests" label.
        assertEquals(2, catalogue.common_recyclerview.getAdapter().getItemCount());
    }

    @Test
    public void searchFindsExamsAndGroupsByTextAndVoice() {
        MainDashboard dashboard = AppHost.launch(MainDashboard.class, new Intent());
        AppHost.waitUntil(() -> dashboard.tl_bottom_nav.getTabCount() == 4);
        dashboard.tl_bottom_nav.getTabAt(1).select();
        AppHost.tap(dashboard, "Search exams");
        SearchActivity search = (SearchActivity) AppHost.next(dashboard);

        // An empty field's button is the microphone: the recogniser's words become the search.
        search.clear.performClick();
        Intent voice = AppHost.started(search);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.getAction());
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, voice.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        ArrayList<String> heard = new ArrayList<>(List.of("jee advanced"));
        // The result is delivered as the recogniser would return it; its first phrase fills the
        // field.
        shadowOf(search).receiveResult(voice, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals("jee advanced", ((EditText) search.search).getText().toString());
        AppHost.tap(search, "JEE Advanced");
        // An exam found by search opens the test list with the exam id in the "id" extra; 0 means
        // the extra is missing.
        Intent exam = AppHost.started(search);
        assertEquals(TestListActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals(102, exam.getIntExtra("id", 0));

        // A group found by typing lists its exams, then an exam's test series, then a series' tests.
        search.search.setText("bank");
        AppHost.tap(search, "Bank Clerk and PO");
        // Each tap opens the next level as its own activity, L2 to L3 to L4, found through the
        // intent each one starts.
        L2Activity groupExams = (L2Activity) AppHost.next(search);
        AppHost.tap(groupExams, "IBPS PO");
        L3Activity examSeries = (L3Activity) AppHost.next(groupExams);
        AppHost.tap(examSeries, "IBPS PO Prelims Mock Tests");
        L4Activity tests = (L4Activity) AppHost.next(examSeries);
        AppHost.waitUntil(() -> AppHost.visibleTexts(tests).containsAll(List.of("IBPS PO Prelims Mock Tests", "Prelims Mocks", "IBPS PO Prelims Mock 1")));
    }
}
