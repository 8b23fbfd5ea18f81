package com.app.EdugorillaTest1.Fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Typed as Fragment here, yet onClick still casts to the exact subclass the kind requires.
     */
    public ClickRouter(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: FragmentLeadFormTwo.openCityList((FragmentLeadFormTwo) target, view); break;
            case 1: PlansFragment.showReadMoreDetails((PlansFragment) target, view); break;
            default: TestEngineFragment.onEngineViewClicked((TestEngineFragment) target, view); break;
        }
    }
}
