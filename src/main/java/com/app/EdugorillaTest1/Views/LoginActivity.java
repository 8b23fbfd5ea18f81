/*
 * Runs the sign-in screen, which has three ways in. A credential form posts a username and
 * password. Google or Facebook sign-in posts provider data to one combined login/signup endpoint.
 * SSO mode loads a server page in a WebView, and that page's script hands back a cookie. Each
 * successful path stores a session cookie and is_logged_in in Prefs, then calls getProfileCard,
 * which caches the profile, reports it to gf.a_2 and picks the next screen. The form stays hidden
 * until updateLoginView runs, and checkOtpVerification must run before the forgot-password dialog
 * opens.
 */
package com.app.EdugorillaTest1.Views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.Dialogs;
import com.app.EdugorillaTest1.CustomDialogs.MiscHelpers;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.LoginParameter;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.tuyenmonkey.mkloader.MKLoader;

import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import timber.log.Timber;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Shared state for the click handlers and the asynchronous callbacks below. Fields written by one
 * flow, such as the social keys, social_login_source or the deep-link extras, are read later by
 * callbacks on this same instance.
 */
@SuppressLint("BinaryOperationInTimber")
public class LoginActivity extends EdugorillaAppCompatActivity {

    /**
     * Username that handleLoginClick sends: the trimmed field text, or the picker's full number
     * when the text is not an email and the selected code is not 91.
     */
    public String text_email;
    /**
     * Built only when setUpSocialLogin gets a non-empty Google key. signIn uses it directly, so
     * the Google button must not be reachable before that setup has run.
     */
    public GoogleApiClient mGoogleApiClient;
    /**
     * Written only through checkOtpVerification and false by default. White-label builds read it
     * in showForgetPasswordDialog to choose phone or email reset.
     */
    public boolean is_mobile_otp_enable;
    /**
     * Created in setUpSocialLogin. onActivityResult forwards every result that is not RC_SIGN_IN
     * to it, so it must exist before any such result arrives.
     */
    public CallbackManager callbackManager;
    @BindView(R.id.login_main_container)
    public LinearLayout login_main_container;
    @BindView(R.id.email)
    public EditText email;
    @BindView(R.id.password)
    public EditText password;
    @BindView(R.id.login)
    public Button login;
    @BindView(R.id.ll_signup)
    public LinearLayout ll_signup;
    @BindView(R.id.login_loader)
    public MKLoader login_loader;
    @BindView(R.id.mkLoader)
    public MKLoader mkLoader;
    @BindView(R.id.sso_login)
    public TextView sso_login;
    @BindView(R.id.ccp)
    public CountryCodePicker ccp;
    @BindView(R.id.ll_sso_login)
    public LinearLayout ll_sso_login;
    @BindView(R.id.rl_sso_login)
    public RelativeLayout rl_sso_login;
    @BindView(R.id.wv_sso_login)
    public WebView wv_sso_login;
    @BindView(R.id.root_container_login1)
    public RelativeLayout root_container_login1;
    @BindView(R.id.login_facebook)
    public ImageButton login_facebook;
    @BindView(R.id.login_google)
    public ImageButton login_google;
    @BindView(R.id.main_app_background_layout_login)
    public RelativeLayout main_app_background_layout_login;
    @BindView(R.id.single_app_background_layout_login)
    public RelativeLayout single_app_background_layout_login;
    @BindView(R.id.white_label_logo_login)
    public ImageView white_label_logo_login;
    @BindView(R.id.ll_content_social_login)
    public LinearLayout ll_content_social_login;
    @BindView(R.id.root_container_login)
    public LinearLayout root_container_login;
    @BindView(R.id.credentials_container)
    public LinearLayout credentials_container;
    @BindView(R.id.tv_forget_password)
    public TextView tv_forget_password;
    /**
     * Set to this activity in onCreate. The finally block in loginFromSocial relies on it being an
     * Activity to check isFinishing.
     */
    private Context context;
    private LoginManager loginManager;
    /**
     * Spinner shown while a Google or Facebook sign-in UI is open. signIn or
     * handleFacebookLoginClick creates it, and the matching result callback dismisses it.
     */
    private ProgressDialog social_progress;
    private Dialog verify_otp_dialog;
    /**
     * A new dialog is created each time the reset flow opens. The close icon and sendOTP's success
     * path both dismiss whichever instance is current.
     */
    private Dialog forget_password_dialog;
    /**
     * Either phone or email. showForgetPasswordDialog chooses it; handleSendOtpClick, sendOTP and
     * the VerificationActivity extras read it.
     */
    private String VERIFICATION_MODE;
    /**
     * Filled in getProfileCard's response and read again by the nested exam-list callback, which
     * runs later on the same instance.
     */
    private ProfileCardModal profileCardModal;
    /**
     * Serializable data extra from the launching intent, or null when none was sent. It is passed
     * unchanged to whichever screen goToNextActivity opens.
     */
    private Data data_next_activity;
    /**
     * Request code that tags the Google account-picker result, so onActivityResult can tell it
     * apart from Facebook's results.
     */
    private final int RC_SIGN_IN = 7;
    /**
     * Facebook app id and Google client id. An empty value leaves that provider's button hidden.
     * Both are forwarded to SignUpActivity, so sign-up can reuse them without another fetch.
     */
    public String fb_key = "";
    public String google_key = "";

    /**
     * Deep-link extras, read in onCreate only when activity_data is present and otherwise left at
     * these defaults. All three are passed through to the post-login navigation helpers.
     */
    public Boolean to_be_show = false;
    public String activity_data = "";
    public String fire_base_exam_data = "";

    /**
     * Set to facebook or google just before loginFromSocial, so the social response can tag its
     * analytics events with the provider.
     */
    public String social_login_source = "";
    /**
     * Updated by updateLoginView. While it is false, the text watcher keeps the country picker
     * hidden whatever is typed.
     */
    public Boolean is_international_app = false;

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context = this;
        // Every @BindView field is null until this call, so it must come before any view access
        // below.
        ButterKnife.bind(this);
        Prefs.putBoolean("is_first_launch", false);
        CommonMethods.checkSmsProviderEnabled(this, "LoginActivity");
        CommonMethods.checkInternationalAppAndDoCallback(this, "LoginActivity");

        // Stays invisible until updateLoginView swaps the loader for the form, so nothing can be
        // submitted before the international flag is known.
        login_main_container.setVisibility(View.INVISIBLE);

