/*
 * Runs one of two deferred actions chosen by id. Id 0 dismisses a stored ProgressDialog, and any
 * other id resets the dashboard's double-back-press state.
 */
package com.app.EdugorillaTest1.Views;

import android.app.ProgressDialog;

public final class RunnableRouter implements Runnable {
    public final Object target;
    public final int id;

    public RunnableRouter(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                ((ProgressDialog) target).dismiss();
                break;
            default:
                MainDashboard.resetDoubleBackPress((MainDashboard) target);
                break;
        }
    }
}
