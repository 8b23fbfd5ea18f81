/*
 * Logs in, opens the dashboard's drawer and taps the exam calendar, then checks that the calendar
 * web view loaded the server URL that ends with exam id 101. It then launches sign-up and invokes
 * the last clickable span of the terms text. It checks that the policy screen shows the
 * data_policy title and loads the policy page from the same server.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.EdugorillaTest1.Fragments.HomeFragment;
import com.app.EdugorillaTest1.Views.AppWebView;
import com.app.EdugorillaTest1.Views.ExamCalendarActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web pages the app opens (exam calendar, privacy policy) are loaded from the app's server. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void examCalendarAndPrivacyPagesAreServed() throws Exception {
        String server = AppHost.backend().url();
        AppHost.login();
        MainDashboard dashboard = AppHost.launch(MainDashboard.class, new Intent());
        // The drawer is opened only after the home tab has loaded.
        AppHost.waitUntil(() -> HomeFragment.getInstance() != null && HomeFragment.getInstance().slider_view.isShown());
        dashboard.findViewById(R.id.menu_bar).performClick();
        // Both conditions are needed: the drawer must be open and the calendar entry must be shown
        // before it is clicked.
        AppHost.waitUntil(() -> AppHost.drawn(dashboard).drawer.isDrawerOpen(Gravity.START) && dashboard.findViewById(R.id.tv_exam_calendar).isShown());
        dashboard.findViewById(R.id.tv_exam_calendar).performClick();
        ExamCalendarActivity calendar = (ExamCalendarActivity) AppHost.next(dashboard);
        assertEquals(server + "exam_calendar/101", shadowOf((WebView) calendar.findViewById(R.id.wv_exam_calendar)).getLastLoadedUrl());

        SignUpActivity signUp = AppHost.launch(SignUpActivity.class, new Intent());
        Spanned terms = (Spanned) signUp.tv_terms_and_privacy.getText();
        ClickableSpan[] links = terms.getSpans(0, terms.length(), ClickableSpan.class);
        // The last span is treated as the privacy link. Reordering the spans in the terms text
        // would change which page opens.
        links[links.length - 1].onClick(signUp.tv_terms_and_privacy);
        AppWebView policy = (AppWebView) AppHost.next(signUp);
        assertTrue(AppHost.visibleTexts(policy).contains(AppHost.text(R.string.data_policy)));
        // Only the prefix is compared, because the digest query value is not fixed.
        assertTrue(shadowOf((WebView) policy.findViewById(R.id.wv_app)).getLastLoadedUrl().startsWith(server + "static/media/android-wl-privacy-policy.html?digest="));
    }
}