        // Non-white-label builds only choose between two background layouts. White-label builds
        // also adjust the layout and, for some packages, drop sign-up or the credential form.
        if (!CommonMethods.isWhiteLabelApp(context)) {
            if (CommonMethods.isSingleApp(context)) {
                single_app_background_layout_login.setVisibility(View.VISIBLE);
            } else {
                main_app_background_layout_login.setVisibility(View.VISIBLE);
            }

        } else {
            // Makes the keyboard pan the window instead of resizing it, which keeps the centered
            // form below from being squeezed.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            // Two packages show the rectangular logo. Every other white-label package instead gets
            // the form centered vertically.
            if (context.getPackageName().equals("com.app.testseries.mocktest247") || context.getPackageName().equals("com.app.testseries.englishtutoriallab")) {
                white_label_logo_login.setVisibility(View.VISIBLE);

                white_label_logo_login.setImageResource(R.drawable.logo_rect);
            } else {
                // Replaces the form container's params with MATCH_PARENT width and CENTER gravity,
                // which centers it within its parent.
                FrameLayout.LayoutParams errorParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                errorParams.gravity = Gravity.CENTER;
                root_container_login.setLayoutParams(errorParams);
                // These packages have no self sign-up, so the sign-up link is removed.
                if (context.getPackageName().equals("com.app.testseries.sharpglobalschool") || context.getPackageName().equals("com.app.testseries.aakashglobalschool") || context.getPackageName().equals("com.app.testseries.shoafatimaintercollege")
                        || context.getPackageName().equals("com.app.testseries.we4uindia")) {
                    ll_signup.setVisibility(View.GONE);
                }
                // These packages log in only through SSO. Sign-up and the credential fields are
                // hidden, and the SSO entry is shown in their place.
                if (context.getPackageName().equals("com.app.testseries.vidyaonline") || context.getPackageName().equals("com.app.testseries.jansuvidhafoundation")) {
                    ll_signup.setVisibility(View.GONE);
                    credentials_container.setVisibility(View.GONE);
                    rl_sso_login.setVisibility(View.VISIBLE);

                }
            }
        }
        data_next_activity = (Data)
                getIntent().getSerializableExtra("data");

        // Deep-link extras are read only when activity_data exists. to_be_show falls back to false
        // when its extra is absent.
        if (getIntent().getExtras() != null && getIntent().getStringExtra("activity_data") != null) {

            to_be_show = getIntent().getBooleanExtra("to_be_show", false);

            activity_data = getIntent().getStringExtra("activity_data");
            fire_base_exam_data = getIntent().getStringExtra("firebase_exam_data");
        }

        // Keys supplied by the launcher take priority. The server is asked for keys only when both
        // extras are absent.
        try {
            fb_key = getIntent().getStringExtra("fb");
            google_key = getIntent().getStringExtra("google");

            // If only one extra is null, setUpSocialLogin stops at the equals call on that key and
            // the catch below absorbs the exception. The click listeners attached at the end of
            // that method are then never set.
            if (fb_key == null && google_key == null) {
                getSocialSigningKeys();
            } else {
                setUpSocialLogin(fb_key, google_key);
            }
        } catch (Exception e) {
            System.out.print(e);
        }


        // Each lambda forwards to a private handler that the static entry points at the bottom of
        // the class also call.
        login.setOnClickListener(view -> handleLoginClick(view));

