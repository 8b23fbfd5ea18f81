/*
 * Shows one HTML instruction page at a time in the activity's WebView and keeps the previous, next
 * and start buttons in step with the position. InstructionActivity builds one in onCreate, shares
 * it with its button listeners and calls show when loading ends; the static handlers then move
 * current by one or leave the screen. Only showPage writes current.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * The instruction pages of InstructionActivity and their buttons: previous and next move through
 * the pages, start opens the test, close leaves.
 */
final class InstructionActivity$2 {

    private final InstructionActivity activity;
    private final int test_id;
    /**
     * Starts empty so that next and previous do nothing before show runs: with size 0, 0 < -1 is
     * false, and current 0 fails the previous check.
     */
    private ArrayList<String> pages = new ArrayList<>();
    private int current = 0;

    InstructionActivity$2(InstructionActivity activity, int test_id) {
        this.activity = activity;
        this.test_id = test_id;
    }

    /**
     * The list must hold at least one page, or pages.get(0) throws; InstructionActivity always
     * passes its default page when nothing loaded.
     */
    void show(ArrayList<String> pages) {
        this.pages = pages;
        showPage(0);
    }

    private void showPage(int position) {
        current = position;
        ((WebView) activity.findViewById(R.id.wv_instruction)).loadDataWithBaseURL(CommonMethods.getBaseUrl(), pages.get(position), "text/html", "utf-8", null);
        // Previous turns INVISIBLE, not GONE, so it keeps its space. With 3 pages, position 1
        // shows previous and next, and position 2 hides next and shows start. A single page shows
        // only start.
        activity.findViewById(R.id.btn_instruction_previous).setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        activity.findViewById(R.id.btn_instruction_next).setVisibility(position < pages.size() - 1 ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.btn_instruction_start).setVisibility(position == pages.size() - 1 ? View.VISIBLE : View.GONE);
    }

    static void onPreviousClick(InstructionActivity$2 instructions, View view) {
        if (instructions.current > 0) {
            instructions.showPage(instructions.current - 1);
        }
    }

    static void onNextClick(InstructionActivity$2 instructions, View view) {
        if (instructions.current < instructions.pages.size() - 1) {
            instructions.showPage(instructions.current + 1);
        }
    }

    static void onStartClick(InstructionActivity$2 instructions, View view) {
        // finish removes the instructions, so back from the test does not return here; test_id is
        // 0 when the intent had no "id" extra.
        instructions.activity.startActivity(new Intent(instructions.activity, MainTestEngine.class).putExtra("id", instructions.test_id));
        instructions.activity.finish();
    }

    static void onCloseClick(InstructionActivity$2 instructions, View view) {
        // Goes through the overridden onBackPressed, so closing also asks first.
        instructions.activity.onBackPressed();
    }
}
