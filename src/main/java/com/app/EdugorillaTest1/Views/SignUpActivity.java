/*
 * Registers a new user. The sign-up form shows extra fields chosen by the app's package name.
 * handleSignUpClick validates the input, then either posts one sign-up request or runs a send-OTP
 * and verify-OTP exchange before logging in. Facebook and Google sign-in are set up from keys
 * passed in the intent or fetched from the server, and both end in the same social login request.
 * Every successful login stores the auth header in Prefs and calls getProfileCard, and firstLogin
 * later picks the next screen from is_from_social_login. View visibility acts as shared state: a
 * field is validated and sent only while its layout is VISIBLE, and spinner listeners write
 * choices into fields that start as null.
 */
package com.app.EdugorillaTest1.Views;

import android.accounts.Account;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.ActionClickListener;
import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.Dialogs;
import com.app.EdugorillaTest1.CustomDialogs.MiscHelpers;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.NothingSelectedSpinnerAdapter;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.CityModal;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.LoginParameter;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.SignUpModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.mukesh.OtpView;
import com.tuyenmonkey.mkloader.MKLoader;

import ga.p_2;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v8.x_2;

import y7.a0_2;
import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.pixplicity.easyprefs.library.Prefs;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class SignUpActivity extends EdugorillaAppCompatActivity {
    /**
     * Created in setUpSocialLogin and registered with loginManager there. onActivityResult
     * forwards every result whose request code is not 7 to it, so it must already exist when such
     * a result arrives.
     */
    public y7.l_2 callbackManager;
    @BindView(R.id.et_location)
    public EditText et_location;
    @BindView(R.id.et_full_name)
    public EditText name;
    @BindView(R.id.et_email)
    public EditText email;
    @BindView(R.id.et_password)
    public EditText password;
    @BindView(R.id.btn_password)
    public Button sign_up;
    @BindView(R.id.tl_et_city)
    public TextInputLayout tl_et_city;
    @BindView(R.id.et_mobile)
    public EditText mobile;
    /**
     * Built in setUpSocialLogin only when the Google key is non-empty. signIn passes it into the
     * intent it starts for request code 7.
     */
    public ea.e_2 mGoogleApiClient;
    /**
     * signIn and onActivityResult use the literal 7 rather than this field, so changing this
     * constant alone does not change the request code that is sent or matched.
     */
    private final int RC_SIGN_IN = 7;
    @BindView(R.id.MKLoader)
    public MKLoader mkLoader;
    private Context context;
    /**
     * Passed into CommonMethods.startSMSRetriever when the OTP dialog opens and into
     * CommonMethods.resendOtp on resend, whichever channel the code was sent to.
     */
    private CountDownTimer count_down_timer;
    private androidx.appcompat.app.d_2 permission_alert;
    /**
     * Obtained in setUpSocialLogin. startFacebookLogin passes this activity and a one-element
     * permission list to it.
     */
    private x_2 loginManager;
    @BindView(R.id.et_confirm_password)
    public TextInputEditText et_confirm_password;
    @BindView(R.id.et_qualification)
    public EditText et_qualification;
    @BindView(R.id.et_coaching_name_signup)
    public TextInputEditText et_coaching_name_signup;
    @BindView(R.id.et_father_name_signup)
    public TextInputEditText et_father_name_signup;
    @BindView(R.id.et_income_no)
    public TextInputEditText et_income_no;
    @BindView(R.id.et_partner_code)
    public TextInputEditText et_partner_code ;
    @BindView(R.id.et_promoter_code)
    public TextInputEditText et_promoter_code;
    @BindView(R.id.et_institute_name)
    public TextInputEditText et_institute_name;
    @BindView(R.id.et_city)
    public TextInputEditText et_city;
    @BindView(R.id.et_coaching_code_name)
    public TextInputEditText et_coaching_code_name ;
    @BindView(R.id.et_class_name_others)
    public TextInputEditText et_class_name_others;
    @BindView(R.id.et_branch_name)
    public TextInputEditText et_branch_name;
    /**
     * Replaced with a fresh instance each time the form passes validation, and also by
     * verifyReferralCode. The verify step of the OTP dialog reads the email from whichever
     * instance is current when the button is pressed.
     */
    private SignUpModal signUpModal;
    @BindView(R.id.et_dob_signup)
    public TextView et_dob_signup;
    @BindView(R.id.signup_extra_fields)
    public LinearLayout signup_extra_fields ;
    @BindView(R.id.signup_extra_fields_referral_code)
    public LinearLayout signup_extra_fields_referral_code;
    @BindView(R.id.signup_extra_fields_father_name)
    public LinearLayout signup_extra_fields_father_name;
    @BindView(R.id.signup_extra_fields_school_college_name)
    public LinearLayout signup_extra_fields_school_college_name;
    @BindView(R.id.signup_extra_fields_state)
    public LinearLayout signup_extra_fields_state;
    @BindView(R.id.signup_extra_fields_district)
    public LinearLayout signup_extra_fields_district;
    @BindView(R.id.signup_extra_fields_pin_code)
    public TextInputLayout signup_extra_fields_pin_code;
    @BindView(R.id.signup_extra_fields_preference)
    public LinearLayout signup_extra_fields_preference;
    @BindView(R.id.signup_extra_fields_cities)
    public LinearLayout signup_extra_fields_cities;
    @BindView(R.id.btn_verify_referral_code)
    public Button btn_verify_referral_code;
    @BindView(R.id.signup_extra_fields_income_no)
    public TextInputLayout signup_extra_fields_income_no;
    @BindView(R.id.root_container_signup)
    public RelativeLayout root_container_signup;
    @BindView(R.id.date_picker_layout)
    public LinearLayout date_picker_layout;
    @BindView(R.id.signup_loader)
    public MKLoader signup_loader;
    @BindView(R.id.signup_main_container)
    public LinearLayout   signup_main_container;
    @BindView(R.id.et_referral_code)
    public TextInputEditText et_referral_code;
    @BindView(R.id.signup_extra_fields_partner_code)
    public TextInputLayout signup_extra_fields_partner_code;
    @BindView(R.id.signup_extra_fields_promoter_code)
    public TextInputLayout signup_extra_fields_promoter_code;
    @BindView(R.id.et_pin_code)
    public TextInputEditText et_pin_code;
    @BindView(R.id.spinner_school_college_name)
    public Spinner spinner_school_college_name ;
    @BindView(R.id.spinner_state)
    public Spinner spinner_state;
    @BindView(R.id.spinner_district)
    public Spinner spinner_district;
    @BindView(R.id.spinner_preference)
    public Spinner  spinner_preference;
    @BindView(R.id.spinner_cities)
    public Spinner   spinner_cities;
    @BindView(R.id.et_preference_others)
    public TextInputEditText et_preference_others;
    @BindView(R.id.et_class_name_others_field)
    public TextInputLayout  et_class_name_others_field;
    @BindView(R.id.signup_extra_fields_preference_others)
    public TextInputLayout signup_extra_fields_preference_others;
    @BindView(R.id.ccp)
    public CountryCodePicker ccp;
    @BindView(R.id.link_to_login)
    public LinearLayout link_to_login;
    @BindView(R.id.login_facebook)
    public ImageButton login_facebook;
    @BindView(R.id.login_google)
    public ImageButton login_google;
    @BindView(R.id.ll_content_social_login)
    public LinearLayout ll_content_social_login;
    @BindView(R.id.single_app_background_layout_signup)
    public RelativeLayout single_app_background_layout_signup;
    @BindView(R.id.main_app_background_layout_signup)
    public RelativeLayout main_app_background_layout_signup;
    @BindView(R.id.signup_extra_fields_institute_name)
    public TextInputLayout signup_extra_fields_institute_name;
    @BindView(R.id.signup_extra_fields_coaching_code_name)
    public TextInputLayout signup_extra_fields_coaching_code_name ;
    @BindView(R.id.class_name_spinner)
    public Spinner class_name_spinner ;
    @BindView(R.id.select_class_spinner_linear_layout)
    public LinearLayout select_class_spinner_linear_layout ;
    @BindView(R.id.tv_terms_and_privacy)
    public TextView tv_terms_and_privacy ;
    @BindView(R.id.terms_and_conditions_container)
    public LinearLayout terms_and_conditions_container ;
    @BindView(R.id.checkbox_user_agreement)
    public CheckBox check_box_user_agreement ;
    @BindView(R.id.white_label_logo_signup)
    public ImageView white_label_logo_signup ;
    @BindView(R.id.tl_location)
    public TextInputLayout tl_location;
    @BindView(R.id.tl_qualification)
    public TextInputLayout tl_qualification ;
    @BindView(R.id.signup_extra_fields_branch_name)
    public TextInputLayout signup_extra_fields_branch_name    ;
    private boolean mobile_verified ;
    private Dialog truecallerDialog;
    private String truecaller_number = "" ;
    private ProfileCardModal profileCardModal;
    /**
     * The navigation extras data, to_be_show, activity_data and fire_base_exam_data are read from
     * the launching intent in onCreate. firstLogin passes them unchanged to
     * CommonMethods.goToNextActivity or showPasswordSentToEmailDialog.
     */
    public Data data = null;
    /**
     * Hold the Facebook and Google keys, taken either from the intent or from
     * getSocialSigningKeys. The link to the login screen forwards both keys as the "fb" and
     * "google" extras.
     */
    public String fb_key = "";
    public String google_key = "";
    public Boolean to_be_show = false;
    public String activity_data = "";
    public String fire_base_exam_data = "";
    /**
     * Set to "facebook" or "google" just before loginFromSocial runs. It becomes the "source"
     * entry in both analytics bundles logged on a successful social login.
     */
    public String social_login_source = "";
    /**
     * Set to true after a successful social login and to false after TestLoginA responds.
     * firstLogin reads it to choose between the social and the password flow.
     */
    public boolean is_from_social_login;
    /**
     * Written only through checkOtpVerification and false by default. While false, the white-label
     * OTP path sends the code by email whatever the country code.
     */
    public boolean is_mobile_otp_enable ;

    /**
     * These hold spinner choices and stay null until the user picks a non-placeholder row.
     * handleSignUpClick counts null as missing when the matching layout is visible. For one
     * package, populateClassSpinner stores "" instead of null, which passes that check.
     */
    private String  class_of_students = null ;
    private String  school_college_name= null ;
    private String  selected_state= null ;
    private String  selected_district = null ;
    private String  selected_preference = null ;
    private String  selected_cities = null ;
    private Map<String, ArrayList<CityModal>> cityMap;
    /**
     * A single progress dialog reused by startFacebookLogin, signIn and the OTP verify button.
     * Each of them replaces the previous instance before showing the new one.
     */
    ProgressDialog social_progress ;

    /**
     * Encodes the bytes as Base64 text. It uses java.util.Base64 on API level 26 and above, where
     * that class exists, and android.util.Base64 below that. onCreate appends the result to the
     * privacy-policy URL as the digest query value.
     */
    private static String Base64StringConversion(byte[] bytes) {
        if (Build.VERSION.SDK_INT >= 26) {
            return Base64.getEncoder().encodeToString(bytes);
        }
        return  android.util.Base64.encodeToString(bytes, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_sign_up);
        this.context = this ;
        // Binding needs the views that setContentView just inflated. Binding against the decor
        // view finds every id inside the activity layout.
        ButterKnife.bind(this, getWindow().getDecorView());
        // Clears the first-launch flag as soon as the sign-up screen opens.
        Prefs.putBoolean("is_first_launch", false);
        AppController scr_application = (AppController) getApplication();
        // Builds the privacy-policy digest: a JSON array holding the app name and either the
        // white-label or the default developer name, turned into UTF-8 bytes and Base64 encoded.
        // For the names A and B, the JSON text ["A","B"] is encoded. Both link handlers below
        // capture the resulting string.
        final ArrayList<String> listOfString = new ArrayList<>();
        listOfString.add(getResources().getString(R.string.app_name));
        if (CommonMethods.isWhiteLabelApp(this.context)) {
            listOfString.add(getResources().getString(R.string.whitelabel_developer_name));
        } else {
            listOfString.add(getResources().getString(R.string.developer_name));
        }
        final String base_64_privacy_policy_app_name_developer_name=Base64StringConversion(new JSONArray(listOfString).toString().getBytes(StandardCharsets.UTF_8));

        // Outside white-label builds, both the terms phrase and the data-policy phrase become
        // links that open AppWebView with a title and a URL.
        if (!CommonMethods.isWhiteLabelApp(this.context)) {
            String agreementText = getString(R.string.i_agree_with);
            String termsText = getString(R.string.terms_and_conditions);
            String policyText = getString(R.string.data_policy);
            SpannableString agreementSpannable = new SpannableString(agreementText);
            // Span offsets come from indexOf on the translated agreement string, so i_agree_with
            // must contain both phrases word for word in every locale. If a phrase is missing,
            // indexOf gives -1 and setSpan rejects the range.
            final int termsStart = agreementText.indexOf(termsText);
            final int termsEnd = termsStart + termsText.length();
            final int policyStart = agreementText.indexOf(policyText);

            ClickableSpan termsSpan = new ClickableSpan() {
                public void onClick(View view) {
                    Intent intent = new Intent(SignUpActivity.this.context, AppWebView.class);
                    intent.putExtra("title", getString(R.string.terms_and_conditions));
                    intent.putExtra("url", "https://studyhub.example/terms-and-conditions/");
                    startActivity(intent);
                }
            };
            ClickableSpan policySpan = new ClickableSpan() {
                public void onClick(View view) {
                    Intent intent = new Intent(SignUpActivity.this.context, AppWebView.class);
                    intent.putExtra("title", getString(R.string.data_policy));
                    // The policy page URL is built from CommonMethods.getBaseUrl plus the digest
                    // computed above, so the page receives the app and developer names.
                    intent.putExtra("url", CommonMethods.getBaseUrl() + "/static/media/android-wl-privacy-policy.html?digest=" + base_64_privacy_policy_app_name_developer_name);
                    startActivity(intent);
                }
            };
            agreementSpannable.setSpan(termsSpan, termsStart, termsEnd, 33);
            agreementSpannable.setSpan(policySpan, policyStart, policyStart + policyText.length(), 33);
            this.tv_terms_and_privacy.setText(agreementSpannable);
            // Without LinkMovementMethod a TextView does not pass taps to ClickableSpans, and the
            // links would not respond.
            this.tv_terms_and_privacy.setMovementMethod(LinkMovementMethod.getInstance());
            this.terms_and_conditions_container.setVisibility(View.VISIBLE);
            // isSingleApp decides which of the two background layouts is shown. Both start hidden
            // in the layout and only one is revealed here.
            if (CommonMethods.isSingleApp(this.context)) {
                this.single_app_background_layout_signup.setVisibility(View.VISIBLE);
            } else {
                this.main_app_background_layout_signup.setVisibility(View.VISIBLE);
            }
        } else {
            // In white-label builds only the data-policy phrase is clickable, and it uses the same
            // digest URL as the other branch. The same indexOf rule applies to
            // terms_and_privacy_policy_whitelabel.
            String whitelabelText = getString(R.string.terms_and_privacy_policy_whitelabel);
            String whitelabelPolicyText = getString(R.string.data_policy);
            SpannableString whitelabelSpannable = new SpannableString(whitelabelText);
            final int whitelabelPolicyStart = whitelabelText.indexOf(whitelabelPolicyText);
            final int whitelabelPolicyEnd = whitelabelPolicyStart + whitelabelPolicyText.length();
            whitelabelSpannable.setSpan(new ClickableSpan() {
                public void onClick(View view) {
                    Intent intent = new Intent(SignUpActivity.this.context, AppWebView.class);
                    intent.putExtra("title", getString(R.string.data_policy));
                    intent.putExtra("url", CommonMethods.getBaseUrl() + "/static/media/android-wl-privacy-policy.html?digest=" + base_64_privacy_policy_app_name_developer_name);
                    startActivity(intent);
                }
            }, whitelabelPolicyStart, whitelabelPolicyEnd, 33);
            this.tv_terms_and_privacy.setText(whitelabelSpannable);
            this.tv_terms_and_privacy.setMovementMethod(LinkMovementMethod.getInstance());
            this.terms_and_conditions_container.setVisibility(View.VISIBLE);
            getWindow().setSoftInputMode(32);
            this.email.setHint(getResources().getString(R.string.email_whitelable));
            // Two specific package names show the rectangular logo. Every other white-label build
            // instead replaces the root container's layout params inside its FrameLayout parent.
            if (this.context.getPackageName().equals("com.app.testseries.mocktest247") || this.context.getPackageName().equals("com.app.testseries.englishtutoriallab")) {
                this.white_label_logo_signup.setVisibility(View.VISIBLE);
                this.white_label_logo_signup.setImageResource(R.drawable.logo_rect);
            } else {
                FrameLayout.LayoutParams linearLayoutParams = new FrameLayout.LayoutParams(-1, -2);
                linearLayoutParams.gravity = 17;
                this.root_container_signup.setLayoutParams(linearLayoutParams);
            }
        }
        // The "data" extra may be absent, in which case the field stays null and is passed on as
        // null.
        this.data = (Data) getIntent().getSerializableExtra("data");
        // The other navigation extras are read only when "activity_data" is present. Otherwise
        // to_be_show stays false and the two strings keep their empty defaults.
        if (!(getIntent().getExtras() == null || getIntent().getStringExtra("activity_data") == null)) {
            this.to_be_show = Boolean.valueOf(getIntent().getBooleanExtra("to_be_show", false));
            this.activity_data = getIntent().getStringExtra("activity_data");
            this.fire_base_exam_data = getIntent().getStringExtra("firebase_exam_data");
        }

        // Social keys come from the intent when at least one extra is present. Only when both are
        // null are they fetched from the server. Any exception during setup is printed and
        // swallowed, so the rest of onCreate still runs.
        try {
            this.fb_key = getIntent().getStringExtra("fb");
            this.google_key = (String) getIntent().getStringExtra("google");
            if (this.fb_key == null && this.google_key == null) {
                getSocialSigningKeys();
            } else {
                setUpSocialLogin(getIntent().getStringExtra("fb"), (String) getIntent().getStringExtra("google"));
            }
        } catch (Exception e) {
            System.out.print((Object) e);
        }
        Utils.appInstalledOrNot("com.truecaller", this.context);
        // Two package names reveal the extra-fields block. From then on handleSignUpClick requires
        // a date of birth, and requires the coaching name for all but one of them.
        if (context.getPackageName().equals("com.app.testseries.mymaxacademy") ||
                context.getPackageName().equals("com.app.testseries.cellularacademy")) {
            signup_extra_fields.setVisibility(View.VISIBLE);
            if (context.getPackageName().equals("com.app.testseries.mymaxacademy")) {
                signup_extra_fields_father_name.setVisibility(View.VISIBLE);
            }

            // Today's year, month and day are taken from the current time. They become the
            // dialog's starting selection, with the month moved to the zero-based index the picker
            // expects.
            int mYear = Integer.parseInt((String) DateFormat.format("yyyy", Calendar.getInstance().getTime()));
            // DatePickerDialog expects a zero-based month
            int mMonth = Integer.parseInt((String) DateFormat.format("MM", Calendar.getInstance().getTime())) - 1;
            int mDay = Integer.parseInt((String) DateFormat.format("dd", Calendar.getInstance().getTime()));
            date_picker_layout.setOnClickListener(view -> {
              // The chosen date is written as yyyy-MM-dd using Locale.US digits. Day 5 of month
              // index 2 in year Y is shown as Y-03-05, and that exact text later becomes the "dob"
              // custom field.
              final DatePickerDialog datePicker = new DatePickerDialog(context, (picker, year, month, dayOfMonth) -> {
                  final Calendar myCalendar = Calendar.getInstance();
                  SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                  myCalendar.set(Calendar.YEAR, year);
                  myCalendar.set(Calendar.MONTH, month);
                  myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                  et_dob_signup.setText(simpleDateFormat.format(myCalendar.getTime()));
              }, mYear, mMonth, mDay);
                datePicker.getDatePicker().setMinDate(1970L);
                // Capping the picker at the current time keeps future dates out of the date of
                // birth.
                datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePicker.show();
            });

            // Shows the class spinner. Because its layout then counts as visible, a class choice
            // becomes required at submit.
            populateClassSpinner();
        }

        // An empty code shows one message and a code longer than 10 characters another. Both
        // limits are checked on the untrimmed text, so 11 characters are rejected and 10 are
        // accepted. Only a passing code is trimmed and sent to verifyReferralCode.
        btn_verify_referral_code.setOnClickListener(view -> {
            if (SignUpActivity.this.et_referral_code.getText().toString().isEmpty()) {
                Toast.makeText((Context) scr_application, SignUpActivity.this.getResources().getString(R.string.please_fill_referral_code_first), Toast.LENGTH_SHORT).show();
            } else if (SignUpActivity.this.et_referral_code.getText().toString().length() > 10) {
                Toast.makeText((Context) scr_application, SignUpActivity.this.getResources().getString(R.string.referral_code_length_should_be_ten_digit), Toast.LENGTH_SHORT).show();
            } else {
                SignUpActivity.this.verifyReferralCode(SignUpActivity.this.et_referral_code.getText().toString().trim());
            }
        });
        // Each block below matches one or more package names and reveals the extra fields for that
        // build. handleSignUpClick validates and submits exactly the fields whose layouts are
        // visible, so these blocks decide the contents of the sign-up request.
        if (this.context.getPackageName().equals("com.app.testseries.dishacareerinstitute")) {
            this.signup_extra_fields_father_name.setVisibility(View.VISIBLE);
            populateClassSpinner();
        }
        if (this.context.getPackageName().equals("com.app.testseries.learnica")||this.context.getPackageName().equals("com.app.testseries.careerkickprep")) {
            populateClassSpinner()  ;
        }
        // For these packages the school/college spinner gets a placeholder row. Choosing "Others"
        // reveals the free-text institute field, and any other choice hides it again.
        if(context.getPackageName().equals("com.app.testseries.campuscredentials")||context.getPackageName().equals("com.app.testseries.ceqtest")||context.getPackageName().equals("com.app.testseries.booksmyexam")||context.getPackageName().equals("com.app.testseries.examkendra")){
            signup_extra_fields_school_college_name.setVisibility(View.VISIBLE);

            ArrayAdapter<CharSequence>  adapter = ArrayAdapter.createFromResource(this,
                    R.array.school_college_name, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_school_college_name.setAdapter(adapter);
            // The second setAdapter replaces the first with a wrapper that puts a placeholder at
            // position 0. That is why the listener ignores position 0 and school_college_name
            // stays null until a real row is picked.
            spinner_school_college_name.setAdapter(new NothingSelectedSpinnerAdapter(adapter, R.layout.spinner_row_nothing_selected,
                    this));
            spinner_school_college_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        school_college_name = spinner_school_college_name.getSelectedItem().toString();
                        if(school_college_name.equals("Others")){
                            signup_extra_fields_institute_name.setVisibility(View.VISIBLE);
                        } else {
                            signup_extra_fields_institute_name.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        if(this.context.getPackageName().equals("com.app.testseries.dishahub")){
            // Loads states asynchronously. Picking a state then calls getDistricts, and for one
            // package also getCities.
            getStates();
            signup_extra_fields_institute_name.setVisibility(View.VISIBLE);
            signup_extra_fields_state.setVisibility(View.VISIBLE);
        }
        if(context.getPackageName().equals("com.app.testseries.thegenius")){
            getStates();
            // With a null state id no district entry matches, so the district spinner starts with
            // only the select-district placeholder until a state is picked.
            getDistricts(null);
            signup_extra_fields_state.setVisibility(View.VISIBLE);
            signup_extra_fields_district.setVisibility(View.VISIBLE);
            signup_extra_fields_pin_code.setVisibility(View.VISIBLE);
        }
        if(context.getPackageName().equals("com.app.testseries.eepltest")||context.getPackageName().equals("com.app.testseries.padhakupaathshala")){
            signup_extra_fields_referral_code.setVisibility(View.VISIBLE);
        }
        if(context.getPackageName().equals("com.app.testseries.gyanubhav")){
            signup_extra_fields_income_no.setVisibility(View.VISIBLE);
        }
        if(context.getPackageName().equals("com.app.testseries.acadole")){
           signup_extra_fields_partner_code.setVisibility(View.VISIBLE);
           signup_extra_fields_promoter_code.setVisibility(View.VISIBLE);
        }
        // This package shows the location and qualification fields and hides the class spinner and
        // coaching name. The coaching-name check in handleSignUpClick exempts this package as
        // well.
        if(context.getPackageName().equals("com.app.testseries.cellularacademy")){
            tl_location.setVisibility(View.VISIBLE);
            tl_qualification.setVisibility(View.VISIBLE);
            select_class_spinner_linear_layout.setVisibility(View.GONE);
            et_coaching_name_signup.setVisibility(View.GONE);
        }
      // Shows the state and preference spinners. For this package, picking a state also reveals
      // the cities spinner and fills it through getCities.
      if(context.getPackageName().equals("com.app.testseries.rightexam")){
          getStates();
          signup_extra_fields_state.setVisibility(View.VISIBLE);
          signup_extra_fields_preference.setVisibility(View.VISIBLE);
          populatePreferenceSpinner();
      }
       if(context.getPackageName().equals("com.app.testseries.skillio")){
           getStates();
           signup_extra_fields_pin_code.setVisibility(View.VISIBLE);
           signup_extra_fields_institute_name.setVisibility(View.VISIBLE);
           signup_extra_fields_state.setVisibility(View.VISIBLE);
           signup_extra_fields_branch_name.setVisibility(View.VISIBLE);
       }
        if(context.getPackageName().equals("com.app.testseries.examkendra")){
            tl_et_city.setVisibility(View.VISIBLE);
        }
        if(context.getPackageName().equals("com.app.testseries.ttestupacademy")){
            signup_extra_fields_coaching_code_name.setVisibility(View.VISIBLE);
        }

        CommonMethods.checkSmsProviderEnabled(SignUpActivity.this, "SignUpActivity");
        // The form stays invisible after onCreate. updateSignupView is the method in this class
        // that hides the loader and makes the container visible again.
        this.signup_main_container.setVisibility(View.INVISIBLE);
            CommonMethods.checkInternationalAppAndDoCallback(SignUpActivity.this, "SignUpActivity");
            // Links the picker to the mobile field, so isValidFullNumber and getFullNumber in
            // handleSignUpClick read what the user typed there.
            ccp.registerCarrierNumberEditText(mobile);


        this.sign_up.setOnClickListener(new ActionClickListener(this,scr_application,3));
        EditText editText = this.email;
        // Replaces any filters the email field had with the single whitespace filter, which
        // rejects input chunks that contain whitespace.
        InputFilter filterWhitespace = WhitespaceInputFilter.INSTANCE ;
        editText.setFilters(new InputFilter[]{filterWhitespace});

        // Sends the current social keys to LoginActivity. FLAG_ACTIVITY_REORDER_TO_FRONT brings an
        // existing LoginActivity instance forward instead of stacking a new one, and finish
        // removes this screen.
        link_to_login.setOnClickListener(v -> {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("fb", fb_key);
            intent.putExtra("google", google_key);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            finish();
            finish();
        });

    }

    /**
     * When googleSignInResult.a() is true, the account held in field b goes to loginFromGoogle.
     * Otherwise two values from the status are logged and an alert says Google sign-in is
     * unavailable. Its OK button is wired through CustomAlertClickRouter with code 2.
     */
    private void handleSignInResult(aa.b_2 googleSignInResult) {
        Timber.d("handleSignInResult: %s", googleSignInResult.a());
        if (googleSignInResult.a()) {
            loginFromGoogle(googleSignInResult.b);
            return;
        }
        Object[] logArgs = new Object[2];
        Status status = googleSignInResult.a;
        logArgs[0] = status.c;
        logArgs[1] = status.b;
        Timber.d("Google response: %s  %s", logArgs);
        CustomAlertDialog alertDialog = new CustomAlertDialog(this.context);
        alertDialog.setBody(getString(R.string.google_signin_is_not_available_now));
        alertDialog.setButton3(getString(R.string.text_ok), new CustomAlertClickRouter(alertDialog, 2));
        alertDialog.show();
    }

    /**
     * Posts a multipart form with an unnamed JSON part holding an empty object and the
     * referrer_code field. On a true status the code is written into a JsonObject that is set as
     * custom fields on a new signUpModal. Both success and failure show the server message.
     */
    private void verifyReferralCode(String referral_code) {
        this.signUpModal = new SignUpModal();
        final JsonObject custom_fields = new JsonObject();
        ApiInterface hservice = AdapterUtils.createService(false, ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        MultipartBody.Builder formBuilder = new MultipartBody.Builder();
        formBuilder.setType(MultipartBody.FORM);
        formBuilder.addPart(MultipartBody.Part.create(null, RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())));
        formBuilder.addFormDataPart("referrer_code", referral_code);
        hservice.verifyReferralCode(formBuilder.build()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response responseModal = ApiClient.getResponseModal(response.body());
                if (responseModal.getStatus()) {
                    Toast.makeText(SignUpActivity.this, responseModal.getMsg(), Toast.LENGTH_SHORT).show();
                    custom_fields.addProperty("referrer_code", et_referral_code.getText().toString());
                    signUpModal.setCustomFields(custom_fields);
                } else {
                    Toast.makeText(SignUpActivity.this, responseModal.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(SignUpActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Passes its arguments straight to handleResendOtp on the given instance.
     */
    public static void resendOtpFromClick(SignUpActivity instance, Boolean send_verification_code_on_email, ProgressBar progress_bar_resend, TextView resend_code_tv, SignUpModal signup_modal, TextView tv_timer, RequestBody request_body, View view2) {
        instance.handleResendOtp(send_verification_code_on_email, progress_bar_resend, resend_code_tv, signup_modal, tv_timer, request_body, view2);
    }

    /**
     * Fetches the full city list and keeps only entries whose state_id equals selected_state_id.
     * The spinner is filled with those names, and the listener records a pick as selected_cities.
     * Parse errors and network failures both show the network-failure toast.
     */
    private void getCities(final String  selected_state_id) {

        AdapterUtils.createService(false, ApiInterface.class).getCities().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                try {
                    ArrayList<String> cities_names = new ArrayList<>();
                    cities_names.add(getString(R.string.select_city));
                    JSONArray districts_json_array = new JSONArray(response.body());
                    for (int i = 0; i < districts_json_array.length(); i++) {
                        JSONObject district_json_object = districts_json_array.getJSONObject(i);
                        // Objects.equals tolerates a null id. A null selected_state_id matches no
                        // entry whose state_id is a real string.
                        if (Objects.equals(selected_state_id, district_json_object.getString("state_id")))
                        {
                            // Only the first match finds the placeholder to remove, and later
                            // calls remove nothing. With two matching entries the list ends as
                            // exactly those two names, and with none it keeps only the
                            // placeholder.
                            cities_names.remove(getString(R.string.select_city));
                            cities_names.add(district_json_object.getString("name"));
                        }

                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(),
                            android.R.layout.simple_list_item_1, cities_names );
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_cities.setAdapter(adapter);
                    // The second adapter wraps the first with a placeholder at position 0. That
                    // makes the real rows one-based, and the listener skips position 0.
                    spinner_cities.setAdapter(new NothingSelectedSpinnerAdapter(adapter, R.layout.spinner_row_nothing_selected_cities,
                            getApplicationContext()));
                    spinner_cities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if(position != 0){
                                SignUpActivity.this.selected_cities = spinner_cities.getSelectedItem().toString();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                } catch (Exception e) {
                    Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(SignUpActivity.this.context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches every state's district list and copies the "districts" array of each entry whose
     * state_id matches. The select-district placeholder is dropped as soon as any entry matches.
     * The listener records picks other than position 0 as selected_district.
     */
    private void getDistricts(final  String  selected_state_id) {

        AdapterUtils.createService(false, ApiInterface.class).getDistricts().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                ArrayList<String> districts_names = new ArrayList<>();
                districts_names.add(getString(R.string.select_district));
                try {
                    JSONArray districts_json_array = new JSONArray(response.body());
                    for (int i = 0; i < districts_json_array.length(); i++) {
                        JSONObject district_json_object = districts_json_array.getJSONObject(i);
                        if (Objects.equals(selected_state_id, district_json_object.getString("state_id")))
                        {
                            districts_names.remove(getString(R.string.select_district));
                            JSONArray names_of_districts   = district_json_object.getJSONArray("districts");
                            for (int j = 0; j < names_of_districts.length(); j++) {
                                districts_names.add(names_of_districts.getString(j));
                            }
                        }
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(),
                            android.R.layout.simple_list_item_1, districts_names );
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_district.setAdapter(adapter);
                    spinner_district.setAdapter(new NothingSelectedSpinnerAdapter(adapter, R.layout.spinner_row_nothing_selected_district,
                            getApplicationContext()));
                    spinner_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if(position != 0){
                                SignUpActivity.this.selected_district = spinner_district.getSelectedItem().toString();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                } catch (Exception e) {
                    Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(SignUpActivity.this.context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Converts the Graph "me" response into a Bundle. It always sets idFacebook and a picture URL
     * sized 200 by 150 built from the id. Name, email, gender, birthday and location are copied
     * only when present, location being the nested object's name. Any exception, such as a missing
     * id, returns null.
     */
    final Bundle getFacebookData(JSONObject object) {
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
                bundle.putString("location", object.getJSONObject("location").getString("name"));
            }
            return bundle;
        } catch (Exception e) {
            Timber.d("Error while getting facebook data: %s", e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Asks the server for social keys. A null body or a data value of "{}" leaves the social
     * buttons untouched. Otherwise fb_app_id and google_client_id default to empty strings, and if
     * either is non-empty the container is shown, both fields are stored and setUpSocialLogin
     * runs.
     */
    private void getSocialSigningKeys() {
        AdapterUtils.createService(false, ApiInterface.class).getSocial().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                JSONObject jsonObject;
                String facebook_app_id;
                String google_client_id;
                if(response.body() != null) {
                    Timber.d("**social %s", response.body());
                    String data = ApiClient.getResponseModal(response.body()).getResult().getData();
                    if(!data.equals("{}")){
                        try {
                            jsonObject = new JSONObject(data);
                            facebook_app_id = "";
                            google_client_id = "";

                            if(jsonObject.has("fb_app_id")){
                                facebook_app_id = jsonObject.get("fb_app_id").toString() ;
                            }
                            if (jsonObject.has("google_client_id")){
                                google_client_id = jsonObject.get("google_client_id").toString();
                            }
                            if(!google_client_id.equals("") || !facebook_app_id.equals(""))
                            {
                                ll_content_social_login.setVisibility(View.VISIBLE) ;
                                fb_key = facebook_app_id;
                                google_key = google_client_id;
                                setUpSocialLogin(facebook_app_id, google_client_id);
                            } } catch (JSONException e) {
                            ll_content_social_login.setVisibility(View.GONE);
                            e.printStackTrace();
                        }

                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ll_content_social_login.setVisibility(View.GONE) ;
            }
        });
    }

    /**
     * Passes its arguments straight to handleSignUpClick on the given instance.
     */
    public static void onSignUpClick(SignUpActivity instance,AppController scr_application,View view) {
        instance.handleSignUpClick(scr_application,view);
    }

    public static void dismissDialogOnClick(CustomAlertDialog alertDialog, View view){
        closeDialog(alertDialog,view) ;
    }

    /**
     * A null target returns false. Otherwise the whole sequence must match Android's EMAIL_ADDRESS
     * pattern; a partial match is not enough.
     */
    public static final boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static void onGoogleSignInFailed(SignUpActivity instance, da.b_2 connectionResult) {
        instance.showGoogleSignInUnavailable(connectionResult);
    }

    public static void onFacebookLoginClick(SignUpActivity instance,String permission,View v) {
        instance.startFacebookLogin(permission,v);
    }

    public static void onGoogleLoginClick(SignUpActivity instance,View v) {
        instance.startGoogleLogin(v);
    }

    /**
     * The view argument is ignored; only the dialog is dismissed.
     */
    private  static void closeDialog(CustomAlertDialog alertDialog, View v){
        alertDialog.dismiss();
    }

    /**
     * Checks run in a fixed order and only the first failure is reported, as a toast. Each
     * extra-field rule applies only when that field's layout is visible. When every check passes,
     * the method builds the sign-up model, locks the button and starts one of the two submission
     * paths.
     */
    private void handleSignUpClick(AppController scr_application,View view) {
        String message;
        Context toastContext;
        int duration = Toast.LENGTH_SHORT;

        if (MiscHelpers.isEmpty(this.name)) {
            message = getString(R.string.text_missing_name);
            toastContext = this;
        }else if (MiscHelpers.isEmpty(this.mobile)) {
            message = getString(R.string.text_mobile_missing);
            toastContext = this;
        }else if (!this.ccp.isValidFullNumber()) {
            message = getString(R.string.invalid_mobile_no);
            toastContext = this;
        } else if (this.email.getText().toString().length() > 0 && !isValidEmail(this.email.getText().toString().trim())) {
            message = this.context.getString(R.string.text_email_not_valid);
            toastContext = this;
        }else if (CommonMethods.isWhiteLabelApp(this.context) && MiscHelpers.isEmpty(this.email)) {
            message = getString(R.string.emailisempty);
            toastContext = this;
        } else if (MiscHelpers.isEmpty(this.password)) {
            message = this.context.getString(R.string.text_password_missing);
            toastContext = this;
        }  else if (this.password.getText().toString().length() < 6) {
            message = this.context.getString(R.string.too_short);
            toastContext = this;
        }   else if (this.et_confirm_password.getText().toString().isEmpty()) {
            message = this.context.getString(R.string.text_confirm_password_missing);
            toastContext = this;
        } else if (!this.et_confirm_password.getText().toString().equals(this.password.getText().toString())) {
            message = this.context.getString(R.string.passwords_do_not_match);
            toastContext = this;
        } else if (this.et_dob_signup.getText().toString().isEmpty() && this.signup_extra_fields.getVisibility() == View.VISIBLE) {
            message = this.context.getString(R.string.missing_dob);
            toastContext = this;
        } else if (this.et_coaching_name_signup.getText().toString().isEmpty() && this.signup_extra_fields.getVisibility() == View.VISIBLE && !this.context.getPackageName().equals("com.app.testseries.cellularacademy")) {
            message = this.context.getString(R.string.missing_coaching);
            toastContext = this;
        } else if (this.et_father_name_signup.getText().toString().isEmpty() && this.signup_extra_fields_father_name.getVisibility() == View.VISIBLE) {
            message = this.context.getString(R.string.missing_father_name);
            toastContext = this;
        } else if ((school_college_name == null && signup_extra_fields_school_college_name.getVisibility() == View.VISIBLE) || (et_institute_name.getText().toString().isEmpty() && signup_extra_fields_institute_name.getVisibility() == View.VISIBLE && !this.context.getPackageName().equals("com.app.testseries.dishahub"))) {
            message = this.context.getString(R.string.institute_name_missing);
            toastContext = this;
        } else if (selected_state == null && signup_extra_fields_state.getVisibility() == View.VISIBLE ) {
            message = this.context.getString(R.string.state_field_empty);
            toastContext = this;
        }else if ( !check_box_user_agreement.isChecked()  ) {
            message = getString(R.string.terms_conditions_not_accepted) ;
            toastContext = scr_application;
        }  else if ( class_of_students  == null && select_class_spinner_linear_layout.getVisibility() == View.VISIBLE && !this.context.getPackageName().equals("com.app.testseries.careerkickprep")) {
            message = this.context.getString(R.string.missing_class);
            toastContext = this;
        } else if (et_partner_code.getText().toString().isEmpty() && signup_extra_fields_partner_code.getVisibility() == View.VISIBLE) {
            message = this.context.getString(R.string.partner_code_missing);
            toastContext = this;
            duration = Toast.LENGTH_LONG;
        } else if (et_promoter_code.getText().toString().isEmpty() && signup_extra_fields_promoter_code.getVisibility() == View.VISIBLE) {
            message = this.context.getString(R.string.promoter_code_missing);
            toastContext = this;
            duration = Toast.LENGTH_LONG;
        }  else if (selected_district == null && signup_extra_fields_district.getVisibility() == View.VISIBLE) {
            message = this.context.getString(R.string.district_field_empty);
            toastContext = this;
        } else if (et_pin_code.getText().toString().isEmpty() && signup_extra_fields_pin_code.getVisibility() == View.VISIBLE) {
            message = this.context.getString(R.string.pincode_missing);
            toastContext = this;
            duration = Toast.LENGTH_LONG;
        } else if ((selected_preference == null && signup_extra_fields_preference.getVisibility() == View.VISIBLE) || (et_preference_others.getText().toString().isEmpty() && signup_extra_fields_preference_others.getVisibility() == View.VISIBLE)) {
            message = this.context.getString(R.string.prefrence_missing);
            toastContext = this;
        } else if (selected_cities == null && signup_extra_fields_cities.getVisibility() == View.VISIBLE) {
            message = this.context.getString(R.string.select_city);
            toastContext = this;
        } else if (et_branch_name.getText().toString().isEmpty() && signup_extra_fields_branch_name.getVisibility() == View.VISIBLE){
            message = this.context.getString(R.string.branch_missing);
            toastContext = this;
        } else if (et_coaching_code_name.getText().toString().isEmpty() && signup_extra_fields_coaching_code_name.getVisibility() == View.VISIBLE){
            message = this.context.getString(R.string.coaching_code_missing);
            toastContext = this;
        }
        else if(MiscHelpers.isEmpty(et_location) && tl_location.getVisibility() == View.VISIBLE){
            message = this.getResources().getString(R.string.location_missing);
            toastContext = scr_application;
        }
        else if(MiscHelpers.isEmpty(et_qualification) && tl_qualification.getVisibility() == View.VISIBLE){
            message = this.getResources().getString(R.string.qualification_missing);
            toastContext = scr_application;
        }
        else if(et_city.getText().toString().isEmpty() && tl_et_city.getVisibility() == View.VISIBLE){
            message = this.getResources().getString(R.string.city_is_missing);
            toastContext = scr_application;
        }


        else {
            this.signUpModal = new SignUpModal();
            JsonObject customFields = new JsonObject();
            this.signUpModal.setFull_name(this.name.getText().toString());
            this.signUpModal.setEmail(this.email.getText().toString());
            // For country code 91 the raw digits typed are sent as the phone. For any other code
            // the picker's full number, which includes the country code, is sent instead.
            if (this.ccp.getSelectedCountryCode().equals("91")) {
                this.signUpModal.setPhone(this.mobile.getText().toString());
            } else {
                this.signUpModal.setPhone(this.ccp.getFullNumber());
            }
            this.signUpModal.setPassword(this.password.getText().toString());
            // conf_pass takes the password text. Equality with the confirm field has already been
            // checked above.
            this.signUpModal.setConf_pass(this.password.getText().toString());

            // Each visible extra field adds one key. Later writes to the same key replace earlier
            // ones, so the order of these blocks decides which value is sent.
            if (this.signup_extra_fields.getVisibility() == View.VISIBLE) {
                customFields.addProperty("dob", this.et_dob_signup.getText().toString());
                if(et_coaching_name_signup.getVisibility() == View.VISIBLE) {
                    customFields.addProperty("coaching_name", this.et_coaching_name_signup.getText().toString());
                }
            }
            if(this.signup_extra_fields_father_name.getVisibility() == View.VISIBLE){
                customFields.addProperty("father_name", this.et_father_name_signup.getText().toString());
            }
            if (this.signup_extra_fields_school_college_name.getVisibility() == View.VISIBLE) {
                customFields.addProperty("school_college_name", school_college_name);
            }
            // Writing the same key again means a visible institute field wins over the spinner.
            // Choosing "Others" reveals this field, so "Others" is replaced by the typed institute
            // name.
            if (this.signup_extra_fields_institute_name.getVisibility() == View.VISIBLE) {
                customFields.addProperty("school_college_name", this.et_institute_name.getText().toString());
            }
            if (this.signup_extra_fields_state.getVisibility() == View.VISIBLE) {
                customFields.addProperty("state", selected_state);
            }
            if (this.signup_extra_fields_district.getVisibility() == View.VISIBLE) {
                customFields.addProperty("district", selected_district);
            }
            if (this.signup_extra_fields_pin_code.getVisibility() == View.VISIBLE) {
                customFields.addProperty("pincode", et_pin_code.getText().toString());
            }
            if (this.signup_extra_fields_referral_code.getVisibility() == View.VISIBLE) {
                customFields.addProperty("referral_code", this.et_referral_code.getText().toString());
            }
            if (this.signup_extra_fields_income_no.getVisibility() == View.VISIBLE) {
                customFields.addProperty("certificate_no",this.et_income_no.getText().toString());
            }
            if (this.select_class_spinner_linear_layout.getVisibility() == View.VISIBLE) {
                customFields.addProperty("class_name",this.class_of_students);
            }
            if (this.signup_extra_fields_partner_code.getVisibility() == View.VISIBLE) {
                customFields.addProperty("partner_code",this.et_partner_code.getText().toString());
            }
            if (this.signup_extra_fields_promoter_code.getVisibility() == View.VISIBLE) {
                customFields.addProperty("promoter_code",this.et_promoter_code.getText().toString());
            }

            if (this.signup_extra_fields_preference.getVisibility() == View.VISIBLE) {
                customFields.addProperty("preference",this.selected_preference);

            }
            // The free-text preference, visible only after choosing "Others", replaces that choice
            // under the same "preference" key.
            if (this.signup_extra_fields_preference_others.getVisibility() == View.VISIBLE) {
                customFields.addProperty("preference",this.et_preference_others.getText().toString());

            }
            if (this.signup_extra_fields_cities.getVisibility() == View.VISIBLE) {
                customFields.addProperty("city",this.selected_cities);

            }
            if (this.signup_extra_fields_branch_name.getVisibility() == View.VISIBLE) {
                customFields.addProperty("branch",this.et_branch_name.getText().toString());

            }
            // The class free-text field replaces the spinner's class_name value whenever that
            // field is visible.
            if (this.et_class_name_others_field.getVisibility() == View.VISIBLE) {
                customFields.addProperty("class_name",this.et_class_name_others.getText().toString());
            }
            if (this.signup_extra_fields_coaching_code_name.getVisibility() == View.VISIBLE) {
                customFields.addProperty("coaching_code",this.et_coaching_code_name.getText().toString());
            }
            if(tl_qualification.getVisibility() ==  View.VISIBLE){
                customFields.addProperty("qualification",this.et_qualification.getText().toString().trim());
            }
            if (tl_location.getVisibility() == View.VISIBLE){
                customFields.addProperty("location",this.et_location.getText().toString().trim());
            }
            // When the typed-city field is visible, its trimmed text replaces any spinner city
            // stored under "city".
            if (tl_et_city.getVisibility() == View.VISIBLE){
                customFields.addProperty("city",this.et_city.getText().toString().trim());
            }
            this.signUpModal.setCustomFields(customFields);
            // Hiding and disabling the button keeps it from being pressed again. Each path's
            // callbacks, or closing the OTP dialog, bring it back.
            this.mkLoader.setVisibility(View.VISIBLE);
            this.sign_up.setVisibility(View.INVISIBLE);
            this.sign_up.setEnabled(false);

            Utils.hideSoftKeyboard(this.context);
            // Non-white-label builds, and white-label builds where checkSignUpViaApi is true,
            // register directly. All other white-label builds go through OTP verification first.
            if (!CommonMethods.isWhiteLabelApp(this.context) || CommonMethods.checkSignUpViaApi(this.context)) {
                signUpViaApi(this.signUpModal);
            } else {
                // The flag is true, meaning email, when mobile OTP is off. When mobile OTP is on,
                // it is true only if the country code is not 91. So code 91 gets an SMS code and,
                // for example, code 44 gets an email code.
                sendOtp(this.signUpModal, (!this.is_mobile_otp_enable ? Boolean.TRUE : Boolean.valueOf(true ^ this.ccp.getSelectedCountryCode().equals("91"))));
            }
            return;
        }

        // Reached only when a check failed. message, context and duration come from the first
        // failing branch, and the long duration is used just for partner code, promoter code and
        // pincode.
        Toast.makeText(toastContext,message,duration).show();
    }

    /**
     * Follows the InputFilter contract. Returning null keeps the inserted text as is, and
     * returning "" drops the whole inserted chunk. Pasting "a b" therefore inserts nothing, while
     * "ab" is accepted. An empty range returns null.
     */
    private static CharSequence filterWhitespaceChars(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
        while (start < end) {
            if (!Character.isWhitespace(source.charAt(start))) {
                start++;
            } else {
                return "";
            }
        }
        return null;
    }

    /**
     * The connection-result argument is ignored; only a fixed toast is shown.
     */
    private void showGoogleSignInUnavailable(da.b_2 connectionResult) {
        Toast.makeText(this.context, getString(R.string.google_sign_in_not_available), Toast.LENGTH_SHORT).show();
    }
    /**
     * Shows social_progress, then passes this activity and the single permission to loginManager.
     */
    private void startFacebookLogin(String permission,View v) {
        social_progress = new ProgressDialog(context);
        social_progress.setMessage(getString(R.string.getting_data_test));
        social_progress.show();
        this.loginManager.c(this, Arrays.asList(new String[]{permission}));
    }

    private void startGoogleLogin(View view) {
        signIn();
    }

    /**
     * For email the code goes to the model's email with show_from_user_actiom true and master_otp
     * false. For mobile it goes to the phone with both flags false. Both branches pass the same
     * count_down_timer.
     */
    private void handleResendOtp (Boolean send_verification_code_on_email, ProgressBar progress_bar_resend, TextView resend_code_tv, SignUpModal signup_modal, TextView tv_timer, RequestBody request_body, View btn_resend) {
        Boolean show_from_user_actiom;
        String number_or_email;
        CountDownTimer countDownTimer;
        Boolean master_otp;

        if (send_verification_code_on_email.booleanValue()) {
            number_or_email = signup_modal.getEmail();
            show_from_user_actiom = Boolean.TRUE;
            countDownTimer = this.count_down_timer;
            master_otp = Boolean.FALSE;
        } else {
            number_or_email = signup_modal.getPhone();
            show_from_user_actiom = Boolean.FALSE;
            master_otp = show_from_user_actiom;
            countDownTimer = this.count_down_timer;
        }
        CommonMethods.resendOtp(progress_bar_resend, resend_code_tv, number_or_email, tv_timer, show_from_user_actiom, this, countDownTimer, request_body, master_otp);
    }

    private void closeTruecallerDialog(View view){
        truecallerDialog.dismiss();
    }
    /**
     * Shows a progress dialog the user cannot cancel, then posts the map as a form to the social
     * login-or-signup path. On a true status it logs analytics, stores the auth header, marks the
     * login as social and loads the profile card. On a false status only the dialog is dismissed.
     */
    private void loginFromSocial(Map<String, String> data) {

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getString(R.string.loggin_in));
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface hservice = ApiClient.getInstance().getClient(false).create(ApiInterface.class);

        Call<String> call = hservice.makePostRequestForm("/api/v2/auth/loginsignup/fb/go/st1", data);

        call.enqueue(new Callback<String>() {

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                // The dialog is dismissed only while the activity is not finishing. Dismissing a
                // dialog whose window has already been torn down can throw.
                if (context instanceof Activity) {
                    if (!((Activity) context).isFinishing()) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }

                Object[] logArgs = {t.getLocalizedMessage()};
                Timber.e("Social Login Error %s", logArgs);
            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                Timber.d("Response login social: %s", response.body());
                progressDialog.dismiss();

                Timber.d("Social Login response:   %s", response.body());
                Response responseModal = ApiClient.getResponseModal(response.body());
                JSONObject myReponse;

                try {
                    myReponse = new JSONObject(responseModal.getResult().getData());

                    if (responseModal.getStatus()) {
                        // Facebook app events are sent only when an fb_app_id was saved in the
                        // AnalyticsEssentials preferences. Any failure there is logged and does
                        // not stop the login.
                        SharedPreferences preferences = getApplicationContext().getSharedPreferences("AnalyticsEssentials", 0);
                        String fbappid = preferences.getString("fb_app_id", null);
                        if (fbappid != null) {
                            try {
                                a0_2.p(fbappid);
                                a0_2.o(true);
                                z7.j_2 appEventsLogger = z7.j_2.c(getApplication().getApplicationContext());
                                appEventsLogger.a("SoicalLogin");
                            } catch (Exception e) {
                                Object[] logArgs = {e.toString()};
                                Timber.e("Error in facebook analytics : %s", logArgs);
                            }
                        }


                        hf.c_2 bundle = new hf.c_2();
                        bundle.a("type", "success");
                        bundle.a("source", social_login_source);
                        bundle.a("app_name", getString(R.string.app_name));
                        bundle.a("app_package", getPackageName());
                        Bundle extra_info = new Bundle();
                        extra_info.putString("type", "success");
                        extra_info.putString("source", social_login_source);
                        // The "type" value in the response data chooses the event name. "login"
                        // logs a login event and any other value logs a signup event.
                        if (myReponse.get("type").toString().equals("login")) {
                            AppController.logFacebookAndGoogleAnalyticsEvent(extra_info, "login");
                            gf.a_2.a((Context) getApplicationContext()).k("login", bundle);
                        } else {
                            AppController.logFacebookAndGoogleAnalyticsEvent(extra_info, "signup");
                            gf.a_2.a((Context) getApplicationContext()).k("signup", bundle);
                        }

                        // The cookie and is_logged_in flag are stored only when the response
                        // carries X-Device-Logged-In-Auth. getProfileCard runs either way.
                        String cookies_string = response.headers().get("X-Device-Logged-In-Auth");

                        if (cookies_string != null) {
                            Prefs.putString("cookie",
                                    cookies_string);
                            Prefs.putBoolean("is_logged_in", true);
                        }
                        is_from_social_login = true;
                        getProfileCard();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Passes its arguments straight to filterWhitespaceChars.
     */
    public static CharSequence filterWhitespace(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
        return filterWhitespaceChars(source,start,end,spanned,dstart,dend);
    }

    public static void dismissTruecallerDialog(SignUpActivity instance, View view) {
        instance.closeTruecallerDialog(view);
    }

    /**
     * Opens VerificationActivity in signup mode with the mobile number, the signup auth header
     * value and the email and password currently typed in the form.
     */
    private void openVerificationActivity(String mobile_number, String signup_auth) {
        Intent intent = new Intent(this.context, VerificationActivity.class);
        intent.putExtra("mobile", mobile_number);
        intent.putExtra("X-Device-Signup-Auth", signup_auth);
        intent.putExtra("username", this.email.getText().toString());
        intent.putExtra("password", this.password.getText().toString());
        intent.putExtra("mode", VerificationActivity.MODE_SIGNUP);
        this.context.startActivity(intent);
    }

    /**
     * Reveals the class spinner and fills it straight from the class_spinner_name array, without a
     * placeholder wrapper. The array's first item therefore acts as the "none chosen" row.
     */
    private void populateClassSpinner(){
        this.select_class_spinner_linear_layout.setVisibility(View.VISIBLE);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.class_spinner_name, android.R.layout.simple_list_item_1);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        class_name_spinner.setAdapter(adapter);

        class_name_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0){
                    class_of_students = class_name_spinner.getSelectedItem().toString() ;
                    // "OTHER" reveals the free-text class field only for one package. Every other
                    // choice hides it.
                    if(class_of_students.equals("OTHER") && context.getPackageName().equals("com.app.testseries.careerkickprep")){
                        et_class_name_others_field.setVisibility(View.VISIBLE);
                    }else {
                        et_class_name_others_field.setVisibility(View.GONE);
                    }
                }else {
                    et_class_name_others_field.setVisibility(View.GONE);
                    // Going back to the first row clears the class: to "" for one package, which
                    // satisfies the null check at submit, and to null for all others.
                    class_of_students = context.getPackageName().equals("com.app.testseries.careerkickprep") ? "" : null;
                    ((TextView) view).setTextColor(Color.GRAY);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same pattern as the class spinner. Position 0 of preference_spinner_name acts as the
     * placeholder, and "Others" reveals a free-text field whose value later replaces the choice at
     * submit.
     */
    private void populatePreferenceSpinner(){
        this.signup_extra_fields_preference.setVisibility(View.VISIBLE);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.preference_spinner_name, android.R.layout.simple_list_item_1);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_preference.setAdapter(adapter);

        spinner_preference.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0){
                    selected_preference = spinner_preference.getSelectedItem().toString() ;
                    if(selected_preference.equals("Others")){
                        signup_extra_fields_preference_others.setVisibility(View.VISIBLE);
                    }else {
                        signup_extra_fields_preference_others.setVisibility(View.GONE);
                    }
                }else {

                    signup_extra_fields_preference_others.setVisibility(View.GONE);
                    selected_preference =null;
                    ((TextView) view).setTextColor(Color.GRAY);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Sends the form fields and the custom-field JSON as multipart to the email or the mobile OTP
     * endpoint. A true status opens the OTP dialog. A false status or a network failure hides the
     * loader and brings the sign-up button back.
     */
    private void sendOtp(final SignUpModal signupModal, Boolean send_verification_code_on_email) {
        MultipartBody.Builder formBuilder = new MultipartBody.Builder();
        formBuilder.setType(MultipartBody.FORM);
        formBuilder.addFormDataPart("full_name", signupModal.getFull_name());
        formBuilder.addFormDataPart("phone", signupModal.getPhone());
        formBuilder.addFormDataPart("email", signupModal.getEmail());
        formBuilder.addFormDataPart("password", signupModal.getPassword());
        formBuilder.addFormDataPart("custom_fields", signupModal.getCustomFields().toString());
        final RequestBody request_body = formBuilder.build();
        ApiInterface mOtpHservice = AdapterUtils.createService(false, ApiInterface.class);
        final Call<String> call = send_verification_code_on_email.booleanValue() ? mOtpHservice.sendEmailOtp(request_body) : mOtpHservice.sendMobileOtp(request_body);

        final Boolean boolean1 = send_verification_code_on_email;
            call.enqueue(new Callback<String>() {
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                    Response responseModal = ApiClient.getResponseModal(response.body());
                    // The X-Device-Signup-Auth header from this response is handed to
                    // showOtpPopUp, which sends it back with the verification request.
                    final String signup_auth = response.headers().get("X-Device-Signup-Auth");

                    if (responseModal.getStatus()) {
                            // On success only the loader is hidden. The sign-up button stays
                            // hidden and disabled until the dialog's close icon restores it.
                            showOtpPopUp(signup_auth, boolean1, signupModal, request_body);
                            SignUpActivity.this.mkLoader.setVisibility(View.INVISIBLE);
                    } else {
                        Toast.makeText(SignUpActivity.this, responseModal.getMsg(), Toast.LENGTH_SHORT).show();
                        SignUpActivity.this.mkLoader.setVisibility(View.INVISIBLE);
                        SignUpActivity.this.sign_up.setVisibility(View.VISIBLE);
                        SignUpActivity.this.sign_up.setEnabled(true);
                    }
                }

                public void onFailure(Call<String> call, Throwable th) {
                    SignUpActivity.this.mkLoader.setVisibility(View.INVISIBLE);
                    SignUpActivity.this.sign_up.setVisibility(View.VISIBLE);
                    SignUpActivity.this.sign_up.setEnabled(true);
                }
            });
        }




    /**
     * Opens a non-cancellable OTP dialog that shows the email or phone the code was sent to,
     * starts the SMS retriever countdown and wires up resend. Verify sends the code, with the
     * signup auth header, to the matching verify endpoint. A true status logs in through
     * TestLoginA and closes the dialog.
     */
    private void showOtpPopUp(final String signup_auth, final Boolean send_verification_code_on_email, final SignUpModal signupModal, final RequestBody request_body) {
        final Dialog otp_dialog_box = new Dialog(this.context);
        otp_dialog_box.requestWindowFeature(1);
        otp_dialog_box.setCancelable(false);
        otp_dialog_box.setContentView(R.layout.otp_pop_up_design);
        otp_dialog_box.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        otp_dialog_box.setCanceledOnTouchOutside(false);
        otp_dialog_box.setCancelable(false);
        TextView txt_email_or_phone_number = otp_dialog_box.findViewById(R.id.txt_email_or_phone_number);
        Button btn_verify = otp_dialog_box.findViewById(R.id.btn_verify);
        ImageView iv_close = otp_dialog_box.findViewById(R.id.iv_close);
        TextView resend_code_tv = otp_dialog_box.findViewById(R.id.tv_resend_code);
        ProgressBar progress_bar_resend = otp_dialog_box.findViewById(R.id.progressbar_resend);
        TextView text_view_count_down_timer = otp_dialog_box.findViewById(R.id.tv_time);
        final OtpView edt_otp = otp_dialog_box.findViewById(R.id.et_otp);
        otp_dialog_box.show();
        resend_code_tv.setVisibility(View.GONE);
        progress_bar_resend.setVisibility(View.GONE);
        text_view_count_down_timer.setVisibility(View.VISIBLE);
        CommonMethods.startSMSRetriever(text_view_count_down_timer, resend_code_tv, this, this.count_down_timer);
        resend_code_tv.setOnClickListener(new FormSubmitClickRouter(this, send_verification_code_on_email, progress_bar_resend, resend_code_tv, signupModal, text_view_count_down_timer, request_body, 1));
        iv_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View btn_resend) {
                otp_dialog_box.dismiss();
                SignUpActivity.this.sign_up.setVisibility(View.VISIBLE);
                SignUpActivity.this.sign_up.setEnabled(true);
            }
        });

        txt_email_or_phone_number.setText(send_verification_code_on_email.booleanValue() ? signupModal.getEmail() : signupModal.getPhone());
        btn_verify.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final Call<String> call;
                String otp = edt_otp.getText().toString();
                // Codes shorter than six characters are refused locally with a red underline and
                // no request. "12345" stops here and "123456" goes on.
                if (otp.length() < 6) {
                    Toast.makeText(SignUpActivity.this.context, SignUpActivity.this.getString(R.string.invalid_otp), Toast.LENGTH_SHORT).show();
                    edt_otp.setLineColor(SignUpActivity.this.getResources().getColor(R.color.edugorilla_light_red));
                    return;
                }
                SignUpActivity.this.social_progress =new  ProgressDialog(SignUpActivity.this.context);
                SignUpActivity.this.social_progress.setMessage(SignUpActivity.this.getResources().getString(R.string.verifying_otp));
                SignUpActivity.this.social_progress.setCancelable(false);
                SignUpActivity.this.social_progress.show();


                HashMap<String, String> extra_data = new HashMap<>();
                // The auth header value captured from the send-OTP response identifies this signup
                // to the verify endpoint.
                extra_data.put("X-Device-Signup-Auth", signup_auth);
                ApiInterface loginHservice = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
                if (send_verification_code_on_email.booleanValue()) {
                    MultipartBody.Builder emailFormBuilder = new MultipartBody.Builder();
                    emailFormBuilder.setType(MultipartBody.FORM);
                    // The email branch sends the email from the current signUpModal together with
                    // the code. The mobile branch sends only the code.
                    emailFormBuilder.addFormDataPart("email", SignUpActivity.this.signUpModal.getEmail());
                    emailFormBuilder.addFormDataPart("otp", otp);
                    call= loginHservice.verifyOtp(extra_data, emailFormBuilder.build());
                    } else {
                    MultipartBody.Builder otpFormBuilder = new MultipartBody.Builder();
                    otpFormBuilder.setType(MultipartBody.FORM);
                    otpFormBuilder.addFormDataPart("otp", otp);
                    call= loginHservice.verifyMobileOtp(extra_data, otpFormBuilder.build());
                     }
                    call.enqueue(new Callback<String>() {
                    public void onFailure(Call<String> call, Throwable th) {
                        Toast.makeText(SignUpActivity.this.context, SignUpActivity.this.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                        SignUpActivity.this.social_progress.dismiss();
                    }

                    public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                        // On success the trimmed email text and password from the form are used to
                        // log in. On failure the code is cleared, the underline turns red and a
                        // mismatch toast is shown, leaving the dialog open for another try.
                        if (ApiClient.getResponseModal(response.body()).getStatus()) {
                            Toast.makeText(SignUpActivity.this.context, SignUpActivity.this.getString(R.string.text_success), Toast.LENGTH_SHORT).show();
                            SignUpActivity.this.social_progress.dismiss();
                            SignUpActivity.this.TestLoginA(SignUpActivity.this.email.getText().toString().trim(), SignUpActivity.this.password.getText().toString().trim());
                            otp_dialog_box.dismiss();
                            return;
                        }
                        SignUpActivity.this.social_progress.dismiss();
                        edt_otp.getText().clear();
                        edt_otp.setLineColor(SignUpActivity.this.getResources().getColor(R.color.edugorilla_light_red));

                        Toast.makeText(SignUpActivity.this.context, SignUpActivity.this.getResources().getString(R.string.otp_not_match), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Builds a full-width, wrap-height dialog whose dismiss button is wired through
     * LargeClickRouter with code 9. The dialog is kept in truecallerDialog so onDestroy and
     * closeTruecallerDialog can dismiss it.
     */
    private void showTruecallerDialog() {
        truecallerDialog = new Dialog(this.context);
        truecallerDialog.requestWindowFeature(1);
        truecallerDialog.setContentView(R.layout.truecaller_dialog_design);
        truecallerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        ae.h_2.d(truecallerDialog, layoutParams);
        layoutParams.width = -1;
        layoutParams.height = -2;
        truecallerDialog.getWindow().setAttributes(layoutParams);
        Button btn_truecaller = truecallerDialog.findViewById(R.id.btn_truecaller);
        Button btn_dismiss = truecallerDialog.findViewById(R.id.btn_dismiss);
        btn_dismiss.setOnClickListener(new LargeClickRouter(this, 9));
        truecallerDialog.show();
    }


    /**
     * Shows a non-cancellable progress dialog, then starts the sign-in intent with request code 7.
     * onActivityResult dismisses that dialog when the result for code 7 returns.
     */
    private void signIn() {
        social_progress = new ProgressDialog(this.context);
        social_progress.setMessage("Please wait....");
        social_progress.setCancelable(false);
        social_progress.show();

        startActivityForResult(((ba.e_2) y9.a_2.c).a(this.mGoogleApiClient), 7);
    }

    /**
     * Serialises the whole SignUpModal with Gson as a JSON body. The loader and button are
     * restored on every response and on failure. Success or failure is logged to both analytics
     * channels, and a successful signup immediately logs in through TestLoginA.
     */
    private void signUpViaApi(final SignUpModal signupModal) {
        ApiInterface hservice = AdapterUtils.createService(false, ApiInterface.class);
        Gson gson = new Gson();

        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(signupModal));
        hservice.SignUp(body).enqueue(new Callback<String>() {
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
              // Facebook app events are sent only when fb_app_id was saved in the
              // AnalyticsEssentials preferences. Errors are logged and do not stop the rest of the
              // callback.
              String appId = getApplicationContext().getSharedPreferences("AnalyticsEssentials", 0).getString("fb_app_id", null);
                if (appId != null) {
                    try {
                        a0_2.p(appId);
                        a0_2.o(true);
                        z7.j_2 appEventsLogger = z7.j_2.c(SignUpActivity.this.getApplication().getApplicationContext());
                        appEventsLogger.a("StudyhubSignUp");
                    } catch (Exception e){
                        Object[] logArgs = {e.toString()};
                        Timber.e("Error in facebook analytics : %s", logArgs);
                    }

                }
                SignUpActivity.this.mkLoader.setVisibility(View.INVISIBLE);
                SignUpActivity.this.sign_up.setVisibility(View.VISIBLE);
                Timber.d("SignUp Response: %s", response.body());
                SignUpActivity.this.sign_up.setEnabled(true);
                Response responseModal = ApiClient.getResponseModal((String) response.body());
                // On success the submitted phone is saved under "mobile" and the typed email and
                // password, trimmed, are used to log in.
                if (responseModal.getStatus()) {
                    Toast.makeText(SignUpActivity.this.context, SignUpActivity.this.getString(R.string.text_success), Toast.LENGTH_SHORT).show();
                    Prefs.putString("mobile", signupModal.getPhone());
                    String signup_auth = response.headers().get("X-Device-Signup-Auth");
                    SignUpActivity.this.TestLoginA(SignUpActivity.this.email.getText().toString().trim(), SignUpActivity.this.password.getText().toString().trim());

                    hf.c_2 bundle1 = new hf.c_2();
                    bundle1.a("type", "success");
                    bundle1.a("source", "studyhub");
                    bundle1.a("app_name", SignUpActivity.this.getString(R.string.app_name));
                    bundle1.a("app_package", SignUpActivity.this.getPackageName());
                    Bundle extra_info = new Bundle();
                    extra_info.putString("type", "success");
                    extra_info.putString("source", "studyhub");
                    AppController.logFacebookAndGoogleAnalyticsEvent(extra_info, "signup");
                    gf.a_2.a((Context) SignUpActivity.this.getApplicationContext()).k("signup", bundle1);


                    return;
                }
                // On a false status the server message is shown in a snackbar and logged, together
                // with a "fail" type, to both analytics channels.
                Utils.showSnackBarLong(SignUpActivity.this.sign_up, responseModal.getMsg());

                hf.c_2 bundle1 = new hf.c_2();
                bundle1.a("type", "fail");
                bundle1.a("error", responseModal.getMsg());
                bundle1.a("source", "studyhub");
                bundle1.a("app_name", SignUpActivity.this.getString(R.string.app_name));
                bundle1.a("app_package", SignUpActivity.this.getPackageName());
                Bundle extra_info = new Bundle();
                extra_info.putString("type", "fail");
                extra_info.putString("error", responseModal.getMsg());
                extra_info.putString("source", "studyhub");
                AppController.logFacebookAndGoogleAnalyticsEvent(extra_info, "signup");
                gf.a_2.a((Context) SignUpActivity.this.getApplicationContext()).k("signup", bundle1);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                SignUpActivity.this.mkLoader.setVisibility(View.INVISIBLE);
                SignUpActivity.this.sign_up.setVisibility(View.VISIBLE);
                SignUpActivity.this.sign_up.setEnabled(true);
                Object[] logArgs = {t.getLocalizedMessage()};
                Timber.e("response error: %s", logArgs);
                hf.c_2 bundle1 = new hf.c_2();
                bundle1.a("type", "fail");
                bundle1.a("error", t.getLocalizedMessage());
                bundle1.a("source", "studyhub");
                bundle1.a("app_name", SignUpActivity.this.getString(R.string.app_name));
                bundle1.a("app_package", SignUpActivity.this.getPackageName());
                Bundle extra_info = new Bundle();
                extra_info.putString("type", "fail");
                extra_info.putString("error", t.getLocalizedMessage());
                extra_info.putString("source", "studyhub");
                AppController.logFacebookAndGoogleAnalyticsEvent(extra_info, "signup");
                gf.a_2.a((Context) SignUpActivity.this.getApplicationContext()).k("signup", bundle1);
            }
        });

    }

    /**
     * Logs in with the given username and password as a JSON body. The result's data is read as a
     * number: 0 shows a wrong-credentials toast, 1 stores the auth header when present. In every
     * response case the flow is marked non-social and getProfileCard runs.
     */
    public void TestLoginA(String userName, String password) {
        this.mkLoader.setVisibility(View.VISIBLE);
        ApiInterface hservice = ApiClient.getInstance().getClient(false).create(ApiInterface.class);


        LoginParameter loginParameter = new LoginParameter();
        loginParameter.setUsername(userName);
        loginParameter.setPassword(password);
        Gson gson = new Gson();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(loginParameter));

        Call<String> call = hservice.Login(body);

        call.enqueue(new Callback<String>() {

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mkLoader.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                mkLoader.setVisibility(View.INVISIBLE);
                Timber.d("Response success:   %s", response.body());
                Response responseModal = ApiClient.getResponseModal(response.body());

                if (Integer.valueOf(responseModal.getResult().getData()) == 0) {
                    Toast.makeText(context, context.getString(R.string.wrong_user_name_password), Toast.LENGTH_SHORT).show();
                } else if (Integer.valueOf(responseModal.getResult().getData()) == 1) {
                    String cookies_string = response.headers().get("X-Device-Logged-In-Auth");
                    if (cookies_string != null) {
                        Prefs.putString("cookie",
                                cookies_string);
                        Prefs.putBoolean("is_logged_in", true);
                    }
                }

                is_from_social_login = false;
                getProfileCard();
            }
        });

    }
    /**
     * Stores the flag that handleSignUpClick reads to choose between an email code and a mobile
     * code.
     */
    public void checkOtpVerification (Boolean otp_is_enable){
         is_mobile_otp_enable = otp_is_enable;
    }

    /**
     * After a social login, performSignUp true shows the password-sent dialog and false goes to
     * MainDashboard. After a password login, a multi-app build with no exam name yet goes to the
     * exam chooser, and any other build goes to MainDashboard.
     */
    public void firstLogin(boolean performSignUp) {

        Intent intent;
        if (is_from_social_login) {
            if (performSignUp) {
                CommonMethods.showPasswordSentToEmailDialog(null,
                        profileCardModal.getEmail(), profileCardModal, to_be_show,
                        activity_data, data, fire_base_exam_data, this, false);
                return;
            }

            intent = new Intent(
                    context,
                    MainDashboard.class);
        } else {

            if(!CommonMethods.isSingleApp(context)
                    && CommonMethods.getExamName(context).isEmpty()){
                intent = new Intent(context,
                        AllExamsPopularExamsForNewDesign.class);
                CommonMethods.goToNextActivity(intent, profileCardModal, to_be_show, activity_data, data, fire_base_exam_data,  context);
                return;
            }

            intent = new Intent(context, MainDashboard.class);
        }
        CommonMethods.goToNextActivity(intent, profileCardModal, to_be_show, activity_data, data, fire_base_exam_data,  context);
    }

    /**
     * Loads the profile card and stores name, email and phone in Prefs. It also sends the name
     * parts, email, address, user id, phone and interests to the gf.a_2 instance, then calls
     * CommonMethods.checkCOIforSocialSignIn. Any parse error and any network failure bring back
     * the sign-up button and hide the loader.
     */
    public void getProfileCard() {

        ApiInterface hservice = AdapterUtils.createService(false, ApiInterface.class);

        final Call<String> call = hservice.getProfileCard();

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                Gson gson = new Gson();
                Response responseModal = ApiClient.getResponseModal(response.body());

                try {

                    Timber.d("response profile card: " + response.body());

                    profileCardModal = gson.fromJson(responseModal.getResult().getData(), ProfileCardModal.class);
                    Prefs.putString("full_name", profileCardModal.getName());
                    Prefs.putString("email", profileCardModal.getEmail());
                    Prefs.putString("mobile", profileCardModal.getPhoneNo());
                    String full_name = profileCardModal.getName();
                    String first_name = full_name;
                    String last_name = "";

                    // The split limit of 2 keeps everything after the first space as the last
                    // name. "Asha Rani Verma" becomes "Asha" and "Rani Verma", and a one-word name
                    // leaves the last name empty.
                    String[] names = full_name.split(" ", 2);
                    if (names.length == 1) {
                        first_name = names[0];
                    } else {
                        first_name = names[0];
                        last_name = names[1];
                    }
                    Context context_app = getApplicationContext();
                    gf.a_2 inst = gf.a_2.a(context_app);
                    inst.f(full_name);
                    inst.g(last_name);
                    inst.e(first_name);
                    inst.d(profileCardModal.getEmail());
                    inst.j("address", profileCardModal.getAddress());
                    inst.i(profileCardModal.getUserId().toString());
                    if (profileCardModal.getPhoneNo() != null) {
                        inst.h(profileCardModal.getPhoneNo());
                    }
                    StringBuilder builder = new StringBuilder("");
                    // Joins the interests with commas and drops the trailing comma, so ["a","b"]
                    // becomes "a,b". An empty list gives "".
                    for (String key : profileCardModal.getCoi()) {
                        builder.append(key).append(",");
                    }

                    String finalKey  = builder.toString();
                    if (finalKey.length() > 0) finalKey = finalKey.substring(0,
                            finalKey.length() - 1);

                    inst.j("coi", finalKey);
                    CommonMethods.checkCOIforSocialSignIn(SignUpActivity.this);

                } catch (Exception e) {
                    mkLoader.setVisibility(View.INVISIBLE);
                    sign_up.setVisibility(View.VISIBLE);
                    Toast.makeText(SignUpActivity.this, context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(SignUpActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                sign_up.setVisibility(View.VISIBLE);
                Timber.e("Error profilecard: " + t.getLocalizedMessage(), new Object[0]);
                mkLoader.setVisibility(View.INVISIBLE);


            }
        });
    }
    /**
     * A non-empty Google key builds sign-in options and the API client, then shows the Google
     * button. A non-empty Facebook key is passed on to a0_2.p and shows the Facebook button. The
     * Facebook callback manager and login manager are created either way, and both buttons get
     * click listeners even while hidden.
     */
    private void setUpSocialLogin(String fb_key, String google_key) {

        Timber.d("social ids facebood:  %s \n Google: %s", fb_key, google_key);

        if (!google_key.equals("")) {

            String google_web_id = f.b_2.c(google_key, ".apps.googleusercontent.com");

            // Copies the scope set and the other settings out of the default sign-in options, adds
            // one more scope, and builds new options that carry google_web_id as the server client
            // id. The check with the "two different server client ids" message compares the
            // default's server client id against google_web_id.
            GoogleSignInOptions defaultSignIn = GoogleSignInOptions.y;
            new HashSet<>();
            new HashMap<>();
            Objects.requireNonNull(defaultSignIn, "null reference");
            HashSet<Scope> scopes = new HashSet<>(defaultSignIn.b);
            boolean serverAuthCodeRequested = defaultSignIn.e;
            boolean forceCodeForRefreshToken = defaultSignIn.f;
            String serverClientId = defaultSignIn.g;
            Account account = defaultSignIn.c;
            String hostedDomain = defaultSignIn.h;
            Map<Integer, ba.a_2> extensions = GoogleSignInOptions.C(defaultSignIn.p);
            String logSessionId = defaultSignIn.q;
            scopes.add(GoogleSignInOptions.U1);
            p_2.f(google_web_id);
            p_2.b(serverClientId == null || serverClientId.equals(google_web_id), "two different server client ids provided");
            if (scopes.contains(GoogleSignInOptions.X1)) {
                Scope scope = GoogleSignInOptions.W1;
                if (scopes.contains(scope)) {
                    scopes.remove(scope);
                }
            }
            if (account == null || !scopes.isEmpty()) {
                scopes.add(GoogleSignInOptions.V1);
            }
            GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                    serverAuthCodeRequested, forceCodeForRefreshToken, google_web_id, hostedDomain, extensions, logSessionId);

            // The builder registers OnGoogleSignInFailedListener with code 1 for connection
            // failures, adds the options built above, and its result is kept for signIn.
            ea.e_2.a_2 apiClientBuilder = new ea.e_2.a_2(this);
            apiClientBuilder.c(this, new OnGoogleSignInFailedListener(this, 1));
            apiClientBuilder.a(y9.a_2.b, googleSignInOptions);
            this.mGoogleApiClient = apiClientBuilder.b();

            this.login_google.setVisibility(View.VISIBLE);


        }

        if (!fb_key.equals("")) {

            a0_2.p(
                    fb_key);
            this.login_facebook.setVisibility(View.VISIBLE);

        }
        this.callbackManager = new m8.d_2();

        this.loginManager = x_2.a();
        this.loginManager.e(this.callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // On a Facebook success, the "me" request runs in the background. Its JSON result
                // goes through getFacebookData, then to loginFromFacebook along with the access
                // token string.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                    Bundle bundle = getFacebookData(object);
                    loginFromFacebook(bundle, loginResult.getAccessToken().getToken());
                });
                Bundle bundle = new Bundle();
                // The requested fields are the keys getFacebookData copies when present, so adding
                // a field here also needs a matching read there.
                bundle.putString("fields", "id,first_name,last_name,email,gender,birthday,location");
                request.setParameters(bundle);
                request.executeAsync();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
            }


        });


        // Facebook clicks go through ValuedClickRouter with the "email" permission and code 4, and
        // Google clicks through CustomDialogClickRouter with code 7.
        this.login_facebook.setOnClickListener(new ValuedClickRouter(this, "email", 4));
        this.login_google.setOnClickListener(new CustomDialogClickRouter(this, 7));


    }
    /**
     * Builds a sorted form map with the Facebook id, first and last name joined by a space, email,
     * token and picture URL. Without an email an error dialog is shown and nothing is posted. A
     * null bundle or any other exception ends in the social-error toast.
     */
    final void loginFromFacebook(Bundle data, String id_token) {

        Map<String, String> data_to_be_post = new TreeMap<>();

        try {
            data_to_be_post.put("from", "fb");
            data_to_be_post.put("id", data.getString("idFacebook"));
            data_to_be_post.put("name", data.getString("first_name") + " " + data.getString("last_name"));
            data_to_be_post.put("email", data.getString("email"));
            data_to_be_post.put("idToken", id_token);
            data_to_be_post.put("imgURL", data.getString("profile_pic"));
            if (data.getString("email") != null) {
                social_login_source = "facebook";
                loginFromSocial(data_to_be_post);
            } else {
                new Dialogs(SignUpActivity.this.context);
                Dialogs.showErrorDialog(SignUpActivity.this.context, SignUpActivity.this.getResources().getString(R.string.emalinotfound_error_message));

            }
        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.error_in_login_by_social), Toast.LENGTH_LONG).show();

            Object[] logArgs = {e.getLocalizedMessage()};

            Timber.e("SOCIAL LOGIN ERROR: %s", logArgs);
            e.printStackTrace();
        }
    }

    /**
     * Fills the same form keys as the Facebook path from the account. imgURL falls back to "" when
     * the account has no value there. Any exception shows a toast suggesting email login instead.
     */
    private void loginFromGoogle(GoogleSignInAccount account) {

        Map<String, String> data_to_be_post = new TreeMap<>();

        try {
            data_to_be_post.put("from", "google");
            data_to_be_post.put("id", account.b);
            data_to_be_post.put("name", account.e);
            data_to_be_post.put("email", account.d);
            data_to_be_post.put("idToken", account.c);
            data_to_be_post.put("imgURL", account.f != null ? account.f.toString() : "");
            social_login_source = "google";
            loginFromSocial(data_to_be_post);
        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.error_in_login_please_Login_by_email), Toast.LENGTH_LONG).show();
            Object[] logArgs = {e.getLocalizedMessage()};
            Timber.e("SOCIAL LOGIN ERROR: %s", logArgs);
            e.printStackTrace();
        }
    }

    /**
     * Fills the state spinner from the server list. Choosing a state records its name, looks up
     * its id and reloads districts, and for one package also reveals and loads cities. Parse or
     * network errors show the network-failure toast.
     */
    public void getStates() {
        ApiInterface hservice = AdapterUtils.createService(false, ApiInterface.class);
        hservice.getStates().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                ArrayList<String> states_name = new ArrayList<>();
                try {
                    JSONArray state_json_array = new JSONArray(response.body());
                    for  (int i=0;i<state_json_array.length();i++){
                        JSONObject state_object = state_json_array.getJSONObject(i);
                        states_name.add(state_object.getString("name"));
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(),
                            android.R.layout.simple_list_item_1, states_name );
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_state.setAdapter(adapter);
                    spinner_state.setAdapter(new NothingSelectedSpinnerAdapter(adapter, R.layout.spinner_row_nothing_selected_state,
                            getApplicationContext()));
                    spinner_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            if(position != 0){
                                SignUpActivity.this.selected_state = spinner_state.getSelectedItem().toString();
                                String selected_state_id = null;
                                try {
                                    // The placeholder wrapper shifts rows by one, so position - 1
                                    // indexes the JSON array. Picking position 3 reads the id of
                                    // array element 2. If the lookup fails the id stays null and
                                    // getDistricts then matches nothing.
                                    selected_state_id = state_json_array.getJSONObject(position-1).getString("id");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                getDistricts(selected_state_id);
                                if(selected_state_id !=null && context.getPackageName().equals("com.app.testseries.rightexam")){
                                    signup_extra_fields_cities.setVisibility(View.VISIBLE);
                                    getCities(selected_state_id);

                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                } catch (Exception e) {
                    Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(SignUpActivity.this.context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }
     /**
      * Request code 7 is the Google sign-in started by signIn: its progress dialog is dismissed
      * and the result is handled. Every other result goes to the Facebook callback manager.
      */
     @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 7) {
            social_progress.dismiss();
            handleSignInResult(((ba.e_2) y9.a_2.c).b(intent));
            return;
        }
        this.callbackManager.a(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        // Dismissing the dialog here, before the activity goes away, keeps its window from being
        // leaked when the activity is destroyed while it is still showing.
        Dialog truecallerDialog = this.truecallerDialog;
        if (truecallerDialog != null) {
            truecallerDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Hides the loading spinner and shows the form that onCreate left invisible. The country
     * picker is shown only when showCountryPicker is true.
     */
    public void updateSignupView(Boolean  showCountryPicker) {
        this.signup_loader.setVisibility(View.GONE);
        this.signup_main_container.setVisibility(View.VISIBLE);
        if (!showCountryPicker){
            this.ccp.setVisibility(View.GONE);
        }else {
            this.ccp.setVisibility(View.VISIBLE);
        }
    }
}
