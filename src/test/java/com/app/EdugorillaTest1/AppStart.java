/*
 * Starts the app from its launcher entry under Robolectric against the local backend. It then
 * follows each screen the app opens by itself until one opens nothing further for ten seconds.
 * Finally it prints that screen's visible texts and writes a PNG screenshot. The backend must be
 * running and its address saved before the launcher activity starts, because the app reads it from
 * preferences.
 */
package com.app.EdugorillaTest1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the app the way a phone does, under Robolectric as its
 * host. It starts the backend stand-in, points BASE_URL at it, lets Robolectric create the
 * Application from the manifest, starts the manifest's LAUNCHER activity and every activity that
 * one starts in turn, then prints what the screen shows and saves a screenshot to
 * target/start-screen.png. Not part of the test suite (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // backend() runs first, so the base url is in preferences before the Application and the
        // first activity read it.
        System.out.println("Backend stand-in: " + AppHost.backend().url());
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // The first activity matching the launcher intent is used. If the manifest declares none,
        // get(0) throws.
        launcher.setClassName(app, found.get(0).activityInfo.name);
        // The new-task flag matches how a home screen starts an app.
        launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Activity screen = AppHost.open(launcher);
        // Follow the screens the app opens by itself until one stays.
        while (true) {
            Activity current = screen;
            Intent[] started = new Intent[1];
            try {
                // waitUntil throws after ten seconds without a new start. Here that is the signal
                // that the current screen has settled, not a failure.
                AppHost.waitUntil(() -> (started[0] = shadowOf(current).getNextStartedActivity()) != null);
            } catch (AssertionError settled) {
                break;
            }
            screen = AppHost.open(started[0]);
        }

        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppHost.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        View root = screen.getWindow().getDecorView();
        // Each side is at least 1 pixel, because a bitmap cannot be created with a zero size when
        // the root has not been laid out.
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, and the target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }
}
