/*
 * Runs the intro screen. onCreate hides the social buttons, starts a thread that rotates
 * quotations, makes the login and sign-up buttons forward the launching extras, and, when
 * CommonMethods.isSingleApp is true, loads exam names into a two-column grid. getSocialSigningKeys
 * fetches the Facebook and Google ids; when either is non-empty, setUpSocialLogin configures the
 * providers, registers IntroActivity$5 and shows the matching buttons. Account data from either
 * provider is turned into a sorted form map and posted by loginFromSocial. A successful status
 * leads to getProfileCard, which records the profile, opens MainDashboard in a new task and
 * finishes this screen.
 */
package com.app.EdugorillaTest1.Views;

import android.accounts.Account;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.App_Content;
import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.CustomDialogs.BinaryArgClickListener;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.Dialogs;
import com.app.EdugorillaTest1.Data_Object.Quotation;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.NumtoEngConvert;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.L3Obj;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.tuyenmonkey.mkloader.MKLoader;

import ga.p_2;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import v8.x_2;

import y7.a0_2;
import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;
import com.pixplicity.easyprefs.library.Prefs;
import com.google.gson.Gson;

public class IntroActivity extends EdugorillaAppCompatActivity {
    @BindView(R.id.loader)
    public MKLoader loader;
    @BindView(R.id.ll_container)
    public CardView linearLayout;
    @BindView(R.id.head1)
    public ImageView head1;
    @BindView(R.id.rv_content)
    public RecyclerView content;
    @BindView(R.id.tst_avbl)
    public TextView tst_avail;
    @BindView(R.id.tst_tkn)
    public TextView tst_tkn;
    @BindView(R.id.std)
    public TextView std;
    @BindView(R.id.ll_quote)
    public LinearLayout ll_quote;
    @BindView(R.id.ll_exam_counter)
    public LinearLayout ll_exam_counter;
    @BindView(R.id.exam_count)
    public TextView exm_cvr;
    @BindView(R.id.tv_quotation)
    public TextView tv_quotation;
    @BindView(R.id.ll_content_social_login)
    public LinearLayout ll_content_social_login;
    @BindView(R.id.login_facebook)
    public ImageButton login_facebook;
    @BindView(R.id.login_google)
    public ImageButton login_google;
    @BindView(R.id.login)
    public Button login;
    @BindView(R.id.signup)
    public Button signup;
    /**
     * Created by loginWithFacebook or signIn and dismissed by IntroActivity$5, onActivityResult or
     * onDestroy; it is package-private so the listener class can reach it.
     */
    ProgressDialog social_progress;
    /**
     * Assigned in setUpSocialLogin; onActivityResult hands it every result whose request code is
     * not RC_SIGN_IN.
     */
    public y7.l_2 callbackManager;
    private ViewGroup tranistion_container;
    /**
     * Exam names gathered by exam_data in response order and shown by the App_Content grid.
     */
    private ArrayList<String> content_data;
    private Data data;
    private Context context;
    /**
     * These four counts are parsed by TestData; its onFailure uses them as defaults when the
     * Test_Data preferences lack a key.
     */
    private int Students;
    private int Test_avail;
    private int Test_taken;
    private int Exam_Covered;
    private SharedPreferences.Editor editor;
    private ea.e_2 mGoogleApiClient;
    /**
     * Request code that sends an activity result to the Google branch of onActivityResult instead
     * of callbackManager.
     */
    private final int RC_SIGN_IN = 7;
    private SharedPreferences sharedPreferences;
    /**
     * Quotation rotator started in onCreate and interrupted in onDestroy.
     */
    private Thread thread;
    private Handler quotation_handler;
    private Quotation quotation;
    private x_2 loginManager;
    /**
     * Set to "facebook" or "google" just before loginFromSocial, so that its response handler can
     * tag analytics events with the source.
     */
    public String social_login_source = "";
    /**
     * Filled by getSocialSigningKeys and forwarded as the "fb" and "google" extras to
     * LoginActivity and SignUpActivity; both stay empty if that call fails or returns no ids.
     */
    public String fb_key = "", google_key = "";
    /**
     * This field and the two below keep the launching intent's extras and pass them on unchanged
     * to LoginActivity, SignUpActivity and MainDashboard.
     */
    public Boolean to_be_show = false;
    public String activity_data = "";
    public String fire_base_exam_data = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        // Writes is_first_launch as false each time this screen is created.
        Prefs.putBoolean("is_first_launch", false);
        // Both social buttons start hidden; only setUpSocialLogin shows them, and only for a
        // provider whose id came back non-empty.
        this.login_facebook.setVisibility(View.GONE);
        this.login_google.setVisibility(View.GONE);
        this.getSocialSigningKeys();
        // When an id is stored under fb_app_id it is handed to a0_2 and an "Intro Activity" event
        // is sent; any exception there is only logged and the screen carries on.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("AnalyticsEssentials", Context.MODE_PRIVATE);
        String fbAppId = sharedPreferences.getString("fb_app_id", null);

