/*
 * Lets a signed-in user view and edit a profile (name, state, city, courses of interest and
 * photo), with separate dialogs to change the password, change the email through an OTP, and add a
 * mobile number with or without an OTP. On create the form stays hidden while network calls run in
 * a fixed chain: getProfileCard, getCourseOfInterest, getStates, getCity, then setUpData, which
 * calls updateUI to fill and show the form. Each step starts the next only from its success path.
 * The lookup maps built by that chain and profileCardModal are shared by the pickers and by
 * validateData, which sends the state and city names and the comma-joined interest IDs, with or
 * without the chosen photo. Successful phone and email changes rerun the whole chain through
 * getProfileCard. Server verdicts are read from Response objects built by
 * ApiClient.getResponseModal, except for the state and city lists, which are parsed straight from
 * the body.
 */
package com.app.EdugorillaTest1.Views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.CustomDialogs.Dialogs;
import com.app.EdugorillaTest1.CustomDialogs.ListDialog;
import com.app.EdugorillaTest1.CustomDialogs.MiscHelpers;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.Progress_Bar_Helper;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.CityModal;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.SignUpModal;
import com.app.EdugorillaTest1.Modals.StateModal;
import com.app.EdugorillaTest1.Modals.TestModals.InterestModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.doodle.android.chips.ChipsView;
import com.doodle.android.chips.model.Contact;
import com.google.android.material.chip.ChipGroup;
import com.hbb20.CountryCodePicker;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.exceptions.PickerException;
import com.mukesh.OtpView;
import com.tuyenmonkey.mkloader.MKLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
import com.google.gson.Gson;

/**
 * The view fields below are filled by ButterKnife.bind in onCreate, so none of them may be used
 * before that call. The only activity view found by hand is chipsView2, which is looked up before
 * binding.
 */
public class EditProfile extends EdugorillaAppCompatActivity {

    @BindView(R.id.helperbubble_image)
    public CircleImageView circleImageView;

    @BindView(R.id.change_photo)
    public ImageView change_photo;

    @BindView(R.id.course_of_interest)
    public TextView course_of_interest;

    @BindView(R.id.et_state)
    public TextView et_state;

    @BindView(R.id.et_city)
    public TextView et_city;
    @BindView(R.id.close)
    public ImageView close;

    @BindView(R.id.edit_profile_title)
    public RelativeLayout header;

    @BindView(R.id.page_title)
    public TextView page_title;

    @BindView(R.id.full_name)
    public EditText full_name;

    @BindView(R.id.btn_submit)
    public Button btn_submit;

    /**
     * A LinearLayout used as the loading indicator. Each network step of the load chain shows it
     * when it starts and hides it in both callbacks, and updateUI hides it once the form is
     * filled.
     */
    @BindView(R.id.progressbar)
    public LinearLayout progressBar;

    @BindView(R.id.layer1)
    public LinearLayout layer1;

    @BindView(R.id.submit)
    public Button submit;

    /**
     * Loader for the profile save. saveData and saveDataWithImage swap it with btn_submit while a
     * request is in flight, and sendOtp hides it after a successful email OTP request.
     */
    @BindView(R.id.mkLoader)
    public MKLoader mkLoader;

    @BindView(R.id.change_password)
    public TextView change_password;

    @BindView(R.id.tv_e_mail)
    public TextView tv_email;

    @BindView(R.id.tv_phone)
    public TextView tv_phone;

    @BindView(R.id.tv_mobile_heading)
    public TextView tv_mobile_heading;

    @BindView(R.id.rl_submit)
    public RelativeLayout rl_submit;


    private Context context;
    private String url;
    /**
     * One progress dialog field is reused by every phone and email request. Each flow assigns a
     * new dialog before it sends, and the callbacks dismiss whatever the field holds at that
     * moment.
     */
    private ProgressDialog social_progress;
    /**
     * Handed to CommonMethods for the email OTP countdown, both when the popup opens and on
     * resend.
     */
    private CountDownTimer count_down_timer;
    /**
     * Holds only the value being changed in the current flow, each time in a fresh instance:
     * addMobileNumber fills the phone and the email dialog fills the email. The OTP and update
     * requests read the value back later from their callbacks and dialogs.
     */
    private SignUpModal sign_up_modal;
    public ProfileCardModal profileCardModal;
    /**
     * Alphabetical state names for the state picker. getStates replaces this list after the names
     * are collected.
     */
    private ArrayList<String> state;
    /**
     * Keyed by city name and read by searchCity.
     */
    private Map<String, CityModal> cityNameList;
    /**
     * City lists grouped by state ID. It starts empty and setUpData replaces it wholesale, so
     * getCityListOfState returns an empty list until the cities have loaded.
     */
    private Map<String, ArrayList<CityModal>> cityMap;

    /**
     * Maps a state name to its StateModal. Being a TreeMap, its keys iterate alphabetically, and a
     * repeated name keeps the last entry received.
     */
    private Map<String, StateModal> stateNameList;
    /**
     * Maps an interest name to an InterestModal carrying ID and name. getCourseOfInterest fills
     * it, and validateData turns chips back into IDs through it.
     */
    private Map<String, InterestModal> interestNameList;
    private CityModal current_city;
    private StateModal current_state;

    /**
     * Kept as fields because later callbacks close them. A verified OTP closes the add-number or
     * change-email dialog, a successful password change closes its dialog, and onDestroy closes
     * the password dialog.
     */
    private Dialog change_password_password, add_mobile_number, change_email_address;
    /**
     * Chooses between the OTP path and the direct update when a number is added. Within this class
     * only checkOtpVerification assigns it, so it stays false until that method is called.
     */
    public boolean is_mobile_otp_enable;

    /**
     * Kept as fields so onActivityResult can pass the returned intent to the picker that started
     * the request.
     */
    private ImagePicker imagePicker;
    private CameraImagePicker cameraPicker;

    /**
     * Set in onActivityResult on a successful result, before the picker reports a path.
     * validateData uses it to choose saveDataWithImage over saveData.
     */
    private boolean image_selected;

    /**
     * Holds the selected courses of interest. Chips come from the profile card in updateUI and
     * from the interest picker.
     */
    private ChipsView chipViews2;
    private ChipGroup chipgroup;

    /**
     * saveData sends these two fields as first and last name for analytics. saveDataWithImage
     * instead uses locals of the same names, split from the card name.
     */
    private String fname = "";
    private String lname = "";

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        this.getTheme().obtainStyledAttributes(R.styleable.Dark_Mode);

        context = this;
        state = new ArrayList<>();
        chipViews2 = findViewById(R.id.chipsView2);

        // Accepts every chip, so any string passed to addChip is kept.
        chipViews2.setChipsValidator(new ChipsView.ChipValidator() {
            @Override
            public boolean isValid(Contact newItem) {
                return true;
            }
        });

        chipViews2.setEnabled(false);

        List<String> chipsList = new ArrayList<>();

        // All lookup maps are TreeMaps, so the picker lists built from their keys come out in
        // alphabetical order.
        cityNameList = new TreeMap<>();
        stateNameList = new TreeMap<>();
        interestNameList = new TreeMap<>();
        cityMap = new TreeMap<>();


