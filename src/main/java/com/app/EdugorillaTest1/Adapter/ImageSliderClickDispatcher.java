/*
 * Routes a click to one of five static handlers chosen by a stored index, passing a stored target,
 * a stored model or dialog, and the clicked view. Cases 0 to 3 pair an adapter with the model of
 * the clicked item, such as a slide, session, quiz or video course. The last case pairs a
 * GeneralInstructionDialog with its Dialog.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.GeneralInstructionDialog;
import com.app.EdugorillaTest1.Modals.MiSessionDetailModal;
import com.app.EdugorillaTest1.Modals.MultipleVideoCoursesModal;
import com.app.EdugorillaTest1.Modals.QuizList;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;

/** Forwards a click to the handler selected by {@code handlerIndex}. */
public final class ImageSliderClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;
    public final Object argument;

    /**
     * The argument is cast in onClick to the type the chosen case needs, so a wrong pairing throws
     * ClassCastException on click.
     */
    public ImageSliderClickDispatcher(Object target, Object argument, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerIndex) {
            case 0:
                ImageSliderAdapter.onSlideClick((ImageSliderAdapter)this.target, (MultipleVideoCoursesModal)this.argument, view);
                return;
            case 1:
                MiSessionDetailAdapter.onSessionClick((MiSessionDetailAdapter)this.target, (MiSessionDetailModal)this.argument, view);
                return;
            case 2:
                QuizListAdapter.onQuizButtonClick((QuizListAdapter)this.target, (QuizList)this.argument, view);
                return;
            case 3:
                VideoCourseAdapter.playVideo((VideoCourseAdapter)this.target, (VideoCourseModal)this.argument, view);
                return;
            // Index 4 and any value outside 0 to 3 reach the instruction dialog close handler.
            default:
                GeneralInstructionDialog.onCloseClick((GeneralInstructionDialog)this.target, (Dialog)this.argument, view);
                return;
        }
    }
}
