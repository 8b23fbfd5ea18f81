/*
 * Drives the app under Robolectric against the backend that AppHost supplies, and checks each
 * screen by the intents it starts, the values in Prefs, the rows the DAO returns and the files
 * written to app storage. Each test starts from setUp, which reads the backend URL, logs in and
 * empties the database. Each test then builds the dashboard through dashboardAt, which also
 * reports the network as available and waits for the logged-in user before it picks a tab. row()
 * finds a lecture's laid-out row by its title so that its icons can be checked or clicked, and
 * served() gives the backend's own bytes to compare downloads with.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDao;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Fragments.VideoCourseFragment;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Views.CartActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.PdfListActivity;
import com.app.EdugorillaTest1.Views.PdfViewerActivity;
import com.app.EdugorillaTest1.Views.ShowEGUploadedVideoFullScreen;
import com.app.EdugorillaTest1.Views.VideoCourse;
import com.app.EdugorillaTest1.Views.VideoSubsection;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Video courses of the dashboard's video tab: lectures that play in the player page and keep
 * their progress, locked ones that go to the cart, folders, downloads watched offline and a
 * lecture's study material.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class VideoCourseTest {
    /**
     * Base URL of the backend. Expected links are built by appending paths to it, as in server +
     * "video_player?digest=", so the value must end with a slash.
     */
    private String server;
    /**
     * Gives read and write access to the same database the app uses, so the tests can check cart
     * and download rows and set up a cart state.
     */
    private EduGorillaDao dao;

    @Before
    public void setUp() throws Exception {
        server = AppHost.backend().url();
        AppHost.login();
        EduGorillaDatabase db = EduGorillaDatabase.getDBInstance(RuntimeEnvironment.getApplication());
        // Emptied before every test, so cart or download rows left by an earlier test cannot
        // change what this one lists.
        db.clearAllTables();
        dao = db.dao();
    }

    /**
     * Tab 1 of the bottom navigation is the video tab.
     */
    private static ActivityController<MainDashboard> videoTab(int exam, String name) {
        return dashboardAt(exam, name, 1);
    }

    /** The dashboard of the exam at a tab; its controller sends it behind other screens and back. */
    static ActivityController<MainDashboard> dashboardAt(int exam, String name, int tab) {
        // The exam is set before the activity is built, so the dashboard that setup() creates
        // starts with this exam.
        CommonMethods.setNewExam(RuntimeEnvironment.getApplication(), exam, name);
        // setup() runs create, start, postCreate, resume and visible, so the dashboard has already
        // registered its network callbacks when the loop below runs.
        ActivityController<MainDashboard> controller = Robolectric.buildActivity(MainDashboard.class, new Intent()).setup();
        MainDashboard dashboard = controller.get();
        ConnectivityManager network = dashboard.getSystemService(ConnectivityManager.class);
        // Robolectric's ConnectivityManager shadow only records registered callbacks and does not
        // call them, so each one is given onAvailable by hand.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(network.getActiveNetwork());
        }
        // The tab is picked only after the pager has its adapter and Prefs holds user_id 1.
        AppHost.waitUntil(() -> dashboard.vp_dashbord.getAdapter() != null && Prefs.getInt("user_id", 0) == 1);
        // TabLayout.getTabAt returns null for an index that is out of range, so a bad tab number
        // fails here with a NullPointerException.
        dashboard.tl_bottom_nav.getTabAt(tab).select();
        return controller;
    }

    /** The lecture row showing this title. */
    private static View row(Activity activity, RecyclerView list, String title) {
        // Waiting for the title first lets the list bind its rows. The loop then searches only the
        // rows the RecyclerView has laid out, not every adapter item, so a row below the screen is
        // not found; the 1000dp height in @Config gives room for more rows.
        AppHost.waitUntil(() -> AppHost.visibleTexts(activity).contains(title));
        for (int i = 0; i < list.getChildCount(); i++) {
            // The match is exact against each row's video_title text, so a title that the app
            // shortens must be passed in its shortened form.
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.video_title)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // When no laid-out row has that title, the test fails with the title as its message.
        throw new AssertionError(title);
    }

    @Test
    public void aLectureOfTheCoursePlaysInItsPlayerPageAndKeepsItsProgress() throws Exception {
        // The controller is kept so the dashboard can be paused, stopped, restarted and resumed
        // around the player and cart screens, as it would be while they cover it.
        ActivityController<MainDashboard> behind = videoTab(202, "SBI Clerk");
        MainDashboard dashboard = behind.get();
        RecyclerView lectures = dashboard.findViewById(R.id.video_lecture_recycler_view);
        // Blood Relations carries the lock icon and is the lecture sent to the cart below; Seating
        // Arrangement is the one that plays.
        assertEquals(View.VISIBLE, row(dashboard, lectures, "Blood Relations").findViewById(R.id.iv_locked).getVisibility());
        assertTrue(AppHost.visibleTexts(dashboard).containsAll(List.of("Seating Arrangement", "11 mins", "10 mins")));
        // Takes the second fragment in the dashboard's manager as the video tab's fragment, so the
        // test depends on the order in which the fragments were added.
        VideoCourseFragment fragment = (VideoCourseFragment) dashboard.getSupportFragmentManager().getFragments().get(1);
        assertEquals("2", fragment.tv_total_classes.getText().toString());

        // The free lecture opens the server's player page, which starts where the lecture was left.
        AppHost.tap(dashboard, "Seating Arrangement");
        Intent play = AppHost.started(dashboard);
        assertEquals(ShowEGUploadedVideoFullScreen.class.getName(), play.getComponent().getClassName());
        String link = play.getStringExtra("video_url");
        // The extra holds the backend's player page, not the video file, so the player screen
        // loads a web page.
        assertTrue(link.startsWith(server + "video_player?digest="));
        // The dashboard is stopped before the player opens, and progress is checked only after it
        // is restarted and resumed.
        behind.pause().stop();
        Activity player = AppHost.open(play);
        WebView web = player.findViewById(R.id.wv_lecture);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        // The page reports the position through its bridge: half of the lecture shows on the list.
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        // The bridge object's class is not known to the test, so savePosition(float) is looked up
        // and called by reflection. The offline page below gives this lecture a duration of 660
        // seconds, so 330 seconds is shown as 50%.
        bridge.getClass().getMethod("savePosition", float.class).invoke(bridge, 330f);
        player.finish();
        behind.restart().resume();
        AppHost.waitUntil(() -> "50%".equals(((TextView) row(dashboard, lectures, "Seating Arrangement").findViewById(R.id.progressBar_percentage)).getText().toString()));
        // The key joins 703, the course id that the cart receives below, and 7031, the name of the
        // lecture's downloaded files. The default of -1 makes a missing key fail, and a delta of 0
        // requires the exact value.
        assertEquals(330f, Prefs.getPreferences().getFloat("vid_lect_st_time_703_7031", -1), 0);

        // Played to the end, it counts as completed and shows replay.
        behind.pause().stop();
        bridge.getClass().getMethod("ended").invoke(bridge);
        assertTrue(player.isFinishing());
        behind.restart().resume();
        // The count is awaited rather than read at once, so a refresh that completes after resume
        // still passes.
        AppHost.waitUntil(() -> "1".equals(fragment.tv_completed_classes.getText().toString()));
        assertEquals(View.VISIBLE, row(dashboard, lectures, "Seating Arrangement").findViewById(R.id.tv_replay).getVisibility());

        // The locked lecture goes to the cart with its course.
        AppHost.tap(dashboard, "Blood Relations");
        Intent cart = AppHost.started(dashboard);
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        // The cart receives the course id as a String extra, while the DAO returns it as an
        // Integer for the video_course entry with id 1.
        assertEquals("703", cart.getStringExtra("video_course_id"));
        assertEquals(Integer.valueOf(703), dao.getCartItemById("video_course", 1));

        // With another video course in the cart the change is confirmed; back from the cart, lectures open again.
        dao.updateCartItemField(1, "video", 701);
        AppHost.tap(dashboard, "Blood Relations");
        TestTaker.tapInDialog("Continue");
        assertEquals(CartActivity.class.getName(), AppHost.started(dashboard).getComponent().getClassName());
        // After Continue, the cart entry is 703 again, in place of 701.
        assertEquals(Integer.valueOf(703), dao.getCartItemById("video_course", 1));
        // Leaving the dashboard and coming back, then opening the free lecture, checks that the
        // visit to the cart did not leave lectures unable to open.
        behind.pause().stop();
        behind.restart().resume();
        AppHost.tap(dashboard, "Seating Arrangement");
        assertEquals(ShowEGUploadedVideoFullScreen.class.getName(), AppHost.started(dashboard).getComponent().getClassName());
    }

    @Test
    public void severalCoursesOpenTheirLecturesOrTheirFolders() {
        MainDashboard dashboard = videoTab(201, "IBPS PO").get();
        // Titles on the course cards are shortened to 25 characters by the app's own helper, so
        // the expected texts are built with the same call.
        String paid = CommonMethods.trimStringForTextView("Quantitative Aptitude Video Course", 25);
        String free = CommonMethods.trimStringForTextView("Free English Video Lessons", 25);
        // The counts use singular or plural by number: "3 videos" and "2 videos" here, and "1
        // video" for a folder below.
        AppHost.waitUntil(() -> AppHost.visibleTexts(dashboard).containsAll(List.of(paid, "3 videos", free, "2 videos")));

        AppHost.tap(dashboard, free);
        VideoCourse english = (VideoCourse) AppHost.next(dashboard);
        RecyclerView lectures = english.findViewById(R.id.rv_video_lectures);
        View reading = row(english, lectures, "Reading Comprehension");
        // Neither free lecture is locked, and Reading Comprehension also carries the
        // study-material icon.
        assertEquals(View.GONE, reading.findViewById(R.id.iv_locked).getVisibility());
        assertEquals(View.VISIBLE, reading.findViewById(R.id.iv_pdf).getVisibility());
        assertEquals(View.GONE, row(english, lectures, "Sentence Correction").findViewById(R.id.iv_locked).getVisibility());

        // A course in folders lists its folders first, then the lectures of the folder tapped.
        AppHost.tap(dashboard, paid);
        VideoSubsection folders = (VideoSubsection) AppHost.next(dashboard);
        AppHost.waitUntil(() -> AppHost.visibleTexts(folders).containsAll(List.of("Arithmetic", "2 videos", "Algebra", "1 video")));
        AppHost.tap(folders, "Algebra");
        VideoCourse algebra = (VideoCourse) AppHost.next(folders);
        RecyclerView inFolder = algebra.findViewById(R.id.rv_video_lectures);
        assertEquals(View.VISIBLE, row(algebra, inFolder, "Linear Equations").findViewById(R.id.iv_locked).getVisibility());
        // The Algebra folder's screen holds exactly its one lecture, and that screen shows the
        // folder name.
        assertEquals(1, inFolder.getAdapter().getItemCount());
        assertTrue(AppHost.visibleTexts(algebra).contains("Algebra"));
    }

    @Test
    public void aDownloadedLectureIsListedAndPlaysOfflineFromItsWrittenPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Stored before the dashboard is built. 165 of the lecture's 660 seconds is the 25% shown
        // offline and the start written into the offline page.
        Prefs.getPreferences().edit().putFloat("vid_lect_st_time_703_7031", 165f).commit();
        MainDashboard dashboard = videoTab(202, "SBI Clerk").get();
        RecyclerView lectures = dashboard.findViewById(R.id.video_lecture_recycler_view);
        row(dashboard, lectures, "Seating Arrangement").findViewById(R.id.iv_download).performClick();

        // The lecture's qualities to choose from; the chosen one, the thumbnail and the watermark logo are stored.
        AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        // The qualities are the adapter items of the list in the latest dialog, a bottom sheet, in
        // the order 360p then 720p.
        ListView qualities = ShadowDialog.getLatestDialog().findViewById(R.id.lv_video_quality);
        assertEquals(List.of("360p", "720p"), List.of(qualities.getAdapter().getItem(0), qualities.getAdapter().getItem(1)));
        // Position 1 picks 720p, which is why the saved bytes are compared with lecture-720.mp4.
        // The view passed is null, and performItemClick hands it to the item listener as it is.
        qualities.performItemClick(null, 1, 1);
        // Context.getDir puts each folder under the app's private data with an app_ prefix on its
        // name. The video file is named 7031, like the position key.
        File video = new File(app.getDir("VIDEOS", Context.MODE_PRIVATE), "7031.mp4");
        File logo = new File(app.getDir("WATER_MARK_IMAGES", Context.MODE_PRIVATE), "WL_WATERMARK_ICON.png");
        // Done means one finished download row for course 703, a non-empty logo file (File.length
        // is 0 when the file is missing) and the completion icon shown, with every parent of that
        // icon also visible.
        AppHost.waitUntil(() -> dao.getVideoDetails(703, C.KEY_VIDEO_DOWNLOAD_FINISHED).size() == 1 && logo.length() > 0
                && row(dashboard, lectures, "Seating Arrangement").findViewById(R.id.iv_download_complete).isShown());
        // Equal byte for byte to the 720p file that the backend serves.
        assertTrue(Arrays.equals(served("media/lectures/lecture-720.mp4"), Files.readAllBytes(video.toPath())));
        assertTrue(Arrays.equals(served("static/watermark/logo.png"), Files.readAllBytes(logo.toPath())));

        // My downloads: the exam, its course, the lecture with its progress.
        dashboard.tv_my_downloads.performClick();
        Activity downloads = AppHost.next(dashboard);
        AppHost.tap(downloads, "SBI Clerk");
        Activity courses = AppHost.next(downloads);
        // The course title is shortened in the same way as on the dashboard cards.
        AppHost.tap(courses, CommonMethods.trimStringForTextView("SBI Clerk Reasoning Videos", 25));
        Activity offline = AppHost.next(courses);
        RecyclerView downloaded = offline.findViewById(R.id.video_lecture_recycler_view);
        // 25% is 165 / 660, from the position stored at the start, although the lecture was never
        // played in this test.
        assertEquals("25%", ((TextView) row(offline, downloaded, "Seating Arrangement").findViewById(R.id.progressBar_percentage)).getText().toString());

        // Played offline: the page written from the asset template, with the stored video, logo and position.
        AppHost.tap(offline, "Seating Arrangement");
        Intent play = AppHost.started(offline);
        // Offline, video_url holds a local file path rather than a URL, so it is read with new
        // File.
        File page = new File(play.getStringExtra("video_url"));
        assertEquals(new File(app.getFilesDir(), "7031.html"), page);
        String html = new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8);
        assertTrue(html.contains("src=\"file://" + video.getPath() + "\"") && html.contains("src=\"file://" + logo.getPath() + "\""));
        // The start of 165.0 and the duration of 660.0 are the same pair of values that gives the
        // 25% on the list.
        assertTrue(html.contains("var start = 165.0;") && html.contains("var duration = 660.0;") && html.contains("if (false)"));
        Activity player = AppHost.open(play);
        assertEquals("file://" + page.getPath(), shadowOf((WebView) player.findViewById(R.id.wv_lecture)).getLastLoadedUrl());
    }

    @Test
    public void aLecturesStudyMaterialOpensInThePdfViewer() throws Exception {
        MainDashboard dashboard = videoTab(202, "SBI Clerk").get();
        RecyclerView lectures = dashboard.findViewById(R.id.video_lecture_recycler_view);
        row(dashboard, lectures, "Seating Arrangement").findViewById(R.id.iv_pdf).performClick();
        PdfListActivity list = (PdfListActivity) AppHost.next(dashboard);
        assertTrue(AppHost.visibleTexts(list).containsAll(List.of("Seating Arrangement", "Seating arrangement notes")));

        AppHost.tap(list, "Seating arrangement notes");
        Intent open = AppHost.started(list);
        // The note's link is the backend URL plus the same path that served() reads for the
        // comparison below.
        assertEquals(server + "static/notes/notes.pdf", open.getStringExtra("PDF_URL"));
        assertEquals("smf70311", open.getStringExtra("PDF_ID"));

        // The viewer downloads and caches the file, then opens it.
        PdfViewerActivity viewer = (PdfViewerActivity) AppHost.open(open);
        // The cache file is named 70311.pdf, which is the PDF_ID without its smf prefix, in the
        // app_NEW_E_LIBRARY folder.
        File cached = new File(viewer.getDir("NEW_E_LIBRARY", Context.MODE_PRIVATE), "70311.pdf");
        // The bytes are compared only after the progress dialog has closed.
        AppHost.waitUntil(() -> !viewer.progressDialog.isShowing());
        assertTrue(Arrays.equals(served("static/notes/notes.pdf"), Files.readAllBytes(cached.toPath())));

        // A download that fails is told, and its loading dialog closes.
        PdfViewerActivity failed = (PdfViewerActivity) AppHost.open(new Intent(open).putExtra("PDF_URL", "http://127.0.0.1:1/notes.pdf").putExtra("PDF_ID", "smf70399"));
        // The toast is compared with the app's own string resource, so the check follows the app's
        // wording. The intent copy points at port 1 on loopback and has a new PDF_ID, so it does
        // not share the cached file's name.
        AppHost.waitUntil(() -> AppHost.text(R.string.network_fail_message_one).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(failed.progressDialog.isShowing());
    }

    /**
     * Reads a file from stubs/backend/files, relative to the directory the tests run in.
     * Files.readAllBytes throws NoSuchFileException when the file is missing.
     */
    static byte[] served(String path) throws Exception {
        return Files.readAllBytes(Paths.get("stubs/backend/files", path));
    }
}
