/*
 * Static helpers that keep no state of their own; each method works only from its arguments, the
 * system services or package manager reached through them, or the build constants. The two
 * snackbar methods build a snackbar whose OK action closes it again through dismissSnackbar or
 * onSnackbarClicked. getDeviceInfo is the only method that reads the shared AppController.context,
 * so that field must be set before it is called.
 */
package com.app.EdugorillaTest1.Helpers;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.R;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Small UI helpers used across the screens: keyboard, snackbars, profile images, screen size,
 * number and text formatting, permission and installed-app checks, and the device details added
 * to feedback mails. The view lookups for the generated view bindings hand on to ButterKnife.
 */
public class Utils {

    public static void hideSoftKeyboard(Context context) {
        // Only an Activity has a window and a focused view to take the keyboard's window token
        // from, so any other context returns without doing anything.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View focus = activity.getCurrentFocus();
        // When no view has focus, the decor view's token is used instead, so the keyboard on this
        // window can still be hidden.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags of 0 put no extra conditions on hiding the keyboard.
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void showSnackBarLong(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        // The lambda captures the snackbar made just above, so tapping OK closes this same
        // snackbar before its long timeout ends.
        snackbar.setAction(view.getContext().getString(R.string.text_ok), v -> dismissSnackbar(snackbar, v));
        snackbar.show();
    }

    public static void showSnackBarShort(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        // Behaves like the long version but goes through onSnackbarClicked, which also only
        // dismisses the snackbar.
        snackbar.setAction(view.getContext().getString(R.string.text_ok), v -> onSnackbarClicked(snackbar, v));
        snackbar.show();
    }

    /**
     * The view passed in is the tapped action button and is not needed; the two dismiss helpers
     * behave the same.
     */
    public static void dismissSnackbar(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    public static void onSnackbarClicked(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    /**
     * Loads a profile picture from its URL, showing the placeholder while loading and when the
     * picture is missing or fails.
     */
    public static void LoadImage(Context context, CircleImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static int getScreenWidth() {
        // The system resources need no Context, so this can be called from anywhere; the value is
        // in pixels.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static boolean checkPermissions(String permission, Context context) {
        // Only reports whether the permission is granted now; it never asks the user for it.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean appInstalledOrNot(String packageName, Context context) {
        try {
            // The lookup throws NameNotFoundException when no package by that name is installed.
            // Only whether it throws decides the result.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Upper-cases the first letter of every word, e.g. "ravi kumar" becomes "Ravi Kumar".
     */
    public static String capitalize(String text) {
        // null and "" are returned unchanged, so callers never get an exception for them.
        if (text == null || text.isEmpty()) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length());
        // Starts true so that the very first character is upper-cased.
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            builder.append(wordStart ? Character.toUpperCase(c) : c);
            // Only whitespace starts a new word, so "a-b c" becomes "A-b C", because the hyphen
            // does not count.
            wordStart = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /**
     * Groups the digits of a count, e.g. 12500 becomes "12,500".
     */
    public static String changeFormat(int number) {
        // Locale.ENGLISH keeps the comma as the grouping sign whatever the device locale is; -1500
        // becomes "-1,500".
        return String.format(Locale.ENGLISH, "%,d", number);
    }

    /**
     * Whole minutes between two times in milliseconds.
     */
    public static long getDuratinonInMin(long startTime, long endTime) {
        // toMinutes drops the remainder, so 119999 ms gives 1. An end before the start gives a
        // negative count, e.g. -119999 ms gives -1.
        return TimeUnit.MILLISECONDS.toMinutes(endTime - startTime);
    }

    /**
     * The device and app details appended, as HTML, to a feedback or question report, with where
     * it was sent from, the language and the test it is about.
     */
    public static String getDeviceInfo(String origin, String language, String testName) {
        // Uses the application-wide context, so callers need not pass one. This line fails if that
        // field is still null.
        Context context = AppController.context;
        // Stays empty if the app's own package is not found; the report is then built without a
        // version.
        String appVersion = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Each label is bold and each entry ends in <br>. Any null argument shows up as the text
        // "null".
        return " <b> Origin : </b> " + origin + " <br>"
                + " <b> Language : </b> " + language + " <br>"
                + " <b> Test Name : </b> " + testName + " <br>"
                + " <b> Device : </b> " + Build.MANUFACTURER + " " + Build.MODEL + " <br>"
                + " <b> Android Version : </b> " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ") <br>"
                + " <b> App Version : </b> " + appVersion + " <br>";
    }

    public static View findRequiredView(View source, int id, String who) {
        // who names the field being bound; the library uses it in its message when the view is
        // missing.
        return butterknife.internal.Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.castView(view, id, who, cls);
    }
}
