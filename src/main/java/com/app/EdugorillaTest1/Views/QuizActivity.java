/*
 * Runs a timed quiz screen in a fixed chain of requests: getLanguages fills the language table,
 * then getAllQuizDataRetrofit loads and parses the quiz, then startTest tells the server the test
 * has begun, and only its success builds the section pager and starts the countdown. Each step
 * starts from the success callback of the step before it, so allQuizData, answers, isSecTime,
 * total_section and quiz_id are set before any pager or timer code reads them. Sections are shown
 * one per QuizFragment in a ViewPager that ignores swipes, and current_fragment tracks the visible
 * one. A submit can start from the submit button, the end of the timer or the last-section dialog
 * in changeTab. Each of these reaches submitTest, which flattens the answers into a PostQuizAnswer
 * for submitTestToServer, and a successful post shows a summary dialog that leads to
 * QuizResultActivity. A failure while loading shows a toast or an error dialog, and the screen
 * then finishes.
 */
package com.app.EdugorillaTest1.Views;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.Dialogs;
import com.app.EdugorillaTest1.Fragments.QuizFragment;
import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.Answers.Answers;
import com.app.EdugorillaTest1.Modals.Answers.Section;
import com.app.EdugorillaTest1.Modals.Answers.SingleQuestion;
import com.app.EdugorillaTest1.Modals.PostAnswer.PostQuizAnswer;
import com.app.EdugorillaTest1.Modals.PostAnswer.SecData;
import com.app.EdugorillaTest1.Modals.PostAnswer.UserInput;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.AllQuizData;
import com.app.EdugorillaTest1.Modals.TestModals.LanguageModalFull;
import com.app.EdugorillaTest1.Modals.TestModals.Sections;
import com.app.EdugorillaTest1.Parsers.AllQuizDataParser;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import hf.c_2;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import timber.log.Timber;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Extends EduGorillaBaseAppCompatActivity, whose isActivityRunning is checked before a dialog is
 * dismissed in the quiz-data failure path.
 */
public class QuizActivity extends EduGorillaBaseAppCompatActivity {
    private static final String TAG = "QuizActivity";

    @BindView(R.id.tv_quiz_title)
    public TextView tv_quiz_title;
    @BindView(R.id.submit_quiz)
    public Button submit_quiz;
    @BindView(R.id.countdown_timer)
    public TextView countdown_timer;
    /**
     * True when each section has its own time limit, read from getArrayItemOne().isSec_timing().
     * It decides which time value starts the timer, whether a page change starts a new timer, what
     * the timer's end does, and whether submitQuiz warns about sections left.
     */
    public boolean isSecTime = false;
    /**
     * Set from allQuizData.getAnswers() once the quiz data is parsed and stays null before that.
     * submitTest, changeTab and the summary dialog all read it.
     */
    public Answers answers;
    /**
     * Number of sections, used with current_fragment to count the sections still ahead in
     * submitQuiz.
     */
    int total_section;
    AllQuizData allQuizData;
    /**
     * Keyed by the numeric language id taken from each key of the languages response. As a TreeMap
     * it keeps ids in ascending order, and it is handed to allQuizData after the quiz loads.
     */
    TreeMap<Integer, LanguageModalFull> languageModalFullTreeMap = new TreeMap<>();
    Context context;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Filled by setupViewPager in section order, so index i holds the fragment for section i and
     * for pager position i.
     */
    private ArrayList<QuizFragment> QuizFragmentList;
    private CountDownTimer countDownTimer;
    private ProgressDialog progressDialog;
    private Dialog quizResultSummaryDialog;


    /**
     * Index of the visible section page. It starts at 0 and is updated in onPageSelected, so
     * startTest's first timer uses section 0.
     */
    private int current_fragment;

