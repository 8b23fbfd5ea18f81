/*
 * Wires the sign-up screen's views into fields of the activity and later clears them, using the
 * ButterKnife Unbinder contract. A constructor takes the activity and a root view, finds each
 * layout id under that root and stores the view, cast to the field's declared type, into a
 * matching field on the activity. Any missing id or wrong view type throws at once, so the layout
 * and the activity fields must stay in step. After binding, the activity reads these fields
 * directly; unbind must be called at most once, and it returns every field to null so the activity
 * no longer holds the view tree.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.tuyenmonkey.mkloader.MKLoader;
import butterknife.internal.Utils;

/**
 * Holds the activity only between construction and unbind; between those two points every field
 * listed below refers to a live view.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind runs; null is the marker that the bindings were
   * already cleared, and unbind checks it before doing anything.
   */
  private SignUpActivity target;

  /**
   * Uses the activity's window decor view as the search root, so it only succeeds after the
   * activity has set its content view; called earlier, the first lookup finds nothing and throws.
   */
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches only the subtree under source, so source must contain every id below, including the
   * ones for optional sign-up sections that may later be hidden.
   */
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    // Kept so unbind can reach the same activity later; it is set before any lookup, but the
    // object is only usable if the constructor returns without throwing.
    this.target = target;

    // Each line follows the same two steps: findRequiredView looks up the id under source and
    // throws with the quoted field description if it is absent, then castView checks the found
    // view against the given class and throws if it is some other type. For example, if
    // et_full_name were a TextView that is not an EditText, construction would stop here with an
    // exception naming field 'name'.
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.et_full_name, "field 'name'"), R.id.et_full_name, "field 'name'", EditText.class);
    target.mobile = Utils.castView(Utils.findRequiredView(source, R.id.et_mobile, "field 'mobile'"), R.id.et_mobile, "field 'mobile'", EditText.class);
    // The picker is a third-party widget, so the layout must declare that exact class (or a
    // subclass) under this id for the cast to pass.
    target.ccp = Utils.castView(Utils.findRequiredView(source, R.id.ccp, "field 'ccp'"), R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.email = Utils.castView(Utils.findRequiredView(source, R.id.et_email, "field 'email'"), R.id.et_email, "field 'email'", EditText.class);
    target.password = Utils.castView(Utils.findRequiredView(source, R.id.et_password, "field 'password'"), R.id.et_password, "field 'password'", EditText.class);
    // The sign-up button field is filled from the btn_password id, so whatever view the layout
    // places under that id is what the activity treats as its sign-up button.
    target.sign_up = Utils.castView(Utils.findRequiredView(source, R.id.btn_password, "field 'sign_up'"), R.id.btn_password, "field 'sign_up'", Button.class);
    // One of two loader views; this one comes from the MKLoader id, while signup_loader further
    // down comes from its own id, and the two are separate fields.
    target.mkLoader = Utils.castView(Utils.findRequiredView(source, R.id.MKLoader, "field 'mkLoader'"), R.id.MKLoader, "field 'mkLoader'", MKLoader.class);
    target.link_to_login = Utils.castView(Utils.findRequiredView(source, R.id.link_to_login, "field 'link_to_login'"), R.id.link_to_login, "field 'link_to_login'", LinearLayout.class);
    target.tv_terms_and_privacy = Utils.castView(Utils.findRequiredView(source, R.id.tv_terms_and_privacy, "field 'tv_terms_and_privacy'"), R.id.tv_terms_and_privacy, "field 'tv_terms_and_privacy'", TextView.class);
    target.login_google = Utils.castView(Utils.findRequiredView(source, R.id.login_google, "field 'login_google'"), R.id.login_google, "field 'login_google'", ImageButton.class);
    target.login_facebook = Utils.castView(Utils.findRequiredView(source, R.id.login_facebook, "field 'login_facebook'"), R.id.login_facebook, "field 'login_facebook'", ImageButton.class);
    target.ll_content_social_login = Utils.castView(Utils.findRequiredView(source, R.id.ll_content_social_login, "field 'll_content_social_login'"), R.id.ll_content_social_login, "field 'll_content_social_login'", LinearLayout.class);
    // Containers like this one are looked up even when they start hidden, since view lookup by id
    // also finds views whose visibility is GONE; showing or hiding them needs no change here.
    target.select_class_spinner_linear_layout = Utils.castView(Utils.findRequiredView(source, R.id.select_class_spinner_linear_layout, "field 'select_class_spinner_linear_layout'"), R.id.select_class_spinner_linear_layout, "field 'select_class_spinner_linear_layout'", LinearLayout.class);
    target.check_box_user_agreement = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_user_agreement, "field 'check_box_user_agreement'"), R.id.checkbox_user_agreement, "field 'check_box_user_agreement'", CheckBox.class);
    target.main_app_background_layout_signup = Utils.castView(Utils.findRequiredView(source, R.id.main_app_background_layout_signup, "field 'main_app_background_layout_signup'"), R.id.main_app_background_layout_signup, "field 'main_app_background_layout_signup'", RelativeLayout.class);
    target.single_app_background_layout_signup = Utils.castView(Utils.findRequiredView(source, R.id.single_app_background_layout_signup, "field 'single_app_background_layout_signup'"), R.id.single_app_background_layout_signup, "field 'single_app_background_layout_signup'", RelativeLayout.class);
    target.root_container_signup = Utils.castView(Utils.findRequiredView(source, R.id.root_container_signup, "field 'root_container_signup'"), R.id.root_container_signup, "field 'root_container_signup'", RelativeLayout.class);
    target.white_label_logo_signup = Utils.castView(Utils.findRequiredView(source, R.id.white_label_logo_signup, "field 'white_label_logo_signup'"), R.id.white_label_logo_signup, "field 'white_label_logo_signup'", ImageView.class);
    // Bound with the TextView type, and because EditText extends TextView, the layout may use
    // either one here and the cast still succeeds.
    target.et_dob_signup = Utils.castView(Utils.findRequiredView(source, R.id.et_dob_signup, "field 'et_dob_signup'"), R.id.et_dob_signup, "field 'et_dob_signup'", TextView.class);
    // The cast accepts the named class or any subclass, so this id must be a TextInputEditText or
    // something derived from it; a plain EditText here would throw.
    target.et_coaching_name_signup = Utils.castView(Utils.findRequiredView(source, R.id.et_coaching_name_signup, "field 'et_coaching_name_signup'"), R.id.et_coaching_name_signup, "field 'et_coaching_name_signup'", TextInputEditText.class);
    // Many optional sections come as a pair: a wrapper view bound first, then the input inside it,
    // so showing or hiding the wrapper and reading the input go through two different fields.
    target.signup_extra_fields_father_name = Utils.castView(Utils.findRequiredView(source, R.id.signup_extra_fields_father_name, "field 'signup_extra_fields_father_name'"), R.id.signup_extra_fields_father_name, "field 'signup_extra_fields_father_name'", LinearLayout.class);
    target.et_father_name_signup = Utils.castView(Utils.findRequiredView(source, R.id.et_father_name_signup, "field 'et_father_name_signup'"), R.id.et_father_name_signup, "field 'et_father_name_signup'", TextInputEditText.class);
    target.et_confirm_password = Utils.castView(Utils.findRequiredView(source, R.id.et_confirm_password, "field 'et_confirm_password'"), R.id.et_confirm_password, "field 'et_confirm_password'", TextInputEditText.class);
    target.signup_extra_fields = Utils.castView(Utils.findRequiredView(source, R.id.signup_extra_fields, "field 'signup_extra_fields'"), R.id.signup_extra_fields, "field 'signup_extra_fields'", LinearLayout.class);
    target.class_name_spinner = Utils.castView(Utils.findRequiredView(source, R.id.class_name_spinner, "field 'class_name_spinner'"), R.id.class_name_spinner, "field 'class_name_spinner'", Spinner.class);
    target.date_picker_layout = Utils.castView(Utils.findRequiredView(source, R.id.date_picker_layout, "field 'date_picker_layout'"), R.id.date_picker_layout, "field 'date_picker_layout'", LinearLayout.class);
    target.terms_and_conditions_container = Utils.castView(Utils.findRequiredView(source, R.id.terms_and_conditions_container, "field 'terms_and_conditions_container'"), R.id.terms_and_conditions_container, "field 'terms_and_conditions_container'", LinearLayout.class);
    target.signup_extra_fields_school_college_name = Utils.castView(Utils.findRequiredView(source, R.id.signup_extra_fields_school_college_name, "field 'signup_extra_fields_school_college_name'"), R.id.signup_extra_fields_school_college_name, "field 'signup_extra_fields_school_college_name'", LinearLayout.class);
    target.spinner_school_college_name = Utils.castView(Utils.findRequiredView(source, R.id.spinner_school_college_name, "field 'spinner_school_college_name'"), R.id.spinner_school_college_name, "field 'spinner_school_college_name'", Spinner.class);
    // This wrapper is typed as a TextInputLayout rather than a LinearLayout like the sections
    // above, so any code that treats all section wrappers the same way must use a common supertype
    // such as View.
    target.signup_extra_fields_institute_name = Utils.castView(Utils.findRequiredView(source, R.id.signup_extra_fields_institute_name, "field 'signup_extra_fields_institute_name'"), R.id.signup_extra_fields_institute_name, "field 'signup_extra_fields_institute_name'", TextInputLayout.class);
    target.et_institute_name = Utils.castView(Utils.findRequiredView(source, R.id.et_institute_name, "field 'et_institute_name'"), R.id.et_institute_name, "field 'et_institute_name'", TextInputEditText.class);
    target.signup_extra_fields_state = Utils.castView(Utils.findRequiredView(source, R.id.signup_extra_fields_state, "field 'signup_extra_fields_state'"), R.id.signup_extra_fields_state, "field 'signup_extra_fields_state'", LinearLayout.class);
    target.signup_extra_fields_district = Utils.castView(Utils.findRequiredView(source, R.id.signup_extra_fields_district, "field 'signup_extra_fields_district'"), R.id.signup_extra_fields_district, "field 'signup_extra_fields_district'", LinearLayout.class);
    target.signup_extra_fields_pin_code = Utils.castView(Utils.findRequiredView(source, R.id.signup_extra_fields_pin_code, "field 'signup_extra_fields_pin_code'"), R.id.signup_extra_fields_pin_code, "field 'signup_extra_fields_pin_code'", TextInputLayout.class);
    target.et_pin_code = Utils.castView(Utils.findRequiredView(source, R.id.et_pin_code, "field 'et_pin_code'"), R.id.et_pin_code, "field 'et_pin_code'", TextInputEditText.class);
    target.signup_extra_fields_referral_code = Utils.castView(Utils.findRequiredView(source, R.id.signup_extra_fields_referral_code, "field 'signup_extra_fields_referral_code'"), R.id.signup_extra_fields_referral_code, "field 'signup_extra_fields_referral_code'", LinearLayout.class);
    target.et_referral_code = Utils.castView(Utils.findRequiredView(source, R.id.et_referral_code, "field 'et_referral_code'"), R.id.et_referral_code, "field 'et_referral_code'", TextInputEditText.class);
    // Wrapper and input for the income field; both ids are required, so removing either one from
    // the layout breaks construction, not just that feature.
    target.signup_extra_fields_income_no = Utils.castView(Utils.findRequiredView(source, R.id.signup_extra_fields_income_no, "field 'signup_extra_fields_income_no'"), R.id.signup_extra_fields_income_no, "field 'signup_extra_fields_income_no'", TextInputLayout.class);
    target.et_income_no = Utils.castView(Utils.findRequiredView(source, R.id.et_income_no, "field 'et_income_no'"), R.id.et_income_no, "field 'et_income_no'", TextInputEditText.class);
    target.signup_extra_fields_partner_code = Utils.castView(Utils.findRequiredView(source, R.id.signup_extra_fields_partner_code, "field 'signup_extra_fields_partner_code'"), R.id.signup_extra_fields_partner_code, "field 'signup_extra_fields_partner_code'", TextInputLayout.class);
    target.et_partner_code = Utils.castView(Utils.findRequiredView(source, R.id.et_partner_code, "field 'et_partner_code'"), R.id.et_partner_code, "field 'et_partner_code'", TextInputEditText.class);
    target.signup_extra_fields_promoter_code = Utils.castView(Utils.findRequiredView(source, R.id.signup_extra_fields_promoter_code, "field 'signup_extra_fields_promoter_code'"), R.id.signup_extra_fields_promoter_code, "field 'signup_extra_fields_promoter_code'", TextInputLayout.class);
    target.et_promoter_code = Utils.castView(Utils.findRequiredView(source, R.id.et_promoter_code, "field 'et_promoter_code'"), R.id.et_promoter_code, "field 'et_promoter_code'", TextInputEditText.class);
    // The state and district spinners are bound back to back; their section containers were bound
    // earlier under separate ids.
    target.spinner_state = Utils.castView(Utils.findRequiredView(source, R.id.spinner_state, "field 'spinner_state'"), R.id.spinner_state, "field 'spinner_state'", Spinner.class);
    target.spinner_district = Utils.castView(Utils.findRequiredView(source, R.id.spinner_district, "field 'spinner_district'"), R.id.spinner_district, "field 'spinner_district'", Spinner.class);
    target.signup_extra_fields_preference = Utils.castView(Utils.findRequiredView(source, R.id.signup_extra_fields_preference, "field 'signup_extra_fields_preference'"), R.id.signup_extra_fields_preference, "field 'signup_extra_fields_preference'", LinearLayout.class);
    // Container for the cities spinner bound two lines below; the container and the spinner are
    // separate views with separate ids.
    target.signup_extra_fields_cities = Utils.castView(Utils.findRequiredView(source, R.id.signup_extra_fields_cities, "field 'signup_extra_fields_cities'"), R.id.signup_extra_fields_cities, "field 'signup_extra_fields_cities'", LinearLayout.class);
    target.spinner_cities = Utils.castView(Utils.findRequiredView(source, R.id.spinner_cities, "field 'spinner_cities'"), R.id.spinner_cities, "field 'spinner_cities'", Spinner.class);
    target.spinner_preference = Utils.castView(Utils.findRequiredView(source, R.id.spinner_preference, "field 'spinner_preference'"), R.id.spinner_preference, "field 'spinner_preference'", Spinner.class);
    target.signup_extra_fields_preference_others = Utils.castView(Utils.findRequiredView(source, R.id.signup_extra_fields_preference_others, "field 'signup_extra_fields_preference_others'"), R.id.signup_extra_fields_preference_others, "field 'signup_extra_fields_preference_others'", TextInputLayout.class);
    target.et_preference_others = Utils.castView(Utils.findRequiredView(source, R.id.et_preference_others, "field 'et_preference_others'"), R.id.et_preference_others, "field 'et_preference_others'", TextInputEditText.class);
    // Second loader view, independent of mkLoader above; each field points at whatever view its
    // own id resolves to.
    target.signup_loader = Utils.castView(Utils.findRequiredView(source, R.id.signup_loader, "field 'signup_loader'"), R.id.signup_loader, "field 'signup_loader'", MKLoader.class);
    target.signup_main_container = Utils.castView(Utils.findRequiredView(source, R.id.signup_main_container, "field 'signup_main_container'"), R.id.signup_main_container, "field 'signup_main_container'", LinearLayout.class);
    target.signup_extra_fields_branch_name = Utils.castView(Utils.findRequiredView(source, R.id.signup_extra_fields_branch_name, "field 'signup_extra_fields_branch_name'"), R.id.signup_extra_fields_branch_name, "field 'signup_extra_fields_branch_name'", TextInputLayout.class);
    target.et_branch_name = Utils.castView(Utils.findRequiredView(source, R.id.et_branch_name, "field 'et_branch_name'"), R.id.et_branch_name, "field 'et_branch_name'", TextInputEditText.class);
    // Despite the et_ prefix, this field is cast as a TextInputLayout, so assigning an edit text
    // type to it in the activity would fail this cast.
    target.et_class_name_others_field = Utils.castView(Utils.findRequiredView(source, R.id.et_class_name_others_field, "field 'et_class_name_others_field'"), R.id.et_class_name_others_field, "field 'et_class_name_others_field'", TextInputLayout.class);
    target.et_class_name_others = Utils.castView(Utils.findRequiredView(source, R.id.et_class_name_others, "field 'et_class_name_others'"), R.id.et_class_name_others, "field 'et_class_name_others'", TextInputEditText.class);
    target.tl_qualification = Utils.castView(Utils.findRequiredView(source, R.id.tl_qualification, "field 'tl_qualification'"), R.id.tl_qualification, "field 'tl_qualification'", TextInputLayout.class);
    // Declared with the EditText type, so a TextInputEditText in the layout also satisfies this
    // cast.
    target.et_qualification = Utils.castView(Utils.findRequiredView(source, R.id.et_qualification, "field 'et_qualification'"), R.id.et_qualification, "field 'et_qualification'", EditText.class);
    target.tl_location = Utils.castView(Utils.findRequiredView(source, R.id.tl_location, "field 'tl_location'"), R.id.tl_location, "field 'tl_location'", TextInputLayout.class);
    target.et_location = Utils.castView(Utils.findRequiredView(source, R.id.et_location, "field 'et_location'"), R.id.et_location, "field 'et_location'", EditText.class);
    target.signup_extra_fields_coaching_code_name = Utils.castView(Utils.findRequiredView(source, R.id.signup_extra_fields_coaching_code_name, "field 'signup_extra_fields_coaching_code_name'"), R.id.signup_extra_fields_coaching_code_name, "field 'signup_extra_fields_coaching_code_name'", TextInputLayout.class);
    target.et_coaching_code_name = Utils.castView(Utils.findRequiredView(source, R.id.et_coaching_code_name, "field 'et_coaching_code_name'"), R.id.et_coaching_code_name, "field 'et_coaching_code_name'", TextInputEditText.class);
    // A plain Button; its click handling is not wired here, only the reference is stored.
    target.btn_verify_referral_code = Utils.castView(Utils.findRequiredView(source, R.id.btn_verify_referral_code, "field 'btn_verify_referral_code'"), R.id.btn_verify_referral_code, "field 'btn_verify_referral_code'", Button.class);
    target.et_city = Utils.castView(Utils.findRequiredView(source, R.id.et_city, "field 'et_city'"), R.id.et_city, "field 'et_city'", TextInputEditText.class);
    // Lookups run in order, so if an earlier id fails, the fields assigned before it stay set on
    // the activity while later ones are left untouched.
    target.tl_et_city = Utils.castView(Utils.findRequiredView(source, R.id.tl_et_city, "field 'tl_et_city'"), R.id.tl_et_city, "field 'tl_et_city'", TextInputLayout.class);
  }

  /**
   * Follows the Unbinder contract, so the activity's owner calls this once when the views are no
   * longer needed.
   */
  @Override
  public void unbind() {
    // Copied to a local because the instance field is nulled next, yet the activity is still
    // needed to clear its fields.
    SignUpActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, which
    // exposes double-unbind bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that, once this method has started, any later call hits the
    // guard above.
    this.target = null;

    // From here each field set in the constructor is nulled in the same order; after this, any
    // activity code that still reads these fields gets null and fails with a NullPointerException.
    target.name = null;
    target.mobile = null;
    target.ccp = null;
    target.email = null;
    target.password = null;
    target.sign_up = null;
    target.mkLoader = null;
    target.link_to_login = null;
    target.tv_terms_and_privacy = null;
    target.login_google = null;
    target.login_facebook = null;
    target.ll_content_social_login = null;
    target.select_class_spinner_linear_layout = null;
    target.check_box_user_agreement = null;
    target.main_app_background_layout_signup = null;
    target.single_app_background_layout_signup = null;
    target.root_container_signup = null;
    target.white_label_logo_signup = null;
    target.et_dob_signup = null;
    // The institute, coaching and father-name inputs are cleared with the rest; no view state such
    // as entered text is saved here, it goes away with the references.
    target.et_coaching_name_signup = null;
    target.signup_extra_fields_father_name = null;
    target.et_father_name_signup = null;
    target.et_confirm_password = null;
    target.signup_extra_fields = null;
    target.class_name_spinner = null;
    target.date_picker_layout = null;
    target.terms_and_conditions_container = null;
    target.signup_extra_fields_school_college_name = null;
    target.spinner_school_college_name = null;
    target.signup_extra_fields_institute_name = null;
    target.et_institute_name = null;
    target.signup_extra_fields_state = null;
    target.signup_extra_fields_district = null;
    target.signup_extra_fields_pin_code = null;
    target.et_pin_code = null;
    target.signup_extra_fields_referral_code = null;
    target.et_referral_code = null;
    target.signup_extra_fields_income_no = null;
    target.et_income_no = null;
    target.signup_extra_fields_partner_code = null;
    target.et_partner_code = null;
    target.signup_extra_fields_promoter_code = null;
    target.et_promoter_code = null;
    // Spinner references are dropped, but their adapters and listeners are not touched here;
    // anything still attached keeps whatever references it holds.
    target.spinner_state = null;
    target.spinner_district = null;
    target.signup_extra_fields_preference = null;
    target.signup_extra_fields_cities = null;
    target.spinner_cities = null;
    target.spinner_preference = null;
    target.signup_extra_fields_preference_others = null;
    target.et_preference_others = null;
    // The second loader is cleared separately from mkLoader, matching its separate binding.
    target.signup_loader = null;
    target.signup_main_container = null;
    target.signup_extra_fields_branch_name = null;
    target.et_branch_name = null;
    target.et_class_name_others_field = null;
    target.et_class_name_others = null;
    target.tl_qualification = null;
    target.et_qualification = null;
    target.tl_location = null;
    target.et_location = null;
    target.signup_extra_fields_coaching_code_name = null;
    target.et_coaching_code_name = null;
    target.btn_verify_referral_code = null;
    target.et_city = null;
    // Last field cleared; every binding line in the constructor has a matching null line here, so
    // adding or removing a view needs both lines changed together with the layout.
    target.tl_et_city = null;
  }
}
