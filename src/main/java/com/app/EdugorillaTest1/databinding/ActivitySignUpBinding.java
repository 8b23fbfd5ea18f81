/*
 * Wraps one inflated sign-up screen and gives typed, non-null access to its root ScrollView and 72
 * child views, each stored in a public final field. Callers reach it through either inflate
 * overload, and both funnel into bind. bind looks each view ID up in a fixed order and, if every
 * lookup succeeds, passes all results to the private constructor. The first ID that finds no view
 * ends the lookups, and bind throws a NullPointerException naming that ID, so no partially filled
 * instance is ever returned. The instance holds references only and keeps no other state.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.EdugorillaTest1.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.tuyenmonkey.mkloader.MKLoader;
import androidx.viewbinding.ViewBindings;

/**
 * Holder for the views of one inflated layout. Instances come only from bind, because the
 * constructor is private, so every field is checked non-null before it is set.
 */
public final class ActivitySignUpBinding {
  /**
   * The view given to bind, already cast to ScrollView. getRoot hands it out, and every other
   * field refers to a view somewhere beneath it.
   */
  private final ScrollView rootView;

  /**
   * This field, its constructor parameter and the local in bind all share the simple name of their
   * type MKLoader. A rename has to change all of them, plus the argument in the constructor call,
   * together.
   */
  public final MKLoader MKLoader;

  public final Button btnPassword;

  public final Button btnVerifyReferralCode;

  public final CountryCodePicker ccp;

  public final CheckBox checkboxUserAgreement;

  public final Spinner classNameSpinner;

  public final LinearLayout datePickerLayout;

  public final TextInputEditText etBranchName;

  public final TextInputEditText etCity;

  public final TextInputEditText etClassNameOthers;

  /**
   * Layout wrapper that is looked up under its own ID, separately from etClassNameOthers. The two
   * fields can therefore be handled independently, for example one shown or hidden and the other
   * read.
   */
  public final TextInputLayout etClassNameOthersField;

  public final TextInputEditText etCoachingCodeName;

  public final TextInputEditText etCoachingNameSignup;

  public final TextInputEditText etConfirmPassword;

  /**
   * Unlike the other et-prefixed fields, which are TextInputEditText, this one is held as a plain
   * TextView. If the widget type in the layout changes, the cast in bind must change with it, or
   * bind fails with a ClassCastException.
   */
  public final TextView etDobSignup;

  public final TextInputEditText etEmail;

  public final TextInputEditText etFatherNameSignup;

  public final TextInputEditText etFullName;

  public final TextInputEditText etIncomeNo;

  public final TextInputEditText etInstituteName;

  public final TextInputEditText etLocation;

  public final TextInputEditText etMobile;

  public final TextInputEditText etPartnerCode;

  public final TextInputEditText etPassword;

  public final TextInputEditText etPinCode;

  public final TextInputEditText etPreferenceOthers;

  public final TextInputEditText etPromoterCode;

  public final TextInputEditText etQualification;

  public final TextInputEditText etReferralCode;

  public final RelativeLayout headerLayoutLogin;

  public final LinearLayout linkToLogin;

  public final LinearLayout llContentSocialLogin;

  public final ImageButton loginFacebook;

  public final ImageButton loginGoogle;

  public final ImageView logoMainLogin;

  public final RelativeLayout mainAppBackgroundLayoutSignup;

  public final RelativeLayout rlHead;

  public final RelativeLayout rootContainerSignup;

  public final LinearLayout selectClassSpinnerLinearLayout;

  public final LinearLayout signupExtraFields;

  public final TextInputLayout signupExtraFieldsBranchName;

  public final LinearLayout signupExtraFieldsCities;

  public final TextInputLayout signupExtraFieldsCoachingCodeName;

  public final LinearLayout signupExtraFieldsDistrict;

  public final TextInputLayout signupExtraFieldsFatherName;

  public final TextInputLayout signupExtraFieldsIncomeNo;

  public final TextInputLayout signupExtraFieldsInstituteName;

  public final TextInputLayout signupExtraFieldsPartnerCode;

