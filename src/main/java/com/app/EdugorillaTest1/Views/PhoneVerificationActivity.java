/*
 * Verifies a phone number with a one-time code in one of three modes, signup, forgot password or
 * social login, which onCreate picks from the launching Intent's "mode" extra. onCreate reads the
 * extras into fields, wires the buttons and registers an SMS receiver. Except in social-login mode
 * it also starts the Play services SMS Retriever, and once that starts a five-minute countdown is
 * shown. The user submits the code with the verify button, which sends it to the request for the
 * current mode. A code read from an SMS instead fills the code view and puts the screen in its
 * busy state. Each request is an enqueued Retrofit call with a JSON body, and its parsed status
 * decides the next step: open CartActivity, show ChangePasswordDialog, or store a login cookie and
 * open MainDashboard with the profile card. mobile_num, token, eg_temp_user and current_mode are
 * shared by all of these, and mobile_num may only be filled later, by the number dialog.
 */
package com.app.EdugorillaTest1.Views;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.CustomDialogs.ChangePasswordDialog;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.Dialogs;
import com.app.EdugorillaTest1.Helpers.Common;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.LoginParameter;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.mukesh.OtpView;
import com.tuyenmonkey.mkloader.MKLoader;

import dialoghelpers.DialogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

import timber.log.Timber;
import com.pixplicity.easyprefs.library.Prefs;

public class PhoneVerificationActivity extends EdugorillaAppCompatActivity {

    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they are null until
     * setContentView and bind have run.
     */
    @BindView(R.id.button)
    public Button verify;
    @BindView(R.id.mobile_number)
    public TextView mobile;
    @BindView(R.id.otp_view)
    public OtpView otp;
    @BindView(R.id.timer_text)
    public TextView timer_text;
    @BindView(R.id.ll_auto_dectect)
    public LinearLayout autoverify_ll;
    @BindView(R.id.Resend)
    public TextView tv_resend;
    @BindView(R.id.progress_bar_resend)
    public ProgressBar progressbar_resend;
    @BindView(R.id.MKLoader)
    public MKLoader mkLoader;
    @BindView(R.id.change_number)
    public TextView change_mobile;
    /**
     * The number being verified and sent with every request. It comes from the "mobile" extra, or
     * is set by saveMobile after the number dialog saves successfully, so it stays null until
     * then.
     */
    public String mobile_num;

    Context context;
    private CountDownTimer countDownTimer;
    /**
     * dialog holds the number-entry dialog from showMobileNumberDialog, so that its close button
     * and onDestroy can dismiss it.
     */
    private Dialog resendOTPDialog,dialog;
    private SMSBroadcastReceiver smsBroadcastReceiver;
    /**
     * Stays 0 unless the mode extra matches one of the three constants below. For example, an
     * extra of 7 leaves it 0, which keeps the change-number link hidden, still starts the
     * retriever and sends verification through sendOtp like signup.
     */
    private int current_mode=0;
    /**
     * Values for the int extra whose key is MODE. A missing extra defaults to MODE_SIGNUP.
     */
    public static int MODE_SIGNUP=1;
    public static int MODE_FORGET_PASSWORD=2;
    public static int MODE_SOCIAL_LOGIN=3;
    public static String MODE="mode";
    /**
     * Both are forwarded to CartActivity after a successful signup verification. coupon keeps ""
     * when its extra is absent, while url takes the extra directly and can be null.
     */
    public String url="";
    public String coupon="";
    /**
     * username and password come from extras and are used for the login in TestLoginA.
     * eg_temp_user comes from the "X-Device-Signup-Auth" extra and is passed as the first argument
     * to ResendOTP, sendOtpToPhone, VerifyOTPForgetPassword and VerifyOTP, and to
     * ChangePasswordDialog.
     */
    String password,username,eg_temp_user;

    /**
     * Comes from the "token" extra. It is sent in social-login requests, and the number dialog
     * saves only while it is non-null.
     */
    private String token;


