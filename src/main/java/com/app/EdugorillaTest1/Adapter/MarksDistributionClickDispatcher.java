/*
 * Binds a click on a marks distribution row or a video course item to its static handler. The
 * constructor picked sets the handler index to 0 or 1. Both forms store an adapter, a model, a
 * position and an extra object, which onClick casts back and forwards with the clicked view.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.Modals.DistributionTableModal;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;

/** Forwards a click to the handler chosen by the constructor used. */
public final class MarksDistributionClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;
    public final Object model;
    public final int position;
    /**
     * Holds the row's MyViewHolder in the first form and a String in the second, so its cast in
     * onClick depends on the index.
     */
    public final Object extra;

    public MarksDistributionClickDispatcher(MarksDistributionTableAdapter marksDistributionTableAdapter, DistributionTableModal distributionTableModal, MarksDistributionTableAdapter.MyViewHolder myViewHolder, int position) {
        this.handlerIndex = 0;
        this.target = marksDistributionTableAdapter;
        this.model = distributionTableModal;
        this.extra = myViewHolder;
        this.position = position;
    }

    /**
     * This form fixes index 1, so the listener built by it reaches the default branch in onClick.
     */
    public MarksDistributionClickDispatcher(VideoCourseAdapter videoCourseAdapter, VideoCourseModal videoCourseModal, int position, String str) {
        this.handlerIndex = 1;
        this.target = videoCourseAdapter;
        this.model = videoCourseModal;
        this.position = position;
        this.extra = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerIndex) {
            case 0:
                MarksDistributionTableAdapter.onRowClick((MarksDistributionTableAdapter)this.target, (DistributionTableModal)this.model, (MarksDistributionTableAdapter.MyViewHolder)this.extra, this.position, view);
                return;
            // Only the second constructor sets index 1, so this branch calls
            // VideoCourseAdapter.deleteVideo with the saved model, position and string.
            default:
                VideoCourseAdapter.deleteVideo((VideoCourseAdapter)this.target, (VideoCourseModal)this.model, this.position, (String)this.extra, view);
                return;
        }
    }
}
