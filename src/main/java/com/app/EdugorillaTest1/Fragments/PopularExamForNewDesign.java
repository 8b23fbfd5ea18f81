/*
 * Shows the trending exams that AllExamsPopularExamsForNewDesign holds under "trending_l2s", one
 * inflated row per exam, in list order. Each row carries its index as a tag, so onExamClick can
 * find its exam in exams again. onExamClick adds the exam to the user's exams, makes it current
 * and starts MainDashboard.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.Adapter.L5AdapterClickDispatcher;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.AllExamsPopularExamsForNewDesign;
import com.app.EdugorillaTest1.Views.MainDashboard;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "popular exams" tab of the exam chooser: the trending exams ({"id", "name"} each) that the
 * chooser loaded; tapping one adds it to the user's exams, makes it the current exam and opens
 * the dashboard.
 */
public class PopularExamForNewDesign extends Fragment {

    /**
     * Starts empty, so a failed parse below simply shows no rows.
     */
    private JSONArray exams = new JSONArray();

    public PopularExamForNewDesign() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_popular_exam_for_new_design, container, false);
        // Rows are added straight to this LinearLayout rather than through a list adapter, so
        // every exam is inflated at once.
        LinearLayout ll_popular_exams = view.findViewById(R.id.ll_popular_exams);
        try {
            // The chooser adds this tab only after it has stored a non-empty trending list.
            exams = new JSONArray(AllExamsPopularExamsForNewDesign.getJsonPopularExams().getString("trending_l2s"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < exams.length(); i++) {
            View item = inflater.inflate(R.layout.item_popular_exam, ll_popular_exams, false);
            ((TextView) item.findViewById(R.id.tv_popular_exam_name)).setText(exams.optJSONObject(i).optString("name"));
            // The click handler gets only the view, so the view carries the exam's index.
            item.setTag(i);
            item.setOnClickListener(new L5AdapterClickDispatcher(this, 5));
            ll_popular_exams.addView(item);
        }
        return view;
    }

    public static void onExamClick(PopularExamForNewDesign fragment, View view) {
        // The tag must be the Integer index set in onCreateView; it picks the same exam object
        // that labelled the row.
        JSONObject exam = fragment.exams.optJSONObject((Integer) view.getTag());
        int exam_id = exam.optInt("id");
        // The exam is first added to the user's exams and then set as the current exam, both on
        // the application context, before the dashboard opens.
        CommonMethods.addExamToCoi(exam_id, fragment.requireContext().getApplicationContext());
        CommonMethods.setNewExam(fragment.requireContext().getApplicationContext(), exam_id, exam.optString("name"));
        fragment.startActivity(new Intent(fragment.requireContext(), MainDashboard.class));
    }
}
