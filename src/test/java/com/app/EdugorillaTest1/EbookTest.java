/*
 * Exercises e-book courses on a 1000dp-tall screen. Each test logs in against the test backend,
 * keeps its URL for the expected file addresses, and clears every local table first. Dashboards
 * are opened at a given exam and tab through VideoCourseTest's helper, and books are found by
 * their visible name. The tests check each book's lock icon, the intent it starts and the cart row
 * it writes. One test seeds an unfinished video download and lets the start screen complete it.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDao;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoDetails;
import com.app.EdugorillaTest1.Views.CartActivity;
import com.app.EdugorillaTest1.Views.DeepLinkingActivity;
import com.app.EdugorillaTest1.Views.EbookActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.PdfViewerActivity;
import com.app.EdugorillaTest1.Views.Splash;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * E-book courses of the dashboard's e-book tab and of links: free or bought books open in the PDF
 * viewer, locked ones go to the cart, and no book opens while a video download runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class EbookTest {
    /**
     * Base URL of the test backend; the expected PDF and video addresses are built from it.
     */
    private String server;
    private EduGorillaDao dao;

    @Before
    public void setUp() throws Exception {
        server = AppHost.backend().url();
        AppHost.login();
        EduGorillaDatabase db = EduGorillaDatabase.getDBInstance(RuntimeEnvironment.getApplication());
        // All tables are cleared, not only the cart, so no video row left by another test can
        // block opening a book.
        db.clearAllTables();
        dao = db.dao();
    }

    /** The card of the book showing this name. */
    private static View card(Activity activity, String name) {
        // Waits until the name is visible, then climbs from the first matching view to the nearest
        // ancestor that contains an iv_locked view. If no ancestor has one, the climb passes the
        // decor view and the cast throws.
        AppHost.waitUntil(() -> AppHost.visibleTexts(activity).contains(name));
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, name, View.FIND_VIEWS_WITH_TEXT);
        View card = views.get(0);
        while (card.findViewById(R.id.iv_locked) == null) {
            card = (View) card.getParent();
        }
        return card;
    }

    @Test
    public void theCourseTabOpensAFreeBookAndSendsALockedOneToTheCart() {
        // Keeps the controller, not just the activity, so the dashboard can be driven through its
        // lifecycle after the viewer starts.
        ActivityController<MainDashboard> behind = VideoCourseTest.dashboardAt(202, "SBI Clerk", 0);
        MainDashboard dashboard = behind.get();
        assertEquals(View.GONE, card(dashboard, "SBI Clerk English Guide").findViewById(R.id.iv_locked).getVisibility());
        assertEquals(View.VISIBLE, card(dashboard, "SBI Clerk Quant Guide").findViewById(R.id.iv_locked).getVisibility());

        AppHost.tap(dashboard, "SBI Clerk English Guide");
        Intent open = AppHost.started(dashboard);
        assertEquals(PdfViewerActivity.class.getName(), open.getComponent().getClassName());
        // The viewer receives the backend's file URL, the book's id string and its display name.
        assertEquals(server + "static/ebooks/guide.pdf", open.getStringExtra("PDF_URL"));
        assertEquals("ebk60301", open.getStringExtra("PDF_ID"));
        assertEquals("SBI Clerk English Guide", open.getStringExtra("PDF_NAME"));

        // Back on the tab, which has the focus again, the locked book goes to the cart with its course.
        behind.pause().stop().restart().resume().windowFocusChanged(true);
        AppHost.tap(dashboard, "SBI Clerk Quant Guide");
        Intent cart = AppHost.started(dashboard);
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        // Course 603 is passed as a string extra and also stored as the e-book cart item of user
        // 1.
        assertEquals("603", cart.getStringExtra("ebook_course_id"));
        assertEquals(Integer.valueOf(603), dao.getCartItemById("ebook", 1));
    }

    @Test
    public void severalCoursesAndACourseLinkListTheirBooks() {
        // Exam 201 has more than one e-book course. The tab therefore lists courses, and a tap
        // opens the course screen, whose books carry their own locks.
        MainDashboard dashboard = VideoCourseTest.dashboardAt(201, "IBPS PO", 0).get();
        AppHost.waitUntil(() -> AppHost.visibleTexts(dashboard).containsAll(List.of("Banking Awareness E-books", "Free Reasoning E-books")));
        AppHost.tap(dashboard, "Banking Awareness E-books");
        EbookActivity course = (EbookActivity) AppHost.next(dashboard);
        assertEquals(View.GONE, card(course, "Banking Awareness: Sample Chapter").findViewById(R.id.iv_locked).getVisibility());
        assertEquals(View.VISIBLE, card(course, "Banking Awareness: Complete Guide").findViewById(R.id.iv_locked).getVisibility());
        assertTrue(AppHost.visibleTexts(course).contains("Banking Awareness E-books"));

        // A digest link with act_data 602 opens that course's book list directly and shows its
        // title as the course screen does.
        String digest = Base64.getEncoder().encodeToString("{\"act_code\": 11, \"act_data\": 602}".getBytes(StandardCharsets.UTF_8));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/static/appx_dl.html?digest=" + digest));
        Activity linked = AppHost.next(AppHost.launch(DeepLinkingActivity.class, link));
        assertEquals(View.GONE, card(linked, "Reasoning Practice Set").findViewById(R.id.iv_locked).getVisibility());
        assertTrue(AppHost.visibleTexts(linked).contains("Free Reasoning E-books"));
    }

    @Test
    public void noBookOpensWhileAVideoDownloadsUntilTheAppsStartResumesIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File video = new File(app.getDir("VIDEOS", Context.MODE_PRIVATE), "7032.mp4");
        // Seeds one video row of course 703 whose local file does not exist yet and whose source
        // is a backend lecture. The count of downloads in progress includes it, which blocks
        // books.
        dao.insertVideoDetails(new VideoDetails(7032, "Blood Relations", 600, -1, null, Uri.fromFile(video).toString(), 703, null,
                server + "media/lectures/lecture-360.mp4"));
        MainDashboard dashboard = VideoCourseTest.dashboardAt(202, "SBI Clerk", 0).get();
        AppHost.tap(dashboard, "SBI Clerk English Guide");
        AppHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast is prefixed with the number of downloads in progress, 1 here, and no screen is
        // started.
        assertEquals("1 " + AppHost.text(R.string.toast_for_do_not_open_ebook_when_downloading_video), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        // The app's start carries the download on to the end; the book then opens from the same list.
        Splash splash = AppHost.launch(Splash.class, new Intent());
        assertEquals(MainDashboard.class.getName(), AppHost.started(splash).getComponent().getClassName());
        AppHost.waitUntil(() -> dao.getCountOfVideoDownloadInProgress() == 0);
        assertEquals(1, dao.getVideoDetails(703, C.KEY_VIDEO_DOWNLOAD_FINISHED).size());
        // The bytes on disk must equal those the backend serves at the lecture path, so a partial
        // write fails here.
        assertTrue(Arrays.equals(VideoCourseTest.served("media/lectures/lecture-360.mp4"), Files.readAllBytes(video.toPath())));

        // The same dashboard instance as before: once the download has finished, the same tap
        // starts the viewer.
        AppHost.tap(dashboard, "SBI Clerk English Guide");
        assertEquals(PdfViewerActivity.class.getName(), AppHost.started(dashboard).getComponent().getClassName());
    }
}
