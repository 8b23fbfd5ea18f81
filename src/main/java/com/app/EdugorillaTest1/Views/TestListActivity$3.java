/*
 * Forwards a tap on an exam of the catalogue list to the owning activity, which then builds its L3
 * list from the tapped title and id.
 */
package com.app.EdugorillaTest1.Views;

/**
 * A tapped exam of the catalogue screen: opens its test series (L3).
 */
final class TestListActivity$3 {

    private final TestListActivity activity;

    TestListActivity$3(TestListActivity activity) {
        this.activity = activity;
    }

    static void forwardL3ItemClick(TestListActivity$3 target, String title, int id) {
        target.activity.setUpL3List(title, id);
    }
}
