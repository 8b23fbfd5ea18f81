/*
 * Runs the one-time code screen used for sign-up, password reset and social login. onCreate reads
 * the mode, credential, token and sign-up auth value from the intent, and asks for a mobile number
 * when no credential was passed. It then registers SMSBroadcastReceiver and, except in social
 * login, starts the SMS retriever with a countdown. A code typed in and checked by the verify
 * button, or taken from a retrieved SMS, goes through startOTPVerification to the request for the
 * current mode. The callbacks then log in and fetch the profile card, open the password change
 * dialog, or show the server's message. onDestroy stops the countdown, closes the number dialog
 * and unregisters the receiver.
 */
package com.app.EdugorillaTest1.Views;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.CustomDialogs.ChangePasswordDialog;
import com.app.EdugorillaTest1.CustomDialogs.Dialogs;
import com.app.EdugorillaTest1.Helpers.Common;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.LoginParameter;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.android.gms.common.api.Status;
import com.mukesh.OtpView;
import com.tuyenmonkey.mkloader.MKLoader;

import java.util.Objects;
import java.util.concurrent.Executor;

import jb.f_2;
import jb.i_2;
import jb.x_2;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.pixplicity.easyprefs.library.Prefs;
import com.google.gson.Gson;

public class VerificationActivity extends EdugorillaAppCompatActivity {
    @BindView(R.id.otp)
    public OtpView otp;
    @BindView(R.id.verify)
    public Button verify;
    /**
     * Set to this in onCreate; the callbacks and dialogs use it as their context.
     */
    Context context;
    @BindView(R.id.mkLoader)
    public
    MKLoader mkLoader;
    @BindView(R.id.change_credential)
    public
    TextView change_credential;
    @BindView(R.id.tv_credential)
    public
    TextView tv_credential;
    @BindView(R.id.tv_resend)
    public
    TextView tv_resend;
    @BindView(R.id.timer_text_forgot_password)
    public
    TextView timer_text_forgot_password;
    @BindView(R.id.progressbar_resend)
    public
    ProgressBar progressbar_resend;
    /**
     * True only when the VERIFICATION_MODE extra equals "email". It makes resendOTP and
     * verifyForgetPasswordCode send an "email" key instead of "phone", and it is passed to
     * ChangePasswordDialog.
     */
    private boolean is_verification_mode_email = false;
    /**
     * At most one countdown runs, because setUpCountDownTimer cancels the previous one before it
     * creates another.
     */
    private CountDownTimer countDownTimer;
    private SMSBroadcastReceiver smsBroadcastReceiver;
    /**
     * dialog holds the mobile number dialog, so onDestroy and onDialogCancelClick can dismiss it.
     */
    private Dialog dialog, resendOTPDialog;
    private String token;
    /**
     * username and password come from the intent and are used by the sign-up callback to log in
     * after a good code.
     */
    String username;
    String password;

    /**
     * Stays 0 when the MODE extra matches none of the three constants; startOTPVerification then
     * only shows a toast.
     */
    private int current_mode = 0;
    /**
     * MODE_SIGNUP is also the value used when the intent has no MODE extra.
     */
    public static int MODE_SIGNUP = 1;
    public static int MODE_FORGET_PASSWORD = 2;
    public static int MODE_SOCIAL_LOGIN = 3;
    /**
     * Public because the saveMobile and resend callbacks read and replace it; every verification
     * and resend request sends this value.
     */
    public String credential_value;
    /**
     * Taken from the X-Device-Signup-Auth extra and passed as the first argument of ResendOTP,
     * VerifyOTP and VerifyOTPForgetPassword, and to ChangePasswordDialog.
     */
    private String eg_temp_user;
    /**
     * Key of the int extra that selects current_mode.
     */
    public static String MODE = "mode";