  public final TextInputLayout signupExtraFieldsPinCode;

  public final LinearLayout signupExtraFieldsPreference;

  public final TextInputLayout signupExtraFieldsPreferenceOthers;

  public final TextInputLayout signupExtraFieldsPromoterCode;

  public final LinearLayout signupExtraFieldsReferralCode;

  public final LinearLayout signupExtraFieldsSchoolCollegeName;

  public final LinearLayout signupExtraFieldsState;

  /**
   * Holds a second MKLoader, found through its own ID. It is a separate view from the MKLoader
   * field, so the two can be driven independently.
   */
  public final MKLoader signupLoader;

  public final LinearLayout signupMainContainer;

  public final RelativeLayout singleAppBackgroundLayoutSignup;

  public final LinearLayout socialLogin;

  public final Spinner spinnerCities;

  public final Spinner spinnerDistrict;

  public final Spinner spinnerPreference;

  public final Spinner spinnerSchoolCollegeName;

  public final Spinner spinnerState;

  public final LinearLayout termsAndConditionsContainer;

  /**
   * Looked up like every other field, so it is required. bind throws if the layout has no view
   * with this ID.
   */
  public final TextInputLayout textInputLayout3;

  public final TextInputLayout tlConfirmPassword;

  public final TextInputLayout tlEtCity;

  public final TextInputLayout tlLocation;

  public final TextInputLayout tlQualification;

  public final TextView tvTermsAndPrivacy;

  public final ImageView whiteLabelLogoSignup;

