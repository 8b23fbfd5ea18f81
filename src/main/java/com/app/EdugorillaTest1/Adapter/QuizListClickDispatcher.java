/*
 * Routes a click to one of four static handlers chosen by a stored index. Each receives the stored
 * target, a stored model or dialog, and the clicked view. The targets are a quiz list adapter, a
 * video course adapter, an instruction dialog or the profile screen.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.GeneralInstructionDialog;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.Modals.QuizList;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;
import com.app.EdugorillaTest1.Views.MyProfile;

/** Forwards a click to the handler selected by {@code handlerIndex}. */
public final class QuizListClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;
    public final Object argument;

    /**
     * Both objects are cast only in onClick, so the pair passed here must match the handler the
     * index selects.
     */
    public QuizListClickDispatcher(Object target, Object argument, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int i = this.handlerIndex;
        if (i == 0) {
            QuizListAdapter.onQuizCardClick((QuizListAdapter)this.target, (QuizList)this.argument, view);
        } else if (i == 1) {
            VideoCourseAdapter.addToCart((VideoCourseAdapter)this.target, (VideoCourseModal)this.argument, view);
        } else if (i != 2) {
            MyProfile.onEditClicked((MyProfile)this.target, (ProfileCardModal)this.argument, view);
        } else {
            GeneralInstructionDialog.onStartClick((GeneralInstructionDialog)this.target, (Dialog)this.argument, view);
        }
    }
}
