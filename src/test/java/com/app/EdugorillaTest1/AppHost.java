package com.app.EdugorillaTest1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * The host's part for runs and tests under Robolectric: the backend stand-in on a loopback port,
 * the app's BASE_URL preference pointed at it, and activities started the way the system would
 * start them.
 */
public final class AppHost {
    private static BackendServer server;
    private static final Set<ConnectivityManager.NetworkCallback> told = new HashSet<>();

    private AppHost() {
    }

    /**
     * Starts the backend stand-in once per JVM and points the app's BASE_URL preference at it,
     * without the trailing slash, as the app's own hosts are written (its callers add "/path").
     */
    public static BackendServer backend() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString("BASE_URL", server.url().replaceAll("/$", "")).commit();
        return server;
    }

    /** Logs the demo student in and stores the session and profile in the prefs, as the log-in screen does. */
    public static void login() throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(backend().url() + "api/v1/auth/login").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = post.getOutputStream()) {
            body.write("{\"username\": \"demo.student@example.com\", \"password\": \"Demo@1234\"}".getBytes(StandardCharsets.UTF_8));
        }
        post.getResponseCode();
        Prefs.putString("cookie", post.getHeaderField("X-Device-Logged-In-Auth"));
        Prefs.putBoolean("is_logged_in", true);
        Prefs.putString("full_name", "Demo Student");
        Prefs.putString("email", "demo.student@example.com");
    }

    /**
     * Runs the step with the app's server swapped for one that takes requests and never answers,
     * then puts the server back and lets those requests fail, as a slow reply that comes too late.
     */
    public static void withSilentServer(Runnable step) throws Exception {
        String url = Prefs.getString("BASE_URL", "");
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            Prefs.putString("BASE_URL", "http://" + silent.getInetAddress().getHostAddress() + ":" + silent.getLocalPort());
            step.run();
        } finally {
            Prefs.putString("BASE_URL", url);
        }
        long settled = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > settled);
    }

    /**
     * Runs the main looper, moving its clock on so that animations and delayed work run too, until
     * the condition holds; fails after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts an activity as the system does and returns it once created, started and resumed; a
     * network callback it registered while the device is online is told of the network, as the
     * system does.
     */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        boolean online = manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isConnected();
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            if (online && told.add(callback)) {
                callback.onAvailable(manager.getActiveNetwork());
            }
        }
        return activity;
    }

    /** Waits for the activity to start another one and starts that one in turn. */
    public static Activity next(Activity from) {
        return open(started(from));
    }

    /** Waits for the activity to start another one and returns the intent it started. */
    public static Intent started(Activity from) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Starts the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A string of the app's resources. */
    public static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Draws a frame of the screen, as the display would; scroll animations such as a drawer's move on with it. */
    public static <T extends Activity> T drawn(T activity) {
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        return activity;
    }

    /** The texts of the visible text views (buttons included), top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Waits for a visible text and taps it as a user would: the nearest view that handles clicks gets the click. */
    public static void tap(Activity activity, String text) {
        View[] found = new View[1];
        waitUntil(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        View view = found[0];
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inside = find(((ViewGroup) view).getChildAt(i), text);
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
