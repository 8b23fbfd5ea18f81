/*
 * Adds session handling and progress notifications to every signed-in screen. Logout removes the
 * stored session keys, cancels both progress notifications and restarts from Splash. The redirect
 * helpers send the user to exam selection or to sign-in and finish the current screen. Each
 * notification kind is posted under its own fixed id, so a new post replaces the old one.
 * startNotificationService posts the kinds not yet shown and saves the flags, and
 * updateNotification re-posts the quiz kind only while it is visible.
 */
package com.app.EdugorillaTest1.Views;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.TestPercentageCalculator;
import com.app.EdugorillaTest1.Modals.TestModals.TestPercentageModel;
import com.app.EdugorillaTest1.R;

/**
 * Base of the screens of a signed-in user. Besides the language and font of every screen it
 * handles the session (logout, redirect of a signed-out user, redirect when no exam is chosen)
 * and the progress notifications: one for the exam's tests and one for its quizzes, each shown
 * once (file "notification", key "notification_types" holds "tests shown,quizzes shown,") and
 * kept up to date after a quiz is submitted.
 */
public class EduGorillaBaseAppCompatActivity extends EdugorillaAppCompatActivity {

    /**
     * The fixed ids let a re-post replace its notification and let logout cancel both.
     */
    private static final int TEST_PROGRESS_NOTIFICATION_ID = 1001;
    private static final int QUIZ_PROGRESS_NOTIFICATION_ID = 1002;
    /**
     * These values index the shown array and also serve as the PendingIntent request codes.
     */
    private static final int TEST_PROGRESS = 0;
    private static final int QUIZ_PROGRESS = 1;

    /**
     * Ends the session: the session cookie and the stored user details are removed and the app
     * starts again from its first screen, with every open screen closed.
     */
    public void initiateLogoutProcess() {
        SharedPreferences.Editor editor = appPreferences().edit();
        // Only these keys are removed; any other key in the same file stays.
        for (String key : new String[]{"cookie", "test_cookie", "is_logged_in", "user_id", "full_name", "email", "mobile"}) {
            editor.remove(key);
        }
        editor.apply();
        // The progress notifications are ongoing, so they are removed here instead of being left
        // for the user.
        NotificationManagerCompat.from(this).cancel(TEST_PROGRESS_NOTIFICATION_ID);
        NotificationManagerCompat.from(this).cancel(QUIZ_PROGRESS_NOTIFICATION_ID);
        Intent intent = new Intent(this, Splash.class);
        // Clearing the task closes every open screen, so back cannot return to a signed-in one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Sends the user to exam selection when no exam is chosen yet (no stored exam id and no exam
     * id built into the app).
     */
    public void sendToPopularExamsIfExamIdNotSet() {
        // When an exam is missing, finish follows the redirect so back does not reopen a screen
        // that needs one.
        if (CommonMethods.getExamIDBase(this) == null) {
            startActivity(new Intent(this, AllExamsPopularExamsForNewDesign.class));
            finish();
        }
    }

    /**
     * Sends a signed-out user to the sign-in screens (the intro screen of single-exam apps, else
     * the login screen).
     */
    public void redirectIfUserNotLoggedIn() {
        SharedPreferences prefs = appPreferences();
        // Either a false or missing flag or an empty cookie counts as signed out.
        if (!prefs.getBoolean("is_logged_in", false) || prefs.getString("cookie", "").isEmpty()) {
            Intent intent = new Intent(this, CommonMethods.isSingleApp(this) ? IntroActivity.class : LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Whether the screen is still alive, so its dialogs may be touched.
     */
    public boolean isActivityRunning() {
        return !isFinishing() && !isDestroyed();
    }

    public void startNotificationService(TestPercentageModel testProgress, TestPercentageModel quizProgress) {
        // A fresh array of two false values means each kind whose progress is given gets posted.
        startNotificationService(testProgress, quizProgress, new boolean[2]);
    }

    /**
     * Shows the progress notifications not shown before (shown[0] tests, shown[1] quizzes) and
     * records them as shown; nothing while they are switched off in settings (file
     * "notification", key "status").
     */
    public void startNotificationService(TestPercentageModel testProgress, TestPercentageModel quizProgress, boolean[] shown) {
        // Notifications count as on when the setting was never stored.
        if (!getSharedPreferences("notification", Context.MODE_PRIVATE).getBoolean("status", true)) {
            return;
        }
        // A null progress leaves that kind unposted and its flag false, so a later call can still
        // post it.
        if (!shown[TEST_PROGRESS] && testProgress != null) {
            showProgressNotification(TEST_PROGRESS, testProgress);
            shown[TEST_PROGRESS] = true;
        }
        if (!shown[QUIZ_PROGRESS] && quizProgress != null) {
            showProgressNotification(QUIZ_PROGRESS, quizProgress);
            shown[QUIZ_PROGRESS] = true;
        }
        // The flags are written with a trailing comma: a posted test kind and an unposted quiz
        // kind give "true,false,".
        getSharedPreferences("notification", Context.MODE_PRIVATE).edit()
                .putString("notification_types", shown[TEST_PROGRESS] + "," + shown[QUIZ_PROGRESS] + ",")
                .apply();
    }

    /**
     * After a quiz is submitted: asks again for the quiz count and refreshes the quiz progress
     * notification if it is showing.
     */
    public void updateNotification() {
        // Nothing happens when the quiz notification is not showing, for instance after logout
        // cancelled it.
        if (!isNotificationShowing(QUIZ_PROGRESS_NOTIFICATION_ID)) {
            return;
        }
        // The observer is tied to this screen's lifecycle, and each value it delivers re-posts the
        // quiz notification under its fixed id.
        TestPercentageCalculator.getInstance().getQuizCount(CommonMethods.getExamId(this))
                .observe(this, quizProgress -> showProgressNotification(QUIZ_PROGRESS, quizProgress));
    }

    private void showProgressNotification(int kind, TestPercentageModel progress) {
        String title = getString(kind == TEST_PROGRESS ? R.string.notification_test_progress_title : R.string.notification_quiz_progress_title);
        String text = getString(kind == TEST_PROGRESS ? R.string.notification_test_progress_text : R.string.notification_quiz_progress_text,
                progress.getAttempted(), progress.getTotal());
        Intent intent = new Intent(this, MainDashboard.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The kind is the request code, so the two kinds get separate PendingIntents instead of
        // overwriting one another.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, kind, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The bar's maximum is at least 1, so a total of 0 still gives a valid bar: 0 of 0 becomes
        // 0 of 1. Ongoing keeps it from being swiped away, and alert-once keeps re-posts silent.
        Notification notification = new NotificationCompat.Builder(this, AppController.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_tests)
                .setContentTitle(title)
                .setContentText(text)
                .setProgress(Math.max(progress.getTotal(), 1), progress.getAttempted(), false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent)
                .build();
        NotificationManagerCompat.from(this).notify(kind == TEST_PROGRESS ? TEST_PROGRESS_NOTIFICATION_ID : QUIZ_PROGRESS_NOTIFICATION_ID, notification);
    }

    private boolean isNotificationShowing(int id) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // getActiveNotifications lists only this app's posted notifications, so a match on the id
        // is the quiz notification itself.
        for (StatusBarNotification notification : manager.getActiveNotifications()) {
            if (notification.getId() == id) {
                return true;
            }
        }
        return false;
    }

    private SharedPreferences appPreferences() {
        // This is the file name the default shared preferences use, so values written through
        // PreferenceManager are the ones read and cleared here.
        return getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
