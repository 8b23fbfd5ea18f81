/*
 * Drives the quiz screens under Robolectric against the backend that AppHost serves. Each test
 * first makes a fresh student through TestTaker, so quiz attempts stored by one test cannot change
 * what another sees. The first test walks the whole path: a home-tab row starts QuizActivity, two
 * questions are answered and submitted through dialogs, the server's stored attempt is matched to
 * the report id the result intent carries, and then both the quiz list and a relaunched quiz point
 * at that same report. The second test takes the quiz straight through the server and checks the
 * answer review. The third checks the purchase redirect for a quiz the student cannot take.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Fragments.HomeFragment;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.MainQuizEngine;
import com.app.EdugorillaTest1.Views.QuizActivity;
import com.app.EdugorillaTest1.Views.QuizAnswerActivity;
import com.app.EdugorillaTest1.Views.QuizResultActivity;
import com.app.EdugorillaTest1.Views.ShowPlans;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Quizzes: taken from the home tab and scored by the server, their result and answers, a quiz
 * already taken, and a quiz of a package the student has not bought.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /** The row of the quiz with this name in a quiz list. */
    private static View quizRow(RecyclerView list, String name) {
        // Only rows the RecyclerView has currently laid out are children, so a row not yet bound
        // is not found; callers poll until it is.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_quiz_name)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // Returning null rather than failing lets waitUntil lambdas use "not laid out yet" as the
        // signal to keep polling.
        return null;
    }

    /**
     * A WebView renders nothing in a JVM test, so this reads the HTML last passed to
     * loadDataWithBaseURL from the Robolectric shadow instead.
     */
    private static String questionHtml(Activity quiz) {
        return shadowOf((WebView) quiz.findViewById(R.id.wv_question)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void aQuizFromTheHomeTabIsScoredAndThenOpensItsResult() throws Exception {
        String student = TestTaker.newStudent();
        MainDashboard dashboard = AppHost.launch(MainDashboard.class, new Intent());
        // HomeFragment is reached through a static getInstance, which may still point at a
        // fragment from an earlier activity; checking that its activity is this dashboard keeps
        // the click off a stale list.
        AppHost.waitUntil(() -> HomeFragment.getInstance() != null && HomeFragment.getInstance().getActivity() == dashboard
                && quizRow(HomeFragment.getInstance().quiz_list, "Daily Physics Quiz") != null);
        // The click only records a started intent in the shadow, which AppHost.started then
        // returns; nothing opens until AppHost.open is called.
        quizRow(HomeFragment.getInstance().quiz_list, "Daily Physics Quiz").findViewById(R.id.btn_quiz_action).performClick();
        Intent started = AppHost.started(dashboard);
        // 301 is the id of this quiz in the server data; the second test and the redirect check at
        // the end rely on the same id.
        assertEquals(301, started.getIntExtra("id", 0));
        QuizActivity quiz = (QuizActivity) AppHost.open(started);

        // The question and its four options show on the default screen, and can be answered.
        AppHost.waitUntil(() -> AppHost.visibleTexts(quiz).contains("Question 1 of 2"));
        assertEquals("Daily Physics Quiz", quiz.tv_quiz_title.getText().toString());
        assertTrue(questionHtml(quiz).contains("A car covers 100 m in 5 s"));
        RecyclerView options = quiz.findViewById(R.id.rv_options);
        assertEquals(4, options.getChildCount());
        // The fourth option being shown means all four fit on the default screen without
        // scrolling.
        assertTrue(options.getChildAt(3).isShown());
        // Index 1 is the second option. Together with the index-2 pick on the next question, it
        // gives the one-right, one-wrong score that is checked on the server below.
        options.getChildAt(1).performClick();
        AppHost.tap(quiz, "Next");
        AppHost.waitUntil(() -> AppHost.visibleTexts(quiz).contains("Question 2 of 2"));
        assertTrue(questionHtml(quiz).contains("SI unit of force"));
        ((RecyclerView) quiz.findViewById(R.id.rv_options)).getChildAt(2).performClick();

        // Submitting takes two steps: this button only opens a confirmation dialog, and the
        // answers are sent when that dialog's Submit is tapped.
        AppHost.tap(quiz, "Submit quiz");
        TestTaker.tapInDialog("Submit");
        // The summary dialog appears only after the server replies, so the test waits for it
        // rather than asserting at once.
        AppHost.waitUntil(() -> TestTaker.dialogShows("View result"));
        assertTrue(TestTaker.dialogShows("Quiz summary"));
        TestTaker.tapInDialog("View result");
        Intent result = AppHost.started(quiz);
        assertEquals(QuizResultActivity.class.getName(), result.getComponent().getClassName());

        // The server scored one right (4 marks) and one wrong answer and keeps the attempt.
        JsonObject attempt = null;
        // Keeps the last attempt of this user; because the student is new, that can only be the
        // attempt made in this test.
        for (JsonElement e : AppHost.backend().data().getAsJsonArray("quiz_attempts")) {
            // JsonElement.equals compares JSON type as well as value. TestTaker.user finds the
            // student by name, which newStudent made unique.
            if (e.getAsJsonObject().get("user").equals(TestTaker.user(student).get("id"))) {
                attempt = e.getAsJsonObject();
            }
        }
        assertNotNull(attempt);
        assertEquals(301, attempt.get("quiz").getAsInt());
        int reportId = attempt.get("report_id").getAsInt();
        // The result intent must carry the report id the server stored, which ties the result
        // screen to this attempt.
        assertEquals(reportId, result.getIntExtra("id", 0));
        Activity report = AppHost.open(result);
        // Waits until the report's figures have loaded, then checks the rest of the page in one
        // pass.
        AppHost.waitUntil(() -> AppHost.visibleTexts(report).contains("1 / 2"));
        assertTrue(AppHost.visibleTexts(report).containsAll(List.of("Daily Physics Quiz", "2 / 2", "Summary", "Score board")));

        // Taken: the quiz list offers its result, and the quiz itself leads there too.
        MainQuizEngine engine = AppHost.launch(MainQuizEngine.class, new Intent());
        RecyclerView list = engine.findViewById(R.id.rv_quizzes);
        AppHost.waitUntil(() -> quizRow(list, "Daily Physics Quiz") != null);
        Button action = quizRow(list, "Daily Physics Quiz").findViewById(R.id.btn_quiz_action);
        // Once taken, the quiz's button turns to "View result", while the quiz not taken keeps
        // "Start".
        assertEquals("View result", action.getText().toString());
        assertEquals("Start", ((Button) quizRow(list, "Daily Maths Quiz").findViewById(R.id.btn_quiz_action)).getText().toString());
        action.performClick();
        assertEquals(reportId, AppHost.started(engine).getIntExtra("id", 0));
        // Launching the quiz again by id is redirected to its result instead of letting the
        // student take it a second time.
        QuizActivity again = AppHost.launch(QuizActivity.class, new Intent().putExtra("id", 301));
        Intent redirected = AppHost.started(again);
        assertEquals(QuizResultActivity.class.getName(), redirected.getComponent().getClassName());
        assertEquals(reportId, redirected.getIntExtra("id", 0));
    }

    @Test
    public void theResultShowsTheScoreAndLeadsToTheAnswers() throws Exception {
        TestTaker.newStudent();
        // Answers only question 3011 of section 1, with option "b", and leaves the second question
        // blank; take returns the report id the server assigns.
        int reportId = TestTaker.take("quiz", 301, "[{\"sec_id\": 1, \"sec_data\": [{\"qid\": 3011, \"ans_arr\": [\"b\"]}]}]");
        QuizResultActivity result = AppHost.launch(QuizResultActivity.class, new Intent().putExtra("id", reportId).putExtra("title", "Daily Physics Quiz"));

        AppHost.waitUntil(() -> AppHost.visibleTexts(result).contains("View results"));
        AppHost.tap(result, "View results");
        Intent answers = AppHost.started(result);
        // The answers screen receives the report id under "quiz_rid", not under "id" as the other
        // screens do.
        assertEquals(reportId, answers.getIntExtra("quiz_rid", 0));
        QuizAnswerActivity review = (QuizAnswerActivity) AppHost.open(answers);

        // The answers: the right option ticked, the question left alone unmarked but for its right option.
        AppHost.waitUntil(() -> AppHost.visibleTexts(review).contains("Question 1 of 2"));
        String first = shadowOf((WebView) review.findViewById(R.id.wv_answer)).getLastLoadDataWithBaseURL().data;
        // &#10004; is the HTML check mark. Passing the HTML as the assertion message prints it on
        // failure.
        assertTrue(first, first.contains("&#10004; 20 m/s") && first.contains("100 m / 5 s = 20 m/s"));
        review.next.performClick();
        AppHost.waitUntil(() -> AppHost.visibleTexts(review).contains("Question 2 of 2"));
        String second = shadowOf((WebView) review.findViewById(R.id.wv_answer)).getLastLoadDataWithBaseURL().data;
        // The unanswered question carries a tick on its right option and no cross mark (&#10008;),
        // because no wrong pick was made.
        assertTrue(second, second.contains("&#10004; Newton") && !second.contains("&#10008;"));
    }

    @Test
    public void aQuizOfAPackageNotBoughtOffersThePackage() throws Exception {
        TestTaker.newStudent();
        // Quiz 302 belongs to a package that a new student has not bought.
        QuizActivity quiz = AppHost.launch(QuizActivity.class, new Intent().putExtra("id", 302));

        AppHost.waitUntil(() -> TestTaker.dialogShows("Daily Maths Quiz is part of JEE Main Mock Test Series. Buy the package to take it."));
        TestTaker.tapInDialog("Buy Package");
        Intent buy = AppHost.started(quiz);
        // The buy intent is implicit: it is found by its action and carries package id 1001.
        assertEquals("com.EduGorrila.PURCHASE_PACKAGE", buy.getAction());
        assertEquals(1001, buy.getIntExtra("id", 0));
        // resolveActivity checks that the manifest routes this action to ShowPlans, since the
        // intent itself names no component.
        assertEquals(ShowPlans.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(buy, 0).activityInfo.name);
        // The quiz screen finishes itself, so going back does not return to the locked quiz.
        assertTrue(quiz.isFinishing());
    }
}
