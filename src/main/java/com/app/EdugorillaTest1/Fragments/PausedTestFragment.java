/*
 * Lists the tests the user left unfinished, read fresh from the "paused_tests" preferences on
 * every resume. Each key is a test id in decimal and each value is the test name. Every entry
 * becomes a JSONObject {"id": int, "name": value} and is handed to ExamPauseListAdapter. The empty
 * text shows only when no entry is found.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.ExamPauseListAdapter;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The paused tests tab: tests left without submitting, which the test engine keeps in the
 * preferences file "paused_tests" (test id to name); each can be resumed or removed.
 */
public class PausedTestFragment extends Fragment {

    public TextView empty;
    public LinearLayout progressBar;
    public RecyclerView recyclerView;

    public PausedTestFragment() {
    }

    public static PausedTestFragment newInstance() {
        return new PausedTestFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paused_test, container, false);
        ButterKnife.bind(this, view);
        // The layout manager is set once here; each resume only swaps the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onResume() {
        // Rebuilding the list on each resume brings back changes made elsewhere, such as a test
        // paused in the engine or one removed from this list.
        super.onResume();
        ArrayList<JSONObject> paused = new ArrayList<>();
        // Entries come in the order the preferences map gives them; no sort is applied.
        for (Map.Entry<String, ?> entry : requireContext().getSharedPreferences("paused_tests", Context.MODE_PRIVATE).getAll().entrySet()) {
            try {
                // The key is parsed as an int, so an entry with key "42" becomes id 42 in the
                // adapter's item.
                paused.add(new JSONObject().put("id", Integer.parseInt(entry.getKey())).put("name", entry.getValue()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        progressBar.setVisibility(View.GONE);
        empty.setVisibility(paused.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setAdapter(new ExamPauseListAdapter(paused, getContext()));
    }
}
