/*
 * Routes a click with a saved list position to a resume handler on ExamPauseListAdapter or an item
 * handler on L5AdapterForFree, chosen by a stored index. The adapter is accepted as any
 * RecyclerView.Adapter and cast when clicked.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Forwards a click with the item position to the handler selected by {@code handlerIndex}. */
public final class ExamPauseListPositionClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;
    public final int position;

    public ExamPauseListPositionClickDispatcher(RecyclerView.Adapter adapter, int position, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Zero picks the resume handler, and every other value picks L5AdapterForFree.
        if (this.handlerIndex != 0) {
            L5AdapterForFree.onItemClickAt((L5AdapterForFree)this.target, this.position, view);
        } else {
            ExamPauseListAdapter.onResumeClickAt((ExamPauseListAdapter)this.target, this.position, view);
        }
    }
}
