/*
 * Routes a click, with a position captured at construction, to one of three static handlers. These
 * are the remove handler of the paused exam list, a question grid item, or a question number in
 * MainTestEngine, chosen by a stored index.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.Views.MainTestEngine;

/** Forwards a click with the item position to the handler selected by {@code handlerIndex}. */
public final class ExamPausePositionClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;
    public final int position;

    public ExamPausePositionClickDispatcher(Object target, int position, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.handlerIndex;
        if (i == 0) {
            ExamPauseListAdapter.onRemoveClickAt((ExamPauseListAdapter)this.target, this.position, view);
        } else if (i != 1) {
            MainTestEngine.onQuestionNumberClick((MainTestEngine)this.target, this.position, view);
        } else {
            QuestionsGridAdapter.onQuestionClick((QuestionsGridAdapter)this.target, this.position, view);
        }
    }
}
