/*
 * Drives the backend directly over HttpURLConnection, sending the same headers the app sends, so
 * tests can sign up a student or take a quiz without going through the screens. newStudent puts
 * the session cookie into Prefs, and send reads it for every later call, so newStudent must run
 * before take or user. take fetches the paper to get a test token, starts, then submits with that
 * token and returns the report id. The dialog helpers search the view trees of the dialogs
 * Robolectric has recorded as shown.
 */
package com.app.EdugorillaTest1;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.shadows.ShadowDialog;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Helpers for the quiz and mock-test tests: a new student of their own for each test (so that
 * the attempts of one test do not change another's), a quiz or test taken straight through the
 * server's endpoints, and taps inside dialogs.
 */
final class TestTaker {
    /**
     * Gives each student a distinct number within the run; nanoTime is added so that names and
     * emails differ from accounts already on the server.
     */
    private static final AtomicInteger students = new AtomicInteger();

    private TestTaker() {
    }

    /** Signs a new student up through Google sign-in and logs them in, as the log-in screen does; returns the name. */
    static String newStudent() throws Exception {
        int n = students.incrementAndGet();
        // The name must be unique because user() matches students by exact name.
        String name = "Student " + n + " " + System.nanoTime() % 100000;
        String email = "student" + n + "." + System.nanoTime() + "@example.com";
        // A null test token means only the session header is sent, with whatever cookie Prefs
        // holds at this point.
        HttpURLConnection call = send("POST", "api/v2/auth/loginsignup/fb/go/st1", null,
                "{\"email\": \"" + email + "\", \"name\": \"" + name + "\", \"from\": \"google\"}");
        // Reading the response code makes the request complete before its headers are read.
        call.getResponseCode();
        // The session header from the reply becomes the cookie that every later send uses.
        Prefs.putString("cookie", call.getHeaderField("X-Device-Logged-In-Auth"));
        Prefs.putBoolean("is_logged_in", true);
        Prefs.putString("full_name", name);
        Prefs.putString("email", email);
        return name;
    }

    /**
     * Takes a quiz or test ("quiz" or "test") with the given user_input ([{sec_id, sec_data: [{qid,
     * ans_arr}]}]) through the server, as the app does, and returns the report id.
     */
    static int take(String kind, int id, String userInput) throws Exception {
        // The path is built from kind: "quiz" and 301 give api/v1/quizapp/quizget/301.
        HttpURLConnection paper = send("GET", "api/v1/" + kind + "app/" + kind + "get/" + id, null, null);
        paper.getResponseCode();
        // The paper's reply carries the test token that the submit call must send back.
        String token = paper.getHeaderField("X-Device-Test-Auth");
        send("POST", "api/v1/testapp/teststart", null, "{}").getResponseCode();
        JsonObject reply = json(send("POST", "api/v1/" + kind + "app/" + kind + "submit", token,
                "{\"quiz_id\": " + id + ", \"quiz_time\": 1, \"default_language\": \"0\", \"user_input\": " + userInput + "}"));
        // The report id sits at result.data.rid in the submit reply.
        return reply.getAsJsonObject("result").getAsJsonObject("data").get("rid").getAsInt();
    }

    /** The stored user with this name. */
    static JsonObject user(String name) throws Exception {
        // Returns the first stored user whose name matches, or null when there is none.
        for (JsonElement user : AppHost.backend().data().getAsJsonArray("users")) {
            if (name.equals(user.getAsJsonObject().get("name").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static HttpURLConnection send(String method, String path, String testToken, String body) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(AppHost.backend().url() + path).openConnection();
        call.setRequestMethod(method);
        // The session header is always sent; before any login its value is an empty string.
        call.setRequestProperty("X-Device-Logged-In-Auth", Prefs.getString("cookie", ""));
        if (testToken != null) {
            call.setRequestProperty("X-Device-Test-Auth", testToken);
        }
        if (body != null) {
            // Only a request with a body opens the output stream, so GET calls send no body.
            call.setDoOutput(true);
            call.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = call.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return call;
    }

    private static JsonObject json(HttpURLConnection call) throws Exception {
        try (Scanner in = new Scanner(call.getInputStream(), "UTF-8")) {
            // The "\A" delimiter makes the whole response a single token; an empty body makes
            // next() throw.
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** Waits for a shown dialog with this text and taps the text as a user would. */
    static void tapInDialog(String text) {
        // A one-element array lets the lambda hand the found view out to the method.
        View[] found = new View[1];
        AppHost.waitUntil(() -> (found[0] = inDialogs(text)) != null);
        View view = found[0];
        // Climbs from the text view to the nearest ancestor that has a click listener, which is
        // where a real tap would land; if none has one, the root view is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Whether a shown dialog holds a view with this text. */
    static boolean dialogShows(String text) {
        return inDialogs(text) != null;
    }

    private static View inDialogs(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs that have been dismissed are skipped, because the shadow's list also keeps
            // them.
            View found = dialog.isShowing() ? AppHost.find(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
