/*
 * Runs a timed mock test as a chain of asynchronous calls. loadTest fetches and parses the test
 * and stores the session header. startTest then tells the server the test has begun, and only on
 * success does showTest build one QuizFragment page per section and start the countdown.
 * submitTest reads the answers held in test_data, posts them and opens the result; it is reached
 * from the submit dialog, the end of the last section or the timer running out. Confirming close
 * with a loaded test records it in the paused_tests preferences, and a successful submit removes
 * that record.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.DashBoardAdapter;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Fragments.QuizFragment;
import com.app.EdugorillaTest1.Fragments.TestEngineFragment;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.Answers.Section;
import com.app.EdugorillaTest1.Modals.Answers.SingleQuestion;
import com.app.EdugorillaTest1.Modals.PostAnswer.PostQuizAnswer;
import com.app.EdugorillaTest1.Modals.PostAnswer.SecData;
import com.app.EdugorillaTest1.Modals.PostAnswer.UserInput;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.AllQuizData;
import com.app.EdugorillaTest1.Modals.TestModals.Sections;
import com.app.EdugorillaTest1.Parsers.AllQuizDataParser;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Takes a mock test (extra "id"): the test comes in the quiz format, one page per section, with
 * one countdown for the whole test. Submit posts the answers and opens the result; closing
 * without submitting keeps the test among the paused tests (preferences "paused_tests", test id
 * to name) so it can be resumed.
 */
public class MainTestEngine extends EduGorillaBaseAppCompatActivity {

