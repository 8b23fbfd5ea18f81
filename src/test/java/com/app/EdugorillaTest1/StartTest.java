/*
 * Checks how Splash routes each kind of start and the first-run screens that follow. Splash reads
 * the Prefs flags is_logged_in, cookie and is_lang_default_set: with none of them set it opens the
 * language screen with the server's catalogue; with a login it opens the dashboard; with only a
 * language set it opens the slides. AppHost.next returns the activity that the given one started,
 * so each test follows one step of that chain. The backend is started before every test because
 * these screens fetch their data from it.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Views.IntroActivity;
import com.app.EdugorillaTest1.Views.LanguageActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.SliderActivity;
import com.app.EdugorillaTest1.Views.Splash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * The start of the app: Splash routes a fresh install and a returning user, a language is chosen,
 * the slides lead on, and the intro screen shows what the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Called only so that the server is running; its return value is not needed.
        AppHost.backend();
    }

    @Test
    public void freshInstallChoosesLanguageWithTheCatalogue() {
        // No Prefs flags are set, so Splash treats this as a fresh install.
        Activity next = AppHost.next(AppHost.launch(Splash.class, new Intent()));

        assertTrue(next instanceof LanguageActivity);
        // Splash passes the catalogue it fetched as the serializable extra "data"; its first L0
        // entry is the one the server returns first.
        Data data = (Data) next.getIntent().getSerializableExtra("data");
        assertEquals("Engineering Entrance", data.getL0().get(0).getName());
    }

    @Test
    public void returningUserGoesToTheDashboard() {
        // Both the flag and a cookie are set, as a logged-in user would have.
        Prefs.putBoolean("is_logged_in", true);
        Prefs.putString("cookie", "session");
        Splash splash = AppHost.launch(Splash.class, new Intent());

        assertEquals(MainDashboard.class.getName(), AppHost.started(splash).getComponent().getClassName());
    }

    @Test
    public void languageSetBeforeShowsTheSlides() {
        // A language is set but no login, which routes Splash to the slides.
        Prefs.putBoolean("is_lang_default_set", true);

        assertTrue(AppHost.next(AppHost.launch(Splash.class, new Intent())) instanceof SliderActivity);
    }

    @Test
    public void choosingALanguageStoresAndAppliesIt() {
        LanguageActivity activity = AppHost.launch(LanguageActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.recycler_view_languages2);
        // The list is complete once all five languages are laid out; by then the loader is hidden.
        AppHost.waitUntil(() -> list.getChildCount() == 5);
        assertEquals(View.GONE, activity.findViewById(R.id.language_loader).getVisibility());

        View hindi = list.getChildAt(1);
        assertEquals("हिंदी", ((TextView) hindi.findViewById(R.id.language_symbol)).getText().toString());
        hindi.performClick();

        // Row index 1 is stored as 2 in lang_default, so the stored value is not the row index.
        assertEquals(2, Prefs.getInt("lang_default", -23));
        assertTrue(Prefs.getBoolean("is_lang_default_set", false));
        // The chosen locale is applied to the activity's configuration at once, not only stored.
        assertEquals("hi", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(AppHost.next(activity) instanceof SliderActivity);
    }

    @Test
    public void continueWithoutALanguageIsRefused() {
        LanguageActivity activity = AppHost.launch(LanguageActivity.class, new Intent());

        // Pressing continue before any language is chosen shows a toast and stores no language
        // flag.
        activity.findViewById(R.id.continuee).performClick();

        assertEquals(AppHost.text(R.string.text_not_lang), ShadowToast.getTextOfLatestToast());
        assertFalse(Prefs.getBoolean("is_lang_default_set", false));
    }

    @Test
    public void continuingFromTheSlidesOpensTheIntro() {
        SliderActivity slider = AppHost.launch(SliderActivity.class, new Intent());

        slider.findViewById(R.id.btn_continue).performClick();

        assertTrue(AppHost.next(slider) instanceof IntroActivity);
    }

    @Test
    public void introShowsTheServersCountersAndExams() {
        IntroActivity intro = AppHost.launch(IntroActivity.class, new Intent());
        TextView testsAvailable = intro.findViewById(R.id.tst_avbl);
        RecyclerView exams = intro.findViewById(R.id.rv_content);

        // Waits until the counter reads 5 and both exam rows are laid out, which only happens
        // after the server data arrives.
        AppHost.waitUntil(() -> "5".equals(testsAvailable.getText().toString()) && exams.getChildCount() == 2);
        assertEquals("4", ((TextView) intro.findViewById(R.id.exam_count)).getText().toString());
        assertTrue(AppHost.visibleTexts(intro).contains("JEE Main Mock Test Series"));
        assertTrue(AppHost.visibleTexts(intro).contains("JEE Main Previous Year Papers"));
    }
}