    /**
     * Set when startTest succeeds and used by submitTest as the start of the whole quiz's
     * duration. It stays 0 until then.
     */
    private long startTime = 0;
    private long start_time;
    /**
     * Copied from the parsed quiz data and sent as the quiz id in the answer post.
     */
    int quiz_id = 0;
    /**
     * Quiz id from the launching intent, used to request the quiz data.
     */
    private int id;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_quiz);

        // Binding has to follow setContentView so the annotated view fields find their views in
        // the inflated layout.
        ButterKnife.bind(this, getWindow().getDecorView());

        QuizActivity.this.context = this;

        changeStatusBarColor();

        // Loading starts only when the intent carries a nonzero "id". With no extra, or with 0, no
        // request is made, and the pager and timer are never set up.
        if (getIntent().getIntExtra("id", 0) != 0) {
            id = getIntent().getIntExtra("id", 0);
            getLanguages(id);
        }

        // The list can be created after getLanguages has started because its callbacks, which lead
        // to setupViewPager, are delivered later on the main thread by Retrofit on Android.
        QuizFragmentList = new ArrayList<>();

        submit_quiz.setOnClickListener(view -> submitQuiz());
        // Returning true consumes every touch, so the user cannot swipe between sections. Pages
        // change only through setCurrentItem.
        viewPager.setOnTouchListener((view, motionEvent) -> {
            return true;
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeping this index current matters because changeTab, submitQuiz and the timer's
                // end all decide what to do from it.
                current_fragment = position;

                // In section-timed mode, each newly selected section gets a fresh countdown from
                // its own sec_time. For example, a sec_time of 600 gives a ten-minute timer for
                // that section.
                if (isSecTime) {
                    setUpCountDownTimer(String.valueOf(allQuizData.getArrayItemOne().getSectionDetails().getSectionsList()
                            .get(current_fragment).getSec_time()), countdown_timer);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void changeStatusBarColor() {
        Window window = this.getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.design_default_color_primary_dark));
    }

    private void getLanguages(int id) {

        // This non-cancelable dialog covers both the languages request and the quiz-data request.
        // It is passed on to getAllQuizDataRetrofit, which dismisses it.
        ProgressDialog progressDialog1 = new ProgressDialog(context);
        progressDialog1.setMessage(getString(R.string.loading_quiz_data));
        progressDialog1.setCancelable(false);
        progressDialog1.show();

        ApiClient.getInstance().getClient(false)
                .create(ApiInterface.class)
                .getLanguages()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                        try {
                            // The body is expected to be a JSON object whose keys are numeric
                            // language ids, each value holding "fullname" and "lang_code". For
                            // example, a key "2" becomes a LanguageModalFull with id 2, stored
                            // under 2. A key that is not an integer, or any other parse error,
                            // lands in the catch below and ends the screen.
                            JSONObject jsonObject = new JSONObject(response.body());
                            for (int i = 0; i < jsonObject.names().length(); i++) {

                                String temp_key = jsonObject.names().getString(i);
                                JSONObject jsonObject1 = jsonObject.getJSONObject(temp_key);
                                LanguageModalFull languageModal = new LanguageModalFull();
                                languageModal.setFull_name(jsonObject1.getString("fullname"));
                                languageModal.setLang_code(jsonObject1.getString("lang_code"));
                                languageModal.setId(Integer.parseInt(temp_key));
                                languageModalFullTreeMap.put(Integer.parseInt(temp_key), languageModal);
                            }

                            // The quiz data is requested only after the loop has filled the map,
                            // so allQuizData later receives the complete language table.
                            getAllQuizDataRetrofit(id, progressDialog1);

                        } catch (Exception e) {

                            // Any failure while parsing languages dismisses the shared dialog,
                            // shows the network-failure toast and closes the screen.
                            if (progressDialog1.isShowing()) {
                                progressDialog1.dismiss();
                            }
                            Toast.makeText(QuizActivity.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();

                            finish();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {


                        // A network failure on the languages request also ends the screen, because
                        // nothing after it can run without the table.
                        Toast.makeText(QuizActivity.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                        Timber.e("Error state: %s", t.getLocalizedMessage());

                        try {
                            if (progressDialog1.isShowing()) {
                                progressDialog1.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        finish();

                    }
                });

    }

    private void getAllQuizDataRetrofit(int id, final ProgressDialog progressDialog) {
        // This request is built through AdapterUtils.createService, while the languages request
        // uses ApiClient directly. Its body is wrapped by ApiClient.getResponseModal into a
        // Response carrying status, code, msg and result.
        ApiInterface ai = AdapterUtils.createService(false, ApiInterface.class);
        Call<String> call = ai.getAllQuizData(id);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                Timber.d("Response form retrofit data: " + response.body());
                try {

                    // The loading dialog is dismissed before the result is examined, so whichever
                    // of the success path, the error dialog or the catch block follows, it runs
                    // without the loading dialog on screen.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    Response response1 = ApiClient.getResponseModal(response.body());
                    if (response1.getStatus()) {


                        AllQuizDataParser allQuizDataParser = new AllQuizDataParser();

                        allQuizData = allQuizDataParser.parseData(response1.getResult().getData());

                        // These properties describe the quiz and app for the view_quiz_start event
                        // sent below, alongside the analytics event logged through AppController.
                        c_2 event_properties = new c_2();
                        event_properties.a("quiz_name", allQuizData.getQuizName());
                        event_properties.a("quiz_id", allQuizData.getQuizId());
                        event_properties.a("app_name", QuizActivity.this.context.getString(R.string.app_name));
                        event_properties.a("app_package", QuizActivity.this.context.getPackageName());

                        Bundle bundle = new Bundle();
                        bundle.putString("quiz_name", allQuizData.getQuizName());
                        bundle.putInt("quiz_id", allQuizData.getQuizId());
                        AppController.logFacebookAndGoogleAnalyticsEvent(bundle, "view_quiz_start");

                        gf.a_2.a(QuizActivity.this.context.getApplicationContext()).k("view_quiz_start", event_properties);

                        // The language table from the first request is attached here, so the quiz
                        // model can resolve language ids.
                        allQuizData.setLanguageModalFullTreeMap(languageModalFullTreeMap);

                        // When the response carries an X-Device-Test-Auth header, it is saved as
                        // the "test_cookie" preference and later sent with PostQuizAnswers. When
                        // the header is absent, any earlier stored value stays.
                        String cookie_test = response.raw().headers().get("X-Device-Test-Auth");
                        if (cookie_test != null) {
                            Prefs.putString("test_cookie", cookie_test);
                        }

                        // These fields are cached before startTest because the page listener, the
                        // timer and the submit flow read them rather than allQuizData's own
                        // getters.
                        answers = allQuizData.getAnswers();

                        isSecTime = allQuizData.getArrayItemOne().isSec_timing();
                        total_section = allQuizData.getArrayItemOne().getSectionDetails().getSectionsList().size();
                        quiz_id = allQuizData.getQuizId();

                        startTest(allQuizData);

                    } else {

                        CustomAlertDialog customAlertDialog;

                        // The server's error codes are handled here. Codes 400 and 413 show the
                        // server's message, 411 offers a package purchase, and any other code
                        // shows a generic text. The dismiss button in each case finishes the
                        // screen.
                        if (response1.getCode() == 400) {
                            customAlertDialog = new CustomAlertDialog(QuizActivity.this);
                            customAlertDialog.setBody(response1.getMsg());
                            customAlertDialog.setButton3(getString(R.string.dismiss), v -> {
                                finish();
                            });

                        } else if (response1.getCode() == 411) {

                            CustomAlertDialog buyPackageDialog = new CustomAlertDialog(QuizActivity.this);
                            customAlertDialog = buyPackageDialog;

                            // For code 411, msg is itself a JSON object. For example,
                            // {"info":"...","l3_id":12} shows its info text, and Buy Package sends
                            // id 12 with the purchase action. If msg is not JSON, the
                            // JSONException goes to the outer catch.
                            JSONObject jsonObject11 = new JSONObject(response1.getMsg());
                            customAlertDialog.setBody(jsonObject11.getString("info"));
                            final int l3_id = jsonObject11.getInt("l3_id");
                            customAlertDialog.setButton1(getString(R.string.dismiss), v -> finish());
                            customAlertDialog.setButton3("Buy Package", v -> {
                                // The quiz screen is finished first, then the purchase screen is
                                // opened through the implicit action intent, and the dialog is
                                // dismissed last.
                                finish();
                                Intent intent = new Intent("com.EduGorrila.PURCHASE_PACKAGE");
                                intent.putExtra("id", l3_id);
                                QuizActivity.this.startActivity(intent);
                                buyPackageDialog.dismiss();
                            });

                        } else if (response1.getCode() == 413) {
                            customAlertDialog = new CustomAlertDialog(QuizActivity.this);
                            customAlertDialog.setBody(response1.getMsg());
                            customAlertDialog.setButton3(getString(R.string.dismiss), v -> {
                                finish();
                            });
                        } else {
                            customAlertDialog = new CustomAlertDialog(QuizActivity.this);
                            customAlertDialog.setBody("Something went wrong, Please contact support.");
                            customAlertDialog.setButton3(getString(R.string.dismiss), v -> {
                                finish();
                            });
                        }
                        customAlertDialog.show();
                    }

                } catch (Exception e) {

                    // Any exception in the success handling, such as a parse error, arrives here.
                    // Before reporting an error, the body is checked for result.data.report_id,
                    // which sends the user straight to that report's result screen.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.has("result")) {
                                // result and data are read with getString and then parsed again,
                                // so this handles both nested objects and JSON-encoded strings.
                                // org.json's getString returns an object's text form.
                                JSONObject jsonObject1 = new JSONObject(jsonObject.getString("result"));
                                if (jsonObject1.has("data")) {
                                    JSONObject data = new JSONObject(jsonObject1.getString("data"));
                                    if (data.has("report_id")) {
                                        int report_id = data.getInt("report_id");

                                        Intent intent = new Intent(QuizActivity.this.context, QuizResultActivity.class);
                                        intent.putExtra("id", Integer.valueOf(report_id));
                                        // allQuizData may still be null here if parsing failed
                                        // before it was assigned, so the title falls back to
                                        // "Quiz".
                                        intent.putExtra("title", allQuizData != null ? allQuizData.getQuizName() : "Quiz");
                                        QuizActivity.this.startActivity(intent);
                                        finish();
                                        return;
                                    }
                                }
                            }
                        }

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                    // No report id was found, so the screen reports the failure and closes.
                    Timber.e("EXCEPTION IN PARSING DATA: " + e.getLocalizedMessage(), new Object[0]);

                    Toast.makeText(QuizActivity.this, getString(R.string.network_fail_message_one), Toast.LENGTH_LONG).show();

                    finish();
                }


            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                // The dialog is dismissed only while the activity is still running, since the
                // response can arrive after the user has left.
                if (isActivityRunning() && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                Timber.d("Response form retrofit data: " + t.getLocalizedMessage());

                Toast.makeText(QuizActivity.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    final void startTest(final AllQuizData allQuizData) {

        // The start request sends an empty JSON object. Its success is the only path that builds
        // the pager and starts the countdown.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getString(R.string.starting_quiz));
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject jsonObject = new JSONObject();

        Call<String> call = apiInterface.StartTest(RequestBody.create
                (MediaType.parse("application/json"), jsonObject.toString()));

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response responseb = ApiClient.getResponseModal(response.body());

                try {

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    // When status is false, or an exception occurs, only the dialog is dismissed.
                    // The screen then stays without sections or a timer.
                    if (responseb.getStatus()) {
                        if (allQuizData != null) {
                            tv_quiz_title.setText(allQuizData.getQuizName());
                            setupViewPager(viewPager, allQuizData);

                            // This marks the quiz's start time, and submitTest measures the whole
                            // quiz's duration from it.
                            startTime = System.currentTimeMillis();
                            // On first load current_fragment is 0. Without section timing, the
                            // whole-test time is used. With section timing, section 0's sec_time
                            // is used.
                            if (current_fragment == 0) {
                                if (!isSecTime) {
                                    setUpCountDownTimer(allQuizData.getArrayItemOne().getTest_time(), countdown_timer);
                                } else {
                                    setUpCountDownTimer(String.valueOf(allQuizData.getArrayItemOne().getSectionDetails()
                                            .getSectionsList().get(current_fragment).getSec_time()), countdown_timer);
                                }

                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                // A failure here only dismisses the dialog and logs the error. The screen stays
                // open with nothing started.
                progressDialog.dismiss();
                Timber.d("response error: %s", t.getLocalizedMessage());
            }
        });
    }

    private void setUpCountDownTimer(String time, final TextView countdown_timer) {
        // time is a count of seconds as a decimal string. For example, "1800" becomes 1,800,000
        // ms, ticking once a second. A non-numeric string throws NumberFormatException to the
        // caller.
        long t = Integer.valueOf(time) * 1000;

        // Reset each time a new countdown starts, so it marks the start of the current section or
        // of the test.
        start_time = System.currentTimeMillis(); //get section starting time

        countDownTimer = new CountDownTimer(t, 1000) {
            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds are split into hours, minutes and seconds. For
                // example, 3,725,000 ms gives hour 1, minute 62 % 60 = 2 and second 3725 % 60 = 5,
                // which shows as "01:02:05". Hours wrap at 24.
                long second = (millisUntilFinished / 1000) % 60;
                long minute = (millisUntilFinished / (1000 * 60)) % 60;
                long hour = (millisUntilFinished / (1000 * 60 * 60)) % 24;
                String time = String.format("%02d:%02d:%02d", hour, minute, second);
                countdown_timer.setText(time);
                // The timer view is made visible on the first tick, so it appears only once a
                // countdown is running.
                countdown_timer.setVisibility(View.VISIBLE);
            }

            public void onFinish() {
                // changeTab() below moves current_fragment on, so remember the section whose time ran out
                int finishedSection = current_fragment;
                // With section timing, any section but the last moves on, and the last one
                // submits. For example, with 3 sections, expiry on index 0 or 1 calls changeTab,
                // and expiry on index 2 submits.
                if (isSecTime) {
                    if (current_fragment < allQuizData.getArrayItemOne().getSectionDetails().getSectionsList().size() &&
                            current_fragment != allQuizData.getArrayItemOne().getSectionDetails().getSectionsList().size() - 1) {
                        Toast.makeText(context, "Section Time Up", Toast.LENGTH_SHORT).show();
                        // changeTab calls setCurrentItem, which fires onPageSelected, and that
                        // starts the next section's timer.
                        changeTab();
                    } else {
                        Toast.makeText(context, "Time Up", Toast.LENGTH_SHORT).show();
                        submitTest(answers);
                        countdown_timer.setText(getString(R.string.time_up));
                    }
                } else {
                    Toast.makeText(context, "Time Up", Toast.LENGTH_SHORT).show();
                    submitTest(answers);
                    countdown_timer.setText(getString(R.string.time_up));
                }

                // The used-up time is zeroed in the model: the finished section's sec_time in
                // section mode, or the test time "0" otherwise.
                if (isSecTime) {
                    Timber.d("CURRENT SECTION: " + current_fragment);
                    allQuizData.getArrayItemOne().getSectionDetails().getSectionsList().get(finishedSection).setSec_time(0);
                } else {
                    allQuizData.getArrayItemOne().setTest_time("0");
                }
            }
        }.start();
    }

    private void setupViewPager(ViewPager viewPager, AllQuizData allQuizData) {
        // One QuizFragment is built per section, in list order. Both the adapter and
        // QuizFragmentList are filled before setAdapter, since the adapter reads its count from
        // its list.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        ArrayList<Sections> sectionsList = allQuizData.getArrayItemOne().getSectionDetails().getSectionsList();
        for (int sec_count = 0; sec_count < sectionsList.size(); sec_count++) {
            Bundle bundle = new Bundle();
            // Each fragment receives its section's questions, id and name, the whole quiz model,
            // its index, and the preferred exam language.
            bundle.putSerializable("section_questions", allQuizData.getArrayItemOne().getSectionDetails()
                    .getSectionsList().get(sec_count).getSectionQuestions());
            bundle.putSerializable("sec_id", allQuizData.getArrayItemOne().getSectionDetails()
                    .getSectionsList().get(sec_count).getSection_id());
            bundle.putSerializable("section_name", allQuizData.getArrayItemOne().getSectionDetails()
                    .getSectionsList().get(sec_count).getSection_name());
            bundle.putSerializable("quiz_data", allQuizData);
            bundle.putInt("index", sec_count);
            // The preferred exam language comes from the "exam_lang_default" preference, with 0
            // when it is unset.
            bundle.putInt("language", Prefs.getInt("exam_lang_default", 0));

            QuizFragment quizFragment = QuizFragment.newInstance(sec_count, bundle);

            QuizFragmentList.add(quizFragment);
            // The tab title is the section name in the preferred language, looked up with the
            // language id as a string key. For example, a preference of 2 uses key "2". A missing
            // key gives a null title.
            adapter.addFrag(quizFragment, sectionsList.get(sec_count).getSection_name().getSectionName().get(String.valueOf(Prefs.getInt("exam_lang_default", 0))));
        }

        viewPager.setAdapter(adapter);
    }

    public void changeTab() {


        // For example, with 4 sections, indices 0 to 2 move to the next page, and index 3 asks
        // whether to submit. Answering no leaves the user on the last section.
        if (current_fragment < allQuizData.getArrayItemOne().getSectionDetails().getSectionsList().size() - 1) {
            viewPager.setCurrentItem(current_fragment + 1);
        } else {

            CustomAlertDialog customAlertDialog = new CustomAlertDialog(context);
            customAlertDialog.setBody(context.getString(R.string.no_more_sections_quiz));
            customAlertDialog.setButton1(context.getString(R.string.text_no), v -> {
                customAlertDialog.dismiss();
            });
            customAlertDialog.setButton3(context.getString(R.string.submit), v -> {
                customAlertDialog.dismiss();
                submitTest(answers);
            });
            customAlertDialog.show();
        }
    }

    /**
     * super is not called, so back alone does not close the quiz. Only "yes" in the confirmation
     * finishes it.
     */
    @Override
    public void onBackPressed() {

        showExitConfirmDialog(1);

    }

    private void showExitConfirmDialog(int type) {

        AlertDialog.Builder builder = new AlertDialog.Builder(QuizActivity.this);
        final AlertDialog dialog = builder.create();

        // Only type 1 sets a message. This screen calls the method only with 1.
        if (type == 1) {
            dialog.setMessage(getString(R.string.text_do_you_really_want_to_exit));
        }


        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.text_yes),
                (dialog1, which) -> {
                    dialog1.dismiss();
                    finish();
                });

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.text_no),
                (dialog1, which) -> dialog1.dismiss());

        Dialogs.showDialogWithExceptionHandling(dialog);
        dialog.show();
    }

    private void submitQuiz() {
        // This counts the sections after the visible one. For example, with 5 sections and index 2
        // visible, 5 - 2 - 1 = 2 are left.
        int sectionLeft = total_section - current_fragment - 1;
        final CustomAlertDialog customAlertDialog = new CustomAlertDialog(context);

        String alertDialogBody;
        // The sections-left warning appears only in section-timed mode with sections still ahead.
        // Otherwise the plain submit confirmation is shown.
        if (isSecTime && sectionLeft != 0) {
            alertDialogBody = getString(R.string.text_num_of_unattempted) + sectionLeft +
                    getString(R.string.warning_submit_test_section_left);
        } else {
            alertDialogBody = getString(R.string.submit_test_confir);
        }
        customAlertDialog.setBody(alertDialogBody);
        customAlertDialog.setButton1(getString(R.string.text_no), v -> customAlertDialog.dismiss());
        customAlertDialog.setButton3(getString(R.string.submit), v -> {
            submitTest(answers);
            customAlertDialog.dismiss();
        });
        customAlertDialog.show();
    }

    private void submitTest(Answers answer) {

        // A null answer falls back to the quiz model's answers. If that is also missing, the user
        // is told to reload and nothing is posted.
        if (answer == null) {
            if (allQuizData != null)
                answer = allQuizData.getAnswers();

            if (answer == null) {
                Toast.makeText(this, getString(R.string.something_wrong_reload), Toast.LENGTH_LONG).show();
                return;
            }
        }

        PostQuizAnswer postQuizAnswer = new PostQuizAnswer();

        // The post carries the preferred language, the quiz id, the duration since startTime and
        // the user value from the "cookie" preference, which is empty when unset.
        postQuizAnswer.setDefaultLanguage(String.valueOf(Prefs.getInt("exam_lang_default", 0)));
        postQuizAnswer.setQuizId(quiz_id);
        long quiz_duration = Utils.getDuratinonInMin(startTime, System.currentTimeMillis());
        postQuizAnswer.setQuizTime(quiz_duration);
        postQuizAnswer.setEgUser(Prefs.getString("cookie", ""));
        ArrayList<UserInput> userInput = new ArrayList<>();

        // Each answers section gives one UserInput, in order. A section with no answered questions
        // is still sent, with an empty secData list.
        for (int i = 0; i < answer.getSectionList().size(); i++) {
            UserInput userInput1 = new UserInput();
            Section sec = answer.getSectionList().get(i);
            userInput1.setSecId(sec.getSection_id());
            ArrayList<SecData> secData = new ArrayList<>();
            for (int j = 0; j < sec.getAnswers_list().size(); j++) {
                SingleQuestion singleQuestion = sec.getAnswers_list().get(j);
                // Questions whose answer list is empty are left out of the post.
                if (!singleQuestion.getAnswer_list().isEmpty()) {
                    SecData secData1 = new SecData();
                    secData1.setLangCode(singleQuestion.getLang_code());
                    secData1.setQid(singleQuestion.getQid());
                    secData1.setQtmpl(singleQuestion.getQtmpl());
                    // Each question's time is computed by the same Utils call used for the whole
                    // quiz, from its own start and end times.
                    secData1.setQues_timer(Utils.getDuratinonInMin(singleQuestion.getStartTime(), singleQuestion.getEndTime()));

                    // A status of 1 is sent as state 1, and every other status is sent as 0.
                    if (singleQuestion.getStatus() == 1) {
                        secData1.setQState(1);
                    } else
                        secData1.setQState(0);

                    ArrayList<String> ansArrayLs = singleQuestion.getAnswer_list();

                    // The SecData receives its own list of answers, separate from the list in the
                    // question model.
                    ArrayList<String> ansArr = new ArrayList<>(ansArrayLs);
                    secData1.setAnsArr(ansArr);
                    secData.add(secData1);
                }
            }
            userInput1.setSecData(secData);
            userInput.add(userInput1);
        }

        postQuizAnswer.setUserInput(userInput);

        submitTestToServer(postQuizAnswer);
    }

    private void submitTestToServer(PostQuizAnswer answer) {

        // The countdown is stopped first, so its onFinish cannot start a second submission while
        // this one is posting.
        if (countDownTimer != null)
            countDownTimer.cancel();

        try {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getString(R.string.submitting_quiz));
            progressDialog.show();
            progressDialog.setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiInterface ai = AdapterUtils.createService(false, ApiInterface.class);
        Gson gson = new Gson();
        // Gson turns the whole PostQuizAnswer into the JSON body. The test_cookie saved when the
        // quiz loaded is sent along with the call.
        String postquizanswer = gson.toJson(answer);

        RequestBody body =
                RequestBody.create(MediaType.parse("application/json"), postquizanswer);
        Call<String> call;

        String test_cookie = Prefs.getString("test_cookie", "");
        call = ai.PostQuizAnswers(test_cookie, body);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response responseb = ApiClient.getResponseModal(response.body());


                // The dialog is dismissed only while the activity is not finishing and the dialog
                // is still showing.
                if (QuizActivity.this.context instanceof Activity
                        && !((Activity) QuizActivity.this.context).isFinishing()
                        && QuizActivity.this.progressDialog != null
                        && QuizActivity.this.progressDialog.isShowing()) {
                    QuizActivity.this.progressDialog.dismiss();
                }

                if (responseb.getStatus()) {

                    if (response.body() == null)
                        return;

                    String response_quiz_result = response.body().toString();

                    // rid stays 0 when result.data.rid cannot be read, and the summary dialog
                    // still opens with that id.
                    int rid = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(response_quiz_result);
                        rid = jsonObject.getJSONObject("result").getJSONObject("data").getInt("rid");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    updateNotification();
                    // the summary dialog opens the result screen
                    showquizResultSummaryDialog(rid);

                    c_2 event_properties = new c_2();
                    event_properties.a("quiz_name", allQuizData.getQuizName());
                    event_properties.a("quiz_id", allQuizData.getQuizId());
                    event_properties.a("app_name", QuizActivity.this.context.getString(R.string.app_name));
                    event_properties.a("app_package", QuizActivity.this.context.getPackageName());

                    Bundle bundle = new Bundle();
                    bundle.putString("quiz_name", allQuizData.getQuizName());
                    bundle.putInt("quiz_id", allQuizData.getQuizId());
                    AppController.logFacebookAndGoogleAnalyticsEvent(bundle, "quiz_submit");

                    gf.a_2.a(QuizActivity.this.context.getApplicationContext()).k("quiz_submit", event_properties);
                } else {
                    // A false status keeps the user on the quiz with a reload message. The timer
                    // was already cancelled before the post.
                    Toast.makeText(QuizActivity.this, getString(R.string.something_wrong_reload), Toast.LENGTH_LONG).show();
                }

                Timber.d("Response success:   %s", response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                // On a network failure the user stays on the quiz screen, and the countdown
                // remains cancelled.
                if (QuizActivity.this.progressDialog != null)
                    QuizActivity.this.progressDialog.dismiss();

                Toast.makeText(QuizActivity.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                Timber.d("response error: %s", t.getLocalizedMessage());
            }
        });
    }

    private void showquizResultSummaryDialog(final int id) {

        // The totals come from the answers model, not from the server response.
        ArrayList<Section> byLanguageSection = answers.getSectionList();


        int count_total = 0;
        int count_attempted = 0;
        int count_unanswered = 0;
        int count_not_attempted = 0;

        // setAllcount recomputes each section's counts before they are summed. For example,
        // sections with totals 10 and 15 and attempted 6 and 9 show 25 questions and 15 answered.
        for (int i = 0; i < byLanguageSection.size(); i++) {
            Section total = byLanguageSection.get(i);
            total.setAllcount();
            count_total = count_total + total.getCount_total();
            count_attempted = count_attempted + total.getCount_attempted();
            count_unanswered = count_unanswered + total.getCount_unanswered();
            count_not_attempted = count_not_attempted + total.getCount_not_attempted();
        }

        quizResultSummaryDialog = new Dialog(context);
        quizResultSummaryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        quizResultSummaryDialog.setContentView(R.layout.quiz_result_summary_dialog);
        // The transparent background and full-width layout parameters let the dialog's own layout
        // fill the screen's width.
        quizResultSummaryDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(quizResultSummaryDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        quizResultSummaryDialog.getWindow().setAttributes(layoutParams);
        // The dialog cannot be cancelled by back or an outside touch, so proceed is the only way
        // out.
        quizResultSummaryDialog.setCancelable(false);
        quizResultSummaryDialog.setCanceledOnTouchOutside(false);

        TextView tv_num_of_ques = (TextView) quizResultSummaryDialog.findViewById(R.id.tv_num_of_ques);
        TextView tv_answered = (TextView) quizResultSummaryDialog.findViewById(R.id.tv_answered);
        TextView tv_not_answered = (TextView) quizResultSummaryDialog.findViewById(R.id.tv_not_answered);
        TextView tv_not_visited = (TextView) quizResultSummaryDialog.findViewById(R.id.tv_not_visited);
        Button btn_proceed = quizResultSummaryDialog.findViewById(R.id.btn_proceed);

        tv_num_of_ques.setText(String.valueOf(count_total));
        tv_answered.setText(String.valueOf(count_attempted));
        tv_not_answered.setText(String.valueOf(count_unanswered));
        tv_not_visited.setText(String.valueOf(count_not_attempted));

        // Proceed opens the result screen for the report id and closes the quiz.
        btn_proceed.setOnClickListener(v -> {
            Dialogs.dismissDialog(quizResultSummaryDialog);
            Intent intent = new Intent(context, QuizResultActivity.class);
            intent.putExtra("id", Integer.valueOf(id));
            intent.putExtra("title", allQuizData.getQuizName());
            startActivity(intent);
            finish();
        });


        Dialogs.showDialogWithExceptionHandling(quizResultSummaryDialog);


    }


    @Override
    public void attachBaseContext(Context newBase) {
        // The context returned by LocaleHelper.onAttach becomes this activity's base, so every
        // getString call here resolves through it.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }


    /**
     * Keeps fragments and titles in two parallel lists, where index i in each belongs to pager
     * position i.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private final ArrayList<Fragment> mFragmentList = new ArrayList<>();
        private final ArrayList<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * Must be called before the adapter is set on the pager, since getCount reads the list
         * size.
         */
        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public Parcelable saveState() {
            Bundle bundle = (Bundle) super.saveState();
            // clear the saved fragment states before handing the bundle back
            bundle.putParcelableArray("states", null);
            return bundle;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /*
     * Entry points for the router and listener classes. They do what the screen's own
     * listeners for the same views and dialogs do.
     */

    /** Consumes every touch on the pager, so sections change only through changeTab. */
    public static boolean consumeTouch(View view, android.view.MotionEvent event) {
        return true;
    }

    /** The "no" button of the exit confirmation. */
    public static void dismissExitDialog(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** The summary dialog's proceed button: opens the result of quiz {@code id} and ends the quiz. */
    public static void proceedResultClick(QuizActivity activity, int id, View view) {
        // Reads the activity's summary dialog and quiz model, so it is meant for use after
        // showquizResultSummaryDialog has run.
        Dialogs.dismissDialog(activity.quizResultSummaryDialog);
        Intent intent = new Intent(activity.context, QuizResultActivity.class);
        intent.putExtra("id", Integer.valueOf(id));
        intent.putExtra("title", activity.allQuizData.getQuizName());
        activity.startActivity(intent);
        activity.finish();
    }

    /** The submit confirmation's "submit" button. */
    public static void submitAndDismissClick(QuizActivity activity, CustomAlertDialog dialog, View view) {
        // The submission starts before the dialog is dismissed, the same order as the dialog's own
        // submit listener.
        activity.submitTest(activity.answers);
        dialog.dismiss();
    }

    /**
     * Opens the same submit confirmation as the submit button's own listener.
     */
    public static void submitQuizClick(QuizActivity activity, View view) {
        activity.submitQuiz();
    }
}
