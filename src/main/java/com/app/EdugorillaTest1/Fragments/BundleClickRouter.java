package com.app.EdugorillaTest1.Fragments;

import android.view.View;

public final class BundleClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public BundleClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        // A target whose class does not match its kind fails the cast only when clicked.
        switch (kind) {
            case 0: MultipleBundles$7$1.dismissVideoDescription((MultipleBundles$7$1) target, view); break;
            case 1: FragmentLeadFormOne.onFormViewClicked((FragmentLeadFormOne) target, view); break;
            default: QuizFragment.onQuizViewClicked((QuizFragment) target, view); break;
        }
    }
}