  /**
   * Stores each argument in the field of the same name and does no checks, because bind has
   * already rejected nulls. Many parameters share a type, such as TextInputEditText or
   * LinearLayout, so the argument order in bind must match this list exactly. Swapping two of the
   * same type would still compile but would wire the wrong views.
   */
  private ActivitySignUpBinding(ScrollView rootView, MKLoader MKLoader,
      Button btnPassword, Button btnVerifyReferralCode,
      CountryCodePicker ccp, CheckBox checkboxUserAgreement,
      Spinner classNameSpinner, LinearLayout datePickerLayout,
      TextInputEditText etBranchName, TextInputEditText etCity,
      TextInputEditText etClassNameOthers, TextInputLayout etClassNameOthersField,
      TextInputEditText etCoachingCodeName, TextInputEditText etCoachingNameSignup,
      TextInputEditText etConfirmPassword, TextView etDobSignup,
      TextInputEditText etEmail, TextInputEditText etFatherNameSignup,
      TextInputEditText etFullName, TextInputEditText etIncomeNo,
      TextInputEditText etInstituteName, TextInputEditText etLocation,
      TextInputEditText etMobile, TextInputEditText etPartnerCode,
      TextInputEditText etPassword, TextInputEditText etPinCode,
      TextInputEditText etPreferenceOthers, TextInputEditText etPromoterCode,
      TextInputEditText etQualification, TextInputEditText etReferralCode,
      RelativeLayout headerLayoutLogin, LinearLayout linkToLogin,
      LinearLayout llContentSocialLogin, ImageButton loginFacebook,
      ImageButton loginGoogle, ImageView logoMainLogin,
      RelativeLayout mainAppBackgroundLayoutSignup, RelativeLayout rlHead,
      RelativeLayout rootContainerSignup,
      LinearLayout selectClassSpinnerLinearLayout,
      LinearLayout signupExtraFields,
      TextInputLayout signupExtraFieldsBranchName,
      LinearLayout signupExtraFieldsCities,
      TextInputLayout signupExtraFieldsCoachingCodeName,
      LinearLayout signupExtraFieldsDistrict,
      TextInputLayout signupExtraFieldsFatherName,
      TextInputLayout signupExtraFieldsIncomeNo,
      TextInputLayout signupExtraFieldsInstituteName,
      TextInputLayout signupExtraFieldsPartnerCode,
      TextInputLayout signupExtraFieldsPinCode,
      LinearLayout signupExtraFieldsPreference,
      TextInputLayout signupExtraFieldsPreferenceOthers,
      TextInputLayout signupExtraFieldsPromoterCode,
      LinearLayout signupExtraFieldsReferralCode,
      LinearLayout signupExtraFieldsSchoolCollegeName,
      LinearLayout signupExtraFieldsState, MKLoader signupLoader,
      LinearLayout signupMainContainer,
      RelativeLayout singleAppBackgroundLayoutSignup,
      LinearLayout socialLogin, Spinner spinnerCities,
      Spinner spinnerDistrict, Spinner spinnerPreference,
      Spinner spinnerSchoolCollegeName, Spinner spinnerState,
      LinearLayout termsAndConditionsContainer,
      TextInputLayout textInputLayout3, TextInputLayout tlConfirmPassword,
      TextInputLayout tlEtCity, TextInputLayout tlLocation,
      TextInputLayout tlQualification, TextView tvTermsAndPrivacy,
      ImageView whiteLabelLogoSignup) {
    // The assignment order does not matter. Each field is final and is written exactly once, here.
    this.rootView = rootView;
    this.MKLoader = MKLoader;
    this.btnPassword = btnPassword;
    this.btnVerifyReferralCode = btnVerifyReferralCode;
    this.ccp = ccp;
    this.checkboxUserAgreement = checkboxUserAgreement;
    this.classNameSpinner = classNameSpinner;
    this.datePickerLayout = datePickerLayout;
    this.etBranchName = etBranchName;
    this.etCity = etCity;
    this.etClassNameOthers = etClassNameOthers;
    this.etClassNameOthersField = etClassNameOthersField;
    this.etCoachingCodeName = etCoachingCodeName;
    this.etCoachingNameSignup = etCoachingNameSignup;
    this.etConfirmPassword = etConfirmPassword;
    this.etDobSignup = etDobSignup;
    this.etEmail = etEmail;
    this.etFatherNameSignup = etFatherNameSignup;
    this.etFullName = etFullName;
    this.etIncomeNo = etIncomeNo;
    this.etInstituteName = etInstituteName;
    this.etLocation = etLocation;
    this.etMobile = etMobile;
    this.etPartnerCode = etPartnerCode;
    this.etPassword = etPassword;
    this.etPinCode = etPinCode;
    this.etPreferenceOthers = etPreferenceOthers;
    this.etPromoterCode = etPromoterCode;
    this.etQualification = etQualification;
    this.etReferralCode = etReferralCode;
    this.headerLayoutLogin = headerLayoutLogin;
    this.linkToLogin = linkToLogin;
    this.llContentSocialLogin = llContentSocialLogin;
    this.loginFacebook = loginFacebook;
    this.loginGoogle = loginGoogle;
    this.logoMainLogin = logoMainLogin;
    this.mainAppBackgroundLayoutSignup = mainAppBackgroundLayoutSignup;
    this.rlHead = rlHead;
    this.rootContainerSignup = rootContainerSignup;
    this.selectClassSpinnerLinearLayout = selectClassSpinnerLinearLayout;
    this.signupExtraFields = signupExtraFields;
    this.signupExtraFieldsBranchName = signupExtraFieldsBranchName;
    this.signupExtraFieldsCities = signupExtraFieldsCities;
    this.signupExtraFieldsCoachingCodeName = signupExtraFieldsCoachingCodeName;
    this.signupExtraFieldsDistrict = signupExtraFieldsDistrict;
    this.signupExtraFieldsFatherName = signupExtraFieldsFatherName;
    this.signupExtraFieldsIncomeNo = signupExtraFieldsIncomeNo;
    this.signupExtraFieldsInstituteName = signupExtraFieldsInstituteName;
    this.signupExtraFieldsPartnerCode = signupExtraFieldsPartnerCode;
    this.signupExtraFieldsPinCode = signupExtraFieldsPinCode;
    this.signupExtraFieldsPreference = signupExtraFieldsPreference;
    this.signupExtraFieldsPreferenceOthers = signupExtraFieldsPreferenceOthers;
    this.signupExtraFieldsPromoterCode = signupExtraFieldsPromoterCode;
    this.signupExtraFieldsReferralCode = signupExtraFieldsReferralCode;
    this.signupExtraFieldsSchoolCollegeName = signupExtraFieldsSchoolCollegeName;
    this.signupExtraFieldsState = signupExtraFieldsState;
    this.signupLoader = signupLoader;
    this.signupMainContainer = signupMainContainer;
    this.singleAppBackgroundLayoutSignup = singleAppBackgroundLayoutSignup;
    this.socialLogin = socialLogin;
    this.spinnerCities = spinnerCities;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerPreference = spinnerPreference;
    this.spinnerSchoolCollegeName = spinnerSchoolCollegeName;
    this.spinnerState = spinnerState;
    this.termsAndConditionsContainer = termsAndConditionsContainer;
    this.textInputLayout3 = textInputLayout3;
    this.tlConfirmPassword = tlConfirmPassword;
    this.tlEtCity = tlEtCity;
    this.tlLocation = tlLocation;
    this.tlQualification = tlQualification;
    this.tvTermsAndPrivacy = tvTermsAndPrivacy;
    this.whiteLabelLogoSignup = whiteLabelLogoSignup;
  }

