/*
 * Holds the finished-tests tab and puts an AssessmentFragment in its container, which does the
 * listing.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.R;

/**
 * The finished tests tab: the attempted tests, page by page, as AssessmentFragment lists them.
 */
public class GivenTestFragment extends Fragment {

    public GivenTestFragment() {
    }

    /**
     * Takes no arguments; it only creates the fragment.
     */
    public static GivenTestFragment newInstance() {
        return new GivenTestFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_given_test, container, false);
        // Added only on first creation; after recreation the child fragment manager restores the
        // existing child, and adding again would stack a second one.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_given_tests, AssessmentFragment.newInstance()).commit();
        }
        return view;
    }
}