        // Reject any input that contains whitespace
        email.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // Scans only the inserted range start..end. Returning empty drops the whole insertion
            // if any character is whitespace, so a pasted address containing a space is discarded,
            // not trimmed.
            for (int i = start; i < end; i++) {
                if (Character.isWhitespace(source.charAt(i))) {
                    return "";
                }
            }
            // null tells the framework to accept the inserted text unchanged.
            return null;
        }});
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any character outside '0'..'9', including '+', counts as non-numeric. An empty
                // field has none, so international builds show the picker for it.
                boolean is_alphabets_found = false;
                for (int j = 0; j < charSequence.length(); j++) {
                    if (charSequence.charAt(j) < '0' || charSequence.charAt(j) > '9')
                        is_alphabets_found = true;
                }
                if (!is_international_app || is_alphabets_found) {
                    ccp.setVisibility(View.GONE);
                } else {
                    ccp.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The SSO button is labeled with the app's own name string.
        sso_login.setText(getResources().getString(R.string.app_name));
        // Replaces the form with the SSO container and starts the web login. onBackPressed later
        // makes root_container_login1 visible again.
        sso_login.setOnClickListener(view -> {
            ll_sso_login.setVisibility(View.VISIBLE);
            root_container_login1.setVisibility(View.GONE);
            webViewLogin();

        });

        // Forwards the current keys to sign-up. Either may still be null if the launcher sent none
        // and getSocialSigningKeys has not replied yet.
        ll_signup.setOnClickListener(view -> {
            Intent i = new Intent(context, SignUpActivity.class);
            i.putExtra("fb", fb_key);
            i.putExtra("google", google_key);
            startActivity(i);
        });

        // Forget password button click listener
        tv_forget_password.setOnClickListener(view -> handleForgetPasswordClick(view));
    }

    /**
     * Reveals the form and stores the international flag for the text watcher. In international
     * builds it also prefills the email from a deep-link handoff, then removes all three handoff
     * keys so the prefill happens only once.
     */
    public void updateLoginView(Boolean is_international_app) {
        this.is_international_app = is_international_app;
        login_loader.setVisibility(View.GONE);
        login_main_container.setVisibility(View.VISIBLE);
        // check if from deeplinking then prefill fields
        if (!is_international_app) {
            ccp.setVisibility(View.GONE);
        } else {
            ccp.setVisibility(View.VISIBLE);
            if (Prefs.getPreferences().getBoolean("is_from_my_package_activity", false)) {
                email.setText(Prefs.getString("user_email_from_deep_linking", ""));
                Prefs.remove("is_from_my_package_activity");
                Prefs.remove("user_email_from_deep_linking");
                Prefs.remove("email_id_ts_pack_bought");
            }
        }

    }

    /**
     * Returns false for null instead of reaching the matcher. Otherwise the whole string must
     * match the platform email pattern, so 9876543210 returns false and is then treated as a phone
     * number.
     */
    public static boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Enables each provider whose key is non-empty, then always registers the Facebook callback
     * and both click listeners. Both keys must be non-null. The Google key is only the client-id
     * prefix; the standard Google client-id domain suffix is appended to form the id-token
     * audience.
     */
    private void setUpSocialLogin(String fb_key, String google_key) {
        Timber.d("social ids facebood:  %s \n Google: %s", fb_key, google_key);
        if (!google_key.equals("")) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(google_key + ".apps.googleusercontent.com")
                    .build();
            GoogleApiClient.Builder nn = new GoogleApiClient.Builder(this);
            // enableAutoManage ties the client's connect and disconnect to this activity's
            // lifecycle. Any connection failure is routed to handleGoogleSignInFailure.
            nn.enableAutoManage(this, connectionResult -> handleGoogleSignInFailure(connectionResult));
            nn.addApi(Auth.GOOGLE_SIGN_IN_API, gso);
            mGoogleApiClient = nn.build();
            login_google.setVisibility(View.VISIBLE);
        }
        if (!fb_key.equals("")) {
            // Points the Facebook SDK at the fetched app id before any login can start.
            FacebookSdk.setApplicationId(fb_key);
            login_facebook.setVisibility(View.VISIBLE);


        }

        // Registered even when both keys are empty, so once this method has run onActivityResult
        // always has a manager to forward to.
        callbackManager = CallbackManager.Factory.create();
        loginManager = LoginManager.getInstance();
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                if (social_progress != null) {
                    social_progress.dismiss();
                }
                // The access token string is kept for the server post. The Graph request only adds
                // profile fields.
                final String idToken = loginResult.getAccessToken().getToken();
                // Runs asynchronously. Its callback converts the JSON to a Bundle and posts it, so
                // the server login waits for this profile fetch.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        (object, response) -> {
                            Timber.i("LoginActivity %s ", response.toString());
                            Bundle bFacebookData = getFacebookData(object);
                            loginFromFacebook(bFacebookData, idToken);
                        });
                Bundle parameters = new Bundle();
                // Fields requested from Graph. getFacebookData copies only those present, so a
                // user who withheld email yields no email key.
                parameters.putString("fields", "id, first_name, last_name, email,gender, birthday, location");
                request.setParameters(parameters);
                request.executeAsync();
            }


            @Override
            public void onCancel() {
                if (social_progress != null) {
                    social_progress.dismiss();
                }
            }

            @Override
            public void onError(FacebookException exception) {
                if (social_progress != null) {
                    social_progress.dismiss();
                }
                exception.printStackTrace();
            }
        });
        login_facebook.setOnClickListener(view -> handleFacebookLoginClick("email", view));
        login_google.setOnClickListener(view -> handleGoogleSignInClick(view));
    }

    /**
     * Fetches provider keys when the launcher sent none. The data field is a JSON object string,
     * and '{}' leaves social login hidden. If either key is non-empty, the section is shown, the
     * fields are updated for sign-up forwarding, and setUpSocialLogin runs with any missing key as
     * an empty string, not null.
     */
    private void getSocialSigningKeys() {

        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);

        apiInterface.getSocial().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (response.body() != null) {
                    Timber.d("**social %s", response.body());
                    Response responses = ApiClient.getResponseModal(response.body());
                    String social_signing_keys_str = responses.getResult().getData();
                    if (!social_signing_keys_str.equals("{}")) {
                        try {
                            JSONObject jsonObject = new JSONObject(social_signing_keys_str);
                            String fb_app_id_key = "";
                            String google_client_id_key = "";
                            if (jsonObject.has("fb_app_id")) {
                                fb_app_id_key = jsonObject.get("fb_app_id").toString();
                            }
                            if (jsonObject.has("google_client_id")) {
                                google_client_id_key = jsonObject.get("google_client_id").toString();
                            }

                            if (!google_client_id_key.equals("") || !fb_app_id_key.equals("")) {

                                ll_content_social_login.setVisibility(View.VISIBLE);

                                fb_key = fb_app_id_key;
                                google_key = google_client_id_key;
                                setUpSocialLogin(fb_app_id_key, google_client_id_key);

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                // A network failure hides the social section. The credential form still works
                // without it.
                ll_content_social_login.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Builds a Bundle from the Graph response. The id and a 200x150 picture URL derived from it
     * are always added; the other fields only when present, with location reduced to its name. Any
     * exception, for example a missing id, returns null. loginFromFacebook then fails on its first
     * getString and takes its catch path.
     */
    private Bundle getFacebookData(JSONObject object) {
        try {
            Bundle bundle = new Bundle();
            String id = object.getString("id");

            URL profile_pic = new URL("https://graph.facebook.com/" + id + "/picture?width=200&height=150");
            Timber.i("profile_pic %s", profile_pic);
            bundle.putString("profile_pic", profile_pic.toString());
            bundle.putString("idFacebook", id);
            if (object.has("first_name")) {
                bundle.putString("first_name", object.getString("first_name"));
            }
            if (object.has("last_name")) {
                bundle.putString("last_name", object.getString("last_name"));
            }
            if (object.has("email")) {
                bundle.putString("email", object.getString("email"));
            }
            if (object.has("gender")) {
                bundle.putString("gender", object.getString("gender"));
            }
            if (object.has("birthday")) {
                bundle.putString("birthday", object.getString("birthday"));
            }
            if (object.has("location")) {
                JSONObject location = object.getJSONObject("location");
                bundle.putString("location", location.getString("name"));
            }
            return bundle;
        } catch (Exception e) {
            Timber.d("Error while getting facebook data: %s", e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Collects the fields the social endpoint expects in a TreeMap, so they are sorted by key.
     * With no email the post is skipped: a fail event goes to both analytics sinks and an error
     * dialog explains why.
     */
    private void loginFromFacebook(final Bundle bFacebookData, String idToken) {
        TreeMap<String, String> jsonObject = new TreeMap<>();
        try {
            jsonObject.put("from", "fb");
            jsonObject.put("id", bFacebookData.getString("idFacebook"));
            jsonObject.put("name", bFacebookData.getString("first_name") + " " + bFacebookData.getString("last_name"));
            jsonObject.put("email", bFacebookData.getString("email"));
            jsonObject.put("idToken", idToken);
            jsonObject.put("imgURL", bFacebookData.getString("profile_pic"));
            social_login_source = "facebook";

            if (bFacebookData.getString("email") != null) {
                loginFromSocial(jsonObject);
            } else {
                // The same fail details are reported twice: once through hf.c_2 and gf.a_2, once
                // as a Bundle through AppController. Only the first also carries the app name and
                // package.
                hf.c_2 parami = new hf.c_2();
                parami.a("type", "fail");
                parami.a("source", "facebook");
                parami.a("error", "Email not updated in facebook account");
                parami.a("app_name", getString(R.string.app_name));

                parami.a("app_package", getPackageName());

                Bundle params = new Bundle();
                params.putString("type", "fail");
                params.putString("source", "facebook");
                params.putString("error", "Email not updated in facebook account");

                AppController.logFacebookAndGoogleAnalyticsEvent(params, "login");
                gf.a_2.a(getApplicationContext()).k("login", parami);

                Dialogs dialogs = new Dialogs(context);
                // The message is built from two string resources around the app's visible label
                // from the package manager.
                dialogs.showErrorDialog(context, this.getResources().getString(R.string.emalinotfound_error_message) + context.getApplicationInfo().loadLabel(context.getPackageManager()).toString() + this.getResources().getString(R.string.login));

            }

            Timber.d("JSON OBJECT : %s ", jsonObject.keySet());

        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.error_in_login_by_social), Toast.LENGTH_LONG).show();
            Timber.e("SOCIAL LOGIN ERROR: %s", e.getLocalizedMessage());
            e.printStackTrace();
            hf.c_2 param1 = new hf.c_2();
            param1.a("type", "fail");
            param1.a("source", "facebook");
            param1.a("error", e.getLocalizedMessage());
            param1.a("app_name", getString(R.string.app_name));

            param1.a("app_package", getPackageName());

            Bundle params = new Bundle();
            params.putString("type", "fail");
            params.putString("source", "facebook");
            params.putString("error", e.getLocalizedMessage());

            AppController.logFacebookAndGoogleAnalyticsEvent(params, "login");
            gf.a_2.a(getApplicationContext()).k("login", param1);
        }
    }

    /**
     * Uses the same field layout as the Facebook path, with from set to google. An account with no
     * photo sends an empty imgURL, and the id token is there because setUpSocialLogin requested
     * it.
     */
    private void loginFromGoogle(GoogleSignInAccount acct) {
        TreeMap<String, String> jsonObject = new TreeMap<>();
        try {
            jsonObject.put("from", "google");
            jsonObject.put("id", acct.getId());
            jsonObject.put("name", acct.getDisplayName());
            jsonObject.put("email", acct.getEmail());
            jsonObject.put("idToken", acct.getIdToken());
            jsonObject.put("imgURL", acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "");
            social_login_source = "google";
            loginFromSocial(jsonObject);

            Timber.d("JSON OBJECT : %s ", jsonObject.keySet());
        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.error_in_login_please_Login_by_email), Toast.LENGTH_LONG).show();
            Timber.e("SOCIAL LOGIN ERROR: %s", e.getLocalizedMessage());
            e.printStackTrace();

            hf.c_2 param1 = new hf.c_2();
            param1.a("type", "fail");
            param1.a("source", "google");
            param1.a("error", e.getLocalizedMessage());
            param1.a("app_name", getString(R.string.app_name));
            param1.a("app_package", getPackageName());

            Bundle params = new Bundle();
            params.putString("type", "fail");
            params.putString("source", "google");
            params.putString("error", e.getLocalizedMessage());

            AppController.logFacebookAndGoogleAnalyticsEvent(params, "login");
            gf.a_2.a(getApplicationContext()).k("login", param1);
        }
    }

    /**
     * Posts the provider fields as a form behind a non-cancelable dialog. On a success status, the
     * data's type chooses between a login and a signup event. A header cookie, if present, is
     * stored, and then getProfileCard(true) runs. The dialog is dismissed on failure and, in the
     * finally block, on every response.
     */
    private void loginFromSocial(final Map<String, String> data) {

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getString(R.string.loggin_in));
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiService =
                ApiClient.getInstance().getClient(false).create(ApiInterface.class);

        Call<String> signupCall = apiService.makePostRequestForm("/api/v2/auth/loginsignup/fb/go/st1", data);
        signupCall.enqueue(new Callback<String>() {



            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                progressDialog.dismiss();
                Utils.showSnackBarLong(login, throwable.getLocalizedMessage() + " Please try again!");
                Timber.e("Social Login Error %s", throwable.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                // Fires a SocialLogin app event when an fb_app_id is cached in the
                // AnalyticsEssentials preferences. Errors here are only logged, so they cannot
                // stop the response handling below.
                String fb_id_key = getApplicationContext().getSharedPreferences("AnalyticsEssentials", 0)
                        .getString("fb_app_id", null);
                if (fb_id_key != null) {
                    try {
                        FacebookSdk.setApplicationId(fb_id_key);
                        FacebookSdk.setAutoLogAppEventsEnabled(true);
                        AppEventsLogger.newLogger(getApplication().getApplicationContext()).logEvent("SocialLogin");
                    } catch (Exception e) {
                        Timber.e("Error in facebook analytics : %s", e.toString());

                    }
                }
                Timber.d("Response login social: %s", response.body());
                Timber.d("Social Login response:   %s", response.body());

                Response responses = ApiClient.getResponseModal(response.body());
                try {
                    try {
                        // Parsed before the status check, so a non-JSON data field throws into the
                        // toast below even when the status is false.
                        JSONObject loginResultObject = new JSONObject(responses.getResult().getData());
                        if (responses.getStatus()) {
                            hf.c_2 param2 = new hf.c_2();
                            param2.a("type", "success");
                            param2.a("source", social_login_source);


                            param2.a("app_name", getString(R.string.app_name));

                            param2.a("app_package", getPackageName());

                            Bundle params = new Bundle();
                            params.putString("type", "success");
                            params.putString("source", social_login_source);

                            // Any type other than login is logged as a signup event.
                            if (loginResultObject.get("type").toString().equals("login")) {
                                AppController.logFacebookAndGoogleAnalyticsEvent(params, "login");
                                gf.a_2.a(getApplicationContext()).k("login", param2);

                            } else {
                                AppController.logFacebookAndGoogleAnalyticsEvent(params, "signup");
                                gf.a_2.a(getApplicationContext()).k("signup", param2);

                            }
                            // The session cookie arrives in this header. When it is missing, the
                            // Prefs flags stay unset, but the profile fetch still runs.
                            String cookie = response.headers().get("X-Device-Logged-In-Auth");
                            Timber.d("cookie received: %s", cookie != null);
                            if (cookie != null) {
                                Prefs.putString("cookie", cookie);
                                Prefs.putBoolean("is_logged_in", true);
                            }
                            getProfileCard(true);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, context.getString(R.string.something_wrong_reload), Toast.LENGTH_SHORT).show();
                    }
                } finally {
                    // Dismisses the dialog whatever the parse outcome. The isFinishing guard keeps
                    // it from touching a window that is being torn down.
                    if (context instanceof Activity) {
                        if (!((Activity) context).isFinishing()) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                }
            }


        });
    }

    /**
     * Builds a new dialog each time. White-label builds choose phone or email from
     * is_mobile_otp_enable; all other builds always use phone. The dialog's own views are passed
     * to handleSendOtpClick so it can swap the button and loader.
     */
    private void showForgetPasswordDialog() {
        forget_password_dialog = new Dialog(context);
        forget_password_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        forget_password_dialog.setContentView(R.layout.forget_password_dialog_design);
        forget_password_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button btn_submit = forget_password_dialog.findViewById(R.id.btn_submit);
        LinearLayout ll_forget_password_email = forget_password_dialog.findViewById(R.id.ll_forget_password_email);
        LinearLayout ll_forget_password_number = forget_password_dialog.findViewById(R.id.ll_forget_password_number);
        EditText et_email = forget_password_dialog.findViewById(R.id.et_email);
        EditText et_phone = forget_password_dialog.findViewById(R.id.et_phone);
        MKLoader mkLoader1 = forget_password_dialog.findViewById(R.id.MKLoader);
        ImageView iv_close = forget_password_dialog.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> handleDismissForgetPassword(view));

        if (CommonMethods.isWhiteLabelApp(context)) {
            if (is_mobile_otp_enable) {
                ll_forget_password_number.setVisibility(View.VISIBLE);
                VERIFICATION_MODE = "phone";
            } else {
                ll_forget_password_email.setVisibility(View.VISIBLE);
                VERIFICATION_MODE = "email";
            }

        } else {
            VERIFICATION_MODE = "phone";
            ll_forget_password_number.setVisibility(View.VISIBLE);
        }

        btn_submit.setOnClickListener(view -> handleSendOtpClick(et_phone, btn_submit, mkLoader1, et_email, view));

        forget_password_dialog.show();
    }


    /**
     * Shows a blocking spinner, then launches Google's account picker. The result returns through
     * onActivityResult under RC_SIGN_IN, which dismisses the spinner.
     */
    private void signIn() {

        social_progress = new ProgressDialog(context);
        social_progress.setMessage("Please wait....");
        social_progress.setCancelable(false);
        social_progress.show();

        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // Dismissed before the result is examined, so cancellations and failures also clear
            // the spinner.
            social_progress.dismiss();
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        } else {
            // Pass the activity result back to the Facebook SDK
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Only a successful result reaches the server. Failures are logged, and only the
     * misconfiguration status code shows a dialog; every other failure is silent.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        Timber.d("handleSignInResult: %s", result.isSuccess());
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            loginFromGoogle(acct);
        } else {
            Timber.d("Google response: %s  %s", result.getStatus().getStatusMessage(), result.getStatus().getStatusCode());
            // status code 10: the sign-in client is not configured correctly
            if (result.getStatus().getStatusCode() == 10) {
                CustomAlertDialog customAlertDialog = new CustomAlertDialog(context);
                customAlertDialog.setBody(getString(R.string.google_signin_is_not_available_now));
                customAlertDialog.setButton3(getString(R.string.text_ok), view -> customAlertDialog.dismiss());
                customAlertDialog.show();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // While the SSO web view is visible, back closes it instead of leaving the screen.
        // Clearing the cache makes the next SSO attempt load fresh pages.
        if (wv_sso_login.getVisibility() == View.VISIBLE) {
            wv_sso_login.setVisibility(View.GONE);
            root_container_login1.setVisibility(View.VISIBLE);
            wv_sso_login.clearCache(true);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Loads the profile after every successful login, caches name, email and phone in Prefs, and
     * sends identity and interests to gf.a_2. Routing order: an explicit nextActivity extra wins;
     * otherwise a multi-exam build with no chosen exam asks the server for the user's exams;
     * otherwise MainDashboard opens. is_from_social_login matters only when that exam list is
     * empty.
     */
    public void getProfileCard(final Boolean is_from_social_login) {
        ApiInterface apiService = AdapterUtils.createService(false, ApiInterface.class);
        apiService.getProfileCard().enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable throwable) {

                Toast.makeText(LoginActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                login.setVisibility(View.VISIBLE);
                Timber.e("Error profilecard: " + throwable.getLocalizedMessage());
                mkLoader.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Gson gson = new Gson();
                Response responses = ApiClient.getResponseModal(response.body());
                try {
                    Timber.d("response profile card: " + response.body());
                    profileCardModal = gson.fromJson(responses.getResult().getData(), ProfileCardModal.class);

                    Prefs.putString("full_name", profileCardModal.getName());
                    Prefs.putString("email", profileCardModal.getEmail());
                    Prefs.putString("mobile", profileCardModal.getPhoneNo());

                    Context appContext = getApplicationContext();
                    //Settings user id
                    gf.a_2.a(appContext).i(profileCardModal.getUserId().toString());
                    if (profileCardModal.getPhoneNo() != null)
                        gf.a_2.a(appContext).h(profileCardModal.getPhoneNo());
                    String full_name = profileCardModal.getName();
                    // The split limit of 2 keeps everything after the first space as the last
                    // name, so "A B C" gives A and "B C". A single word leaves the last name
                    // empty.
                    String[] parts = full_name.split(" ", 2);
                    String firstName = "";
                    String lastName = "";
                    if (parts.length == 1) {
                        lastName = "";
                        firstName = parts[0];
                    } else {
                        firstName = parts[0];
                        lastName = parts[1];
                    }
                    gf.a_2.a(appContext).f(full_name);
                    gf.a_2.a(appContext).g(lastName);
                    gf.a_2.a(appContext).e(firstName);
                    gf.a_2.a(appContext).d(profileCardModal.getEmail());
                    gf.a_2.a(appContext).j("address", profileCardModal.getAddress());
                    StringBuilder coiString1 = new StringBuilder("");
                    // Joins the interests with commas and drops the trailing one, so a and b
                    // become "a,b". An empty list gives an empty string.
                    for (String s : profileCardModal.getCoi()) {
                        coiString1.append(s).append(",");
                    }
                    String coiString = coiString1.toString();

                    coiString = coiString.length() > 0 ? coiString.substring(0, coiString.length() - 1) : coiString;
                    gf.a_2.a(appContext).j("coi", coiString);

                    // The launcher may name a class to open after login. If Class.forName cannot
                    // find it, control jumps to the catch, which restores the login button.
                    Bundle bundle = getIntent().getExtras();
                    if (bundle != null && bundle.getString("nextActivity") != null) {
                        String nextActivity = bundle.getString("nextActivity");
                        Intent nextActivityIntent = new Intent(context, Class.forName(nextActivity));
                        String nextActivityIntentData = bundle.getString("nextActivityIntentData");
                        if (nextActivityIntentData != null) {
                            JSONObject jsonObject1 = new JSONObject(nextActivityIntentData);
                            // Copies only Integer, String, Boolean and Float values into extras.
                            // Any other JSON value, for example an array or nested object, is
                            // skipped.
                            Iterator<String> iter = jsonObject1.keys();
                            while (iter.hasNext()) {
                                String key = iter.next();
                                Object value = jsonObject1.get(key);
                                if (value instanceof Integer) {
                                    nextActivityIntent.putExtra(key, ((Integer) value).intValue());
                                } else if (value instanceof String) {
                                    nextActivityIntent.putExtra(key, (String) value);
                                } else if (value instanceof Boolean) {
                                    nextActivityIntent.putExtra(key, (Boolean) value);
                                } else if (value instanceof Float) {
                                    nextActivityIntent.putExtra(key, (Float) value);
                                } else {
                                    continue;
                                }
                            }
                        }

                        // NEW_TASK with CLEAR_TASK empties the back stack, so back from the target
                        // screen cannot return to login.
                        nextActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(nextActivityIntent);
                        Toast.makeText(getApplicationContext(), context.getString(R.string.welcome_text) + " " + profileCardModal.getName(), Toast.LENGTH_LONG).show();
                    } else if (!CommonMethods.isSingleApp(context) && CommonMethods.getExamName(context).isEmpty()) {
                        ApiInterface apiService1 =
                                ApiClient.getInstance().getClient(false).create(ApiInterface.class);

                        Call<String> signupCall = apiService1.getCoi();
                        signupCall.enqueue(new Callback<String>() {

                            @Override
                            public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                                if (response != null) {
                                    try {
                                        String jsonString = ApiClient.getResponseModal(response.body()).getResult().getData();
                                        JSONObject jsonObject = new JSONObject(jsonString);
                                        JSONArray coi_exams = jsonObject.getJSONArray("coi");

                                        // A social-login user with no exams goes through
                                        // showPasswordSentToEmailDialog instead of direct
                                        // navigation.
                                        if (is_from_social_login && coi_exams.length() == 0) {
                                            String email_send_to = profileCardModal.getEmail();

                                            CommonMethods.showPasswordSentToEmailDialog(coi_exams, email_send_to, profileCardModal, to_be_show, activity_data, data_next_activity, fire_base_exam_data, LoginActivity.this, true);
                                        } else if (coi_exams.length() > 0) {

                                            try {
                                                // Element 0 of the first entry, parsed as an int,
                                                // and element 1 as a string are passed to setNewExam
                                                // before MainDashboard opens.
                                                CommonMethods.setNewExam(context, Integer.parseInt(coi_exams.getJSONArray(0).get(0).toString()), coi_exams.getJSONArray(0).get(1).toString());
                                                Intent intent = new Intent(context, MainDashboard.class);
                                                CommonMethods.goToNextActivity(intent, profileCardModal, to_be_show, activity_data, data_next_activity, fire_base_exam_data, context);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        } else {
                                            // A password or SSO login with no exams opens
                                            // AllExamsPopularExamsForNewDesign.
                                            Intent intent = new Intent(context, AllExamsPopularExamsForNewDesign.class);
                                            CommonMethods.goToNextActivity(intent, profileCardModal, to_be_show, activity_data, data_next_activity, fire_base_exam_data, context);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        mkLoader.setVisibility(View.INVISIBLE);
                                        login.setVisibility(View.VISIBLE);
                                        Toast.makeText(LoginActivity.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                                    }

                                }

                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable throwable) {
                                mkLoader.setVisibility(View.INVISIBLE);
                                login.setVisibility(View.VISIBLE);
                                Toast.makeText(LoginActivity.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        Intent intent = new Intent(context, MainDashboard.class);

                        CommonMethods.goToNextActivity(intent, profileCardModal, to_be_show, activity_data, data_next_activity, fire_base_exam_data, context);
                    }

                } catch (Exception e) {
                    // Any exception in parsing or navigation hides the loader and restores the
                    // login button, so the user can try again.
                    mkLoader.setVisibility(View.INVISIBLE);
                    login.setVisibility(View.VISIBLE);
                    Toast.makeText(LoginActivity.this, context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });

    }

    //   Email or Phone
    private void sendOTP(final String credential_value, final Button btn_submit, final MKLoader mkLoader) {


        // Swaps the submit button for the loader for the whole request. Both response paths swap
        // them back.
        mkLoader.setVisibility(View.VISIBLE);
        btn_submit.setVisibility(View.INVISIBLE);
        ApiInterface apiService =
                ApiClient.getInstance().getClient(false).create(ApiInterface.class);

        // Phone mode sends only phone. Email mode sends an empty phone together with the email.
        final JSONObject jsonObject = new JSONObject();
        try {
            if (VERIFICATION_MODE == "phone") {
                jsonObject.put("phone", credential_value);
            } else {
                jsonObject.put("phone", "");
                jsonObject.put("email", credential_value);
            }
        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
        }
        // The JSON body is sent with the application/json media type.
        final RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        Call<String> signupCall = apiService.ForgotPassword(reqBody);
        signupCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response success:   " + response.body());
                Response responses = ApiClient.getResponseModal(response.body());
                mkLoader.setVisibility(View.GONE);
                btn_submit.setVisibility(View.VISIBLE);
                if (responses.getStatus()) {
                    Dialogs.dismissDialog(forget_password_dialog);
                    // The signup-auth header value is handed to VerificationActivity, which
                    // continues the reset. Username and password are sent blank.
                    String cookie = response.headers().get("X-Device-Signup-Auth");

                    Intent verification_intent = new Intent(context, VerificationActivity.class);
                    verification_intent.putExtra("credential_value", credential_value);
                    verification_intent.putExtra("X-Device-Signup-Auth", cookie);
                    verification_intent.putExtra("username", "");
                    verification_intent.putExtra("password", "");
                    verification_intent.putExtra("VERIFICATION_MODE", VERIFICATION_MODE);
                    verification_intent.putExtra("mode", VerificationActivity.MODE_FORGET_PASSWORD);


                    context.startActivity(verification_intent);
                } else {
                    Toast toast;
                    // One known server message is replaced with a localized string. Any other
                    // message is shown exactly as received.
                    if (responses.getMsg().contains("Mobile number not registered with any user.")) {
                        toast = Toast.makeText(LoginActivity.this, getString(R.string.mobile_number_registered), Toast.LENGTH_SHORT);
                    } else {
                        toast = Toast.makeText(LoginActivity.this, responses.getMsg(), Toast.LENGTH_SHORT);
                    }
                    toast.show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                Timber.d("response error: " + throwable.getLocalizedMessage());
                Toast.makeText(LoginActivity.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                mkLoader.setVisibility(View.INVISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Checks for an empty email, then an empty password, then works out the username and calls
     * TestLoginA. Text that does not match the email pattern is treated as a phone number through
     * the country picker.
     */
    private void handleLoginClick(View view) {
        String fb_id_key = getApplicationContext().getSharedPreferences("AnalyticsEssentials", 0)
                .getString("fb_app_id", null);
        if (fb_id_key != null) {
            try {
                FacebookSdk.setApplicationId(fb_id_key);
                FacebookSdk.setAutoLogAppEventsEnabled(true);
                AppEventsLogger.newLogger(getApplication().getApplicationContext()).logEvent("EdugorillaLogin");
            } catch (Exception e) {
                Timber.e("Error in facebook analytics : %s", e.toString());
            }
        }
        if (MiscHelpers.isTextEmpty(email)) {
            Toast.makeText(context, getString(R.string.enter_email), Toast.LENGTH_SHORT).show();
        } else if (!MiscHelpers.isTextEmpty(password)) {
            if (!isValidEmail(email.getText().toString().trim())) {
                // Numbers outside India are sent with their country code
                ccp.registerCarrierNumberEditText(email);
                if (!ccp.getSelectedCountryCode().equals("91")) {
                    text_email = ccp.getFullNumber();
                } else {
                    text_email = email.getText().toString().trim();
                }
            } else {
                text_email = email.getText().toString().trim();
            }
            // TestLoginA makes the same visibility changes itself.
            mkLoader.setVisibility(View.VISIBLE);
            login.setVisibility(View.INVISIBLE);
            TestLoginA(text_email, password.getText().toString());
        } else {
            Toast.makeText(context, getString(R.string.enter_password), Toast.LENGTH_SHORT).show();
        }
        // Hides the keyboard on every path, including the validation toasts.
        Utils.hideSoftKeyboard(context);
    }

    private void handleForgetPasswordClick(View view) {
        showForgetPasswordDialog();
    }

    /**
     * The fb_key parameter is the single read permission, email from the listener, not the app id.
     * This spinner is cancelable, unlike Google's; the Facebook callback dismisses it.
     */
    private void handleFacebookLoginClick(String fb_key, View view) {
        social_progress = new ProgressDialog(context);
        social_progress.setMessage(getString(R.string.getting_data_test));
        social_progress.show();
        loginManager.logInWithReadPermissions(this, Arrays.asList(fb_key));
    }

    private void handleGoogleSignInFailure(ConnectionResult connectionResult) {
        // Shown for any connection failure of the auto-managed Google client.
        Toast.makeText(context, getString(R.string.google_sign_in_not_available), Toast.LENGTH_SHORT).show();
    }

    private void handleGoogleSignInClick(View view) {

        signIn();
    }

    //   Web view login in case of SSO
    private void webViewLogin() {
        // Loads the server's SSO start page with JavaScript on and the Android bridge attached, so
        // the page can call ssoSuccessCloseWindow when it finishes.
        String url_string = CommonMethods.getBaseUrl() + "/sso_client/login_initiate";
        root_container_login1.setVisibility(View.INVISIBLE);
        wv_sso_login.setVisibility(View.VISIBLE);
        // No caching here, together with the cache clear in onBackPressed, makes every attempt
        // fetch fresh pages.
        wv_sso_login.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(wv_sso_login.getContext());
        WebSettings settings = wv_sso_login.getSettings();
        // Accepts third-party cookies in this view, so cookies set by pages on other hosts during
        // the flow are kept.
        CookieManager.getInstance().setAcceptThirdPartyCookies(wv_sso_login, true);
        cookieSyncManager.sync();
        wv_sso_login.getSettings().setJavaScriptEnabled(true);

        settings.setBuiltInZoomControls(true);
        wv_sso_login.addJavascriptInterface(new WebViewLoginInterface(this), "Android");
        final Map<String, String> extra_header = new HashMap<>();
        // Marks requests as coming from the Android web view. loadUrl adds this header only to the
        // loads it starts itself.
        extra_header.put("X-Device-WebView-Identifier", "web_view_android");

        // Both overrides reload each navigation through loadUrl with the extra header, so link
        // clicks and redirects keep it. Returning true cancels the default load. The two overloads
        // cover the older and newer callback signatures.
        wv_sso_login.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                wv_sso_login.loadUrl(request.getUrl().toString(), extra_header);
                return true;
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                wv_sso_login.loadUrl(url, extra_header);
                return true;
            }

        });

        wv_sso_login.loadUrl(url_string, extra_header);
    }

    /**
     * Reads the field that matches VERIFICATION_MODE and shows a toast if it is empty. Otherwise
     * it passes the raw, untrimmed text to sendOTP.
     */
    private void handleSendOtpClick(EditText et_phone, Button btn_submit, MKLoader mkLoader, EditText et_email, View view) {

        if (Objects.equals(VERIFICATION_MODE, "phone")) {
            if (MiscHelpers.isTextEmpty(et_phone)) {
                Toast.makeText(this, getString(R.string.enter_mobile_first), Toast.LENGTH_SHORT).show();
            } else {
                sendOTP(et_phone.getText().toString(), btn_submit, mkLoader);
            }
        } else {
            if (MiscHelpers.isTextEmpty(et_email)) {
                Toast.makeText(this, getString(R.string.enter_email_first), Toast.LENGTH_SHORT).show();
            } else {
                sendOTP(et_email.getText().toString(), btn_submit, mkLoader);
            }
        }
        Utils.hideSoftKeyboard(context);
    }

    /**
     * Stores the flag that showForgetPasswordDialog reads. It must run before the dialog opens to
     * have any effect.
     */
    public void checkOtpVerification(Boolean is_mobile_otp_enable) {
        this.is_mobile_otp_enable = is_mobile_otp_enable;
    }

    private void handleDismissForgetPassword(View view) {
        Dialogs.dismissDialog(forget_password_dialog);
    }

    /**
     * Posts username and password as JSON. The data field is a numeric code: 0 means wrong
     * credentials, 1 means success (store the cookie, load the profile), anything else shows a
     * server-based message. A null result shows the no-connection toast. Every response with a
     * result reports a login event to both sinks.
     */
    public void TestLoginA(String email_phone, String password) {
        mkLoader.setVisibility(View.VISIBLE);
        login.setVisibility(View.INVISIBLE);
        ApiInterface apiService =
                ApiClient.getInstance().getClient(false).create(ApiInterface.class);

        LoginParameter loginParameter = new LoginParameter();
        loginParameter.setUsername(email_phone);
        loginParameter.setPassword(password);

        Gson gson = new Gson();
        Timber.d("LOGIN PARAMS: %s", email_phone);
        final RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), gson.toJson(loginParameter));


        Call<String> signupCall = apiService.Login(reqBody);
        signupCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response success:   " + response.body());

                Response responses = ApiClient.getResponseModal(response.body());
                if (responses.getResult() != null) {
                    hf.c_2 param3 = new hf.c_2();

                    Bundle params = new Bundle();

                    params.putString("source", "edugorilla");
                    param3.a("source", "edugorilla");

                    // With data equal to 2, neither comparison matches and the else branch below
                    // runs.
                    if (Integer.valueOf(responses.getResult().getData()) == 0) {

                        param3.a("type", "fail");
                        // gf.a_2 receives an empty error, while the Bundle carries the Wrong
                        // Credentials text.
                        param3.a("error", "");
                        params.putString("type", "fail");
                        params.putString("error", "Wrong Credentials");
                        Toast.makeText(LoginActivity.this, context.getResources().getString(R.string.wrong_credentials), Toast.LENGTH_SHORT).show();
                        mkLoader.setVisibility(View.INVISIBLE);
                        login.setVisibility(View.VISIBLE);
                    } else if (Integer.valueOf(responses.getResult().getData()) == 1) {

                        String cookie = response.headers().get("X-Device-Logged-In-Auth");
                        Timber.d("cookie received: %s", cookie != null);
                        if (cookie != null) {
                            Prefs.putString("cookie", cookie);
                            Prefs.putBoolean("is_logged_in", true);
                        }

                        getProfileCard(false);
                        params.putString("type", "success");

                        param3.a("type", "success");
                    } else {
                        mkLoader.setVisibility(View.INVISIBLE);
                        login.setVisibility(View.VISIBLE);

                        // matches requires the whole message to equal the pattern. A message with
                        // any extra text shows the user-does-not-exist toast instead.
                        if (responses.getMsg().matches("Wrong Credentials")) {
                            Toast.makeText(LoginActivity.this, context.getResources().getString(R.string.wrong_credentials), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(LoginActivity.this, context.getString(R.string.user_does_not_exist), Toast.LENGTH_SHORT).show();
                        }
                    }

                    param3.a("app_name", getString(R.string.app_name));

                    param3.a("app_package", getPackageName());

                    AppController.logFacebookAndGoogleAnalyticsEvent(params, "login");

                    gf.a_2.a(getApplicationContext()).k("login", param3);
                } else {

                    mkLoader.setVisibility(View.INVISIBLE);
                    login.setVisibility(View.VISIBLE);
                    Toast.makeText(LoginActivity.this, getString(R.string.no_int_connections), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                // A network failure only restores the button; no message is shown.
                mkLoader.setVisibility(View.INVISIBLE);
                login.setVisibility(View.VISIBLE);
            }
        });
    }

    // Web view login interface in case of SSO login
    public class WebViewLoginInterface {
        private Activity activity;

        public WebViewLoginInterface(Activity activity) {
            this.activity = activity;
        }

        /**
         * Called by page JavaScript with the SSO cookie, on the WebView's bridge thread rather
         * than the UI thread. It sends that cookie as a Cookie header with action
         * decode_login_cookie_data. On success the returned data becomes the stored session cookie
         * and the profile is loaded.
         */
        @JavascriptInterface
        public void ssoSuccessCloseWindow(String cookie) {

            MultipartBody.Builder formData = new MultipartBody.Builder();
            formData.setType(MultipartBody.FORM);
            formData.addFormDataPart("action", "decode_login_cookie_data");

            MultipartBody formData1 = formData.build();
            ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Cookie", cookie);
            apiInterface.genericHandlerCustomHeaders(headers, formData1).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    String body = response.body();
                    Response responses = ApiClient.getResponseModal(body);
                    if (responses.getStatus()) {
                        // Here the response's data field itself becomes the session cookie,
                        // whereas the other login paths read it from a response header.
                        String cookie = responses.getResult().getData();
                        Prefs.putString("cookie", cookie);
                        Prefs.putBoolean("is_logged_in", true);
                        getProfileCard(false);
                    } else {
                        Toast.makeText(context, responses.getMsg(), Toast.LENGTH_SHORT).show();

                    }


                }

                @Override
                public void onFailure(Call<String> call, Throwable throwable) {
                    Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                }
            });


        }


    }

    /*
     * Static entry points for the click router and listener classes: each forwards to the
     * handler that the screen's own listeners use.
     */
    public static void dismissForgetPasswordDialog(LoginActivity activity, View view) {
        // Each static entry point below forwards to the given instance's handler with no extra
        // checks.
        activity.handleDismissForgetPassword(view);
    }

    /** Rejects input containing whitespace, as the e-mail field's own filter does. */
    public static CharSequence filterWhitespace(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
        // Delegates to SignUpActivity's filter, so both screens apply the same whitespace rule.
        return SignUpActivity.filterWhitespace(source, start, end, dest, dstart, dend);
    }

    public static void onFacebookLoginClick(LoginActivity activity, String permission, View view) {
        activity.handleFacebookLoginClick(permission, view);
    }

    public static void onForgotPasswordClick(LoginActivity activity, View view) {
        activity.handleForgetPasswordClick(view);
    }

    public static void onGoogleSignInClick(LoginActivity activity, View view) {
        activity.handleGoogleSignInClick(view);
    }

    public static void onGoogleSignInFailure(LoginActivity activity, da.b_2 connectionResult) {
        activity.handleGoogleSignInFailure(connectionResult);
    }

    public static void onLoginClick(LoginActivity activity, View view) {
        activity.handleLoginClick(view);
    }

    /** Same as the SSO button's own listener: shows the web view login in place of the form. */
    public static void onSsoLoginClick(LoginActivity activity, View view) {
        // Uses the instance's bound views directly, so it must only run after that instance's
        // onCreate has bound them.
        activity.ll_sso_login.setVisibility(View.VISIBLE);
        activity.root_container_login1.setVisibility(View.GONE);
        activity.webViewLogin();
    }
}