    /**
     * An inner class rather than a static one, so onReceive can call the activity's
     * getVerificationCode.
     */
    public class SMSBroadcastReceiver extends BroadcastReceiver {
        public Common.OTPListener otpListener;
        public SMSBroadcastReceiver(Common.OTPListener otpListener) {
            this.otpListener = otpListener;
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any other action is ignored, so the receiver reacts only to retriever results.
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(action)) {
                Bundle extras = intent.getExtras();
                Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");

                // status code 0 means the SMS was retrieved successfully
                if (status.b == 0) {
                    // Get SMS message contents
                    String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    // The code is null when the message has no colon, and the listener receives it
                    // unchanged.
                    String code = getVerificationCode(message);
                    // Extract the one-time code from the message and hand it to the listener
                    otpListener.onOTPReceived(code);
                }
            }
        }
    }

    /**
     * Called from onCreate, after a saved number, after a successful resend, and from resendOTP's
     * success path; each call shows the timer text again.
     */
    final void startSMSReceiver() {
        timer_text_forgot_password.setVisibility(View.VISIBLE);
        sa.g_2 client = new sa.g_2(this);
        // Starts the SMS retriever, which waits for one matching SMS message until timeout.
        // The matching SMS message is delivered via a broadcast handled by SMSBroadcastReceiver.
        i_2<Void> task = client.d();
        // Listen for success/failure of the start task
        x_2<Void> startTask = (x_2<Void>) task;
        Executor executor = jb.k_2.a;
        startTask.e(executor, (f_2<Void>) aVoid -> {
            // The auth_time string is a whole number of minutes, which setUpCountDownTimer turns
            // into milliseconds.
            setUpCountDownTimer(getResources().getString(R.string.auth_time), timer_text_forgot_password);
            // GONE hides the resend progress bar once the retriever is running.
            progressbar_resend.setVisibility(View.GONE);
        });
        // If starting fails, only the countdown is cancelled; the timer text and resend link keep
        // their state.
        startTask.d(executor, e -> stopTimer());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        this.context = this;
        // Must follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this, getWindow().getDecorView());
        findViewById(R.id.ll_phone_verification).setVisibility(View.GONE);
        // Any mode value other than "email" leaves phone mode in effect.
        if (getIntent().getStringExtra("VERIFICATION_MODE").equals("email")) {
            is_verification_mode_email = true;
        }
        // A non-empty credential from the intent is shown directly; without one the user must save
        // a mobile number through the dialog first.
        if (getIntent().getStringExtra("credential_value") != null && !getIntent().getStringExtra("credential_value").equals("")) {
            credential_value = getIntent().getStringExtra("credential_value");
            tv_credential.setText(credential_value);
        } else {
            showMobileNumberDialog();
        }

        // Each branch reads the same extra with MODE_SIGNUP as the default, so a missing extra
        // means sign-up.
        if (getIntent().getIntExtra(MODE, MODE_SIGNUP) == MODE_SIGNUP) {
            current_mode = MODE_SIGNUP;
        } else if (getIntent().getIntExtra(MODE, MODE_SIGNUP) == MODE_FORGET_PASSWORD) {
            current_mode = MODE_FORGET_PASSWORD;
            // In password reset the change-credential text is blanked, although its click listener
            // below is still set.
            change_credential.setText("");
        } else if (getIntent().getIntExtra(MODE, MODE_SIGNUP) == MODE_SOCIAL_LOGIN) {
            current_mode = MODE_SOCIAL_LOGIN;
        }
        // token is read after showMobileNumberDialog runs, but the dialog's save listener reads
        // the field only on click, so it sees this value.
        token = (String) getIntent().getStringExtra("token");
        change_credential.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the screen returns the user to the previous screen to enter a different
                // credential.
                finish();
            }
        });

        username = getIntent().getStringExtra("username");
        password = getIntent().getStringExtra("password");
        eg_temp_user = getIntent().getStringExtra("X-Device-Signup-Auth");
        verify.setOnClickListener(v -> {
            // An empty code and one with fewer than 6 characters get separate toasts; longer input
            // is sent as typed.
            if (otp.getText().toString().isEmpty()) {
                Toast.makeText(VerificationActivity.this, getString(R.string.enter_otp), Toast.LENGTH_SHORT).show();
            } else if (otp.getText().toString().length() < 6) {
                Toast.makeText(VerificationActivity.this, getString(R.string.otp_must_be_6_digit), Toast.LENGTH_SHORT).show();

            } else {
                startOTPVerification(Objects.requireNonNull(otp.getText()).toString(), credential_value);


            }


        });

        // Social login resends through SaveMobile with the token; the other modes use ResendOTP.
        tv_resend.setOnClickListener(v -> {
            if (current_mode == MODE_SOCIAL_LOGIN) {
                otpResendSocial();
            } else {
                resendOTP();
            }
        });
        // The lambda parameter otp hides the OtpView field, so the field is reached through
        // VerificationActivity.this.
        smsBroadcastReceiver = new SMSBroadcastReceiver(otp -> {

            VerificationActivity.this.otp.setText(otp);
            stopTimer();
            // A retrieved code skips the length checks of the verify button and is sent at once,
            // after the countdown is cancelled.
            startOTPVerification(otp, credential_value);

        });

        // The receiver is registered before the retriever is started, so a message that arrives
        // after the start has a receiver.
        registerBroadcast();
        // In social login the retriever waits until saveMobile or a resend succeeds.
        if (current_mode != MODE_SOCIAL_LOGIN) {
            startSMSReceiver();
        }
    }

    /**
     * Takes the 6 characters that start two positions after the first colon. For "Your code is:
     * 123456" the colon is at index 12, so the substring runs from 14 to 20 and gives "123456".
     * The message must have at least six characters after the colon and the character that follows
     * it.
     */
    private String getVerificationCode(String message) {
        String model;

        int index = message.indexOf(":");
        if (index != -1) {
            int start = index + 2;
            int length = 6;
            model = message.substring(start, start + length);

            return model;
        }

        // A message without a colon yields null.
        return null;
    }

    private void otpResendSocial() {
        // Showing the progress bar and disabling the link stops repeat taps until the
        // VerificationActivity$3 callback re-enables it.
        progressbar_resend.setVisibility(View.VISIBLE);
        tv_resend.setEnabled(false);
        ApiInterface requestInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);

        JSONObject data = new JSONObject();
        try {
            // The same SaveMobile request as saveMobile, but with the current credential_value
            // instead of a newly typed number.
            data.put("token", token);
            data.put("phone_no", credential_value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Timber.d("singup data: %s", data.toString());
        requestInterface.SaveMobile(RequestBody.create(MediaType.parse("application/json"), data.toString())).enqueue(new VerificationActivity$3(this));
    }

    private void registerBroadcast() {
        if (smsBroadcastReceiver != null) {
            // The broadcast permission means only senders holding that permission reach the
            // receiver; the null handler makes onReceive run on the main thread.
            registerReceiver(smsBroadcastReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                    "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }
    }

    private void resendOTP() {
        progressbar_resend.setVisibility(View.VISIBLE);
        tv_resend.setVisibility(View.VISIBLE);
        ApiInterface requestInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        RequestBody requestBody = null;
        JSONObject data = new JSONObject();
        try {
            // The key is "email" or "phone" depending on is_verification_mode_email.
            data.put(is_verification_mode_email ? "email" : "phone", credential_value);
            data.put("otp", otp);
        } catch (Exception e) {
            Toast.makeText(this.context, this.context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();

        }
        requestBody = RequestBody.create(MediaType.parse("application/json"), data.toString());
        requestInterface.ResendOTP(eg_temp_user, requestBody).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response: %s", response.body());
                Response response_modal = ApiClient.getResponseModal(response.body());
                progressbar_resend.setVisibility(View.INVISIBLE);
                tv_resend.setEnabled(true);
                if (response_modal.getStatus()) {
                    // The link is hidden after a successful resend and comes back when the
                    // countdown's onFinish runs.
                    tv_resend.setVisibility(View.GONE);
                    Toast.makeText(VerificationActivity.this, VerificationActivity.this.context.getString(R.string.veri), Toast.LENGTH_SHORT).show();
                    startSMSReceiver();
                } else {
                    // A refusal shows the server's message as a toast rather than an alert.
                    Toast.makeText(VerificationActivity.this, response_modal.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure re-enables the link but shows no toast.
                progressbar_resend.setVisibility(View.INVISIBLE);
                tv_resend.setEnabled(true);
                Timber.e("Error: %s", t.getLocalizedMessage());
            }
        });
    }

    /**
     * The loader and button are the dialog's own views; the token argument hides the field of the
     * same name.
     */
    private void saveMobile(MKLoader mkLoader, Button save, String mobile_number, String token, Dialog dialog) {
        mkLoader.setVisibility(View.VISIBLE);
        // The save button is hidden while the request runs, so it cannot be tapped again; the
        // VerificationActivity$2 callback shows it again.
        save.setVisibility(View.INVISIBLE);
        ApiInterface requestInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject data = new JSONObject();
        try {
            data.put("token", token);
            data.put("phone_no", mobile_number);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Timber.d("singup data: %s", data.toString());
        requestInterface.SaveMobile(RequestBody.create(MediaType.parse("application/json"), data.toString())).enqueue(new VerificationActivity$2(this, mkLoader, save, mobile_number, dialog));
    }

    private void setUpCountDownTimer(String time, TextView tv_time) {
        // Cancelling first keeps an earlier countdown from writing into the same text view.
        if (countDownTimer != null) countDownTimer.cancel();
        // Minutes become milliseconds: "2" gives 2 * 1000 * 60 = 120000.
        long time_long = (Integer.valueOf(time) * 1000 * 60);
        countDownTimer = new CountDownTimer(time_long, 1000) {
            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds become mm:ss; for 95000 ms, second = 95 % 60 = 35 and
                // minute = 1, so the text is "01:35".
                long second = (millisUntilFinished / 1000) % 60;
                long minute = (millisUntilFinished / (1000 * 60)) % 60;
                String timeLeftText;
                timeLeftText = String.format("%02d:%02d", minute, second);
                tv_time.setText(timeLeftText);
            }

            // Only a countdown that runs out brings back the resend link; stopTimer's cancel does
            // not call onFinish.
            public void onFinish() {
                tv_resend.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.GONE);
            }
        }.start();
    }

    private void showMobileNumberDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through the close button, which also finishes
        // the screen, or a successful save.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.phone_number_dialog_design);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        ae.h_2.d(dialog, layoutParams);
        // Width and height are set to MATCH_PARENT after the copy, so the dialog fills the screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        dialog.getWindow().setAttributes(layoutParams);

        ImageView close = dialog.findViewById(R.id.btn_close);
        EditText mobile_num = dialog.findViewById(R.id.editText);
        Button save = dialog.findViewById(R.id.btn_save);
        MKLoader mkLoader = dialog.findViewById(R.id.MKLoader);
        save.setOnClickListener(v -> {
            Utils.hideSoftKeyboard(context);
            if (mobile_num.getText().toString().isEmpty()) {
                Toast.makeText(VerificationActivity.this, getString(R.string.enter_mobile_first), Toast.LENGTH_SHORT).show();
            } else if (token != null) {
                saveMobile(mkLoader, save, mobile_num.getText().toString(), token, dialog);

            }
        });
        // Without a number there is nothing to verify, so closing the dialog also closes the
        // screen.
        close.setOnClickListener(v -> {
            Dialogs.dismissDialog(dialog);
            VerificationActivity.this.finish();
        });
        dialog.show();
    }

    private void startOTPVerification(String otp, String credential_value) {
        // The button is disabled before dispatch; each mode's callback enables it again.
        verify.setEnabled(false);
        mkLoader.setVisibility(View.VISIBLE);
        if (current_mode == MODE_SIGNUP) {
            verifyOTP(otp, credential_value);
        } else if (current_mode == MODE_FORGET_PASSWORD) {
            verifyForgetPasswordCode(otp, credential_value);
        } else if (current_mode == MODE_SOCIAL_LOGIN) {
            verifySocialCode(otp, credential_value, token);
        } else {
            // Reached only when current_mode is 0, meaning the MODE extra matched none of the
            // modes.
            Toast.makeText(VerificationActivity.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();

        }
    }

    private void stopTimer() {
        // Only cancels the countdown; the timer text stays as it was and the resend link is not
        // shown.
        if (countDownTimer != null) countDownTimer.cancel();
    }


    private void unregisterBroadcast() {
        // Pairs with registerBroadcast in onCreate; it is called from onDestroy.
        if (smsBroadcastReceiver != null)
            unregisterReceiver(smsBroadcastReceiver);
    }

    private void verifyForgetPasswordCode(String otp, String credential_value) {
        mkLoader.setVisibility(View.VISIBLE);
        verify.setVisibility(View.INVISIBLE);
        ApiInterface requestInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        RequestBody requestBody = null;
        JSONObject data = new JSONObject();
        try {
            // The same body shape as resendOTP: an email or phone key plus the code.
            data.put(is_verification_mode_email ? "email" : "phone", credential_value);
            data.put("otp", otp);
        } catch (Exception e) {
            Toast.makeText(this.context, this.context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();

        }
        requestBody = RequestBody.create(MediaType.parse("application/json"), data.toString());
        requestInterface.VerifyOTPForgetPassword(eg_temp_user, requestBody).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response success:   %s", response.body());
                Response response_modal = ApiClient.getResponseModal(response.body());
                mkLoader.setVisibility(View.INVISIBLE);
                verify.setVisibility(View.VISIBLE);
                if (response_modal.getStatus()) {
                    // On success the code, credential, sign-up auth value and email flag go to
                    // ChangePasswordDialog, and verify stays disabled.
                    new ChangePasswordDialog(VerificationActivity.this.context, 2, VerificationActivity.this.eg_temp_user, credential_value, VerificationActivity.this.is_verification_mode_email).show(otp);
                } else {
                    // verify is enabled again only on a mismatch or a network failure.
                    verify.setEnabled(true);
                    Toast.makeText(VerificationActivity.this, VerificationActivity.this.getResources().getString(R.string.otp_not_match), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(VerificationActivity.this.context, VerificationActivity.this.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                Timber.d("response error: %s", t.getLocalizedMessage());
                mkLoader.setVisibility(View.INVISIBLE);
                verify.setVisibility(View.VISIBLE);
                verify.setEnabled(true);
            }
        });
    }


    /**
     * The sign-up check always sends the credential under the "phone" key; the reply goes to
     * VerificationActivity$5, which logs in on success.
     */
    private void verifyOTP(String otpp, String credential) {
        mkLoader.setVisibility(View.VISIBLE);
        verify.setVisibility(View.INVISIBLE);
        ApiInterface requestInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject data = new JSONObject();
        try {
            data.put("otp", otpp);
            data.put("phone", credential);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Timber.d("singup data: %s", data.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), data.toString());
        requestInterface.VerifyOTP(eg_temp_user, requestBody).enqueue(new VerificationActivity$5(this));
    }


    /**
     * The token goes in the body along with the code and phone; VerificationActivity$10 stores the
     * session cookie from the reply.
     */
    private void verifySocialCode(String otp, String credential_value, String token) {
        mkLoader.setVisibility(View.VISIBLE);
        verify.setVisibility(View.INVISIBLE);
        ApiInterface requestInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject data = new JSONObject();
        try {
            data.put("otp", otp);
            data.put("phone", credential_value);
            data.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Timber.d("singup data: %s", data.toString());
        requestInterface.VerifySocialMobile(RequestBody.create(MediaType.parse("application/json"), data.toString())).enqueue(new VerificationActivity$10(this));
    }

    /*Success Login
     **/
    public void TestLoginA(String name, String password)
    {

        // Called by the sign-up callback after the code is accepted; it shows the loader again for
        // the login request.
        mkLoader.setVisibility(View.VISIBLE);
        verify.setVisibility(View.INVISIBLE);
        ApiInterface requestInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        LoginParameter mLoginParameter = new LoginParameter();// model class...
        mLoginParameter.setUsername(name);
        mLoginParameter.setPassword(password);
        Gson mgson = new Gson();
        // Gson serializes the LoginParameter model into the JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), mgson.toJson(mLoginParameter));

        requestInterface.Login(requestBody).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                mkLoader.setVisibility(View.INVISIBLE);
                verify.setVisibility(View.VISIBLE);
                Timber.d("Response success:   %s",response.body() );
                Response response_modal = ApiClient.getResponseModal(response.body());

                String outToast="";
                // The result data must be a number in text form: 0 means wrong credentials and 1
                // means success.
                if(Integer.valueOf(response_modal.getResult().getData())==0)
                {
                    Toast.makeText(context,context.getString(R.string.wrong_user_name_password),Toast.LENGTH_SHORT).show();
                }
                else if(Integer.valueOf(response_modal.getResult().getData())==1) {
                    outToast=context.getString(R.string.login_succes);
                    Toast.makeText(context,outToast,Toast.LENGTH_SHORT).show();

                    // Only a successful login stores the cookie and the logged-in flag, and only
                    // when the header is present.
                    String logged_in_cookie=response.headers().get("X-Device-Logged-In-Auth");
                    Timber.d("cookie present: %s", logged_in_cookie != null);
                    if(logged_in_cookie!=null)
                    {
                        Prefs.putString("cookie", logged_in_cookie);
                        Prefs.putBoolean("is_logged_in",true);

                    }
                    Timber.d("cookie stored: %s", !"".equals(Prefs.getString("cookie","")));

                }
                // getProfileCard is called whatever the result value, including 0.
                getProfileCard();

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                Timber.d("response error: %s",t.getLocalizedMessage());
                mkLoader.setVisibility(View.INVISIBLE);
                verify.setVisibility(View.VISIBLE);

            }
        });
    }


    public void getProfileCard() {
        mkLoader.setVisibility(View.VISIBLE);
        verify.setVisibility(View.INVISIBLE);
        ApiInterface requestInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        // The request carries no body or extra argument.
        requestInterface.getProfileCard().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Gson gson = new Gson();
                mkLoader.setVisibility(View.INVISIBLE);
                verify.setVisibility(View.VISIBLE);
                Response response_modal = ApiClient.getResponseModal(response.body());
                try {
                    Timber.d("response profile card: %s",response.body());

                    // The result data is parsed as ProfileCardModal JSON; any exception from here
                    // to finish() leads to the toast below.
                    ProfileCardModal profileCardModal = (ProfileCardModal) gson.fromJson(response_modal.getResult().getData(), ProfileCardModal.class);
                    Intent intent = new Intent(context, MainDashboard.class);
                    intent.putExtra("result", 1);
                    // putExtra takes the model object, so ProfileCardModal must be Serializable or
                    // Parcelable.
                    intent.putExtra("profile_card", profileCardModal);
                    // NEW_TASK together with CLEAR_TASK clears the back stack, so Back from the
                    // dashboard does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                Timber.e("Error profilecard: %s", t.getLocalizedMessage());
                mkLoader.setVisibility(View.INVISIBLE);
                verify.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Teardown happens before super.onDestroy: the countdown stops writing to views, the
        // number dialog is closed so its window does not leak, and the receiver is unregistered.
        stopTimer();
        if (dialog != null) {
            dialog.dismiss();
        }
        unregisterBroadcast();
        super.onDestroy();
    }

    /*
     * Entry points for the router and listener classes. They do what the screen's own
     * listeners for the same views do.
     */

    /** The close button of the mobile number dialog: there is nothing to verify without a number. */
    public static void onDialogCancelClick(VerificationActivity activity, View view) {
        Dialogs.dismissDialog(activity.dialog);
        activity.finish();
    }

    /**
     * Uses the same routing by mode as the tv_resend listener in onCreate.
     */
    public static void onResendClick(VerificationActivity activity, View view) {
        if (activity.current_mode == MODE_SOCIAL_LOGIN) {
            activity.otpResendSocial();
        } else {
            activity.resendOTP();
        }
    }

    /** The SMS retriever could not start: the countdown stops. */
    public static void onSmsTimeout(VerificationActivity activity, Exception e) {
        // Cancels the countdown, as the failure listener in startSMSReceiver does.
        activity.stopTimer();
    }

    /** The verify button: the code must have 6 characters before it is sent. */
    public static void onVerifyClick(VerificationActivity activity, View view) {
        // Uses the same checks as the verify listener in onCreate: empty input and fewer than 6
        // characters each get a toast.
        if (activity.otp.getText().toString().isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.enter_otp), Toast.LENGTH_SHORT).show();
        } else if (activity.otp.getText().toString().length() < 6) {
            Toast.makeText(activity, activity.getString(R.string.otp_must_be_6_digit), Toast.LENGTH_SHORT).show();
        } else {
            activity.startOTPVerification(Objects.requireNonNull(activity.otp.getText()).toString(), activity.credential_value);
        }
    }
}
