/*
 * Adds only a static close handler that finishes the activity it is given; the view argument is
 * unused.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

/**
 * The exam groups (L1) screen. Nothing in the app opens it; the first commit's
 * DialogAndListClickRouter closes it.
 */
public class L1Activity extends EdugorillaAppCompatActivity {

    public static void onCloseClick(L1Activity activity, View view) {
        activity.finish();
    }
}
