/*
 * Shows a five-column grid of question numbers whose adapter gets the count from the arguments and
 * the host MainTestEngine to report jumps to. The close icon's click goes through ClickRouter with
 * code 2, and onEngineViewClicked then removes the fragment.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.QuestionsGridAdapter;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MainTestEngine;

/**
 * The test engine's question palette: the numbers of the current section's questions ("count")
 * to jump to; the close button hides it.
 */
public class TestEngineFragment extends Fragment {

    public TestEngineFragment() {
    }

    /**
     * The count is kept in the arguments Bundle rather than a field, so it is still there when the
     * framework recreates the fragment.
     */
    public static TestEngineFragment newInstance(int count) {
        TestEngineFragment fragment = new TestEngineFragment();
        Bundle args = new Bundle();
        args.putInt("count", count);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_engine, container, false);
        RecyclerView rv_palette = view.findViewById(R.id.rv_palette);
        rv_palette.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // The cast means the host activity must be a MainTestEngine; any other host throws
        // ClassCastException here.
        rv_palette.setAdapter(new QuestionsGridAdapter(requireArguments().getInt("count"), (MainTestEngine) requireActivity()));
        view.findViewById(R.id.iv_palette_close).setOnClickListener(new ClickRouter(this, 2));
        return view;
    }

    public static void onEngineViewClicked(TestEngineFragment fragment, View view) {
        // Removal goes through the parent fragment manager, which is the one holding this
        // fragment; commit schedules the change, so it is not applied at once.
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
    }
}
