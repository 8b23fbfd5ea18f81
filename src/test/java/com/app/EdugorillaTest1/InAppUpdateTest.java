/*
 * Announces an update through setUpdateAvailable(true) and then launches the dashboard and the
 * exam chooser one after the other. For each screen it waits for a VIEW intent aimed at the store
 * page of the app's own package. The teardown calls setUpdateAvailable(false), so later tests in
 * the same process do not see an announced update.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.EdugorillaTest1.Views.AllExamsPopularExamsForNewDesign;
import com.app.EdugorillaTest1.Views.MainDashboard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-app update: an update that Play announces starts the immediate flow on both screens that check. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {

    @After
    public void tearDown() {
        uc.b_2.setUpdateAvailable(false);
    }

    private static void assertImmediateUpdateStarted(Activity screen) {
        String store = "market://details?id=" + screen.getPackageName();
        // The one-element array lets the lambda keep the store intent across polls. Other started
        // intents are skipped, and once the store intent is found it is kept.
        Intent[] flow = new Intent[1];
        AppHost.waitUntil(() -> {
            Intent started = shadowOf(screen).getNextStartedActivity();
            flow[0] = started != null && store.equals(started.getDataString()) ? started : flow[0];
            return flow[0] != null;
        });
        assertEquals(Intent.ACTION_VIEW, flow[0].getAction());
    }

    @Test
    public void announcedUpdateStartsTheImmediateFlow() throws Exception {
        AppHost.login();
        uc.b_2.setUpdateAvailable(true);
        assertImmediateUpdateStarted(AppHost.launch(MainDashboard.class, new Intent()));
        assertImmediateUpdateStarted(AppHost.launch(AllExamsPopularExamsForNewDesign.class, new Intent()));
    }
}
