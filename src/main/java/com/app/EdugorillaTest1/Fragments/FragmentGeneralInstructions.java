/*
 * Shows the general instructions for a test, and its proceed button opens the test engine with the
 * same test "id" this fragment was given.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.Adapter.BoughtViewHolderClickDispatcher;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MainTestEngine;

/**
 * General instructions shown before a mock test ("id"); proceed opens the test.
 */
public class FragmentGeneralInstructions extends Fragment {

    public FragmentGeneralInstructions() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_general_instructions, container, false);
        view.findViewById(R.id.btn_general_instructions_proceed).setOnClickListener(new BoughtViewHolderClickDispatcher(this, 2));
        return view;
    }

    /**
     * Static, with the fragment passed in; requireArguments throws if the fragment has no
     * arguments.
     */
    public static void onProceedClick(FragmentGeneralInstructions fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), MainTestEngine.class).putExtra("id", fragment.requireArguments().getInt("id")));
    }
}
