/*
 * Consumes every touch on the view it is set on by returning true, so the pager underneath never
 * receives a swipe.
 */
package com.app.EdugorillaTest1.Views;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handling of the test engine's section pager: every touch is consumed, so sections change
 * only through the engine's buttons.
 */
final class MainTestEngine$4 {

    private MainTestEngine$4() {
    }

    static boolean handleTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