        if (fbAppId != null) {
            try {
                a0_2.p(fbAppId);
                a0_2.o(true);
                z7.j_2.c(this).a("Intro Activity");
            } catch (Exception e) {
                Timber.e("Error in facebook analytics : %s", e.toString());
            }
        }


        w4.k_2.a(ll_exam_counter, null);

        quotation = new Quotation();
        quotation_handler = new Handler();
        tv_quotation.setText(quotation.getQuotation());

        // Extras are copied only when activity_data is present; to_be_show defaults to false and
        // firebase_exam_data may still be null.
        if (getIntent().getExtras() != null && getIntent().getStringExtra("activity_data") != null) {
            this.to_be_show = getIntent().getBooleanExtra("to_be_show", false);
            this.activity_data = getIntent().getStringExtra("activity_data");
            this.fire_base_exam_data = getIntent().getStringExtra("firebase_exam_data");
        }
        // Rotates the quotation every 3 seconds until interrupted; the text is set through
        // runOnUiThread because views may only be touched on the main thread. onDestroy
        // interrupts it, so it stops when the activity is destroyed.
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    while (!thread.isInterrupted()) {
                        runOnUiThread(() -> {
                            tv_quotation.setText(quotation.getQuotation());
                        });
                        Thread.sleep(3000);
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        thread.start();

        // The listener reads context and the key fields only when clicked, by which time onCreate
        // has assigned context; the keys hold whatever getSocialSigningKeys has stored so far.
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("fb", fb_key);
                intent.putExtra("google", google_key);
                intent.putExtra("to_be_show", to_be_show);
                intent.putExtra("activity_data", activity_data);
                intent.putExtra("firebase_exam_data", fire_base_exam_data);

                startActivity(intent);
            }
        });

        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SignUpActivity.class);
                intent.putExtra("fb", fb_key);
                intent.putExtra("google", google_key);
                intent.putExtra("to_be_show", to_be_show);
                intent.putExtra("activity_data", activity_data);
                intent.putExtra("firebase_exam_data", fire_base_exam_data);

                startActivity(intent);

            }
        });
        tranistion_container = (ViewGroup) findViewById(R.id.ll_container2);
        context = this;
        Handler handler = new Handler();
        // Posts ToastRunnable to run once, six seconds after creation.
        handler.postDelayed(new ToastRunnable(this, 0), 6000);
        // The exam card stays hidden until exam_data receives a result; if isSingleApp is false or
        // the call fails, it is never shown.
        linearLayout.setVisibility(View.GONE);
        // Called after context is assigned above, because exam_data passes context to
        // CommonMethods.isSingleApp.
        exam_data();
    }

    /**
     * Fetches four site counts, shows them with count-up animations and caches them in the
     * Test_Data preferences; on a network failure it animates the cached values instead. It is
     * reached through loadTestData.
     */
    @SuppressLint("SetTextI18n")
    private void TestData() {
        final ApiInterface apiService = AdapterUtils.createService(false, ApiInterface.class);
        Call<String> call = apiService.getL0();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(final Call<String> call, final retrofit2.Response<String> response) {

                Response modal = ApiClient.getResponseModal(response.body());
                try {
                    // A null result leaves the quote block and counters unchanged. A missing key
                    // makes get throw JSONException, which is caught below, so only the views set
                    // before that key show new text.
                    if (modal.getResult() != null) {
                        JSONObject jsonObject = new JSONObject(modal.getResult().getData());
                        Test_avail = Integer.parseInt(jsonObject.get("tests_available").toString());
                        Students = Integer.parseInt(jsonObject.get("users_month").toString());
                        Test_taken = Integer.parseInt(jsonObject.get("questions_attempted").toString());
                        Exam_Covered = Integer.parseInt(jsonObject.get("exams_covered").toString());
                        tst_avail.setText(Integer.toString(Test_avail));
                        tst_tkn.setText(Integer.toString(Test_taken));
                        // Only the student count gets a trailing plus, e.g. 1200 shows as "1200+".
                        // animateTextView below overwrites this text on its first frame.
                        std.setText(Integer.toString(Students) + "+");
                        exm_cvr.setText(Integer.toString(Exam_Covered));


                        // The quote block is swapped for the counters only on success; onFailure
                        // animates the counters without changing which block is visible.
                        ll_quote.setVisibility(View.GONE);
                        ll_exam_counter.setVisibility(View.VISIBLE);
                        animateTextView(0, Test_avail, tst_avail, false);
                        animateTextView(0, Test_taken, tst_tkn, true);
                        animateTextView(0, Students, std, true);
                        animateTextView(0, Exam_Covered, exm_cvr, false);

                        sharedPreferences = getApplicationContext().getSharedPreferences("Test_Data", Context.MODE_PRIVATE);
                        editor = sharedPreferences.edit();
                        editor.putInt("Test_avail", Test_avail);
                        editor.putInt("Test_taken", Test_taken);
                        editor.putInt("Students", Students);
                        editor.putInt("Exam_Covered", Exam_Covered);
                        // commit writes synchronously, so the cached counts are stored before this
                        // callback returns.
                        editor.commit();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(final Call<String> call, final Throwable t) {
                SharedPreferences testData = getSharedPreferences("Test_Data", Context.MODE_PRIVATE);
                // Cached values take priority; the current fields, zero unless a success has
                // already run, are used only when a key is absent.
                int testAvail = testData.getInt("Test_avail", Test_avail);
                int testTaken = testData.getInt("Test_taken", Test_taken);
                int students = testData.getInt("Students", Students);
                int examCovered = testData.getInt("Exam_Covered", Exam_Covered);
                animateTextView(0, testAvail, tst_avail, false);
                animateTextView(0, testTaken, tst_tkn, true);
                animateTextView(0, students, std, true);
                animateTextView(0, examCovered, exm_cvr, false);
            }

        });

    }

    /**
     * Static entry point that lets other code start the private TestData fetch.
     */
    public static void loadTestData(final IntroActivity introActivity) {
        introActivity.TestData();
    }



    /**
     * Shows the social_progress dialog that IntroActivity$5 dismisses on success, cancel or error,
     * then passes the activity and a one-element list holding value to loginManager. loginManager
     * is assigned only in setUpSocialLogin, so that method must have run first.
     */
    public static void loginWithFacebook(final IntroActivity introActivity, final String value, View view) {
        introActivity.social_progress = new ProgressDialog(introActivity.context);
        introActivity.social_progress.setMessage(introActivity.getString(R.string.getting_data_test));
        introActivity.social_progress.show();
        introActivity.loginManager.c(introActivity, Arrays.asList(value));
    }

    /**
     * Static bridge to the private signIn.
     */
    public static void signInWithGoogle(final IntroActivity introActivity, View view) {
        introActivity.signIn();
    }

    public static void dismissDialog(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }
    /**
     * Asks the server for the social ids and shows or hides the social panel from the reply.
     * Example: data {"fb_app_id":"123"} sets fb_key to "123", leaves google_key empty and shows
     * the panel; setUpSocialLogin then keeps the Google button hidden. A null body, "{}", neither
     * key, malformed JSON or a network failure all hide the panel and leave both keys empty.
     */
    private void getSocialSigningKeys() {
        final ApiInterface apiService = AdapterUtils.createService(false, ApiInterface.class);
        Call<String> call = apiService.getSocial();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (response.body() != null) {
                    Timber.d("**social %s", response.body());
                    Response modal = ApiClient.getResponseModal(response.body());
                    // A missing result object is treated like an empty "{}" response.
                    String data = modal.getResult() != null ? modal.getResult().getData() : "{}";
                    if (!data.equals("{}")) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // Values pass through toString, so a numeric id 123 becomes "123"; an
                            // absent key becomes the empty string.
                            String fb_app_id = jsonObject.has("fb_app_id") ? jsonObject.get("fb_app_id").toString() : "";
                            String google_client_id = jsonObject.has("google_client_id") ? jsonObject.get("google_client_id").toString() : "";
                            if (!google_client_id.equals("") || !fb_app_id.equals("")) {
                                ll_content_social_login.setVisibility(View.VISIBLE);
                                fb_key = fb_app_id;
                                google_key = google_client_id;
                                setUpSocialLogin(fb_app_id, google_client_id);
                            } else {
                                ll_content_social_login.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            ll_content_social_login.setVisibility(View.GONE);
                            e.printStackTrace();
                        }

                    } else {
                        ll_content_social_login.setVisibility(View.GONE);
                    }
                } else {
                    ll_content_social_login.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ll_content_social_login.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Configures each provider whose id is non-empty and shows its button; an empty id leaves that
     * button hidden. The Facebook callback registration and both click listeners are set up on
     * every call, even when only one provider is available.
     */
    private void setUpSocialLogin(String fbAppId, String googleClientId) {
        Timber.d("social ids facebood:  %s \n Google: %s", fbAppId, googleClientId);
        if (googleClientId.equals("")) {
            login_google.setVisibility(View.GONE);
        } else {
            // Example: a client id "123-abc" becomes "123-abc.apps.googleusercontent.com".
            String serverClientId = googleClientId + ".apps.googleusercontent.com";
            GoogleSignInOptions gso = GoogleSignInOptions.y;

            Set<Scope> scopeSet = new HashSet<>();
            Map<Integer, ba.a_2> map = new HashMap<>();

            // Copy the default options and request an ID token for the server client id
            Objects.requireNonNull(gso,
                    "null reference");
            // Works on a new HashSet built from gso.b, so the additions and removals below do not
            // touch the default options' own collection.
            final Set<Scope> set = new HashSet<Scope>(gso.b);
            final boolean serverAuthFlag = gso.e;

            final boolean forceCodeFlag = gso.f;

            String existingServerClientId = gso.g;

            Account account = gso.c;

            String hostedDomain = gso.h;
            final Map<Integer, ba.a_2> extensions = GoogleSignInOptions.C(gso.p);

            String logSessionId = gso.q;
            set.add(GoogleSignInOptions.U1);
            p_2.f(serverClientId);
            // The check passes only when the default options hold no server client id or the same
            // one built above.
            p_2.b(existingServerClientId == null || existingServerClientId.equals(serverClientId),
                    "two different server client ids provided");
            // When the set holds X1, W1 is removed from it before the options are rebuilt.
            if (set.contains(GoogleSignInOptions.X1)) {
                Scope scope = GoogleSignInOptions.W1;
                if (set.contains(scope)) {
                    set.remove(scope);
                }
            }
            // V1 is added when account is null or the set is non-empty.
            if (account == null || !set.isEmpty()) {
                set.add(GoogleSignInOptions.V1);
            }
            // Rebuilds the options from the edited scope list and the new server client id, with
            // true in the fourth argument; account, the two flags, hosted domain, extensions and
            // session id are carried over from the defaults.
            gso = new GoogleSignInOptions(3, new ArrayList<>(set), account, true, serverAuthFlag, forceCodeFlag, serverClientId, hostedDomain, extensions, logSessionId);

            ea.e_2.a_2 builder = new ea.e_2.a_2(IntroActivity.this);
            // Anything builder.c reports to this listener only produces a short toast; the Google
            // button still becomes visible.
            builder.c(this, result -> {
                Toast.makeText(context, getString(R.string.google_sign_in_not_available), Toast.LENGTH_SHORT).show();
            });
            builder.a(y9.a_2.b, gso);
            // signIn needs mGoogleApiClient; it stays null when no Google id was returned.
            mGoogleApiClient = builder.b();
            login_google.setVisibility(View.VISIBLE);
        }
        if (fbAppId.equals("")) {
            login_facebook.setVisibility(View.GONE);

        } else {
            a0_2.p(fbAppId);
            login_facebook.setVisibility(View.VISIBLE);
        }
        // callbackManager is created whenever this runs, so onActivityResult has a target for
        // non-Google results once setup is done.
        callbackManager = new m8.d_2();
        loginManager = x_2.a();
        // Registers IntroActivity$5, whose callbacks dismiss social_progress and, on success,
        // carry the token toward loginFromFacebook.
        loginManager.e(callbackManager, new IntroActivity$5(this));

        this.login_facebook.setOnClickListener(new BinaryArgClickListener(this, "email", 1));

        this.login_google.setOnClickListener(new ToolbarClickRouter(this, 6));
    }

    /**
     * Flattens the profile JSON into a Bundle. Only id is required; any exception, including a
     * missing id, is logged and yields null. profile_pic is built from id with a fixed width of
     * 200 and height of 150. Optional fields are copied only when present, and for location only
     * its nested name is kept.
     */
    final Bundle getFacebookData(JSONObject object) {
        try {
            Bundle bundle = new Bundle();
            String id = object.getString("id");
            URL profile_pic = new URL("https://graph.facebook.com/" + id + "/picture?width=200&height=150");
            Timber.i("profile_pic %s", profile_pic);
            bundle.putString("profile_pic", profile_pic.toString());
            bundle.putString("idFacebook", id);
            if (object.has("first_name"))
                bundle.putString("first_name", object.getString("first_name"));
            if (object.has("last_name"))
                bundle.putString("last_name", object.getString("last_name"));
            if (object.has("email"))
                bundle.putString("email", object.getString("email"));
            if (object.has("gender"))
                bundle.putString("gender", object.getString("gender"));
            if (object.has("birthday"))
                bundle.putString("birthday", object.getString("birthday"));
            if (object.has("location"))
                bundle.putString("location", object.getJSONObject("location").getString("name"));
            return bundle;
        } catch (Exception e) {
            Timber.d("Error while getting facebook data: %s", e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Turns the Bundle into the form map that loginFromSocial posts. A missing email stops the
     * login: fail events go to both analytics paths, an error dialog appears, and nothing is sent.
     * Any exception, including one from a null Bundle returned by getFacebookData, shows a toast
     * and logs a fail event with the exception message.
     */
    final void loginFromFacebook(Bundle bFacebookData, String idToken) {
        // A TreeMap keeps the keys sorted, so the form fields and the key list logged below come
        // out in alphabetical order.
        Map<String, String> json = new TreeMap<>();
        try {
            json.put("from", "fb");
            json.put("id", bFacebookData.getString("idFacebook"));
            json.put("name", bFacebookData.getString("first_name") + " " + bFacebookData.getString("last_name"));
            json.put("email", bFacebookData.getString("email"));
            json.put("idToken", idToken);
            json.put("imgURL", bFacebookData.getString("profile_pic"));
            // Set before posting so that loginFromSocial's response handler reports the right
            // source.
            social_login_source = "facebook";
            if (bFacebookData.getString("email") != null) {
                loginFromSocial(json);
            } else {
                hf.c_2 eventData = new hf.c_2();
                eventData.a("type", "fail");
                eventData.a("source", "facebook");
                eventData.a("error", "Email not updated in facebook account");
                eventData.a("app_name", getString(R.string.app_name));
                eventData.a("app_package", getPackageName());
                Bundle bundle = new Bundle();
                bundle.putString("type", "fail");
                bundle.putString("source", "facebook");
                bundle.putString("error", "Email not updated in facebook account");
                AppController.logFacebookAndGoogleAnalyticsEvent(bundle, "login");
                gf.a_2.a(getApplicationContext()).k("login", eventData);
                new Dialogs(context);
                Dialogs.showErrorDialog(context, getResources().getString(R.string.emalinotfound_error_message));
            }
            Timber.d("JSON OBJECT : %s ", json.keySet().toString());
        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.error_in_login_by_social), Toast.LENGTH_LONG).show();
            Timber.e("SOCIAL LOGIN ERROR: %s", e.getLocalizedMessage());
            e.printStackTrace();
            hf.c_2 eventData = new hf.c_2();
            eventData.a("type", "fail");
            eventData.a("source", "facebook");
            eventData.a("error", e.getLocalizedMessage());
            eventData.a("app_name", getString(R.string.app_name));
            eventData.a("app_package", getPackageName());
            Bundle bundle = new Bundle();
            bundle.putString("type", "fail");
            bundle.putString("source", "facebook");
            bundle.putString("error", e.getLocalizedMessage());
            AppController.logFacebookAndGoogleAnalyticsEvent(bundle, "login");
            gf.a_2.a(getApplicationContext()).k("login", eventData);
        }
    }
    /**
     * Maps the Google account fields to the same form used for Facebook; a null photo URL is sent
     * as an empty string.
     */
    private void loginFromGoogle(GoogleSignInAccount acct) {
        Map<String, String> json = new TreeMap<>();
        try {
            json.put("from", "google");
            json.put("id", acct.b);
            json.put("name", acct.e);
            json.put("email", acct.d);
            json.put("idToken", acct.c);
            json.put("imgURL", acct.f != null ? acct.f.toString() : "");
            social_login_source = "google";
            loginFromSocial(json);
            Timber.d("JSON OBJECT : %s ", json.keySet().toString());
        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.error_in_login_please_Login_by_email), Toast.LENGTH_LONG).show();
            Timber.e("SOCIAL LOGIN ERROR: %s", e.getLocalizedMessage());
            e.printStackTrace();
            hf.c_2 eventData = new hf.c_2();
            eventData.a("type", "fail");
            eventData.a("source", "google");
            eventData.a("error", e.getLocalizedMessage());
            eventData.a("app_name", getString(R.string.app_name));
            eventData.a("app_package", getPackageName());
            Bundle bundle = new Bundle();
            bundle.putString("type", "fail");
            bundle.putString("source", "google");
            bundle.putString("error", e.getLocalizedMessage());
            AppController.logFacebookAndGoogleAnalyticsEvent(bundle, "login");
            gf.a_2.a(getApplicationContext()).k("login", eventData);
        }
    }
    /**
     * Posts the form map to the combined login and sign-up endpoint behind a non-cancelable
     * progress dialog, which both callbacks dismiss. A failure shows a long snackbar with the
     * error message followed by " Please try again!".
     */
    private void loginFromSocial(Map<String, String> json) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getString(R.string.loggin_in));
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiInterface apiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        Call<String> call = apiService.makePostRequestForm("/api/v2/auth/loginsignup/fb/go/st1", json);
        call.enqueue(new Callback<String>() {


            @Override
            public void onFailure(final Call<String> call, final Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                Utils.showSnackBarLong(IntroActivity.this.login, t.getLocalizedMessage() + " Please try again!");
                Timber.e("Social Login Error %s", t.getLocalizedMessage());
            }

            @Override
            public void onResponse(final Call<String> call, final retrofit2.Response<String> response) {
                Timber.d("Response login social: %s", response.body());
                Timber.d("Social Login response:   %s", response.body());
                JSONObject jsonObject;
                Response modal = ApiClient.getResponseModal(response.body());
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    // The data is parsed before the status is checked, so a null result or
                    // non-JSON data throws, and the catch below only prints it.
                    jsonObject = new JSONObject(modal.getResult().getData());
                    if (modal.getStatus()) {
                        String cookies = response.headers().get("X-Device-Logged-In-Auth");
                        hf.c_2 eventData = new hf.c_2();
                        eventData.a("type", "success");
                        eventData.a("source", social_login_source);
                        eventData.a("app_name", getString(R.string.app_name));
                        eventData.a("app_package", getPackageName());

                        Bundle bundle = new Bundle();
                        bundle.putString("type", "success");
                        bundle.putString("source", social_login_source);
                        // A type of "login" logs a login event; every other value is logged as a
                        // signup.
                        if (jsonObject.get("type").toString().equals("login")) {
                            AppController.logFacebookAndGoogleAnalyticsEvent(bundle, "login");
                            gf.a_2.a(getApplicationContext()).k("login", eventData);
                        } else {
                            AppController.logFacebookAndGoogleAnalyticsEvent(bundle, "signup");
                            gf.a_2.a(getApplicationContext()).k("signup", eventData);
                        }

                        Timber.d("cookies %s", cookies != null ? "received" : "missing");
                        // The header is stored and is_logged_in is set only when the header is
                        // present; getProfileCard runs either way.
                        if (cookies != null) {
                            Prefs.putString("cookie", cookies);
                            Prefs.putBoolean("is_logged_in", true);
                        }

                        getProfileCard();
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * When result.a() is true, the account in field b goes to loginFromGoogle. Otherwise only
     * status code 10 in result.a gets a dialog, and other codes end here with no message.
     */
    private void handleSignInResult(aa.b_2 result) {
        Timber.d("handleSignInResult: %s", result.a());
        if (result.a()) {
            GoogleSignInAccount acct = result.b;
            loginFromGoogle(acct);
        } else {
            if (result.a.b == 10) {
                final CustomAlertDialog dialog = new CustomAlertDialog(context);
                dialog.setBody(getString(R.string.google_signin_is_not_available_now));
                dialog.setButton3(getString(R.string.text_ok), (view) -> dismissDialog(dialog,view));
                dialog.show();
            }
        }
    }
    /**
     * The non-cancelable dialog shown here is dismissed in onActivityResult when the RC_SIGN_IN
     * result arrives, or in onDestroy. mGoogleApiClient must already have been built by
     * setUpSocialLogin.
     */
    private void signIn() {
        social_progress = new ProgressDialog(context);
        social_progress.setMessage("Please wait....");
        social_progress.setCancelable(false);
        social_progress.show();

        aa.a_2 signInIntent = y9.a_2.c;
        startActivityForResult(signInIntent.a(mGoogleApiClient), RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Google results are recognised by RC_SIGN_IN alone; they close the waiting dialog and are
        // decoded here. Every other request code goes to callbackManager.
        if (requestCode == RC_SIGN_IN) {
            if (social_progress != null && social_progress.isShowing())
                social_progress.dismiss();
            aa.a_2 signInApi = y9.a_2.c;
            ba.e_2 signInApiImpl = (ba.e_2) signInApi;
            aa.b_2 result = signInApiImpl.b(data);
            handleSignInResult(result);
        } else {
            this.callbackManager.a(requestCode, resultCode, data);
        }
    }

    /**
     * Calls the same endpoint as TestData and parses the result data into the data field with
     * Gson; onFailure takes no action.
     */
    private void startLoadingPackage() {
        final ApiInterface apiService = AdapterUtils.createService(false, ApiInterface.class);
        Call<String> call = apiService.getL0();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(final Call<String> call, final retrofit2.Response<String> response) {

                Gson gson = new Gson();
                Response modal = ApiClient.getResponseModal(response.body());
                Timber.e("hello %s", modal.getResult().getData());
                data = gson.fromJson(modal.getResult().getData(), Data.class);
            }

            @Override
            public void onFailure(final Call<String> call, final Throwable t) {

            }
        });
    }

    /**
     * Animates from initialValue to finalValue over 1000 ms. With t false, each frame shows the
     * current value through Utils.changeFormat, so the text counts up. With t true, each frame
     * sets NumtoEngConvert.convert(finalValue, context), so e.g. finalValue 5000 shows the same
     * converted text for the whole second.
     */
    public void animateTextView(int initialValue, final int finalValue, final TextView textview, boolean t) {
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(initialValue, finalValue);
        valueAnimator.setDuration(1000);
        final boolean flag = t;

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                if (!flag)
                    textview.setText(Utils.changeFormat(Integer.parseInt(animation.getAnimatedValue().toString())));
                if (flag) {
                    String conv = NumtoEngConvert.convert(finalValue, context);
                    textview.setText(conv);
                }
            }

        });
        valueAnimator.start();
    }

    /**
     * Runs only when isSingleApp is true. It fetches the level-3 list for the exam id held as a
     * string resource, which must parse as an int, and fills the grid. A null result or a failure
     * leaves the loader showing and the card hidden.
     */
    public void exam_data() {
        if (CommonMethods.isSingleApp(context)) {
            content_data = new ArrayList<>();
            final ApiInterface apiService = AdapterUtils.createService(false, ApiInterface.class);
            Call<String> call = apiService.getL3(Integer.parseInt(getResources().getString(R.string.Exam_id)));

            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(final Call<String> call, final retrofit2.Response<String> response) {
                    Response modal = ApiClient.getResponseModal(response.body());
                    Gson gson = new Gson();
                    L3Obj data;
                    if (modal.getResult() != null) {
                        data = gson.fromJson(modal.getResult().getData(), L3Obj.class);
                        // content_data is created fresh on each exam_data call, and names are
                        // added in response order.
                        for (int i = 0; i < data.getL3().size(); i++) {
                            String name = data.getL3().get(i).getName();
                            content_data.add(name);
                        }
                        w4.k_2.a(tranistion_container, null);
                        linearLayout.setVisibility(View.VISIBLE);
                        loader.setVisibility(View.GONE);
                        // Two columns per row.
                        content.setLayoutManager(new GridLayoutManager(IntroActivity.this, 2));
                        content.hasFixedSize();
                        App_Content app_content = new App_Content(content_data, IntroActivity.this);
                        content.setAdapter(app_content);
                    }
                }

                @Override
                public void onFailure(final Call<String> call, final Throwable t) {

                }
            });
        }

    }

    /**
     * After a social login, fetches the profile card, sends the name parts, email, address, user
     * id, phone and interests to gf.a_2, then opens MainDashboard with the card and the forwarded
     * extras. It also resets the Facebook state and finishes this screen.
     */
    public void getProfileCard() {
        ApiInterface apiService = AdapterUtils.createService(false, ApiInterface.class);
        Call<String> call = apiService.getProfileCard();
        call.enqueue(new Callback<String>() {

            @Override
            public void onFailure(final Call<String> call, final Throwable t) {
                Timber.e("Error profilecard: %s", t.getLocalizedMessage());
            }

            @Override
            public void onResponse(final Call<String> call, final retrofit2.Response<String> response) {
                Gson gson = new Gson();
                ProfileCardModal card;
                try {
                    Timber.d("response profile card: %s", response.body());
                    // The same data is parsed twice: card supplies address, user id and phone and
                    // travels to MainDashboard, while dataCard supplies name, email and coi.
                    card = gson.fromJson(ApiClient.getResponseModal(response.body()).getResult().getData(), ProfileCardModal.class);

                    Response modal = ApiClient.getResponseModal(response.body());
                    ProfileCardModal dataCard = gson.fromJson(modal.getResult().getData(), ProfileCardModal.class);
                    final String f_name;
                    final String l_name;

                    {
                        String name = dataCard.getName();
                        // A limit of 2 splits only at the first space: "Ana Maria Lopez" gives
                        // "Ana" and "Maria Lopez", while "Ana" gives "Ana" and an empty last name.
                        String[] splitarray = name.split(" ", 2);
                        final String fn;
                        final String ln;
                        if (splitarray.length == 1) {
                            fn = splitarray[0];
                            ln = "";
                        } else {
                            fn = splitarray[0];
                            ln = splitarray[1];
                        }
                        f_name = fn;
                        l_name = ln;
                    }


                    Context ctx = IntroActivity.this.getApplicationContext();
                    String fullNameString = dataCard.getName();
                    gf.a_2.a(ctx).f(fullNameString);
                    gf.a_2.a(ctx).e(f_name);
                    gf.a_2.a(ctx).g(l_name);
                    gf.a_2.a(ctx).d(dataCard.getEmail());
                    gf.a_2.a(ctx).j("address", card.getAddress());
                    gf.a_2.a(ctx).i(card.getUserId().toString());

                    // The phone is sent only when present; address and user id are sent
                    // unconditionally.
                    if (card.getPhoneNo() != null)
                        gf.a_2.a(ctx).h(card.getPhoneNo());

                    // Joins the interests with commas and drops the trailing one: ["a","b"] builds
                    // "a,b," and becomes "a,b"; an empty list gives "".
                    StringBuilder str = new StringBuilder("");
                    for (String x : dataCard.getCoi())
                        str.append(x).append(",");

                    String cois = str.toString();
                    if (cois.length() > 0)
                        cois = cois.substring(0, cois.length() - 1);

                    gf.a_2.a(ctx).j("coi", cois);

                    Intent intent = new Intent(context, MainDashboard.class);
                    intent.putExtra("result", 1);
                    intent.putExtra("profile_card", card);
                    intent.putExtra("to_be_show", to_be_show);
                    intent.putExtra("activity_data", activity_data);
                    intent.putExtra("firebase_exam_data", fire_base_exam_data);
                    // CLEAR_TASK with NEW_TASK removes this screen and anything below it, so Back
                    // from the dashboard does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                    // Clear the Facebook session and disable express login
                    x_2 loginManager = x_2.a();
                    y7.a_2.y.d(null);
                    y7.h_2.a(null);
                    y7.m0_2.b(null);
                    SharedPreferences.Editor editor = loginManager.a.edit();
                    editor.putBoolean("express_login_allowed", false);
                    editor.apply();
                    // Also returns RESULT_OK with the dashboard intent to any caller before this
                    // screen closes.
                    IntroActivity.this.setResult(Activity.RESULT_OK, intent);
                    IntroActivity.this.finish();
                } catch (Exception e) {

                    // Any exception in this handler, such as a null result or name, shows the
                    // wrong_credentials toast and keeps the user on this screen.
                    Toast.makeText(IntroActivity.this, getString(R.string.wrong_credentials), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * The interrupt stops the quotation loop, either at its check or by waking the sleep with
     * InterruptedException. An open social_progress is dismissed so the dialog's window does not
     * outlive the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (thread != null)
            thread.interrupt();
        if (social_progress != null && social_progress.isShowing())
            social_progress.dismiss();
    }

}
