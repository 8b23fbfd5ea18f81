/*
 * A static, non-instantiable helper that dismisses the given dialog when a click is routed to it.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

/**
 * Closing of the message dialog of the exam categories tab.
 */
final class TestListFragmentForNewDesign$2 {

    private TestListFragmentForNewDesign$2() {
    }

    static void dismissDialog(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
