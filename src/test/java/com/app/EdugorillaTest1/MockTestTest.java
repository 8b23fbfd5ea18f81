/*
 * Takes mock tests through the app under Robolectric and checks both the screens and what the
 * backend stored. Each test begins with TestTaker.newStudent, then reaches a screen either through
 * the dashboard or by launching it directly with an "id" extra. Helpers find the row holding a
 * text, reach the current page of a ViewPager through its DashBoardAdapter, and answer a question
 * by clicking an option and then Next. Stored effects are read back from the backend's data
 * (attempts, question_reports) and from its request log, which is counted as a difference from
 * before an action so that earlier requests do not matter.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.EdugorillaTest1.Adapter.AttemptedAdapter;
import com.app.EdugorillaTest1.Adapter.DashBoardAdapter;
import com.app.EdugorillaTest1.Views.Attmpted_test_activty;
import com.app.EdugorillaTest1.Views.InstructionActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.MainTestEngine;
import com.app.EdugorillaTest1.Views.ResultActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.List;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Mock tests: the tests of a plan on the tests tab, a test taken from its instructions to its
 * result, a locked test, the result's summary, score card, answers and leader board, reporting a
 * question, and the attempted and paused tests.
 */
@RunWith(RobolectricTestRunner.class)
public class MockTestTest {
    /** Right, wrong, right: 4 - 1 + 4 = 7 of 16 marks. */
    private static final String ANSWERS = "[{\"sec_id\": 1, \"sec_data\": [{\"qid\": 90041, \"ans_arr\": [\"c\"]}, {\"qid\": 90042, \"ans_arr\": [\"a\"]}]},"
            + " {\"sec_id\": 2, \"sec_data\": [{\"qid\": 90043, \"ans_arr\": [\"b\"]}]}]";

    /** Opens the dashboard's tests tab at the page of the test series. */
    private static MainDashboard testsTab(int series) {
        // The inner pager only exists once the tests tab has built its page, so each step waits
        // for the previous one's adapter.
        MainDashboard dashboard = AppHost.launch(MainDashboard.class, new Intent());
        AppHost.waitUntil(() -> dashboard.vp_dashbord.getAdapter() != null);
        dashboard.tl_bottom_nav.getTabAt(1).select();
        AppHost.waitUntil(() -> dashboard.findViewById(R.id.pager_my_test) != null
                && ((ViewPager) dashboard.findViewById(R.id.pager_my_test)).getAdapter() != null);
        ((TabLayout) dashboard.findViewById(R.id.tabs_my_test)).getTabAt(series).select();
        // The series argument is a tab position on the tests tab, so 0 and 1 depend on the order
        // of the plan's series.
        return dashboard;
    }

    /** The view with this id in the row that shows the text. */
    private static View inRow(Activity activity, String text, int id) {
        // The text is found first and its ancestors are climbed until one contains the id, giving
        // the row that shows this text; climbing past the window's root view fails with a cast
        // error.
        View[] row = new View[1];
        AppHost.waitUntil(() -> (row[0] = AppHost.find(activity.getWindow().getDecorView(), text)) != null);
        View view = row[0];
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        // findViewById searches the row's descendants, so the id must be unique within one row.
        return view.findViewById(id);
    }

    /** The view of the pager's current page. */
    private static View page(Activity activity, int pager) {
        ViewPager pages = activity.findViewById(pager);
        // The adapter's item at the current index is taken as the fragment on screen; requireView
        // throws if that fragment has no view.
        return ((Fragment) ((DashBoardAdapter) pages.getAdapter()).getItem(pages.getCurrentItem())).requireView();
    }

    /** Opens a test from its instructions and waits for its first question. */
    private static MainTestEngine startFromInstructions(InstructionActivity instructions) {
        // Next leaves the instructions page; Start test launches the engine, which next then
        // opens.
        AppHost.tap(instructions, "Next");
        AppHost.tap(instructions, "Start test");
        return (MainTestEngine) AppHost.next(instructions);
    }

    /** Chooses the option (from 0) of the engine's question on screen and moves on. */
    private static void answer(MainTestEngine engine, int option) {
        // The options are bound after the question loads, so the wait asks for at least option + 1
        // of them; the page is looked up again on each line because Next can change it.
        AppHost.waitUntil(() -> ((RecyclerView) page(engine, R.id.vp_test_engine).findViewById(R.id.rv_options)).getChildCount() > option);
        ((RecyclerView) page(engine, R.id.vp_test_engine).findViewById(R.id.rv_options)).getChildAt(option).performClick();
        page(engine, R.id.vp_test_engine).findViewById(R.id.btn_quiz_next).performClick();
    }