  /**
   * Returns the same view object that was passed to bind, typed as ScrollView. Its children are
   * the views held in the other fields.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. Without a parent, the root's layout
   * parameters are not generated from any container. The caller must attach the returned root
   * itself, for example through getRoot.
   */
  public static ActivitySignUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if asked, adds its root to parent, then binds it. If attachToParent
   * is true, parent must be non-null, or the addView call throws a NullPointerException.
   */
  public static ActivitySignUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the layout's own root rather than parent. bind
    // needs that root to cast to ScrollView and search for the child IDs. A non-null parent is
    // still passed so that the root's layout parameters come from it.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // The attaching is done here by hand, after inflation, so that root still refers to the
    // inflated layout and not the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view ID missing from the inflated layout makes bind throw. In that case the root may
    // already have been added to parent before the exception escapes.
    return bind(root);
  }

  /**
   * Checks the 72 required IDs one at a time against rootView and builds the binding only if all
   * are found. rootView must be a ScrollView, or the cast in the constructor call throws a
   * ClassCastException. A view of the wrong type under any ID also fails with a ClassCastException
   * at its cast, not with the missing-ID message.
   */
  public static ActivitySignUpBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed. That value is used to build the error message.
    int id;
    // A labeled block rather than a loop. Each failed lookup breaks straight to the throw below,
    // skips all later lookups, and never reaches the constructor call. The String declared after
    // the block reuses this name without conflict, because labels have their own namespace in
    // Java.
    missingId: {
      // Lookups run in this fixed order, and the first missing one is the only one reported. For
      // example, if the layout lacks both et_email and spinner_state, id is R.id.et_email when the
      // break happens. Only et_email appears in the exception, and spinner_state is never checked.
      id = R.id.MKLoader;
      // Each found view is cast to its declared type right away. A lookup that returns null passes
      // the cast and is caught by the null check that follows.
      MKLoader MKLoader = (MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (MKLoader == null) {
        break missingId;
      }

      id = R.id.btn_password;
      Button btnPassword = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.btn_verify_referral_code;
      Button btnVerifyReferralCode = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyReferralCode == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.checkbox_user_agreement;
      CheckBox checkboxUserAgreement = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxUserAgreement == null) {
        break missingId;
      }

      id = R.id.class_name_spinner;
      Spinner classNameSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (classNameSpinner == null) {
        break missingId;
      }

      id = R.id.date_picker_layout;
      LinearLayout datePickerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = R.id.et_branch_name;
      TextInputEditText etBranchName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etBranchName == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextInputEditText etCity = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_class_name_others;
      TextInputEditText etClassNameOthers = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etClassNameOthers == null) {
        break missingId;
      }

      id = R.id.et_class_name_others_field;
      TextInputLayout etClassNameOthersField = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etClassNameOthersField == null) {
        break missingId;
      }

      id = R.id.et_coaching_code_name;
      TextInputEditText etCoachingCodeName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCoachingCodeName == null) {
        break missingId;
      }

      id = R.id.et_coaching_name_signup;
      TextInputEditText etCoachingNameSignup = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCoachingNameSignup == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      // The cast here is to TextView, matching the field type. Any TextView subclass placed under
      // this ID in the layout also passes.
      id = R.id.et_dob_signup;
      TextView etDobSignup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etDobSignup == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_father_name_signup;
      TextInputEditText etFatherNameSignup = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etFatherNameSignup == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      TextInputEditText etFullName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_income_no;
      TextInputEditText etIncomeNo = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etIncomeNo == null) {
        break missingId;
      }

      id = R.id.et_institute_name;
      TextInputEditText etInstituteName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInstituteName == null) {
        break missingId;
      }

      id = R.id.et_location;
      TextInputEditText etLocation = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextInputEditText etMobile = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_partner_code;
      TextInputEditText etPartnerCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPartnerCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_pin_code;
      TextInputEditText etPinCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.et_preference_others;
      TextInputEditText etPreferenceOthers = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPreferenceOthers == null) {
        break missingId;
      }

      id = R.id.et_promoter_code;
      TextInputEditText etPromoterCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPromoterCode == null) {
        break missingId;
      }

      id = R.id.et_qualification;
      TextInputEditText etQualification = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etQualification == null) {
        break missingId;
      }

      id = R.id.et_referral_code;
      TextInputEditText etReferralCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.header_layout_login;
      RelativeLayout headerLayoutLogin = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutLogin == null) {
        break missingId;
      }

      id = R.id.link_to_login;
      LinearLayout linkToLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkToLogin == null) {
        break missingId;
      }

      id = R.id.ll_content_social_login;
      LinearLayout llContentSocialLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentSocialLogin == null) {
        break missingId;
      }

      id = R.id.login_facebook;
      ImageButton loginFacebook = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.login_google;
      ImageButton loginGoogle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.logo_main_login;
      ImageView logoMainLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoMainLogin == null) {
        break missingId;
      }

      id = R.id.main_app_background_layout_signup;
      RelativeLayout mainAppBackgroundLayoutSignup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainAppBackgroundLayoutSignup == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.root_container_signup;
      RelativeLayout rootContainerSignup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootContainerSignup == null) {
        break missingId;
      }

      id = R.id.select_class_spinner_linear_layout;
      LinearLayout selectClassSpinnerLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectClassSpinnerLinearLayout == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields;
      LinearLayout signupExtraFields = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFields == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_branch_name;
      TextInputLayout signupExtraFieldsBranchName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsBranchName == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_cities;
      LinearLayout signupExtraFieldsCities = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsCities == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_coaching_code_name;
      TextInputLayout signupExtraFieldsCoachingCodeName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsCoachingCodeName == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_district;
      LinearLayout signupExtraFieldsDistrict = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsDistrict == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_father_name;
      TextInputLayout signupExtraFieldsFatherName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsFatherName == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_income_no;
      TextInputLayout signupExtraFieldsIncomeNo = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsIncomeNo == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_institute_name;
      TextInputLayout signupExtraFieldsInstituteName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsInstituteName == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_partner_code;
      TextInputLayout signupExtraFieldsPartnerCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsPartnerCode == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_pin_code;
      TextInputLayout signupExtraFieldsPinCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsPinCode == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_preference;
      LinearLayout signupExtraFieldsPreference = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsPreference == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_preference_others;
      TextInputLayout signupExtraFieldsPreferenceOthers = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsPreferenceOthers == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_promoter_code;
      TextInputLayout signupExtraFieldsPromoterCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsPromoterCode == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_referral_code;
      LinearLayout signupExtraFieldsReferralCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsReferralCode == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_school_college_name;
      LinearLayout signupExtraFieldsSchoolCollegeName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsSchoolCollegeName == null) {
        break missingId;
      }

      id = R.id.signup_extra_fields_state;
      LinearLayout signupExtraFieldsState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupExtraFieldsState == null) {
        break missingId;
      }

      // A second lookup for a view of type MKLoader, under a different ID from the first one. Both
      // must be present.
      id = R.id.signup_loader;
      MKLoader signupLoader = (MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (signupLoader == null) {
        break missingId;
      }

      id = R.id.signup_main_container;
      LinearLayout signupMainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupMainContainer == null) {
        break missingId;
      }

      id = R.id.single_app_background_layout_signup;
      RelativeLayout singleAppBackgroundLayoutSignup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (singleAppBackgroundLayoutSignup == null) {
        break missingId;
      }

      id = R.id.social_login;
      LinearLayout socialLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (socialLogin == null) {
        break missingId;
      }

      id = R.id.spinner_cities;
      Spinner spinnerCities = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCities == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_preference;
      Spinner spinnerPreference = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerPreference == null) {
        break missingId;
      }

      id = R.id.spinner_school_college_name;
      Spinner spinnerSchoolCollegeName = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerSchoolCollegeName == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_container;
      LinearLayout termsAndConditionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsContainer == null) {
        break missingId;
      }

      // Found like every other view and treated as required. Its absence throws just as any other
      // would.
      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.tl_confirm_password;
      TextInputLayout tlConfirmPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tl_et_city;
      TextInputLayout tlEtCity = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlEtCity == null) {
        break missingId;
      }

      id = R.id.tl_location;
      TextInputLayout tlLocation = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlLocation == null) {
        break missingId;
      }

      id = R.id.tl_qualification;
      TextInputLayout tlQualification = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlQualification == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_privacy;
      TextView tvTermsAndPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndPrivacy == null) {
        break missingId;
      }

      // The last required ID. Reaching the constructor call means all 72 lookups returned non-null
      // views.
      id = R.id.white_label_logo_signup;
      ImageView whiteLabelLogoSignup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (whiteLabelLogoSignup == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order exactly. rootView is cast
      // to ScrollView only here, after every child lookup has passed, so a wrong root type
      // surfaces only when the layout has all its IDs.
      return new ActivitySignUpBinding((ScrollView) rootView, MKLoader, btnPassword,
          btnVerifyReferralCode, ccp, checkboxUserAgreement, classNameSpinner, datePickerLayout,
          etBranchName, etCity, etClassNameOthers, etClassNameOthersField, etCoachingCodeName,
          etCoachingNameSignup, etConfirmPassword, etDobSignup, etEmail, etFatherNameSignup,
          etFullName, etIncomeNo, etInstituteName, etLocation, etMobile, etPartnerCode, etPassword,
          etPinCode, etPreferenceOthers, etPromoterCode, etQualification, etReferralCode,
          headerLayoutLogin, linkToLogin, llContentSocialLogin, loginFacebook, loginGoogle,
          logoMainLogin, mainAppBackgroundLayoutSignup, rlHead, rootContainerSignup,
          selectClassSpinnerLinearLayout, signupExtraFields, signupExtraFieldsBranchName,
          signupExtraFieldsCities, signupExtraFieldsCoachingCodeName, signupExtraFieldsDistrict,
          signupExtraFieldsFatherName, signupExtraFieldsIncomeNo, signupExtraFieldsInstituteName,
          signupExtraFieldsPartnerCode, signupExtraFieldsPinCode, signupExtraFieldsPreference,
          signupExtraFieldsPreferenceOthers, signupExtraFieldsPromoterCode,
          signupExtraFieldsReferralCode, signupExtraFieldsSchoolCollegeName, signupExtraFieldsState,
          signupLoader, signupMainContainer, singleAppBackgroundLayoutSignup, socialLogin,
          spinnerCities, spinnerDistrict, spinnerPreference, spinnerSchoolCollegeName, spinnerState,
          termsAndConditionsContainer, textInputLayout3, tlConfirmPassword, tlEtCity, tlLocation,
          tlQualification, tvTermsAndPrivacy, whiteLabelLogoSignup);
    }
    // Reached only through a break, so id is the ID of the first failed lookup. getResourceName
    // turns it into its full resource name, such as "com.app.EdugorillaTest1:id/et_email", so the
    // message points to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException with a descriptive message, not as a checked
    // exception. Callers that want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