        // Binding happens after setContentView and before any bound field is used below.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        // The city field is not clickable until setAdapter gives it a click listener, which
        // Android makes clickable again. Until a state with cities is known, tapping it opens
        // nothing.
        et_city.setFocusable(true);
        et_city.setClickable(false);

        // The form, header and submit button stay hidden until updateUI runs at the end of the
        // load chain. If any step of the first load fails, they remain hidden.
        rl_submit.setVisibility(View.VISIBLE);
        layer1.setVisibility(View.INVISIBLE);
        header.setVisibility(View.INVISIBLE);
        btn_submit.setVisibility(View.INVISIBLE);


        close.setOnClickListener(v -> onBackPressed());


        CommonMethods.checkSmsProviderEnabled(this, "EditProfile");

        btn_submit.setOnClickListener(v->validateData());

        // The photo dialog opens directly only when camera, read storage and write storage are all
        // granted. Otherwise the explanation dialog leads to the runtime request.
        change_photo.setOnClickListener(v -> {
            if (Utils.checkPermissions(Manifest.permission.CAMERA, context)
                    && Utils.checkPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, context)
                    && Utils.checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, context)) {
                openUploadDialog();
            } else {
                showPermissinDialog();
            }
        });

        change_password.setOnClickListener(v -> showChangePasswordDialog());

        tv_email.setOnClickListener(v->showChangeEmailDialog());

        // An existing number cannot be replaced here: the add dialog opens only while the phone
        // field is empty.
        tv_phone.setOnClickListener(v -> {
            if (tv_phone.getText().toString().isEmpty()) {
                setMobileNumber();
            } else {
                Toast.makeText(context, R.string.mobile_number_already_added, Toast.LENGTH_LONG).show();
            }
        });

        // Starts the load chain; everything the form shows arrives through it.
        getProfileCard();

    }


    /**
     * Shows the OTP dialog for a new phone number and sends the code together with the token from
     * sendOTPMobileNumber. Back and outside touches cannot cancel the dialog, so the close icon is
     * the only way out without verifying.
     */
    private void VerifyOTPOfMobileNumber(String auth_code_from_header) {

        Dialog dialog=new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.check_otp_dialog_design);

        TextView text_mobile_otp_verification=dialog.findViewById(R.id.text_mobile_otp_verification);
        Button btn_verify=dialog.findViewById(R.id.btn_verify);
        ImageView iv_close=dialog.findViewById(R.id.iv_close);
        EditText et_otp=dialog.findViewById(R.id.et_otp);

        dialog.show();

        iv_close.setOnClickListener(view -> dismissDialogOnClick(dialog, view));

        // The phone shown is the one addMobileNumber stored, with or without a country code as
        // decided there.
        text_mobile_otp_verification.setText(getString(R.string.enter_otp_text) + "\n" + sign_up_modal.getPhone());

        btn_verify.setOnClickListener(v -> {
            String otp = et_otp.getText().toString();
            // Only codes shorter than six characters are refused locally. For example, five digits
            // show the invalid toast without a request, while six or more go to the server.
            if (otp.length()<6) {
                Toast.makeText(context, getString(R.string.invalid_otp), Toast.LENGTH_SHORT).show();
            }

            else{
                social_progress = new ProgressDialog(context);
                social_progress.setMessage(getResources().getString(R.string.verifying_otp));
                social_progress.setCancelable(false);
                social_progress.show();

                ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("phone_no", sign_up_modal.getPhone());
                    jsonObject.put("otp", otp);
                } catch (Exception e) {
                    Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                }

                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                HashMap<String, String> headerMap = new HashMap<>();
                // The token read from this header on the NewPhoneNumber response is sent back
                // unchanged with the code.
                headerMap.put("X-Device-Signup-Auth", auth_code_from_header);

                apiInterface.VerifyOTPNewPhoneNumber(headerMap,requestBody).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> yqCall, retrofit2.Response<String> response) {
                        Response responseModal = ApiClient.getResponseModal(response.body());
                        // A false status or a null body counts as a wrong code. The field is
                        // cleared for another try and the dialog stays open.
                        if (!responseModal.getStatus() || response.body()==null) {
                            social_progress.dismiss();
                            et_otp.getText().clear();
                            Toast.makeText(context, getResources().getString(R.string.otp_not_match), Toast.LENGTH_SHORT).show();
                        } else {

                            Toast.makeText(context, getString(R.string.text_success), Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            social_progress.dismiss();
                            // The add-number dialog was already dismissed when the OTP was sent,
                            // so dismissing it again has no effect. getProfileCard then reloads
                            // the whole form, so the new number and its locked look appear.
                            add_mobile_number.dismiss();
                            getProfileCard();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> yqCall, Throwable throwable) {
                        Toast.makeText(EditProfile.this, throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        social_progress.dismiss();
                    }
                });
            }
        });

    }

    /**
     * Requests storage and camera permissions together through Dexter. The upload dialog opens
     * only if all three are granted. A permanently denied permission gets a toast instead, since
     * the system prompt will not appear for it again.
     */
    private void askForPermission() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

                if (report.areAllPermissionsGranted()) {
                    openUploadDialog();
                }

                if (report.isAnyPermissionPermanentlyDenied()) {
                    Toast.makeText(context, getString(R.string.permission_denied_profile_pic), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continuing without a custom rationale lets the system prompt show right away.
                token.continuePermissionRequest();
            }
        })
                .onSameThread()
                .check();
    }

    /**
     * Matches the phone field's look to the click rule in onCreate. A filled number gets a
     * not-allowed icon on its heading; an empty one gets an edit icon and the edit heading. It
     * must run after tv_phone is set from the card, as updateUI does.
     */
    private void checkMobileNumberNullOrNot() {
        if (!tv_phone.getText().toString().isEmpty()) {

            tv_mobile_heading.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.not_allowed), null);
            tv_phone.setText(profileCardModal.getPhoneNo());
        } else {
            tv_mobile_heading.setText(context.getString(R.string.edit_phone));
            tv_phone.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_edit), null);

        }


    }

    /**
     * The view parameter only matches the click listener's arguments. VerifyOTPOfMobileNumber uses
     * this for its close icon.
     */
    static void dismissDialogOnClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Never returns null: a state ID with no cities, or a call before setUpData has filled
     * cityMap, yields a new empty list. Otherwise it returns the list held in cityMap itself.
     */
    private ArrayList<CityModal> getCityListOfState(String state_id) {
        ArrayList<CityModal> city_list = new ArrayList<>();
        if (!cityMap.isEmpty() && cityMap.get(state_id) != null) {
            city_list = cityMap.get(state_id);
            return city_list;
        } else
            return city_list;
    }

    /**
     * Builds the add-number dialog and hands its button to addMobileNumber. The dialog is stored
     * in add_mobile_number so the OTP and direct-update callbacks can close it later.
     */
    private void setMobileNumber() {

        add_mobile_number = new Dialog(context);
        add_mobile_number.requestWindowFeature(Window.FEATURE_NO_TITLE);
        add_mobile_number.setContentView(R.layout.edit_mobile_number_dialog);
        add_mobile_number.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Width and height are forced to WRAP_CONTENT after the attributes are filled and before
        // they are applied to the window.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        ae.h_2.d(add_mobile_number, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        add_mobile_number.getWindow().setAttributes(lp);

        Button btn_add_phone_number = add_mobile_number.findViewById(R.id.btn_add_phone_number);
        EditText et_new_phone_number = add_mobile_number.findViewById(R.id.et_new_phone_number);
        // Registering the edit text lets the picker validate and format the number typed there.
        // addMobileNumber relies on this through isValidFullNumber and getFullNumber.
        CountryCodePicker ccp = add_mobile_number.findViewById(R.id.ccp);
        if (ccp != null) {
            ccp.registerCarrierNumberEditText(et_new_phone_number);
        }



        btn_add_phone_number.setOnClickListener(v -> addMobileNumber(et_new_phone_number, ccp));

        add_mobile_number.show();
    }

    /** The add button of the new-number dialog: checks the number, then sends an OTP or saves it. */
    private void addMobileNumber(EditText et_new_phone_number, CountryCodePicker ccp) {
        // An empty field is reported first; a non-empty number that the picker rejects gets the
        // invalid-number toast.
        if (MiscHelpers.isTextEmpty(et_new_phone_number)) {
            Toast.makeText(this, getString(R.string.mobile_number_missing), Toast.LENGTH_SHORT).show();
        } else if (ccp.isValidFullNumber()) {
            sign_up_modal = new SignUpModal();
            // Indian numbers are sent without the country code
            if (ccp.getSelectedCountryCode().equals("91")) {
                sign_up_modal.setPhone(et_new_phone_number.getText().toString());
            } else {
                sign_up_modal.setPhone(ccp.getFullNumber());
            }
            Utils.hideSoftKeyboard(context);
            // The OTP path goes through sendOTPMobileNumber and ends in VerifyOTPOfMobileNumber.
            // The direct path saves the number with one request.
            if (is_mobile_otp_enable) {
                sendOTPMobileNumber(sign_up_modal);
            } else {
                updateMobileWithoutOTP();
            }
        } else {
            Toast.makeText(this, getString(R.string.invalid_mobile_no), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks name, state and city in that order and stops at the first blank one with its own
     * toast. Interests may be empty, in which case an empty string is sent.
     */
    private void validateData() {
        String full_name_text, state, city;
        if (MiscHelpers.isTextEmpty(full_name)) {
            Toast.makeText(context, getString(R.string.text_missing_name), Toast.LENGTH_LONG).show();
        } else if (et_state.getText().toString().isEmpty()) {
            Toast.makeText(context, getString(R.string.state_field_empty), Toast.LENGTH_LONG).show();
        } else if (et_city.getText().toString().isEmpty()) {
            Toast.makeText(context, getString(R.string.city_field_is_empty), Toast.LENGTH_LONG).show();
        } else {
            full_name_text = full_name.getText().toString();
            state = et_state.getText().toString();
            city = et_city.getText().toString();

            StringBuffer names = new StringBuffer();

            // Joins the chips' interest IDs with commas, in chip order and with no trailing comma.
            // For example, chips for interests with IDs 12 and 7 give "12,7". Each chip is
            // resolved through searchInterest, which looks up interestNameList by name.
            for(int i=0;i<chipViews2.getChips().size();i++) {
                names.append(searchInterest(chipViews2.getChips().get(i).c.e).getId());
                if(i!=chipViews2.getChips().size()-1)
                    names.append(",");
        }
            // The photo path is sent only when a picker result arrived on this screen; otherwise
            // only the text fields go.
            if (image_selected) saveDataWithImage(full_name_text, state, city, names.toString(), url);
            else saveData(full_name_text, state, city, names.toString());
        }
    }

    /**
     * Builds the change-email dialog and styles its button by whether the field has text. On a
     * valid address it starts the email OTP flow through sendOtp.
     */
    private void showChangeEmailDialog() {
        change_email_address = new Dialog(context);
        change_email_address.requestWindowFeature(Window.FEATURE_NO_TITLE);
        change_email_address.setContentView(R.layout.change_email_dialog_design);
        change_email_address.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        ae.h_2.d(change_email_address, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        change_email_address.getWindow().setAttributes(lp);

        Button btn_change_email_address = change_email_address.findViewById(R.id.btn_change_email);
        EditText new_email_address = change_email_address.findViewById(R.id.et_new_email_address);


        // The button starts with the error style because the field starts empty. The style is only
        // a cue: clicks are still handled and checked below.
        btn_change_email_address.setTextColor(getResources().getColor(R.color.disable_text_color));
        btn_change_email_address.setBackground(getResources().getDrawable(R.drawable.red_btn_for_error));
        new_email_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(new_email_address.getText().toString())) {
                    btn_change_email_address.setTextColor(getResources().getColor(R.color.disable_text_color));
                    btn_change_email_address.setBackground(getResources().getDrawable(R.drawable.red_btn_for_error));
                }
            }

            @SuppressLint("SuspiciousIndentation")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Typing colours the text once the trimmed field is non-empty and always sets the
                // active background. afterTextChanged runs after this for the same edit and
                // restores the error style when the field is cleared.
                if(new_email_address.getText().toString().trim().length() > 0) {
                    btn_change_email_address.setTextColor(getResources().getColor(R.color.edugorilla_red));
                }
                btn_change_email_address.setBackground(getResources().getDrawable(R.drawable.red_btn_download_video));
            }
        });

        btn_change_email_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty address that fails the format check on its trimmed text is refused
                // first; a blank field falls to the second branch. The email stored is the
                // untrimmed text.
                if (new_email_address.getText().toString().length() > 0 && !a6.h_2.x(new_email_address.getText().toString().trim())) {
                    Toast.makeText(EditProfile.this, getString(R.string.text_email_not_valid), Toast.LENGTH_SHORT).show();
                } else if (MiscHelpers.isTextEmpty(new_email_address)) {
                    Toast.makeText(EditProfile.this, getString(R.string.emailisempty), Toast.LENGTH_SHORT).show();
                } else {
                    sign_up_modal = new SignUpModal();

                    sign_up_modal.setEmail(new_email_address.getText().toString());
                    Utils.hideSoftKeyboard(context);
                    sendOtp(sign_up_modal);
                }
            }
        });

        change_email_address.show();
    }

    /**
     * Builds the password dialog with its own loader, which savePassword swaps with the save
     * button while the request runs.
     */
    private void showChangePasswordDialog() {

        change_password_password = new Dialog(context);
        change_password_password.requestWindowFeature(Window.FEATURE_NO_TITLE);
        change_password_password.setContentView(R.layout.change_password_dialog_design);
        change_password_password.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        ae.h_2.d(change_password_password, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        change_password_password.getWindow().setAttributes(lp);

        Button save = change_password_password.findViewById(R.id.save_password);
        EditText old = change_password_password.findViewById(R.id.et_old_password);
        EditText new_p = change_password_password.findViewById(R.id.et_new_password);
        EditText confirm_new_password = change_password_password.findViewById(R.id.et_new_confirm_password);
        MKLoader mkLoader = change_password_password.findViewById(R.id.MKLoader);


        save.setOnClickListener(view -> {

            // Checks run in order: old password present, new password present, new password at
            // least six characters, confirmation equal. For example, a new password "abc12" stops
            // at the length check, and "abc123" with confirmation "abc124" stops at the match
            // check.
            if (MiscHelpers.isTextEmpty(old)) {

                Toast.makeText(EditProfile.this, getString(R.string.enter_old_Password_), Toast.LENGTH_SHORT).show();

            } else if (MiscHelpers.isTextEmpty(new_p)) {

                Toast.makeText(EditProfile.this, getString(R.string.enter_new_passwrd_), Toast.LENGTH_SHORT).show();

            } else {

                if (new_p.getText().length() < 6) {
                    Toast.makeText(EditProfile.this, getString(R.string.password_must_be_6_digits), Toast.LENGTH_SHORT).show();
                } else {

                    if (confirm_new_password.getText().toString().equals(new_p.getText().toString())) {

                        savePassword(old.getText().toString(), new_p.getText().toString(), mkLoader, save);

                    } else {
                        Toast.makeText(EditProfile.this, getString(R.string.passwords_do_not_match), Toast.LENGTH_SHORT).show();

                    }

                }
            }

        });

        change_password_password.show();

    }

    /**
     * Explains why camera and storage are needed. Only the grant button goes on to
     * askForPermission; cancel just closes the dialog.
     */
    private void showPermissinDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alertDialogCompat = builder.create();
        alertDialogCompat.setTitle(getString(R.string.text_grant_permissionn));
        alertDialogCompat.setMessage(getString(R.string.permission_message_strorage_and_camera));
        alertDialogCompat.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.text_cancel), (di, i) -> di.dismiss());
        alertDialogCompat.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.text_grant_permission), (di, i) -> {
            di.dismiss();
            askForPermission();
        });
        alertDialogCompat.show();
    }

    /**
     * Saves the number from sign_up_modal in one request, used when mobile OTP is off. A true
     * status closes the add dialog and reloads the card. Otherwise the server's message is shown
     * and the dialog stays open for another number.
     */
    private void updateMobileWithoutOTP() {

        social_progress = new ProgressDialog(context);
        social_progress.setMessage(getString(R.string.updating_mob_no));
        social_progress.setCancelable(false);
        social_progress.show();

        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone_no", sign_up_modal.getPhone());

        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
        }

        apiInterface.sendPhoneToVerify(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())).enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> yqCall, retrofit2.Response<String> response) {
                Timber.d("Response success:   " + response.body());
                Response responseModal = ApiClient.getResponseModal(response.body());

                if (responseModal.getStatus()) {
                    add_mobile_number.dismiss();
                    social_progress.dismiss();
                    getProfileCard();
                } else {
                    social_progress.dismiss();
                    Toast.makeText(EditProfile.this, responseModal.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> yqCall, Throwable throwable) {
                Toast.makeText(EditProfile.this, throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                social_progress.dismiss();
            }
        });
    }

    /**
     * Offers the camera on the neutral button and the gallery on the positive button. Each button
     * closes the dialog before starting its picker.
     */
    private void openUploadDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alertDialogCompat = builder.create();
        alertDialogCompat.setTitle(getString(R.string.upload_picture));
        alertDialogCompat.setMessage(getString(R.string.image_upload_option));
        alertDialogCompat.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.text_camera), (di, i) -> {
            di.dismiss();
            openCamera();
        });
        alertDialogCompat.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.text_galary), (di, i) -> {
            di.dismiss();

            openGallery();

        });
        alertDialogCompat.show();

    }

    /**
     * Starts a camera capture through CameraImagePicker. The callback set here receives the result
     * after onActivityResult hands the returned intent to cameraPicker, so the picker must stay in
     * the field until then.
     */
    private void openCamera() {

        cameraPicker = new CameraImagePicker(EditProfile.this);

        cameraPicker.k = new ImagePickerCallback() {

            @Override
            public void onImagesChosen(List<ChosenImage> list) {
                // Only the first chosen image is used. Its path is kept for upload and shown in
                // the round view, and the submit button appears because the photo is now a pending
                // change.
                setImageURL(list.get(0).V1);
                circleImageView.setImageBitmap(BitmapFactory.decodeFile(list.get(0).V1));
                btn_submit.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String s) {
                Toast.makeText(context,getString(R.string.error_while_capturing_image),Toast.LENGTH_LONG).show();
            }
        };

        // A PickerException at launch is reported through the same error callback as a failed
        // capture. Any other exception gets the capture-error toast here.
        try {
            CameraImagePicker picker = cameraPicker;
            try {
                picker.b();
            } catch (PickerException pickerException) {
                pickerException.printStackTrace();
                if (picker.k != null) {
                    picker.k.onError(pickerException.getMessage());
                }
            }
        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.error_while_capturing_image), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gallery counterpart of openCamera with the same callback handling. onActivityResult routes
     * the gallery request back to imagePicker.
     */
    private void openGallery() {

        imagePicker = new ImagePicker(EditProfile.this);

        imagePicker.k = new ImagePickerCallback() {
            @Override
            public void onImagesChosen(List<ChosenImage> list) {
                setImageURL(list.get(0).V1);
                circleImageView.setImageBitmap(BitmapFactory.decodeFile(list.get(0).V1));
                btn_submit.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String s) {
                Toast.makeText(context, getString(R.string.error_while_selecting_image), Toast.LENGTH_LONG).show();
            }
        };
        imagePicker.c = 400;
        try {
            imagePicker.b();
        } catch (PickerException pickerException) {
            pickerException.printStackTrace();
            if (imagePicker.k != null) {
                imagePicker.k.onError(pickerException.getMessage());
            }
        }

    }

    /**
     * The stored path is read only by validateData, and only when image_selected is set.
     */
    private void setImageURL(String path) {
        url = path;
    }

    /**
     * Sends name, state name, city name and the comma-joined interest IDs as multipart text parts,
     * without a photo. The loader replaces the submit button while the request runs.
     */
    private void saveData(String name, String state, String city, String names) {
        mkLoader.setVisibility(View.VISIBLE);
        btn_submit.setVisibility(View.INVISIBLE);

        ApiClient.getInstance().getClient(false).create(ApiInterface.class).updateProfileWithoutImage(
                RequestBody.create(MediaType.parse("multipart/form-data"), name),
                RequestBody.create(MediaType.parse("multipart/form-data"), state), RequestBody.create(MediaType.parse("multipart/form-data"), city),
                RequestBody.create(MediaType.parse("multipart/form-data"), names)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> yqCall, retrofit2.Response<String> response) {
                mkLoader.setVisibility(View.INVISIBLE);
                Response responseModal = ApiClient.getResponseModal(response.body());
                // The server's data field is read as a number: 0 shows the failure toast, 1 means
                // saved, and any other value only logs the body. The submit button stays hidden in
                // every response case, so another save needs a new edit to show it again.
                if (Integer.valueOf(responseModal.getResult().getData()) == 0) {
                    Toast.makeText(EditProfile.this, EditProfile.this.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                } else if (Integer.valueOf(responseModal.getResult().getData()) == 1) {

                    Toast.makeText(EditProfile.this, getString(R.string.profile_update_success3), Toast.LENGTH_SHORT).show();
                    btn_submit.setVisibility(View.INVISIBLE);


                    // On success the event name and saved values go both to AppController's logger
                    // as a Bundle and to the gf.a_2 calls below. The address is passed as "city,
                    // state", for example "Pune, Maharashtra".
                    hf.c_2 analyticsParams = new hf.c_2();
                    analyticsParams.a("name", name);
                    analyticsParams.a("city", city);
                    analyticsParams.a("state", state);
                    analyticsParams.a("coi", names);
                    analyticsParams.a("app_name", getString(R.string.app_name));
                    analyticsParams.a("app_package", getPackageName());
                    String eventName = "user_profile_updation";

                    Context context = getApplicationContext();

                    //Facebook event
                    Bundle facebookEventParams = new Bundle();
                    facebookEventParams.putString("name", name);
                    facebookEventParams.putString("city", city);
                    facebookEventParams.putString("state", state);
                    facebookEventParams.putString("coi", names);
                    AppController.logFacebookAndGoogleAnalyticsEvent(facebookEventParams, eventName);

                    gf.a_2.a(context).k(eventName, analyticsParams);

                    gf.a_2.a(context).f(name);
                    // fname and lname here are the class fields, not split from the name as in
                    // saveDataWithImage.
                    gf.a_2.a(context).e(fname);
                    gf.a_2.a(context).g(lname);
                    gf.a_2.a(context).j("city",city);
                    gf.a_2.a(context).j("state", state);
                    gf.a_2.a(context).j("coi", names);
                    gf.a_2.a(context).j("address", city+", "+state);


                }

                Timber.d("Response success:   %s", response.body());
            }

            @Override
            public void onFailure(Call<String> yqCall, Throwable throwable) {
                Timber.d("response error: %s", throwable.getLocalizedMessage());
                mkLoader.setVisibility(View.INVISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * Works like saveData, plus the image at url as a form-data file part named profile_pic under
     * the file's own name. Unlike saveData, the response re-shows the submit button first, so a 0
     * result leaves it visible for a retry and only a 1 result hides it.
     */
    private void saveDataWithImage(String name, String state, String city, String names, String url) {
        mkLoader.setVisibility(View.VISIBLE);
        btn_submit.setVisibility(View.INVISIBLE);

        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        File file = new File(url);
        MediaType fileType = MediaType.parse("multipart/form-data");
        RequestBody fileRequestBody = RequestBody.create(fileType, file);
        MultipartBody.Part multi_part = MultipartBody.Part.createFormData("profile_pic", file.getName(), fileRequestBody);


        apiInterface.updateProfileWithImage(
                RequestBody.create(MediaType.parse("multipart/form-data"), name),
                RequestBody.create(MediaType.parse("multipart/form-data"), state), RequestBody.create(MediaType.parse("multipart/form-data"), city),
                RequestBody.create(MediaType.parse("multipart/form-data"), names),
                multi_part).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> yqCall, retrofit2.Response<String> response) {
                Response responseModal = ApiClient.getResponseModal(response.body());
                mkLoader.setVisibility(View.INVISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
                if (Integer.valueOf(responseModal.getResult().getData()) == 0) {
                    Toast.makeText(EditProfile.this, EditProfile.this.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                } else if (Integer.valueOf(responseModal.getResult().getData()) == 1) {

                    Toast.makeText(EditProfile.this, EditProfile.this.getString(R.string.profile_update_success3), Toast.LENGTH_SHORT).show();

                    btn_submit.setVisibility(View.GONE);

                    // The interest IDs are not part of this event or of the user properties below,
                    // unlike in saveData.
                    hf.c_2 analyticsParams = new hf.c_2();
                    analyticsParams.a("name", name);
                    analyticsParams.a("city", city);
                    analyticsParams.a("state", state);
                    analyticsParams.a("app_name", getString(R.string.app_name));
                    analyticsParams.a("app_package", getPackageName());
                    String eventName = "user_profile_updation";

                    //Facebook event
                    Bundle facebookEventParams = new Bundle();
                    facebookEventParams.putString("name", name);
                    facebookEventParams.putString("city", city);
                    facebookEventParams.putString("state", state);
                    AppController.logFacebookAndGoogleAnalyticsEvent(facebookEventParams, eventName);
                    gf.a_2.a(getApplicationContext()).k(eventName, analyticsParams);

                    // First and last name come from the saved card name, not the typed one.
                    // split(" ", 2) cuts at the first space only, so "Test User Name" gives "Test"
                    // and "User Name", while a single word leaves the last name empty.
                    String fName = profileCardModal.getName();
                    String fname = "", lname = "";
                    String[] parts = fName.split(" ", 2);

                    if (parts.length == 1) {
                        fname = parts[0];
                    } else {
                        fname = parts[0];
                        lname = parts[1];
                    }

                    Context context = getApplicationContext();


                    gf.a_2.a(context).f(fName);
                    gf.a_2.a(context).e(fname);
                    gf.a_2.a(context).g(lname);
                    gf.a_2.a(context).j("city",city);
                    gf.a_2.a(context).j("state", state);
                    gf.a_2.a(context).j("address", city+", "+state);
                }

                Timber.d("Response success:   %s", response.body());
            }

            @Override
            public void onFailure(Call<String> yqCall, Throwable throwable) {
                Timber.d("response error: %s", throwable.getLocalizedMessage());
                mkLoader.setVisibility(View.INVISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The mkLoader parameter is the dialog's own loader and hides the activity field of the same
     * name. The new password is sent both as new and as confirmed, since the dialog has already
     * checked that the two entries match.
     */
    private void savePassword(String old_password, String new_password, MKLoader mkLoader, Button button) {
        mkLoader.setVisibility(View.VISIBLE);
        button.setVisibility(View.INVISIBLE);
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {


            jsonObject.put("new_conf_pass", new_password);
            jsonObject.put("old_pass", old_password);
            jsonObject.put("new_pass", new_password);


        } catch (JSONException e) {

            e.printStackTrace();
        }
        apiInterface.ChangePassword(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> yqCall, retrofit2.Response<String> response) {
                Timber.d("Change Password response: %s", response.body());
                Response responseModal = ApiClient.getResponseModal(response.body());
                mkLoader.setVisibility(View.INVISIBLE);
                button.setVisibility(View.VISIBLE);
                // A data value of 0 is shown as a wrong old password, and 1 closes the dialog. The
                // button and loader are restored in every response and on failure, so the user can
                // retry.
                if (Integer.valueOf(responseModal.getResult().getData()) == 0) {
                    Toast.makeText(EditProfile.this, EditProfile.this.getString(R.string.old_Password_wrong), Toast.LENGTH_LONG).show();
                } else if (Integer.valueOf(responseModal.getResult().getData()) == 1) {
                    Toast.makeText(EditProfile.this, EditProfile.this.getString(R.string.password_change_success), Toast.LENGTH_LONG).show();

                    Dialogs.dismissDialog(change_password_password);

                }
            }

            @Override
            public void onFailure(Call<String> yqCall, Throwable throwable) {
                Timber.d("Change Password error: %s", throwable.getLocalizedMessage());
                mkLoader.setVisibility(View.INVISIBLE);
                button.setVisibility(View.VISIBLE);
                Toast.makeText(EditProfile.this, EditProfile.this.getString(R.string.network_fail_message_one), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * First half of the OTP path for a new number: posts the phone and, on success, closes the add
     * dialog and opens VerifyOTPOfMobileNumber with the token taken from the X-Device-Signup-Auth
     * response header. On a false status the server message is shown and the add dialog stays
     * open.
     */
    private void sendOTPMobileNumber(SignUpModal modal) {

        social_progress = new ProgressDialog(context);
        social_progress.setMessage(getString(R.string.loading_please_wait));
        social_progress.setCancelable(false);
        social_progress.show();

        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone_no", modal.getPhone());
        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
        }

        apiInterface.NewPhoneNumber(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())).enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> yqCall, retrofit2.Response<String> response) {
                Timber.d("Response success:   " + response.body());
                Response responseModal = ApiClient.getResponseModal(response.body());

                if (responseModal.getStatus() && response.body()!=null) {
                    add_mobile_number.dismiss();
                    social_progress.dismiss();
                    String auth_code_from_header = response.headers().get("X-Device-Signup-Auth");
                    VerifyOTPOfMobileNumber(auth_code_from_header);


                }else{
                    social_progress.dismiss();
                    Toast.makeText(EditProfile.this, responseModal.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> yqCall, Throwable throwable) {
                Toast.makeText(EditProfile.this, throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                social_progress.dismiss();
            }
        });


    }

    /**
     * Asks the server to email an OTP to the new address. The same request body is passed on to
     * the OTP popup, so a resend repeats exactly this request.
     */
    private void sendOtp(SignUpModal modal) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", modal.getEmail());

        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        AdapterUtils.createService(false, ApiInterface.class).sendEmailOtpToVerify(requestBody).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> yqCall, retrofit2.Response<String> response) {
                Response responseModal = ApiClient.getResponseModal(response.body());
                if (responseModal.getStatus()) {
                    showOtpPopUpAndVerifyOtp(requestBody);
                    mkLoader.setVisibility(View.INVISIBLE);
                } else {
                    // matches() takes a regular expression and must match the whole message. This
                    // pattern has no special characters, so only that exact text switches to the
                    // localized duplicate-email toast.
                    if (responseModal.getMsg().matches("Email Already Exist"))
                        Toast.makeText(EditProfile.this, getString(R.string.email_already_exist), Toast.LENGTH_SHORT).show();
                    else Toast.makeText(EditProfile.this, responseModal.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> yqCall, Throwable throwable) {

            }
        });
    }

    /**
     * Prepares the city picker for the named state. The state's ID selects its cities from
     * cityMap, and their names fill a ListDialog that opens when the city field is tapped. A state
     * without cities clears the city field instead.
     */
    private void setAdapter(String text) {
        StateModal s = searchState(text);
        String state_id = s.getId();
        ArrayList<CityModal> list = getCityListOfState(state_id);

        ArrayList<String> arrayList = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                arrayList.add(list.get(i).getName());
            }

            // Picking a city only sets the text; any city watcher added in updateUI then decides
            // whether submit shows.
            ListDialog cut2 = new ListDialog(arrayList, this, new ListDialog.ContactsAdapterListener2() {
                @Override
                public void onContactSelected(String item) {
                    et_city.setText(item);


                }
            });

            et_city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    cut2.popUp(null);


                }
            });


        } else {
            et_city.setText("");
        }


    }

    /**
     * Shows the email OTP popup. The requestBody parameter is the original send request, kept only
     * for resend; the verify click builds its own body with the email and the code.
     */
    private void showOtpPopUpAndVerifyOtp(RequestBody requestBody) {
        Dialog dialog_otp = new Dialog(context);
        dialog_otp.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_otp.setCancelable(false);
        dialog_otp.setContentView(R.layout.otp_pop_up_design);
        dialog_otp.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        TextView txt_email_or_phone_number = dialog_otp.findViewById(R.id.txt_email_or_phone_number);
        Button btn_verify = dialog_otp.findViewById(R.id.btn_verify);
        ImageView iv_close = dialog_otp.findViewById(R.id.iv_close);
        OtpView et_otp = dialog_otp.findViewById(R.id.et_otp);
        TextView tv_resend_code = dialog_otp.findViewById(R.id.tv_resend_code);
        ProgressBar progressbar_resend = dialog_otp.findViewById(R.id.progressbar_resend);
        TextView tv_time = dialog_otp.findViewById(R.id.tv_time);


        dialog_otp.show();

        // The resend link and its spinner start hidden while the timer text shows.
        // startSMSRetriever gets these views and the shared timer.
        tv_resend_code.setVisibility(View.GONE);
        progressbar_resend.setVisibility(View.GONE);
        tv_time.setVisibility(View.VISIBLE);
        CommonMethods.startSMSRetriever(tv_time, tv_resend_code, EditProfile.this, count_down_timer);

        tv_resend_code.setOnClickListener(v -> {
            CommonMethods.resendOtp(progressbar_resend, tv_resend_code, sign_up_modal.getEmail(), tv_time, true, EditProfile.this, count_down_timer, requestBody, true);
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog_otp.dismiss();

            }
        });

        txt_email_or_phone_number.setText(sign_up_modal.getEmail());

        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String otp = et_otp.getText().toString();
                // As in the phone flow, only codes under six characters are refused locally, and
                // the line colour turns red as a cue.
                if (otp.length() < 6) {
                    Toast.makeText(context, getString(R.string.invalid_otp), Toast.LENGTH_SHORT).show();
                    et_otp.setLineColor(getResources().getColor(R.color.edugorilla_light_red));
                } else {
                    social_progress = new ProgressDialog(context);
                    social_progress.setMessage(getResources().getString(R.string.verifying_otp));
                    social_progress.setCancelable(false);
                    social_progress.show();

                    ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("email", sign_up_modal.getEmail());
                        jsonObject.put("otp", otp);
                    } catch (Exception e) {
                        Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    }

                    // This local body shadows the parameter of the same name, so resend still uses
                    // the original send request.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                    apiInterface.verifyOtpForEmailUpdate(requestBody).enqueue(new Callback<String>() {


                        @Override
                        public void onResponse(Call<String> yqCall, retrofit2.Response<String> response) {
                            Response responseModal = ApiClient.getResponseModal(response.body());
                            // A false status clears the code and keeps the popup open. Success
                            // closes the popup, the progress dialog and the change-email dialog,
                            // then reloads the card so the new address shows.
                            if (!responseModal.getStatus()) {
                                social_progress.dismiss();
                                et_otp.getText().clear();
                                et_otp.setLineColor(getResources().getColor(R.color.edugorilla_light_red));

                                Toast.makeText(context, getResources().getString(R.string.otp_not_match), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, getString(R.string.text_success), Toast.LENGTH_SHORT).show();
                                dialog_otp.dismiss();
                                social_progress.dismiss();
                                change_email_address.dismiss();
                                getProfileCard();
                            }
                        }

                        @Override
                        public void onFailure(Call<String> yqCall, Throwable throwable) {
                            Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                            social_progress.dismiss();
                        }


                    });

                }
            }
        });
    }

    /**
     * Last step of the load chain: reveals the form and fills it from profileCardModal. Watchers
     * are attached after the fields are filled, so the initial setText calls do not show the
     * submit button.
     */
    private void updateUI() {
        progressBar.setVisibility(View.INVISIBLE);
        layer1.setVisibility(View.VISIBLE);
        header.setVisibility(View.VISIBLE);
        btn_submit.setVisibility(View.INVISIBLE);

        Utils.LoadImage(context, circleImageView, profileCardModal.getProfileImage(), R.drawable.user_profile);
        full_name.setText(profileCardModal.getName());
        full_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Submit appears only when the name differs from the saved name.
                if (!full_name.getText().toString().equals(profileCardModal.getName())) {
                    btn_submit.setVisibility(View.VISIBLE);
                } else btn_submit.setVisibility(View.INVISIBLE);


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The address is stored as "city, state", for example "Pune, Maharashtra". Index 0 of the
        // split fills the city and index 1 fills the state. Email, phone and the phone icon are
        // set after this branch, whether or not an address exists.
        if (profileCardModal.getAddress() != null &&!profileCardModal.getAddress().equals("")) {
            et_state.setText(profileCardModal.getAddress().split(",")[1].trim());
            et_city.setText(profileCardModal.getAddress().split(",")[0].trim());
            Timber.d("City: %s", profileCardModal.getAddress());
        et_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit shows when the city text is non-empty and no longer contains the saved
                // city. With a saved "Pune, Maharashtra", typing "Mumbai" shows it while "Pune"
                // does not.
                if (!(et_city.getText().toString().trim().contains(profileCardModal.getAddress().split(",")[0])) && !(et_city.getText().toString().isEmpty())) {
                    btn_submit.setVisibility(View.VISIBLE);
                    et_city.setBackground(getResources().getDrawable(R.drawable.edit_transparent));
                }

            }
        });

        }
        // Email and phone are set on every load. checkMobileNumberNullOrNot reads tv_phone, so it
        // must follow these lines.
        tv_email.setText(profileCardModal.getEmail());
        tv_phone.setText(profileCardModal.getPhoneNo());
        checkMobileNumberNullOrNot();
        et_state.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // After each edit, submit shows only when the saved address has a state part and
                // the field text contains it. Every edit also gives the city field the red rounded
                // background.
                String address = profileCardModal.getAddress();
                if (address != null && address.split(",").length > 1
                        && et_state.getText().toString().trim().contains(address.split(",")[1].trim())) {
                    btn_submit.setVisibility(View.VISIBLE);
                }
                et_city.setBackground(getResources().getDrawable(R.drawable.bg_rounded_red));


            }
        });


        // Profile interests are added only while the chips view is empty, so reloads after a phone
        // or email change do not add the same chips again.
        if (profileCardModal.getCoi()!=null && chipViews2.getChips().isEmpty()) {
            for(int i=0;i<profileCardModal.getCoi().size();i++) {
                String interestName = profileCardModal.getCoi().get(i);
                chipViews2.addChip(interestName, null, new Contact(null, null, interestName, interestName, null), false);
            }
        }



        // With a state already filled, the city picker for that state is prepared right away.
        if(et_state.getText().length()!=0)
            setAdapter(et_state.getText().toString());
    }

    /**
     * Sets the flag read by addMobileNumber. The method is public, so callers outside this class
     * can set it.
     */
    public void checkOtpVerification(Boolean isOtpEnabled) {
        is_mobile_otp_enable = isOtpEnabled;
    }

    /**
     * First step of the load chain, and the reload entry point after a phone or email change. The
     * card is parsed with Gson from the response's data field. A parse error, like a network
     * failure, shows a toast and stops the chain before getCourseOfInterest.
     */
    public void getProfileCard() {

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getClient(false).create(ApiInterface.class).getProfileCard().enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> yqCall, Throwable throwable) {
                Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                Timber.e("Error profile card: %s", throwable.getLocalizedMessage());
                progressBar.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onResponse(Call<String> yqCall, retrofit2.Response<String> response) {
                Gson mapper = new Gson();
                Response responseModal = ApiClient.getResponseModal(response.body());


                progressBar.setVisibility(View.INVISIBLE);
                try {

                    Timber.d("response profile card: %s", response.body());

                    profileCardModal = mapper.fromJson(responseModal.getResult().getData(), ProfileCardModal.class);
                    getCourseOfInterest();
                } catch (Exception e) {
                    Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Second step of the chain: loads every interest, wires the interest picker, then calls
     * getStates.
     */
    public void getCourseOfInterest() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getClient(false).create(ApiInterface.class).getAllInterests().enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> yqCall, Throwable throwable) {
                Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                Timber.e("Error interest: %s", throwable.getLocalizedMessage());
                progressBar.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onResponse(Call<String> yqCall, retrofit2.Response<String> response) {
                progressBar.setVisibility(View.INVISIBLE);
                Response responseModal = ApiClient.getResponseModal(response.body());
                try {
                    Timber.d("response interest: %s", response.body());
                    // The data field holds an array of [id, name] pairs. For example,
                    // [["12","Banking"],["7","SSC"]] gives keys "Banking" then "SSC", because the
                    // map sorts by name. Repeated runs add to the same map, replacing entries with
                    // the same name.
                    JSONArray jsonArray = new JSONArray(responseModal.getResult().getData());

                    for (int i = 0; i < jsonArray.length(); i++) {
                        InterestModal modal = new InterestModal();
                        modal.setId(jsonArray.getJSONArray(i).getString(0));
                        modal.setName(jsonArray.getJSONArray(i).getString(1));
                        interestNameList.put(jsonArray.getJSONArray(i).getString(1), modal);
                    }
                    ArrayList<String> choice = new ArrayList<>(Arrays.asList(interestNameList.keySet().toArray(new String[interestNameList.keySet().size()])));
                    ListDialog course_of_inter = new ListDialog(choice, EditProfile.this, new ListDialog.ContactsAdapterListener2() {
                        @Override
                        public void onContactSelected(String item) {

                            chipViews2.addChip(item,null,new Contact(null,null,item,item,null),false);

                        }
                    });
                    // Keeps the picker's list in step with the chips. Adding a chip removes its
                    // value from the list, and deleting one appends it at the end, so the list is
                    // no longer alphabetical after a delete.
                    chipViews2.setChipsListener(new ChipsView.ChipsListener() {
                        @Override
                        public void onChipAdded(ChipsView.Chip chip) {
                            choice.remove(chip.c.e);

                        }

                        @Override
                        public void onChipDeleted(ChipsView.Chip chip) {
                            choice.add(chip.c.e);

                        }

                        @Override
                        public void onTextChanged(CharSequence text) {

                        }

                        @Override
                        public boolean onInputNotRecognized(String text) {
                            return false;
                        }
                    });


                    course_of_interest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            course_of_inter.popUp(chipViews2);
                        }
                    });



                    getStates();
                } catch (Exception e) {
                    Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();

                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Third step of the chain: loads the states, builds the state picker and calls getCity. The
     * body is read directly as a JSON array of objects with id and name, not through
     * getResponseModal.
     */
    public void getStates() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getClient(false).create(ApiInterface.class).getStates().enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> yqCall, Throwable throwable) {
                Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                Timber.e("Error state: %s", throwable.getLocalizedMessage());
                progressBar.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onResponse(Call<String> yqCall, retrofit2.Response<String> response) {
                progressBar.setVisibility(View.INVISIBLE);

                try {
                    Timber.d("response state: %s", response.body());

                    JSONArray jsonArray = new JSONArray(response.body());


                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        StateModal modal = new StateModal();
                        modal.setId(jsonObject.getString("id"));
                        modal.setName(jsonObject.getString("name"));

                        stateNameList.put(jsonObject.getString("name"), modal);
                    }

                    ArrayAdapter<String> adapterstate = new ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, stateNameList.keySet().toArray(new String[stateNameList.keySet().size()]));
                    state = new ArrayList<>(Arrays.asList(stateNameList.keySet().toArray(new String[stateNameList.keySet().size()])));
                    // Choosing a state refreshes the city picker for it and then clears the city,
                    // so a city from the previous state does not stay selected.
                    ListDialog cut = new ListDialog(state, EditProfile.this, new ListDialog.ContactsAdapterListener2() {
                        @Override
                        public void onContactSelected(String item) {
                            et_state.setText(item);
                            setAdapter(et_state.getText().toString());
                            et_city.setText("");


                        }
                    });

                    et_state.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            cut.popUp(null);
                        }
                    });


                    getCity();
                } catch (Exception e) {
                    Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fourth step of the chain: loads all cities as one array and passes it to setUpData, which
     * groups them and calls updateUI. A JSON error in any row stops the chain with the failure
     * toast.
     */
    public void getCity() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getClient(false).create(ApiInterface.class).getCities().enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> yqCall, Throwable throwable) {
                Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                Timber.e("Error city: %s", throwable.getLocalizedMessage());
                progressBar.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onResponse(Call<String> yqCall, retrofit2.Response<String> response) {
                progressBar.setVisibility(View.INVISIBLE);

                try {
                    Timber.d("response city: %s", response.body());
                    JSONArray jsonArray = new JSONArray(response.body());


                    setUpData(jsonArray);
                } catch (Exception e) {
                    Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Groups the flat city array by state_id, keeping cities in received order. For example, rows
     * (1, "Pune", "21"), (2, "Nagpur", "21") and (3, "Surat", "12") give {"12": [Surat], "21":
     * [Pune, Nagpur]}. The new map replaces cityMap before updateUI, which reads it through
     * setAdapter.
     */
    private void setUpData(JSONArray jsonArray) throws JSONException {

        TreeMap<String, ArrayList<CityModal>> hashMap = new TreeMap<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            ArrayList<CityModal> list = new ArrayList<>();
            // An existing list for the state is reused so its cities accumulate. Putting it back
            // changes nothing, because the key already maps to that same list.
            if (hashMap.containsKey(jsonObject.getString("state_id"))) {
                list = hashMap.get(jsonObject.getString("state_id"));
            }
            CityModal cityModal = new CityModal();
            cityModal.setId(jsonObject.getString("id"));
            cityModal.setName(jsonObject.getString("name"));
            cityModal.setState_id(jsonObject.getString("state_id"));
            list.add(cityModal);

            hashMap.put(jsonObject.getString("state_id"), list);

        }
        cityMap = hashMap;
        updateUI();

    }

    /**
     * Hands picker results back to the picker that started them. On RESULT_OK the method returns
     * without a toast unless the picker throws, in which case the capture-error toast shows. A
     * cancelled result gets the no-image toast, and any other result code gets the error toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Toast toast;

        if (resultCode == RESULT_OK) {
            try {
                image_selected=true;

                    // camera capture request code of the image picker
                    if(requestCode == 4222){
                        cameraPicker.d(data);
                    }
                    // gallery request code of the image picker
                    if(requestCode == 3111){
                        imagePicker.d(data);
                    }
                    return;

            } catch (Exception e) {}
            toast = Toast.makeText(context, getString(R.string.error_while_capturing_image), Toast.LENGTH_LONG);
        } else {
            toast = resultCode == RESULT_CANCELED ? Toast.makeText(context, getString(R.string.not_image_selected), Toast.LENGTH_SHORT) : Toast.makeText(context, getString(R.string.error_while_capturing_image), Toast.LENGTH_LONG);
        }
        toast.show();
        return;
    }


    /**
     * Always reports RESULT_OK with the launching intent, whether or not anything was saved, then
     * closes the screen. The close icon also routes here.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    /**
     * Hands the password dialog to Dialogs.dismissDialog as the activity goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Dialogs.dismissDialog(change_password_password);
    }

    /**
     * Once interests have loaded, returns the map's entry for the name; before that, returns a new
     * empty InterestModal. validateData reads the ID from the result.
     */
    private InterestModal searchInterest(String item) {
        InterestModal i=new InterestModal();
        if (!interestNameList.isEmpty()) {

            i = interestNameList.get(item);

            return i;
        } else return i;
    }

    /**
     * Unlike searchInterest, this also falls back to a new empty StateModal when the name is
     * absent, so setAdapter always receives an object.
     */
    private StateModal searchState(String item) {
        StateModal s=new StateModal();
        if (!stateNameList.isEmpty() && stateNameList.get(item) != null) {

            s = stateNameList.get(item);

            return s;
        } else return s;
    }

    /**
     * Same lookup pattern as searchInterest, applied to cityNameList.
     */
    private CityModal searchCity(String item) {
        CityModal c=new CityModal();
        if (!cityNameList.isEmpty()) {

            c = cityNameList.get(item);

            return c;
        } else return c;
    }

    @Override
    public void onResume() {
        super.onResume();
        new Progress_Bar_Helper(this, null, new Progress_Bar_Helper.OnProgressClick() {
            @Override
            public void onClick(Object object) {

            }
        });
    }

    /*
     * Static entry points for the click router and listener classes. They do what the screen's
     * own listeners for the same views do.
     */
    public static void goBackOnClick(EditProfile activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Applies the same permission rule as the change_photo listener in onCreate, reading the
     * activity's context field.
     */
    public static void onChangePhotoClick(EditProfile activity, View view) {
        if (Utils.checkPermissions(Manifest.permission.CAMERA, activity.context)
                && Utils.checkPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, activity.context)
                && Utils.checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity.context)) {
            activity.openUploadDialog();
        } else {
            activity.showPermissinDialog();
        }
    }

    /**
     * Opens the add dialog only while the phone field is empty, as the listener in onCreate does.
     */
    public static void onMobileNumberFieldClick(EditProfile activity, View view) {
        if (activity.tv_phone.getText().toString().isEmpty()) {
            activity.setMobileNumber();
        } else {
            Toast.makeText(activity.context, R.string.mobile_number_already_added, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs the same checks as the add button wired in setMobileNumber.
     */
    public static void onAddMobileNumberClick(EditProfile activity, EditText et_new_phone_number, CountryCodePicker ccp, View view) {
        activity.addMobileNumber(et_new_phone_number, ccp);
    }

    /**
     * Only closes the dialog; unlike the grant button, it starts no permission request.
     */
    public static void onPermissionDialogCancel(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
