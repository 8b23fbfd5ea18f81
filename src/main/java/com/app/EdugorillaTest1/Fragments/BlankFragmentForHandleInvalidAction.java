/*
 * Placeholder dashboard tab with no behaviour of its own: it inflates a fixed layout and, like the
 * other tabs, signals the dashboard when it is attached.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MainDashboard;

/**
 * Fills a dashboard tab the exam does not offer (no ebooks or no videos), so the tab positions
 * stay the same; its tab is hidden.
 */
public class BlankFragmentForHandleInvalidAction extends Fragment {

    /**
     * The framework needs an empty public constructor to recreate the fragment.
     */
    public BlankFragmentForHandleInvalidAction() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every dashboard tab reports its attach, so the dashboard knows when all tabs exist.
        if (getActivity() instanceof MainDashboard) {
            ((MainDashboard) getActivity()).callBackFromFragmentOnAttach();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blank_for_handle_invalid_action, container, false);
    }
}
