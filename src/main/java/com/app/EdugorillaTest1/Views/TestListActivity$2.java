/*
 * Forwards a tap on an exam group to the activity, which lists that group's exams by title and id.
 */
package com.app.EdugorillaTest1.Views;

import android.widget.TextView;

/**
 * A tapped exam group of the catalogue screen: opens its exams (L2).
 */
final class TestListActivity$2 {

    private final TestListActivity activity;

    TestListActivity$2(TestListActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the title and id are passed on.
     */
    static void forwardL2ItemClick(TestListActivity$2 target, String title, int id, TextView view) {
        target.activity.setUpL2List(title, id);
    }
}
