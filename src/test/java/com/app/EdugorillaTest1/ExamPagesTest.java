/*
 * Opens the dashboard at exam 101 and follows three entries of the home tab. The daily news and
 * about-exam screens must load backend pages into their web views, and the current affairs screen
 * must list the backend's entries.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.app.EdugorillaTest1.Fragments.HomeFragment;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Views.MainDashboard;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home tab's daily news, about-exam page and current affairs: the pages the screens load from
 * the server, and the current affairs list.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamPagesTest {

    @Test
    public void dailyNewsAboutTheExamAndCurrentAffairsShowTheirPages() throws Exception {
        String server = AppHost.backend().url();
        AppHost.login();
        CommonMethods.setNewExam(RuntimeEnvironment.getApplication(), 101, "JEE Main");
        MainDashboard dashboard = AppHost.launch(MainDashboard.class, new Intent());
        // The home tab is reached through a static instance, so the wait also checks that it
        // belongs to this dashboard and that both entry points are shown before any click.
        AppHost.waitUntil(() -> HomeFragment.getInstance() != null && HomeFragment.getInstance().getActivity() == dashboard
                && HomeFragment.getInstance().daily_news_quick_action.isShown()
                && HomeFragment.getInstance().bottom_about_exam_layout.isShown());
        HomeFragment home = HomeFragment.getInstance();

        home.daily_news_quick_action.performClick();
        Activity news = AppHost.next(dashboard);
        // Robolectric's web view shadow records the last loaded URL. For exam JEE Main, the about
        // page's path holds jee-main.
        assertEquals(server + "daily_news", shadowOf((WebView) news.findViewById(R.id.wv_daily_news)).getLastLoadedUrl());

        home.button_get_details.performClick();
        Activity about = AppHost.next(dashboard);
        assertEquals(server + "exams/jee-main/about", shadowOf((WebView) about.findViewById(R.id.wv_about_exam)).getLastLoadedUrl());
        assertTrue(AppHost.visibleTexts(about).contains("JEE Main"));

        home.view_all_current_affair.performClick();
        Activity affairs = AppHost.next(dashboard);
        // The list fills asynchronously, so the wait covers both headlines rather than reading the
        // list once.
        AppHost.waitUntil(() -> AppHost.visibleTexts(affairs).containsAll(List.of("Exam calendar for the new session announced",
                "Admit cards to be released next week")));
    }
}
