package com.app.EdugorillaTest1.Fragments;

import android.view.View;

/**
 * Click router where kind 0 dismisses an ebook description, kind 1 opens the exam detail url, and
 * any other kind handles quiz actions.
 */
public final class ItemClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ItemClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: MultipleBundles$8$1.dismissEbookDescription((MultipleBundles$8$1) target, view); break;
            case 1: HomeFragment.openExamDetailUrl((HomeFragment) target, view); break;
            default: QuizFragment.onQuizActionClicked((QuizFragment) target, view); break;
        }
    }
}
