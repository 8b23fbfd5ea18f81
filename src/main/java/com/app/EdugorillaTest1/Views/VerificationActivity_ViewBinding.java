/*
 * Fills the verification activity's OTP field, buttons, loaders and texts from its layout, and
 * clears them on unbind. Both constructors bind every field in one pass, with the one-argument
 * form using the window's decor view as the root. Any required view that is missing or has the
 * wrong type fails the bind. unbind() may be called only once.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;
import com.mukesh.OtpView;
import com.tuyenmonkey.mkloader.MKLoader;

/**
 * Copies the 8 required views of the activity layout into its public fields; a missing id or
 * wrong view type throws at bind time.
 */
public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  public VerificationActivity_ViewBinding(VerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationActivity_ViewBinding(VerificationActivity target, View source) {
    this.target = target;

    // The OTP field and the loader below come from libraries, so the layout must use those exact
    // view classes for the casts to succeed.
    target.otp = Utils.castView(Utils.findRequiredView(source, R.id.otp, "field 'otp'"), R.id.otp, "field 'otp'", OtpView.class);
    target.verify = Utils.castView(Utils.findRequiredView(source, R.id.verify, "field 'verify'"), R.id.verify, "field 'verify'", Button.class);
    target.mkLoader = Utils.castView(Utils.findRequiredView(source, R.id.mkLoader, "field 'mkLoader'"), R.id.mkLoader, "field 'mkLoader'", MKLoader.class);
    target.change_credential = Utils.castView(Utils.findRequiredView(source, R.id.change_credential, "field 'change_credential'"), R.id.change_credential, "field 'change_credential'", TextView.class);
    target.tv_credential = Utils.castView(Utils.findRequiredView(source, R.id.tv_credential, "field 'tv_credential'"), R.id.tv_credential, "field 'tv_credential'", TextView.class);
    target.tv_resend = Utils.castView(Utils.findRequiredView(source, R.id.tv_resend, "field 'tv_resend'"), R.id.tv_resend, "field 'tv_resend'", TextView.class);
    target.timer_text_forgot_password = Utils.castView(Utils.findRequiredView(source, R.id.timer_text_forgot_password, "field 'timer_text_forgot_password'"), R.id.timer_text_forgot_password, "field 'timer_text_forgot_password'", TextView.class);
    target.progressbar_resend = Utils.castView(Utils.findRequiredView(source, R.id.progressbar_resend, "field 'progressbar_resend'"), R.id.progressbar_resend, "field 'progressbar_resend'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VerificationActivity target = this.target;
    // Calling unbind twice throws, because the target reference was already cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means later callbacks on the activity see null views rather than views
    // from a destroyed layout.
    target.otp = null;
    target.verify = null;
    target.mkLoader = null;
    target.change_credential = null;
    target.tv_credential = null;
    target.tv_resend = null;
    target.timer_text_forgot_password = null;
    target.progressbar_resend = null;
  }
}