    /**
     * Asks the SMS Retriever to start listening. A matching message later arrives as an
     * SMS_RETRIEVED_ACTION broadcast to smsBroadcastReceiver. Success runs onRetrieverStarted,
     * which starts the countdown, and failure runs onRetrieverFailed. It is called again after a
     * resend or a saved number, and each call restarts the countdown.
     */
    final void startSMSRetriver() {
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(this::onRetrieverStarted);
        task.addOnFailureListener(this::onRetrieverFailed);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);


        context = this;
        // Binding to the decor view needs the layout set on the line above, or the @BindView
        // lookups find no views.
        ButterKnife.bind(this, getWindow().getDecorView());
        // Hides the credential section of the shared layout; nothing on this screen shows it
        // again.
        findViewById(R.id.ll_credential_verification).setVisibility(View.GONE);

        if(getIntent().getStringExtra("coupon")!=null){
            coupon=getIntent().getStringExtra("coupon");
        }

        // A missing or empty number opens the number dialog instead. Until that dialog saves,
        // mobile_num stays null and the label is not set.
        if(getIntent().getStringExtra("mobile")!=null && !getIntent().getStringExtra("mobile").equals("")) {
            mobile_num=(getIntent().getStringExtra("mobile"));
            mobile.setText(mobile_num);
        } else {
            showMobileNumberDialog();
        }

        // Reads the extra up to three times, defaulting to MODE_SIGNUP each time. For example, an
        // extra of 2 fails the first test and sets MODE_FORGET_PASSWORD on the second.
        if(getIntent().getIntExtra(MODE,MODE_SIGNUP)==MODE_SIGNUP)
            current_mode=MODE_SIGNUP;
        else if(getIntent().getIntExtra(MODE,MODE_SIGNUP)==MODE_FORGET_PASSWORD)
            current_mode=MODE_FORGET_PASSWORD;
        else if(getIntent().getIntExtra(MODE,MODE_SIGNUP)==MODE_SOCIAL_LOGIN)
            current_mode=MODE_SOCIAL_LOGIN;
        // Each of these is null when its extra is absent; nothing here checks them.
        url=getIntent().getStringExtra("url");
        token=getIntent().getStringExtra("token");
        username=getIntent().getStringExtra("username");
        password=getIntent().getStringExtra("password");
        eg_temp_user=getIntent().getStringExtra("X-Device-Signup-Auth");
        // Only signup shows the change-number link, and clicking it finishes this screen.
        if(current_mode==MODE_SIGNUP){
            change_mobile.setVisibility(View.VISIBLE);
            change_mobile.setOnClickListener(this::finishOnClick);
        }
        verify.setOnClickListener(this::verifyClicked);
        tv_resend.setOnClickListener(this::resendClicked);