    private static ResultActivity result(int reportId) {
        // The report id goes in the "id" extra; seeing the adapter set and "View results" shown
        // means the report has loaded.
        ResultActivity result = AppHost.launch(ResultActivity.class, new Intent().putExtra("id", reportId));
        AppHost.waitUntil(() -> result.ll_container.getAdapter() != null && AppHost.visibleTexts(result).contains("View results"));
        return result;
    }

    @Test
    public void theTestsOfAPlanAreListedAndALockedOneIsRefused() throws Exception {
        TestTaker.newStudent();
        MainDashboard dashboard = testsTab(0);

        AppHost.waitUntil(() -> AppHost.visibleTexts(dashboard).contains("JEE Main Mock Test 2"));
        assertTrue(AppHost.visibleTexts(dashboard).containsAll(List.of("Full Length Mock Tests", "2 tests", "JEE Main Mock Test 1")));

        // Test 1 of the first series is the locked one.
        inRow(dashboard, "JEE Main Mock Test 1", R.id.btn_l5_start).performClick();
        InstructionActivity instructions = (InstructionActivity) AppHost.next(dashboard);
        MainTestEngine engine = startFromInstructions(instructions);
        // The refusal comes after the engine asks the server, so the dialog is polled for.
        AppHost.waitUntil(() -> TestTaker.dialogShows("JEE Main Mock Test 1 is part of JEE Main Mock Test Series. Buy the package to take it."));
        TestTaker.tapInDialog("Dismiss");
        // Dismissing the refusal closes the engine as well.
        assertTrue(engine.isFinishing());
    }

    @Test
    public void aTestIsTakenFromItsInstructionsToItsResult() throws Exception {
        String student = TestTaker.newStudent();
        MainDashboard dashboard = testsTab(1);
        inRow(dashboard, "JEE Main 2023 Paper", R.id.btn_l5_start).performClick();
        InstructionActivity instructions = (InstructionActivity) AppHost.next(dashboard);
        // The instructions carry the test id in the "id" extra.
        assertEquals(9004, instructions.getIntent().getIntExtra("id", 0));
        MainTestEngine engine = startFromInstructions(instructions);

        AppHost.waitUntil(() -> AppHost.visibleTexts(engine).contains("JEE Main 2023 Paper"));
        // Options 2, 0 and then 1 choose c, a and b, the answers in ANSWERS.
        answer(engine, 2);
        answer(engine, 0);
        // The third question sits on the pager's second page, so the wait makes sure that page is
        // current before answering it.
        AppHost.waitUntil(() -> ((ViewPager) engine.findViewById(R.id.vp_test_engine)).getCurrentItem() == 1);
        answer(engine, 1);
        AppHost.tap(engine, "Submit");
        // Submit on the screen asks for confirmation; the dialog's Submit sends the answers.
        TestTaker.tapInDialog("Submit");

        Activity result = AppHost.next(engine);
        assertEquals(ResultActivity.class, result.getClass());
        AppHost.waitUntil(() -> AppHost.visibleTexts(result).contains("Score: 7.0 / 16.0"));
        assertTrue(AppHost.visibleTexts(result).containsAll(List.of("JEE Main 2023 Paper", "Summary", "Score board", "Answers", "Leader board", "Correct: 2", "Incorrect: 1")));
        // Every attempt is scanned and the last one of this student is kept.
        JsonObject attempt = null;
        for (JsonElement e : AppHost.backend().data().getAsJsonArray("attempts")) {
            if (e.getAsJsonObject().get("user").equals(TestTaker.user(student).get("id"))) {
                attempt = e.getAsJsonObject();
            }
        }
        assertEquals(9004, attempt.get("test").getAsInt());
        // The screen and the stored attempt must name the same report.
        assertEquals(result.getIntent().getIntExtra("id", 0), attempt.get("report_id").getAsInt());
    }

