/*
 * Downloads the instruction JSON, picks the page list for the language stored in preferences and
 * hands it to the one InstructionActivity$2 object that all four buttons share. Pages appear only
 * when the network call ends, whether it succeeds or fails. If nothing usable arrives, one page
 * from a string resource is shown instead. Leaving by back or close passes through a confirmation
 * dialog.
 */
package com.app.EdugorillaTest1.Views;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The instructions before a mock test (extra "id"): the instruction pages of the chosen language
 * from l5_instruction_lang_data.json ({"<language number>": ["html", ...]}), paged with previous
 * and next; start opens the test.
 */
public class InstructionActivity extends EduGorillaBaseAppCompatActivity {

    private InstructionActivity$2 pages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction);
        // Built before the listeners so each of them wraps the same object; getIntExtra gives 0
        // when "id" is missing.
        pages = new InstructionActivity$2(this, getIntent().getIntExtra("id", 0));
        findViewById(R.id.iv_instruction_close).setOnClickListener(new MultiActionClickRouter(pages, 0));
        findViewById(R.id.btn_instruction_previous).setOnClickListener(new DialogAndListClickRouter(pages, 0));
        findViewById(R.id.btn_instruction_next).setOnClickListener(new ActivityClickRouter(pages, 0));
        findViewById(R.id.btn_instruction_start).setOnClickListener(new LargeClickRouter(pages, 0));
        loadInstructions();
    }

    private void loadInstructions() {
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.instructionJson().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                ArrayList<String> texts = new ArrayList<>();
                try {
                    JSONObject languages = new JSONObject(response.body());
                    // The stored language number, turned into a string, is the JSON key; with
                    // nothing stored the key is "0".
                    String language = String.valueOf(Prefs.getInt("exam_lang_default", 0));
                    // An unknown language falls back to the first key the object yields; an empty
                    // object makes keys().next() throw, and the catch then leads to the default
                    // page.
                    JSONArray array = languages.has(language) ? languages.getJSONArray(language) : languages.getJSONArray(languages.keys().next());
                    for (int i = 0; i < array.length(); i++) {
                        texts.add(array.getString(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A parse failure before any page was added, or an empty array, leaves texts empty
                // and ends in the default page, so show does not get an empty list from here.
                pages.show(texts.isEmpty() ? defaultInstructions() : texts);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure shows the default page too, so the screen does not stay blank.
                pages.show(defaultInstructions());
            }
        });
    }

    private ArrayList<String> defaultInstructions() {
        ArrayList<String> texts = new ArrayList<>();
        texts.add(getString(R.string.screens_test_instructions));
        return texts;
    }

    /** Asks before leaving the instructions. */
    @Override
    public void onBackPressed() {
        // Also reached from the close icon through InstructionActivity$2.onCloseClick, so both
        // ways out ask first; only Yes finishes the activity.
        new AlertDialog.Builder(this)
                .setMessage(R.string.text_do_you_really_want_to_exit)
                .setPositiveButton(R.string.text_yes, (dialog, which) -> finish())
                .setNegativeButton(R.string.text_no, DialogClickRouter.instructionHandler)
                .show();
    }

    /**
     * Has the DialogInterface.OnClickListener shape and ignores which, so it can serve as a method
     * reference for any dialog button.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
