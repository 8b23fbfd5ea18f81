/*
 * Routes a view click to one of four static handlers on adapters or a fragment, chosen by an
 * integer fixed at construction. It passes along a stored target and argument plus the clicked
 * view. Both objects are held as Object and cast at click time to the types the chosen handler
 * expects.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.Fragments.HomeFragment;
import com.app.EdugorillaTest1.Modals.AttemptedModal;
import com.app.EdugorillaTest1.Modals.TestDetailsModal;

import java.util.ArrayList;

/** Forwards a click to the handler selected by {@code handlerIndex}. */
public final class AttemptedAdapterClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;
    public final Object argument;

    /**
     * Neither object is checked here, so a target or argument that does not match the handler the
     * index selects throws ClassCastException when clicked.
     */
    public AttemptedAdapterClickDispatcher(Object target, Object argument, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int i = this.handlerIndex;
        if (i == 0) {
            AttemptedAdapter.onAttemptedItemClick((AttemptedAdapter)this.target, (AttemptedModal)this.argument, view);
        } else if (i == 1) {
            ClassroomTestListAdapter.onTestClick((ClassroomTestListAdapter)this.target, (TestDetailsModal)this.argument, view);
        } else if (i != 2) {
            HomeFragment.openExamUpdates((HomeFragment)this.target, (ArrayList)this.argument, view);
        } else {
            VideoCourseAdapter.openPdfList((VideoCourseAdapter)this.target, (ArrayList)this.argument, view);
        }
    }
}