    @Test
    public void theResultShowsTheSummaryScoreCardAnswersAndLeaderBoard() throws Exception {
        String student = TestTaker.newStudent();
        // take submits the answers straight to the server and returns the report id, so no screen
        // is used.
        ResultActivity result = result(TestTaker.take("test", 9004, ANSWERS));

        assertEquals("JEE Main 2023 Paper", result.title.getText().toString());

        // Tab 1 is the score card.
        result.navigation.getTabAt(1).select();
        AppHost.waitUntil(() -> AppHost.visibleTexts(result).contains("7/16"));
        assertTrue(AppHost.visibleTexts(result).stream().anyMatch(text -> text.startsWith("Overall: 7.0 of 16.0\nCorrect 2 · Wrong 1")));

        result.navigation.getTabAt(0).select();
        AppHost.tap(result, "View results");
        // View results moves the pager to page 2, the answers.
        assertEquals(2, result.ll_container.getCurrentItem());
        AppHost.waitUntil(() -> AppHost.visibleTexts(result).contains("Question 1 of 4"));
        assertTrue(AppHost.visibleTexts(result).contains("Your answer: c · Right answer: c"));
        assertTrue(AppHost.visibleTexts(result).stream().anyMatch(text -> text.trim().equals("Which quantity is a vector?")));
        AppHost.tap(result, "Next");
        AppHost.waitUntil(() -> AppHost.visibleTexts(result).contains("Question 2 of 4"));
        // The second question was answered a with c right, the wrong answer counted in the score.
        assertTrue(AppHost.visibleTexts(result).contains("Your answer: a · Right answer: c"));

        result.navigation.getTabAt(3).select();
        // Leader board rows end with the student and the score, such as "3. name · 7"; the rank is
        // the text before the first dot, "3", and the header must then begin "Rank 3 of ".
        AppHost.waitUntil(() -> AppHost.visibleTexts(result).stream().anyMatch(text -> text.endsWith(". " + student + " · 7")));
        String row = AppHost.visibleTexts(result).stream().filter(text -> text.endsWith(". " + student + " · 7")).findFirst().get();
        String rank = row.substring(0, row.indexOf('.'));
        assertTrue(AppHost.visibleTexts(result).stream().anyMatch(text -> text.startsWith("Rank " + rank + " of ")));

        result.navigation.getTabAt(0).select();
        // Reattempt opens the same test's instructions again.
        AppHost.tap(result, "Reattempt");
        Intent again = AppHost.started(result);
        assertEquals(InstructionActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(9004, again.getIntExtra("id", 0));

        // A result screen closed before its report could come shows no message on the closed screen.
        int shown = ShadowDialog.getShownDialogs().size();
        // The second result screen is set up and destroyed while its report request waits on the
        // silent socket; its failure arrives during the settle, and ResultActivity$2 shows nothing
        // once its activity is no longer running.
        AppHost.withSilentServer(() -> Robolectric.buildActivity(ResultActivity.class, result.getIntent()).setup().pause().stop().destroy());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aQuestionIsReportedFromTheAnswersOnceAReasonIsChosen() throws Exception {
        String student = TestTaker.newStudent();
        ResultActivity result = result(TestTaker.take("test", 9004, ANSWERS));
        AppHost.tap(result, "View results");
        AppHost.waitUntil(() -> AppHost.visibleTexts(result).contains("Question 1 of 4"));
        AppHost.tap(result, "Next");
        AppHost.waitUntil(() -> AppHost.visibleTexts(result).contains("Question 2 of 4"));

        // The report icon on the current answers page opens the report dialog for that question.
        page(result, R.id.ll_container).findViewById(R.id.iv_report_question).performClick();
        AppHost.waitUntil(() -> TestTaker.dialogShows("Report this question"));
        TestTaker.tapInDialog("Submit");
        // Submitting without a reason is refused with a toast.
        assertEquals("Please select an Option.", ShadowToast.getTextOfLatestToast());

        BetterSpinner reason = (BetterSpinner) Objects.requireNonNull(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.better_spinner));
        // Item 1 of the reasons is set without filtering, as choosing it from the dropdown would.
        reason.performClick();
        reason.setText((CharSequence) reason.getAdapter().getItem(1), false);
        assertEquals("Wrong answer", reason.getText().toString());
        EditText comment = (EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.et_mobile);
        TestTaker.tapInDialog("Submit");
        // With a reason but no comment, submission is refused again.
        assertEquals("Please tell us about your problem in comment.", ShadowToast.getTextOfLatestToast());
        assertEquals("Comment", comment.getHint().toString());
        comment.setText("The answer should be 6 N");
        TestTaker.tapInDialog("Submit");
        // The success toast is polled because the report is sent to the server first.
        AppHost.waitUntil(() -> "Question reported successfully".equals(ShadowToast.getTextOfLatestToast()));

        JsonArray reports = AppHost.backend().data().getAsJsonArray("question_reports");
        // The newest report is the last entry of the array.
        JsonObject report = reports.get(reports.size() - 1).getAsJsonObject();
        assertEquals(TestTaker.user(student).get("id"), report.get("user"));
        // The second question's id and its section name are stored, and reason item 1 is stored as
        // key "2".
        assertEquals("90042", report.get("qid").getAsString());
        assertEquals("2", report.get("report_key").getAsString());
        assertEquals(9004, report.get("test_id").getAsInt());
        assertEquals("Physics", report.get("sec_name").getAsString());
        assertTrue(report.get("comment").getAsString().contains("The answer should be 6 N"));
    }

    /** How many pages of attempted tests the server was asked for so far. */
    private static long attemptedPages() throws Exception {
        // Every request for a page of attempted tests counts, whatever the page number.
        return AppHost.backend().log().stream().filter(line -> line.startsWith("GET /api/v1/mytests/attempted?page=")).count();
    }

    @Test
    public void attemptedTestsArePagedToTheirEndAndAPausedTestResumes() throws Exception {
        TestTaker.newStudent();
        TestTaker.take("test", 9004, "[]");
        // One row fits on the screen: page 2 is empty, and no page after it is asked for.
        long first = attemptedPages();
        Attmpted_test_activty one = AppHost.launch(Attmpted_test_activty.class, new Intent());
        AppHost.waitUntil(() -> AppHost.find(one.getWindow().getDecorView(), "JEE Main 2023 Paper") != null);
        // A second and a half of looper time lets any further page requests go out before they are
        // counted.
        long settled = System.currentTimeMillis() + 1500;
        AppHost.waitUntil(() -> System.currentTimeMillis() > settled);
        assertTrue(attemptedPages() - first <= 2);
        AttemptedAdapter alone = (AttemptedAdapter) ((RecyclerView) one.findViewById(R.id.recyclerview)).getAdapter();
        assertEquals(1, alone.getItemCount());
        // The single row holds an entry, not null.
        assertNotNull(alone.list.get(0));

        for (int i = 0; i < 10; i++) {
            // Ten more attempts make eleven in all, more than one page of ten.
            TestTaker.take("test", 9004, "[]");
        }
        // Launched straight with the test id, then closed with Yes, the test is left paused for
        // the paused tab below.
        MainTestEngine paused = AppHost.launch(MainTestEngine.class, new Intent().putExtra("id", 9004));
        AppHost.waitUntil(() -> AppHost.visibleTexts(paused).contains("JEE Main 2023 Paper"));
        paused.findViewById(R.id.iv_test_engine_close).performClick();
        TestTaker.tapInDialog("Yes");
        assertTrue(paused.isFinishing());

        MainDashboard dashboard = AppHost.launch(MainDashboard.class, new Intent());
        AppHost.waitUntil(() -> dashboard.vp_dashbord.getAdapter() != null);
        dashboard.findViewById(R.id.menu_bar).performClick();
        // Drawing a frame on each poll moves the drawer's opening animation on until it reports
        // open.
        AppHost.waitUntil(() -> AppHost.drawn(dashboard).drawer.isDrawerOpen(Gravity.START));
        // Counted just before opening the screen, so only its own page requests count.
        long before = attemptedPages();
        dashboard.tv_attemted_test.performClick();
        Attmpted_test_activty attempted = (Attmpted_test_activty) AppHost.next(dashboard);

        // Ten rows a page: scrolling to the end asks for page 2, then page 3, which is past the end.
        AppHost.waitUntil(() -> AppHost.find(attempted.getWindow().getDecorView(), "JEE Main 2023 Paper") != null);
        RecyclerView finished = attempted.findViewById(R.id.recyclerview);
        AttemptedAdapter rows = (AttemptedAdapter) finished.getAdapter();
        // Scrolling to the end on each poll asks for more until exactly three pages were
        // requested: ten rows, one row, then none.
        AppHost.waitUntil(() -> {
            finished.scrollBy(0, 10000);
            try {
                return attemptedPages() - before == 3;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Each waitUntil with a true condition runs the looper once, so any request these scrolls
        // trigger would be made and counted.
        for (int i = 0; i < 20; i++) {
            finished.scrollBy(0, 10000);
            AppHost.waitUntil(() -> true);
        }
        assertEquals(3, attemptedPages() - before);
        // Eleven rows, none of them null, means the empty third page added nothing.
        assertEquals(11, rows.getItemCount());
        assertEquals(11, rows.list.stream().filter(Objects::nonNull).count());

        ((TabLayout) attempted.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab 1 lists paused tests; its start button resumes the engine for test 9004.
        inRow(attempted, "JEE Main 2023 Paper", R.id.button_start_test).performClick();
        Intent resumed = AppHost.started(attempted);
        assertEquals(MainTestEngine.class.getName(), resumed.getComponent().getClassName());
        assertEquals(9004, resumed.getIntExtra("id", 0));
    }
}
