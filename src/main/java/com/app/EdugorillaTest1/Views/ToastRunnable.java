/*
 * Runs one of two actions chosen by id. Id 0 loads test data on an IntroActivity, and any other id
 * passes a stored Toast to a dismiss handler.
 */
package com.app.EdugorillaTest1.Views;

import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final Object target;
    public final int id;

    public ToastRunnable(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                IntroActivity.loadTestData((IntroActivity) target);
                break;
            default:
                ShowEGUploadedVideoFullScreen.dismissToast((Toast) target);
                break;
        }
    }
}
