package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.EdugorillaTest1.Fragments.HomeFragment;
import com.app.EdugorillaTest1.Views.AppWebView;
import com.app.EdugorillaTest1.Views.ExamCalendarActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.SignUpActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web pages the app opens (exam calendar, offer page, privacy policy) come from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /** The page that the web view of the screen loaded, as the server sends it. */
    private static String page(WebView view) throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(view).getLastLoadedUrl()).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(page.getContentType().startsWith("text/html"));
        try (InputStream in = page.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void examCalendarOfferAndPrivacyPagesAreServed() throws Exception {
        AppHost.login();
        MainDashboard dashboard = AppHost.launch(MainDashboard.class, new Intent());
        AppHost.waitUntil(() -> HomeFragment.getInstance() != null && HomeFragment.getInstance().slider_view.isShown());
        dashboard.findViewById(R.id.menu_bar).performClick();
        AppHost.waitUntil(() -> AppHost.drawn(dashboard).drawer.isDrawerOpen(Gravity.START) && dashboard.findViewById(R.id.tv_exam_calendar).isShown());
        dashboard.findViewById(R.id.tv_exam_calendar).performClick();
        ExamCalendarActivity calendar = (ExamCalendarActivity) AppHost.next(dashboard);
        assertTrue(page(calendar.findViewById(R.id.wv_exam_calendar)).contains("<h1>JEE Main exam calendar</h1>"));

        ((ViewGroup) HomeFragment.getInstance().slider_view.getChildAt(0)).getChildAt(0).performClick();
        AppWebView offer = (AppWebView) AppHost.next(dashboard);
        assertTrue(page(offer.findViewById(R.id.wv_app)).contains("<h1>JEE Main crash course</h1>"));

        SignUpActivity signUp = AppHost.launch(SignUpActivity.class, new Intent());
        Spanned terms = (Spanned) signUp.tv_terms_and_privacy.getText();
        ClickableSpan[] links = terms.getSpans(0, terms.length(), ClickableSpan.class);
        links[links.length - 1].onClick(signUp.tv_terms_and_privacy);
        AppWebView policy = (AppWebView) AppHost.next(signUp);
        assertTrue(AppHost.visibleTexts(policy).contains(AppHost.text(R.string.data_policy)));
        assertTrue(page(policy.findViewById(R.id.wv_app)).contains("<h1>Privacy policy</h1>"));
    }
}
