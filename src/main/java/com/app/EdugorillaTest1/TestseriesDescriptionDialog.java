/*
 * Builds a dialog without a title, with one row per package part that pairs each name with the
 * matching value of the descendents object, and closes it from its close icon. Call setDialog once
 * before showDialog, because only setDialog creates the dialog.
 */
package com.app.EdugorillaTest1;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What a test series package holds: one row per part of the package (the names, in order), with
 * the part's description from the package's "descendents" object. setDialog builds the dialog,
 * showDialog opens it.
 */
public class TestseriesDescriptionDialog {

    private final Context context;
    private final JSONArray names;
    private final JSONObject descendents;
    private Dialog dialog;

    public TestseriesDescriptionDialog(Context context, JSONArray names, JSONObject descendents) {
        this.context = context;
        this.names = names;
        this.descendents = descendents;
    }

    public void setDialog() {
        dialog = new Dialog(context);
        // The title feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.testseries_description_dialog);
        LinearLayout rows = dialog.findViewById(R.id.ll_ts_description_rows);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A null names array gives an empty dialog rather than an error.
        for (int i = 0; names != null && i < names.length(); i++) {
            // Rows keep the order of the names array.
            String name = names.optString(i);
            // The row is inflated without attaching, so it gets layout params from rows, and is
            // then added explicitly below.
            View row = inflater.inflate(R.layout.testseries_description_row, rows, false);
            ((TextView) row.findViewById(R.id.tv_ts_description_name)).setText(name);
            ((TextView) row.findViewById(R.id.tv_ts_description_value)).setText(describe(descendents.opt(name)));
            rows.addView(row);
        }
        // The click is routed to the static onCloseClick with this dialog wrapper.
        dialog.findViewById(R.id.iv_ts_description_close).setOnClickListener(v -> onCloseClick(this, v));
    }

    public void showDialog() {
        dialog.show();
    }

    public static void onCloseClick(TestseriesDescriptionDialog descriptionDialog, View view) {
        descriptionDialog.dialog.dismiss();
    }

    /**
     * A list is shown one entry a line; anything else as its text.
     */
    private static String describe(Object value) {
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < array.length(); i++) {
                if (i > 0) {
                    builder.append('\n');
                }
                // For ["10 tests", "2 quizzes"], the text becomes "• 10 tests", then a line break,
                // then "• 2 quizzes".
                builder.append("\u2022 ").append(array.opt(i));
            }
            return builder.toString();
        }
        // Both a missing key and JSON null show as an empty value.
        return value == null || value == JSONObject.NULL ? "" : value.toString();
    }
}