        // The receiver hands each extracted code to onOtpReceived. It is registered in every mode
        // and unregistered in onDestroy; social login only skips starting the retriever here.
        smsBroadcastReceiver = new SMSBroadcastReceiver(this::onOtpReceived);
        registerBroadcast();
        // In social-login mode the retriever is started later, after a successful resend in
        // otpResendSocial.
        if(current_mode!=MODE_SOCIAL_LOGIN)
            startSMSRetriver();
    }

    /**
     * Takes the six characters that start two positions after the first ':'. For "Your code:
     * 123456", the ':' is at index 9, so start is 11 and the result is "123456". It returns null
     * when the message has no ':', and substring throws when fewer than six characters follow
     * start.
     */
    private String getVerificationCode(String message) {
        String code = null;
        int index = message.indexOf(":");

        if (index != -1) {
            int start = index + 2;
            code = message.substring(start, start + 6);
            return code;
        }
        return code;
    }

    private void finishOnClick(View view) {
        finish();
    }

    /**
     * An empty code or one shorter than six characters only shows a toast. Longer codes pass the
     * check and are sent whole. Signup and mode 0 both fall through to sendOtp.
     */
    private void verifyClicked(View view) {
        if (otp.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.enter_otp), Toast.LENGTH_SHORT).show();
        } else {
            if (otp.getText().toString().length() >= 6) {
                if (current_mode == MODE_FORGET_PASSWORD) {
                    verifyForgetPasswordCode(otp.getText().toString(), mobile_num);
                } else if (current_mode == MODE_SOCIAL_LOGIN) {
                    verifySocialCode(otp.getText().toString(), mobile_num, token);
                } else {
                    sendOtp(otp.getText().toString());
                }
            } else {
                Toast.makeText(this, getString(R.string.otp_must_be_6_digit), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Social login resends through the SaveMobile endpoint with its token; every other mode uses
     * the ResendOTP endpoint.
     */
    private void resendClicked(View view) {
        if(current_mode==MODE_SOCIAL_LOGIN){
            otpResendSocial();
        }else{
            resendOTP();
        }
    }

    /**
     * Called by the receiver with the extracted code, which can be null when the message had no
     * ':'. It stops the countdown and puts the screen in its busy state rather than sending a
     * request itself.
     */
    private void onOtpReceived(String message) {
            otp.setText(message);
            stopTimer();
            startOTPVerfication(message,mobile_num);
    }

    /**
     * The number dialog is not cancelable, so its close button leaves through here and closes the
     * whole screen, not only the dialog.
     */
    private void dismissDialogAndFinish(View view) {
        Dialogs.dismissDialog(dialog);
        finish();
    }

    private void onRetrieverStarted(Void aVoid) {
        // "5" is read as minutes, so the countdown runs for 300000 ms.
        setUpCountDownTimer("5", timer_text);
        autoverify_ll.setVisibility(View.VISIBLE);
    }

    private void onRetrieverFailed(Exception e) {
        // Hides the auto-detect row and cancels any running countdown; the user can still type the
        // code.
        stopTimer();
    }

    /**
     * Shared OK handler that closes the alert shown for a failed server status.
     */
    private static void dismissOnOkClicked(CustomAlertDialog mcustomToast, View view) {
        mcustomToast.dismiss();
    }

    /**
     * Disables the resend link and shows its spinner while the request runs; both callbacks undo
     * this. On success it restarts the retriever so a fresh SMS can be read, and a failed status
     * shows the server's message in an alert.
     */
    private void otpResendSocial(){
        progressbar_resend.setVisibility(View.VISIBLE);
        tv_resend.setEnabled(false);
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",token);
            jsonObject.put("phone_no",mobile_num);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Timber.d("singup data: %s", mobile_num);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Call<String> call = apiInterface.SaveMobile(requestBody);
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressbar_resend.setVisibility(View.INVISIBLE);
                tv_resend.setEnabled(true);
                Timber.e("Error: %s", t.getLocalizedMessage());
                Toast.makeText(PhoneVerificationActivity.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response: %s", response.body());
                // ApiClient.getResponseModal turns the body into a Response whose status picks the
                // branch below.
                Response responseModal = ApiClient.getResponseModal(response.body());
                progressbar_resend.setVisibility(View.INVISIBLE);
                tv_resend.setEnabled(true);
                if (responseModal.getStatus()) {
                    Toast.makeText(PhoneVerificationActivity.this,getString(R.string.text_success),Toast.LENGTH_SHORT).show();
                    mobile.setText(mobile_num);
                    startSMSRetriver();
                } else {
                    CustomAlertDialog mcustomToast = new CustomAlertDialog(context);
                    mcustomToast.setBody(responseModal.getMsg());
                    mcustomToast.setButton3("Ok", view -> dismissOnOkClicked(mcustomToast, view));
                    mcustomToast.show();
                }
            }
        });

    }
    /**
     * The null check keeps registration from failing if the receiver was not created; onCreate
     * creates it just before this call.
     */
    private void registerBroadcast() {
        if (smsBroadcastReceiver != null) {
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            registerReceiver(smsBroadcastReceiver, intentFilter);
        }
    }

    /**
     * Posts the phone number with eg_temp_user. On network failure it restores the resend link and
     * logs, without a toast.
     */
    private void resendOTP() {
        progressbar_resend.setVisibility(View.VISIBLE);
        tv_resend.setEnabled(false);
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone",mobile_num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        Call<String> call = apiInterface.ResendOTP(eg_temp_user,requestBody);
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressbar_resend.setVisibility(View.INVISIBLE);
                tv_resend.setEnabled(true);
                Timber.e("Error: %s", t.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response: %s", response.body());
                Response responseModal = ApiClient.getResponseModal(response.body());
                progressbar_resend.setVisibility(View.INVISIBLE);
                tv_resend.setEnabled(true);
                if (responseModal.getStatus()) {
                    // After the snackbar, restarting the retriever cancels the old countdown in
                    // setUpCountDownTimer and begins a new five-minute one.
                    Utils.showSnackBarShort(tv_resend,"Verification code resent successfully");
                    startSMSRetriver();
                } else {
                    Toast.makeText(PhoneVerificationActivity.this, responseModal.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Save handler for the number dialog, which passes in its own loader, button and typed number.
     * The button is hidden during the request so it cannot be pressed twice. A failed status shows
     * an alert and leaves the dialog open for another try.
     */
    private void saveMobile(MKLoader progressBar,Button button,String mobile_num,String auth_token,Dialog dialog){


        progressBar.setVisibility(View.VISIBLE);
        button.setVisibility(View.INVISIBLE);

        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",auth_token);
            jsonObject.put("phone_no",mobile_num);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Timber.d("singup data: %s", mobile_num);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Call<String> call = apiInterface.SaveMobile(requestBody);
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);
                button.setVisibility(View.VISIBLE);
                Timber.e("Error: %s", t.getLocalizedMessage());
                Toast.makeText(PhoneVerificationActivity.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                button.setEnabled(true);
            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response: %s", response.body());
                Response responseModal = ApiClient.getResponseModal(response.body());
                progressBar.setVisibility(View.INVISIBLE);
                button.setVisibility(View.VISIBLE);
                button.setEnabled(true);
                if (responseModal.getStatus()) {
                    Toast.makeText(PhoneVerificationActivity.this, getString(R.string.mobile_num_savedd), Toast.LENGTH_SHORT).show();
                    mobile.setText(mobile_num);
                    // The parameter shadows the field, so the field is qualified. This is what
                    // fills mobile_num for later verify and resend calls.
                    PhoneVerificationActivity.this.mobile_num=mobile_num;
                    Dialogs.dismissDialog(dialog);
                    // The number is known only now, so the retriever starts again here to catch
                    // the SMS sent to it.
                    startSMSRetriver();
                } else {
                    CustomAlertDialog mcustomToast = new CustomAlertDialog(context);
                    mcustomToast.setBody(responseModal.getMsg());
                    mcustomToast.setButton3("Ok", view -> dismissOnOkClicked(mcustomToast, view));
                    mcustomToast.show();
                }


            }
        });


    }

    /**
     * Signup verification. A non-cancelable progress dialog blocks the screen until a callback
     * dismisses it. On success the number is stored in Prefs under "mobile", and CartActivity
     * opens with mobile, url and coupon. This screen then finishes, so Back does not return here.
     */
    private void sendOtp(final String otpa) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getString(R.string.verifying));
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("otp", otpa);
            jsonObject.put("phone_no", mobile_num);

        } catch (Exception e) {
            // A failure while building the JSON only shows a toast. The request below is still
            // sent with whatever fields were added.
            Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();

        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        Call<String> call = apiInterface.sendOtpToPhone(eg_temp_user, requestBody);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                progressDialog.dismiss();
                Timber.d("Response success:   " + response.body());
                Response responseModal = ApiClient.getResponseModal(response.body());
                boolean status = responseModal.getStatus();
                if (status) {
                    Prefs.putString("mobile", mobile_num);


                    Intent intent = new Intent(context, CartActivity.class);
                    intent.putExtra("mobile", mobile_num);

                    intent.putExtra("url", url);
                    intent.putExtra("coupon", coupon);
                    context.startActivity(intent);
                    finish();


                } else {
                    progressDialog.dismiss();
                    // A failed status shows the generic network message rather than the server's
                    // message.
                    Toast.makeText(context, R.string.network_fail_message_one, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
                Timber.d("response error: " + t.getLocalizedMessage());
                Toast.makeText(PhoneVerificationActivity.this, getString(R.string.network_fail_message_one),Toast.LENGTH_SHORT).show();

                Toast.makeText(context, "Fail", Toast.LENGTH_LONG).show();
            }
        });
    }




    // Counts down the auto-detect window, showing mm:ss in the given view
    private void setUpCountDownTimer(String time, TextView timer) {
        // Cancels any earlier timer first, so a restart never leaves two timers writing to the
        // same view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // time is a whole number of minutes as text; a value that is not a number throws
        // NumberFormatException. "5" gives 5 * 60 * 1000 = 300000 ms, ticking once a second.
        int selectedTime = Integer.valueOf(time);
        int milis=(selectedTime*60)*1000;
        countDownTimer = new CountDownTimer(milis, 1000) {
            @Override
            public void onTick(long l) {

                // For l = 299000, second is 299 % 60 = 59 and minute is 4, so the view shows
                // "04:59".
                long second = (l / 1000) % 60;
                long minute = (l / (1000 * 60)) % 60;

                // showing the time inside textView
                String timeText = String.format("%02d:%02d", minute, second);
                timer.setText(timeText);
            }

            @Override
            public void onFinish() {

                // When time runs out, the auto-detect row is hidden. The receiver stays registered
                // until onDestroy, so a later broadcast is still handled.
                Toast.makeText(context, "Time Up", Toast.LENGTH_SHORT).show();

                autoverify_ll.setVisibility(View.INVISIBLE);


            }
        }.start();
    }


    /**
     * Builds a full-screen, non-cancelable dialog that asks for a number when none came with the
     * Intent. It is kept in the dialog field, so onDestroy can dismiss it.
     */
    private void showMobileNumberDialog(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.phone_number_dialog_design);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starts from the dialog's current window attributes and overrides only the size, so other
        // window settings are kept.
        DialogUtils.copyWindowAttributes(dialog,lp);
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        lp.height=WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        ImageView btn_close=dialog.findViewById(R.id.btn_close);
        EditText editText=dialog.findViewById(R.id.editText);
        Button button=dialog.findViewById(R.id.btn_save);
        MKLoader MKLoader=dialog.findViewById(R.id.MKLoader);

        // Hides the auto-detect row; onRetrieverStarted shows it again when the retriever starts.
        autoverify_ll.setVisibility(View.INVISIBLE);



        button.setOnClickListener(v -> {
            Utils.hideSoftKeyboard(context);
            if (editText.getText().toString().isEmpty()) {
                Toast.makeText(this, getString(R.string.enter_mobile_first) , Toast.LENGTH_SHORT).show();
            } else {
                // With a null token the click only hides the keyboard; nothing is saved and the
                // dialog stays open.
                if (token != null)
                    saveMobile(MKLoader,button,editText.getText().toString(),token,dialog);
            }
        });

        btn_close.setOnClickListener(this::dismissDialogAndFinish);

        // Shown through a helper that catches exceptions from showing the dialog, so a failure
        // there does not end onCreate.
        Dialogs.showDialogWithExceptionHandling(dialog);
    }
    /**
     * Only disables the verify button and shows the loader; neither argument is read here.
     */
    private void startOTPVerfication(String otp, String phone_number) {


        verify.setEnabled(false);
        mkLoader.setVisibility(View.VISIBLE);

    }

    /**
     * An inner class, so it can call the activity's getVerificationCode. It passes the extracted
     * code to the OTPListener given at construction.
     */
    public class SMSBroadcastReceiver extends BroadcastReceiver {
        public Common.OTPListener otpListener;

        public SMSBroadcastReceiver(Common.OTPListener otpListener) {
            this.otpListener = otpListener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores any other action. Only a SUCCESS status reads the message, so other statuses
            // deliver nothing to the listener.
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();
                Status status = (Status) bundle.get(SmsRetriever.EXTRA_STATUS);
                if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    // Get SMS message contents
                    String message = (String) bundle.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    // Extract one-time code from the message and hand it to the listener
                    String otpa = getVerificationCode(message);
                    // The code passed on can be null if the message had no ':'.
                    otpListener.onOTPReceived(otpa);
                }
            }
        }
    }

    /**
     * Hides the auto-detect row. The null check lets this run before any countdown has been
     * created, as onDestroy may do.
     */
    private void stopTimer() {
        autoverify_ll.setVisibility(View.INVISIBLE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Undoes the registration made in onCreate; it runs only from onDestroy.
     */
    private void unregisterBroadcast() {
        if (smsBroadcastReceiver != null) {
            unregisterReceiver(smsBroadcastReceiver);
        }
    }

    /**
     * Verifies the forget-password code and opens the change password dialog on success
     *
     * @param otp   otp
     * @param phone mobile number
     */
    private void verifyForgetPasswordCode(String otp, String phone) {
        // Swaps the verify button for the loader while the request runs; both callbacks swap them
        // back.
        mkLoader.setVisibility(View.VISIBLE);
        verify.setVisibility(View.INVISIBLE);

        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("otp", otp);

        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // Posts phone and otp with eg_temp_user. On success the verified code goes to
        // ChangePasswordDialog through show(otp), and a failed status shows the server's message.
        Call<String> call = apiInterface.VerifyOTPForgetPassword(eg_temp_user, requestBody);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response success:   %s", response.body());
                Response responseModal = ApiClient.getResponseModal(response.body());
                mkLoader.setVisibility(View.INVISIBLE);
                verify.setVisibility(View.VISIBLE);
                if (responseModal.getStatus()) {
                    ChangePasswordDialog changePasswordDialog=new ChangePasswordDialog(context,2,eg_temp_user,"",false);
                    changePasswordDialog.show(otp);

                } else {
                    CustomAlertDialog mcustomToast = new CustomAlertDialog(context);
                    mcustomToast.setBody(responseModal.getMsg());
                    mcustomToast.setButton3("Ok", view -> dismissOnOkClicked(mcustomToast, view));
                    mcustomToast.show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(context, getString(R.string.network_fail_message_one),Toast.LENGTH_SHORT).show();

                Timber.d("response error: %s", t.getLocalizedMessage());
                mkLoader.setVisibility(View.INVISIBLE);
                verify.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Verifies the code against VerifyOTP with eg_temp_user, then signs in through TestLoginA with
     * the username and password from the Intent. On network failure it restores the verify button
     * and shows a toast.
     */
    private void verifyOTP(String otp, String phone_number) {
        mkLoader.setVisibility(View.VISIBLE);
        verify.setVisibility(View.INVISIBLE);

        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("otp", otp);
            jsonObject.put("phone", phone_number);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Timber.d("singup data: %s", jsonObject.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            Call<String> call = apiInterface.VerifyOTP(eg_temp_user, requestBody);
            call.enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mkLoader.setVisibility(View.INVISIBLE);
                    verify.setVisibility(View.VISIBLE);
                    Timber.e("Error: %s", t.getLocalizedMessage());
                    Toast.makeText(PhoneVerificationActivity.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    verify.setEnabled(true);
                }

                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    Timber.d("Response: %s", response.body());
                    Response responseModal = ApiClient.getResponseModal(response.body());
                    mkLoader.setVisibility(View.INVISIBLE);
                    verify.setVisibility(View.VISIBLE);
                    verify.setEnabled(true);
                    if (responseModal.getStatus()) {
                        TestLoginA(username,password);


                    } else {
                        mkLoader.setVisibility(View.INVISIBLE);
                        verify.setVisibility(View.VISIBLE);
                        CustomAlertDialog mcustomToast = new CustomAlertDialog(context);
                        mcustomToast.setBody(responseModal.getMsg());
                        mcustomToast.setButton3("Ok", view -> dismissOnOkClicked(mcustomToast, view));
                        mcustomToast.show();
                    }


                }
            });
        }

    /**
     * Social-login verification, sending otp, phone and token to VerifySocialMobile. On network
     * failure it restores the button with no toast.
     */
    private void verifySocialCode(String otp,String phone_number,String token) {

        mkLoader.setVisibility(View.VISIBLE);
        verify.setVisibility(View.INVISIBLE);

        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("otp", otp);
            jsonObject.put("phone", phone_number);
            jsonObject.put("token", token);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Timber.d("singup data: %s", phone_number);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Call<String> call = apiInterface.VerifySocialMobile(requestBody);
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mkLoader.setVisibility(View.INVISIBLE);
                verify.setVisibility(View.VISIBLE);
                Timber.e("Error: %s", t.getLocalizedMessage());
                verify.setEnabled(true);
            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response: %s", response.body());
                Response responseModal = ApiClient.getResponseModal(response.body());
                mkLoader.setVisibility(View.INVISIBLE);
                verify.setVisibility(View.VISIBLE);
                verify.setEnabled(true);

                if (responseModal.getStatus()) {
                    // The login cookie comes back as a response header. Without it, nothing past
                    // restoring the button happens and the user stays on this screen.
                    String cookie = response.headers().get("X-Device-Logged-In-Auth");
                    Timber.d("cookies received: " + (cookie != null));

                    if (cookie != null) {
                        Prefs.putString("cookie",cookie);
                        Prefs.putBoolean("is_logged_in",true);
                        // The profile request runs only after the cookie is in Prefs.
                        getProfileCard();
                    }

                } else {
                    CustomAlertDialog mcustomToast = new CustomAlertDialog(context);
                    mcustomToast.setBody(responseModal.getMsg());
                    mcustomToast.setButton3("Ok", view -> dismissOnOkClicked(mcustomToast, view));
                    mcustomToast.show();
                }


            }
        });
    }

    /**
     * Logs in with a LoginParameter serialized by Gson. The result data is read as an integer,
     * with 0 meaning wrong credentials and 1 meaning success, which stores the cookie header when
     * present. getProfileCard is called after either branch, and after any other value too.
     */
    public void TestLoginA(String username,String password) {

        mkLoader.setVisibility(View.VISIBLE);
        verify.setVisibility(View.INVISIBLE);
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);

        LoginParameter loginParameter=new LoginParameter();
        loginParameter.setUsername(username);
        loginParameter.setPassword(password);
        Gson gson = new Gson();

        Call<String> call = apiInterface.Login(RequestBody.create(MediaType.parse("application/json"), gson.toJson(loginParameter)));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                mkLoader.setVisibility(View.INVISIBLE);
                verify.setVisibility(View.VISIBLE);

                Timber.d("Response success:   %s", response.body());

                Response responseModal = ApiClient.getResponseModal(response.body());

                // Integer.valueOf throws NumberFormatException when the data is not a number,
                // before any branch or getProfileCard runs.
                if (Integer.valueOf(responseModal.getResult().getData())==0){
                    Toast.makeText(context, "Wrong Credentials", Toast.LENGTH_SHORT).show();
                }else if (Integer.valueOf(responseModal.getResult().getData())==1){
                    Toast.makeText(context, "Login Success", Toast.LENGTH_SHORT).show();
                    String cookie = response.headers().get("X-Device-Logged-In-Auth");
                    Timber.d("cookies received: %s", cookie != null);

                    if (cookie != null) {
                        Prefs.putString("cookie", cookie);
                        Prefs.putBoolean("is_logged_in", true);
                    }

                    Timber.d("cookies stored: %s", !Prefs.getString("cookie", "").isEmpty());
                }

                getProfileCard();
            }


            @Override
            public void onFailure(Call<String> call, Throwable t) {

                Timber.d("response error: %s", t.getLocalizedMessage());
                mkLoader.setVisibility(View.INVISIBLE);
                verify.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Loads the profile card and opens MainDashboard with it. The data string is parsed by Gson
     * into a ProfileCardModal and passed as the "profile_card" extra with "result" set to 1. On
     * network failure it shows a toast and restores the verify button.
     */
    public void getProfileCard() {
        mkLoader.setVisibility(View.VISIBLE);
        verify.setVisibility(View.INVISIBLE);
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);

        Call<String> call = apiInterface.getProfileCard();
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                Timber.e("Error profilecard: %s", t.getLocalizedMessage());
                mkLoader.setVisibility(View.INVISIBLE);
                verify.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Gson gson = new Gson();


                mkLoader.setVisibility(View.INVISIBLE);
                verify.setVisibility(View.VISIBLE);
                Response responseModal = ApiClient.getResponseModal(response.body());
                try {
                    Timber.d("response profile card: %s", response.body());
                    ProfileCardModal profileCardModal = gson.fromJson(responseModal.getResult().getData(), ProfileCardModal.class);
                    Intent intent = new Intent(context, MainDashboard.class);
                    intent.putExtra("result", 1);
                    intent.putExtra("profile_card", profileCardModal);
                    // CLEAR_TASK together with NEW_TASK removes the back stack, so the dashboard
                    // becomes the root and Back cannot reach the login screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();

                }catch (Exception e){
                    Toast.makeText(context, "Wrong Credentials", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        // Cancels the countdown first, so onTick and onFinish no longer run for this activity.
        stopTimer();
        // Dismissing the number dialog here keeps a shown dialog's window from outliving the
        // activity.
        if(dialog!=null)
        dialog.dismiss();
        // Pairs with registerBroadcast in onCreate. It comes before super.onDestroy so the
        // receiver is removed while the activity still exists.
        unregisterBroadcast();
        super.onDestroy();
    }

    /* Entry points for the router and listener classes: the screen's own handlers. */
    public static void finishOnClick(PhoneVerificationActivity activity, View view) {
        // Each static wrapper below calls the private instance method of the same name on the
        // given activity, adding no checks or extra steps.
        activity.finishOnClick(view);
    }

    public static void verifyClicked(PhoneVerificationActivity activity, View view) {
        activity.verifyClicked(view);
    }

    public static void resendClicked(PhoneVerificationActivity activity, View view) {
        activity.resendClicked(view);
    }

    public static void onOtpReceived(PhoneVerificationActivity activity, String message) {
        // The message passed on is the already extracted code, not the whole SMS, and it can be
        // null.
        activity.onOtpReceived(message);
    }

    public static void dismissDialogAndFinish(PhoneVerificationActivity activity, View view) {
        activity.dismissDialogAndFinish(view);
    }

    public static void onRetrieverStarted(PhoneVerificationActivity activity, Void aVoid) {
        // These two wrappers forward the retriever's success and failure results in the same way
        // as the listeners set in startSMSRetriver.
        activity.onRetrieverStarted(aVoid);
    }

    public static void onRetrieverFailed(PhoneVerificationActivity activity, Exception e) {
        activity.onRetrieverFailed(e);
    }
}