    /**
     * Holds 0 when the extra is missing. It is the id sent to getAllTestData and the key of this
     * test in paused_tests.
     */
    private int test_id;
    /**
     * Null until parsing succeeds. While it is null, onSubmitClick returns early and onCloseClick
     * skips the pause record.
     */
    private AllQuizData test_data;
    private ViewPager vp_test_engine;
    /**
     * Null until showTest runs, so onPaletteClick returns early before the pages exist.
     */
    private DashBoardAdapter sections_adapter;
    /**
     * Null until showTest starts it; it is cancelled in onDestroy and at the start of submitTest.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set when the pages appear rather than when the screen opens, so the time spent loading is
     * not counted in the quiz time posted with the answers.
     */
    private long start_time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_test_engine);
        test_id = getIntent().getIntExtra("id", 0);
        vp_test_engine = findViewById(R.id.vp_test_engine);
        // Sections change only through the engine, never by swiping.
        vp_test_engine.setOnTouchListener(TouchDispatcher.TOUCH_ZERO);
        findViewById(R.id.iv_test_engine_close).setOnClickListener(new MultiActionClickRouter(this, 7));
        findViewById(R.id.iv_test_engine_palette).setOnClickListener(new LargeClickRouter(this, 6));
        findViewById(R.id.btn_test_engine_submit).setOnClickListener(new AppCompatClickRouter(this, 5));
        loadTest();
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same confirm dialog as the close icon, so leaving by back
        // also records the paused test.
        onCloseClick(this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null when the test never reached showTest.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void loadTest() {
        View pb_test_engine = findViewById(R.id.pb_test_engine);
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getAllTestData(test_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                pb_test_engine.setVisibility(View.GONE);
                Response model = ApiClient.getResponseModal(response.body());
                // A false status carries the server's own message, which is shown before the
                // screen closes.
                if (!model.getStatus()) {
                    showMessageAndFinish(model.getMsg());
                    return;
                }
                try {
                    // Any parse failure ends the screen with a generic reload message instead of
                    // leaving a half-built test.
                    test_data = new AllQuizDataParser().parseData(model.getResult().getData());
                } catch (Exception e) {
                    showMessageAndFinish(getString(R.string.something_wrong_reload));
                    return;
                }
                // The answer post must carry the session the server opened for this test.
                String test_cookie = response.raw().header("X-Device-Test-Auth");
                // The header is stored only when present; otherwise whatever test_cookie held
                // before stays in place.
                if (test_cookie != null) {
                    Prefs.putString("test_cookie", test_cookie);
                }
                // Chained here so the start call is made only after the test data and the session
                // header are in place.
                startTest(apiInterface);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pb_test_engine.setVisibility(View.GONE);
                showMessageAndFinish(getString(R.string.network_fail_message_one));
            }
        });
    }

    /** Tells the server the test starts, as the quiz does; only then the questions and the clock show. */
    private void startTest(ApiInterface apiInterface) {
        // The body is an empty JSON object, "{}".
        apiInterface.StartTest(RequestBody.create(MediaType.parse("application/json"), new JSONObject().toString())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response model = ApiClient.getResponseModal(response.body());
                if (model.getStatus()) {
                    showTest();
                } else {
                    showMessageAndFinish(model.getMsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showMessageAndFinish(getString(R.string.network_fail_message_one));
            }
        });
    }

    private void showTest() {
        ((TextView) findViewById(R.id.tv_test_engine_title)).setText(test_data.getQuizName());
        // The adapter keeps pages in the order they are added, so page i is section i.
        // nextSection, onPaletteClick and onQuestionNumberClick all rely on this.
        sections_adapter = new DashBoardAdapter(getSupportFragmentManager());
        ArrayList<Sections> sections = test_data.getArrayItemOne().getSectionDetails().getSectionsList();
        // The same preference supplies both the language of the section titles and the default
        // language posted with the answers.
        int language = Prefs.getInt("exam_lang_default", 0);
        for (int i = 0; i < sections.size(); i++) {
            Bundle bundle = new Bundle();
            // Each page receives the whole test and the chosen language, with its section index
            // passed to newInstance.
            bundle.putSerializable("quiz_data", test_data);
            bundle.putInt("language", language);
            // The tab title is the section name looked up with the language number turned into a
            // string; for example, language 0 looks up "0".
            sections_adapter.addFragment(QuizFragment.newInstance(i, bundle), sections.get(i).getSection_name().getSectionName().get(String.valueOf(language)));
        }
        vp_test_engine.setAdapter(sections_adapter);
        start_time = System.currentTimeMillis();
        TextView tv_test_engine_timer = findViewById(R.id.tv_test_engine_timer);
        // getTest_time is treated as whole seconds in text form. For example, "3600" gives a
        // 3,600,000 ms countdown that ticks every 1000 ms. Text that is not a number throws
        // NumberFormatException here.
        countDownTimer = new CountDownTimer(Long.parseLong(test_data.getArrayItemOne().getTest_time()) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                // Example: 3,725,000 ms left is 3725 s. That gives 3725/3600 = 1 hour, 3725/60 =
                // 62 and 62 % 60 = 2 minutes, and 3725 % 60 = 5 seconds, shown as "01:02:05".
                tv_test_engine_timer.setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                tv_test_engine_timer.setText(getString(R.string.time_up));
                // When time runs out, the test is submitted without asking the user.
                submitTest();
            }
        }.start();
    }

    /** After the last question of a section: the next section, or the submit question. */
    public void nextSection() {
        // While a later section exists, the pager moves one page forward; on the last page the
        // submit dialog opens instead. With 3 sections, pages 0 and 1 advance and page 2 asks to
        // submit.
        if (vp_test_engine.getCurrentItem() < sections_adapter.getCount() - 1) {
            vp_test_engine.setCurrentItem(vp_test_engine.getCurrentItem() + 1);
        } else {
            onSubmitClick(this, null);
        }
    }

    public static void onSubmitClick(MainTestEngine engine, View view) {
        // There is nothing to submit before the test has loaded.
        if (engine.test_data == null) {
            return;
        }
        CustomAlertDialog dialog = new CustomAlertDialog(engine);
        dialog.setBody(engine.getString(R.string.submit_test_confir));
        dialog.setButton1(engine.getString(R.string.text_no), v -> dialog.dismiss());
        dialog.setButton3(engine.getString(R.string.submit), v -> {
            dialog.dismiss();
            engine.submitTest();
        });
        dialog.show();
    }

    /** Leaving keeps an unfinished test among the paused tests. */
    public static void onCloseClick(MainTestEngine engine, View view) {
        CustomAlertDialog dialog = new CustomAlertDialog(engine);
        dialog.setBody(engine.getString(R.string.text_do_you_really_want_to_exit));
        dialog.setButton1(engine.getString(R.string.text_no), v -> dialog.dismiss());
        dialog.setButton3(engine.getString(R.string.text_yes), v -> {
            dialog.dismiss();
            // Only a loaded test is recorded, because its name comes from test_data. The entry
            // maps the test id to the quiz name and overwrites any earlier entry for the same id.
            if (engine.test_data != null) {
                engine.getSharedPreferences("paused_tests", Context.MODE_PRIVATE).edit()
                        .putString(String.valueOf(engine.test_id), engine.test_data.getQuizName()).apply();
            }
            engine.finish();
        });
        dialog.show();
    }

    /** Shows or hides the palette of the current section's questions. */
    public static void onPaletteClick(MainTestEngine engine, View view) {
        // Before the pages exist there is no current section to count.
        if (engine.sections_adapter == null) {
            return;
        }
        // The palette works as a toggle: a fragment already in the container is removed, otherwise
        // a new one is added.
        Fragment palette = engine.getSupportFragmentManager().findFragmentById(R.id.fl_test_engine_palette);
        if (palette != null) {
            engine.getSupportFragmentManager().beginTransaction().remove(palette).commit();
            return;
        }
        // The count comes from the section at the pager's current index, which is valid because
        // page i is section i.
        int count = engine.test_data.getArrayItemOne().getSectionDetails().getSectionsList()
                .get(engine.vp_test_engine.getCurrentItem()).getSectionQuestions().size();
        engine.getSupportFragmentManager().beginTransaction().add(R.id.fl_test_engine_palette, TestEngineFragment.newInstance(count)).commit();
    }

    /** Opens a question of the current section from the palette, which then closes. */
    public static void onQuestionNumberClick(MainTestEngine engine, int position, View view) {
        ((QuizFragment) engine.sections_adapter.getItem(engine.vp_test_engine.getCurrentItem())).gotoQuestion(position);
        // The palette is open when one of its numbers is tapped, so this toggle call removes it.
        onPaletteClick(engine, view);
    }

    /** Posts the answers given so far in the same form as a quiz's, then opens the result. */
    private void submitTest() {
        // Stopping the timer first means a manual submit is not followed by a second, time-up
        // submit.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        PostQuizAnswer answer = new PostQuizAnswer();
        answer.setDefaultLanguage(String.valueOf(Prefs.getInt("exam_lang_default", 0)));
        answer.setQuizId(test_data.getQuizId());
        // The quiz time runs from start_time, when the pages appeared, to now, as converted by
        // Utils.getDuratinonInMin.
        answer.setQuizTime(Utils.getDuratinonInMin(start_time, System.currentTimeMillis()));
        answer.setEgUser(Prefs.getString("cookie", ""));
        ArrayList<UserInput> user_input = new ArrayList<>();
        // One UserInput is sent per section even when no question in it has an answer; its SecData
        // list is then empty.
        for (Section section : test_data.getAnswers().getSectionList()) {
            UserInput input = new UserInput();
            input.setSecId(section.getSection_id());
            ArrayList<SecData> sec_data = new ArrayList<>();
            for (SingleQuestion question : section.getAnswers_list()) {
                // Questions with an empty answer list are left out entirely. A question that has
                // answers is sent with state 1 only when its status is ANSWERED, and 0 for any
                // other status.
                if (!question.getAnswer_list().isEmpty()) {
                    SecData data = new SecData();
                    data.setLangCode(question.getLang_code());
                    data.setQid(question.getQid());
                    data.setQtmpl(question.getQtmpl());
                    data.setQues_timer(Utils.getDuratinonInMin(question.getStartTime(), question.getEndTime()));
                    data.setQState(question.getStatus() == SingleQuestion.ANSWERED ? 1 : 0);
                    // A fresh ArrayList is built here so the posted object holds its own copy of
                    // the answers.
                    data.setAnsArr(new ArrayList<>(question.getAnswer_list()));
                    sec_data.add(data);
                }
            }
            input.setSecData(sec_data);
            user_input.add(input);
        }
        answer.setUserInput(user_input);

        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        // Gson serialises the whole PostQuizAnswer into the JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(answer));
        // The test_cookie stored in loadTest is sent with the answers. It is an empty string if it
        // was never stored.
        apiInterface.PostAnswers(Prefs.getString("test_cookie", ""), body).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response model = ApiClient.getResponseModal(response.body());
                // A refused submit only shows the server's message; the screen stays open and the
                // submit button can be used again.
                if (!model.getStatus()) {
                    Toast.makeText(MainTestEngine.this, model.getMsg(), Toast.LENGTH_LONG).show();
                    return;
                }
                // Only an accepted submit clears this test's entry from paused_tests.
                getSharedPreferences("paused_tests", Context.MODE_PRIVATE).edit().remove(String.valueOf(test_id)).apply();
                int rid = 0;
                // If "rid" cannot be read, the result screen opens with id 0.
                try {
                    rid = new JSONObject(model.getResult().getData()).getInt("rid");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(MainTestEngine.this, ResultActivity.class).putExtra("id", Integer.valueOf(rid)));
                // Finishing removes the engine, so back from the result does not lead to the
                // submitted test.
                finish();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // After a network failure the screen stays open, so the same answers can be
                // submitted again.
                Toast.makeText(MainTestEngine.this, getString(R.string.network_fail_message_one), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Used for every failure before the test shows. Its single button closes the dialog and then
     * the screen.
     */
    private void showMessageAndFinish(String message) {
        CustomAlertDialog dialog = new CustomAlertDialog(this);
        dialog.setBody(message);
        dialog.setButton3(getString(R.string.dismiss), v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }
}
