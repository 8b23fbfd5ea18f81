/*
 * Sends touch events to one of two static handlers chosen by mode and returns that handler's
 * answer unchanged.
 */
package com.app.EdugorillaTest1.Views;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDispatcher implements View.OnTouchListener {

    public static final TouchDispatcher TOUCH_ZERO = new TouchDispatcher(0);
    public static final TouchDispatcher TOUCH_ONE = new TouchDispatcher(1);

    public final int mode;

    public TouchDispatcher(int mode){
        this.mode = mode;
    }


    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent){
        // The returned boolean is the OnTouchListener result, where true tells the view the event
        // was consumed. Mode 0 goes to MainTestEngine$4, every other mode to ActivityAnswers.
        switch (this.mode){
            case 0:
                return MainTestEngine$4.handleTouch(view, motionEvent);
            default:
                return ActivityAnswers.handleTouch(view, motionEvent);
        }
    }
}
