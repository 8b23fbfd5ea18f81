/*
 * When the page calls openPackage, it starts an implicit intent with the custom action and the
 * package id under "id", and whichever activity declares that action handles it. WebView calls
 * such methods on a background thread, not the main thread.
 */
package com.app.EdugorillaTest1.Helpers;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

/**
 * Bridge exposed as "JSInterface" to the HTML of a pushed package popup on the dashboard: the
 * page's button asks the app to show a package, which goes through the same purchase action the
 * quiz screen fires for a locked quiz.
 */
public class JavaScriptInterface {

    private final Activity activity;

    public JavaScriptInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void openPackage(int packageId) {
        Intent intent = new Intent("com.EduGorrila.PURCHASE_PACKAGE");
        intent.putExtra("id", packageId);
        activity.startActivity(intent);
    }
}
