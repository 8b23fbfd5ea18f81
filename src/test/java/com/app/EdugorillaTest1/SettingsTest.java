/*
 * Exercises the settings screen and the rating flow through their dialogs, which Robolectric's
 * ShadowDialog exposes. Each test signs a user in and then checks both what the user sees (toasts,
 * dialogs, started intents) and what persists (a server login with the new password, the Prefs
 * cookie, the stored feedback). The notification test depends on homeTab, which runs a dashboard
 * until its home tab has posted progress notifications and then destroys it. That lets the
 * notification count be compared before the switch is turned off, while it is off, and after it is
 * turned on again.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import backend.BackendServer;

import com.app.EdugorillaTest1.Fragments.HomeFragment;
import com.app.EdugorillaTest1.Views.LanguageActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.SettingsActivity;
import com.app.EdugorillaTest1.Views.Splash;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Settings (password, language, progress notifications, log-out) and rating the app, with the
 * feedback form that a low rating leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Polls until the latest toast equals the string resource, then clears Robolectric's toast
     * record so the next wait cannot match a leftover toast.
     */
    private static void waitForToast(int text) {
        AppHost.waitUntil(() -> AppHost.text(text).equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    @Test
    public void settingsChangeThePasswordAndLanguageAndLogOut() throws Exception {
        // The old password typed into the dialog below is the one this new user starts with.
        String email = ProfileTest.newUser("Kiran Das");
        SettingsActivity settings = AppHost.launch(SettingsActivity.class, new Intent());

        settings.findViewById(R.id.tv_settings_change_password).performClick();
        // The change-password click opens a dialog, so the most recent dialog is the one to fill
        // in.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_old_password)).setText("Start@123");
        ((EditText) dialog.findViewById(R.id.et_new_password)).setText("Kiran@456");
        ((EditText) dialog.findViewById(R.id.et_new_confirm_password)).setText("Kiran@456");
        dialog.findViewById(R.id.save_password).performClick();
        waitForToast(R.string.password_change_success);
        assertFalse(dialog.isShowing());
        // A fresh API login with the new password that returns a session header proves the server
        // stored the change, not just the screen.
        assertTrue(ProfileTest.post("api/v1/auth/login", "application/json",
                "{\"username\": \"" + email + "\", \"password\": \"Kiran@456\"}").getHeaderField("X-Device-Logged-In-Auth") != null);

        settings.findViewById(R.id.ll_settings_language).performClick();
        Intent language = AppHost.started(settings);
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // The from_settings flag tells the language screen that it was opened from settings rather
        // than during first start.
        assertTrue(language.getBooleanExtra("from_settings", false));

        settings.findViewById(R.id.tv_settings_logout).performClick();
        // In the log-out dialog, the button with id btn_custom_alert_button3 is the one that
        // confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_custom_alert_button3).performClick();
        assertEquals(Splash.class.getName(), AppHost.started(settings).getComponent().getClassName());
        // Log-out empties the stored session cookie as well as sending the user back to Splash.
        assertEquals("", Prefs.getString("cookie", ""));
    }

    @Test
    public void switchedOffProgressNotificationsAreNotShownUntilSwitchedOnAgain() throws Exception {
        AppHost.login();
        ShadowNotificationManager notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        // The first home-tab run sets the baseline number of notifications, which the last
        // assertion compares against.
        homeTab();
        int posted = notifications.getAllNotifications().size();
        assertTrue(posted > 0);
        SettingsActivity settings = AppHost.launch(SettingsActivity.class, new Intent());
        SwitchCompat toggle = settings.findViewById(R.id.switch_settings_notification);
        assertTrue(toggle.isChecked());
        // Tapping the row flips the switch. Turning it off also clears the notifications already
        // posted, so the count drops to 0 at once.
        settings.findViewById(R.id.ll_settings_notification).performClick();
        assertFalse(toggle.isChecked());
        assertEquals(0, notifications.getAllNotifications().size());

        // With the switch off, a full home-tab run posts nothing.
        homeTab();
        assertEquals(0, notifications.getAllNotifications().size());
        // Switched on again, the home tab posts them again.
        settings.findViewById(R.id.ll_settings_notification).performClick();
        // After switching back on, the same home-tab run posts as many notifications as the first
        // run did.
        homeTab();
        assertEquals(posted, notifications.getAllNotifications().size());
    }

    /** Opens the dashboard until its home tab reaches the point where it posts them, then closes it, as opening settings does. */
    private static void homeTab() {
        // Gets a dashboard as an ActivityController so that it can be driven through pause, stop
        // and destroy afterwards.
        ActivityController<MainDashboard> dashboard = VideoCourseTest.dashboardAt(101, "JEE Main", 0);
        Context app = RuntimeEnvironment.getApplication();
        // Waits until the fragment is bound to this dashboard, both quiz rows are laid out, and
        // the "notification_value" preference reads true.
        AppHost.waitUntil(() -> HomeFragment.getInstance() != null && HomeFragment.getInstance().getActivity() == dashboard.get()
                && HomeFragment.getInstance().quiz_list.getChildCount() == 2
                && app.getSharedPreferences("notification", Context.MODE_PRIVATE).getBoolean("notification_value", false));
        // Destroying the dashboard means the next call builds a new dashboard and home tab, so its
        // notifications are posted again.
        dashboard.pause().stop().destroy();
    }

    @Test
    public void lowRatingLeadsToFeedbackWhichTheServerStores() throws Exception {
        // The server is held so the stored feedback can be read once the flow ends.
        BackendServer server = AppHost.backend();
        AppHost.login();
        MainDashboard dashboard = AppHost.launch(MainDashboard.class, new Intent());

        dashboard.findViewById(R.id.rate_us).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.rb_play_store_rating)).setRating(5);
        rating.findViewById(R.id.btn_rate_now).performClick();
        // A rating of 5 sends the user to this package's store page through a market URI.
        assertEquals("market://details?id=" + dashboard.getPackageName(), AppHost.started(dashboard).getDataString());

        dashboard.findViewById(R.id.rate_us).performClick();
        rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.rb_play_store_rating)).setRating(2);
        // A rating of 2 closes the rating dialog and opens the feedback form instead of the store.
        rating.findViewById(R.id.btn_rate_now).performClick();
        assertFalse(rating.isShowing());
        Dialog feedback = ShadowDialog.getLatestDialog();
        feedback.findViewById(R.id.send_feedback).performClick();
        // The form checks one field per press: with both fields empty, it reports the missing
        // subject first.
        waitForToast(R.string.enter_subject);
        ((BetterSpinner) feedback.findViewById(R.id.et_subject)).setText("Test content", false);
        feedback.findViewById(R.id.send_feedback).performClick();
        // With the subject filled in, the next press reports the missing description.
        waitForToast(R.string.enter_description);
        ((EditText) feedback.findViewById(R.id.et_description)).setText("Please add more chemistry questions.");
        feedback.findViewById(R.id.send_feedback).performClick();

        // The thank-you dialog replaces the form only after the server has answered.
        AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != feedback);
        assertFalse(feedback.isShowing());
        assertEquals(AppHost.text(R.string.thank_feedback_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_alert_body)).getText().toString());
        JsonObject stored = null;
        // Keeps the last stored entry, the one this test has just sent.
        for (JsonElement e : server.data().getAsJsonArray("feedback")) {
            stored = e.getAsJsonObject();
        }
        assertEquals(1, stored.get("user").getAsInt());
        assertEquals("Test content", stored.get("sub").getAsString());
        // Checks for containment rather than equality, so extra text stored with the description
        // does not fail the test.
        assertTrue(stored.get("desc").getAsString().contains("Please add more chemistry questions."));
    }
}
