/*
 * Adapts two click-callback interfaces to static handlers, casting the one stored owner to the
 * type each handler needs.
 */
package com.app.EdugorillaTest1.Views;

import android.widget.TextView;

import com.app.EdugorillaTest1.Adapter.L1Adapter;
import com.app.EdugorillaTest1.Modals.AnswerGridItemModal;

public final class AnswerItemClickListener implements L1Adapter.OnL1ItemClicked, AnswerGridItemModal.OnItemClickListener {

    /**
     * Must be a TestListActivity$2 when used as an L1 listener and a QuizAnswerActivity when used
     * as a grid-item listener, or the first event throws ClassCastException.
     */
    public final Object owner;

    public AnswerItemClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClicked(String answer, int index, TextView dots){
        TestListActivity$2.forwardL2ItemClick((TestListActivity$2)this.owner, answer, index, dots);
    }

    @Override
    public void onItemClick(AnswerGridItemModal item){
        QuizAnswerActivity.handleGotoQuestion((QuizAnswerActivity)this.owner, item);
    }
}
