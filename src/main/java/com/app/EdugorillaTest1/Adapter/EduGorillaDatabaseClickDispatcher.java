/*
 * Routes a click to one of two static handlers. Both take a target, the app database, a third
 * object, a CustomAlertDialog and an Intent, plus the clicked view. The index passed in chooses
 * between a video course adapter handler and a plans fragment handler, and the third object is
 * cast to whatever that handler needs.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Intent;
import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Fragments.PlansFragment;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;

/** Forwards a click to the handler selected by {@code handlerIndex}. */
public final class EduGorillaDatabaseClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;
    public final EduGorillaDatabase database;
    /**
     * Holds a VideoCourseModal for index 0 and a String for any other index; the wrong one throws
     * ClassCastException on click.
     */
    public final Object argument;
    public final CustomAlertDialog dialog;
    public final Intent intent;

    public EduGorillaDatabaseClickDispatcher(Object target, EduGorillaDatabase database, Object argument, CustomAlertDialog dialog, Intent intent, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
        this.database = database;
        this.argument = argument;
        this.dialog = dialog;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        int i = this.handlerIndex;
        // Every nonzero index, not only 1, goes to the plans handler, with the target cast to
        // PlansFragment.
        if (i != 0) {
            PlansFragment.continueToApp((PlansFragment)this.target, this.database, (String)this.argument, this.dialog, this.intent, view);
        } else {
            VideoCourseAdapter.addToCartAndOpen((VideoCourseAdapter)this.target, this.database, (VideoCourseModal)this.argument, this.dialog, this.intent, view);
        }
    }
}
