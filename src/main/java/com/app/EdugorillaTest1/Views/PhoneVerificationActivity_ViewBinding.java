/*
 * Binds the phone verification screen's views into the target's fields and clears the same fields
 * on unbind. These are the phone number, OTP input, verify button, resend text, loader, resend
 * progress bar, auto-verify row, timer text and change-number link. Each view is required and must
 * match its declared class, or binding throws naming the field. The one-argument constructor
 * searches the window decor view.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;
import com.mukesh.OtpView;
import com.tuyenmonkey.mkloader.MKLoader;
import butterknife.internal.Utils;

public class PhoneVerificationActivity_ViewBinding implements Unbinder {
    private PhoneVerificationActivity target;

    public PhoneVerificationActivity_ViewBinding(PhoneVerificationActivity target, View source) {
        this.target = target;
        // Id and field names differ here: tv_phone feeds the mobile field.
        target.mobile = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone, "field 'mobile'"), R.id.tv_phone, "field 'mobile'", TextView.class);
        // The et_otp view must be an OtpView from the com.mukesh library, not a plain EditText.
        target.otp = Utils.castView(Utils.findRequiredView(source, R.id.et_otp, "field 'otp'"), R.id.et_otp, "field 'otp'", OtpView.class);
        target.verify = Utils.castView(Utils.findRequiredView(source, R.id.btn_verify, "field 'verify'"), R.id.btn_verify, "field 'verify'", Button.class);
        target.tv_resend = Utils.castView(Utils.findRequiredView(source, R.id.tv_resend, "field 'tv_resend'"), R.id.tv_resend, "field 'tv_resend'", TextView.class);
        // The MKLoader id must hold an MKLoader widget.
        target.mkLoader = Utils.castView(Utils.findRequiredView(source, R.id.MKLoader, "field 'mkLoader'"), R.id.MKLoader, "field 'mkLoader'", MKLoader.class);
        target.progressbar_resend = Utils.castView(Utils.findRequiredView(source, R.id.progressbar_resend, "field 'progressbar_resend'"), R.id.progressbar_resend, "field 'progressbar_resend'", ProgressBar.class);
        target.autoverify_ll = Utils.castView(Utils.findRequiredView(source, R.id.autoverify_ll, "field 'autoverify_ll'"), R.id.autoverify_ll, "field 'autoverify_ll'", LinearLayout.class);
        target.timer_text = Utils.castView(Utils.findRequiredView(source, R.id.timer_text, "field 'timer_text'"), R.id.timer_text, "field 'timer_text'", TextView.class);
        // The change_num id is bound to the change_mobile field.
        target.change_mobile = Utils.castView(Utils.findRequiredView(source, R.id.change_num, "field 'change_mobile'"), R.id.change_num, "field 'change_mobile'", TextView.class);
    }

    public PhoneVerificationActivity_ViewBinding(PhoneVerificationActivity target) {
        // The search starts at the decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        PhoneVerificationActivity target = this.target;
        // A repeated unbind throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all nine fields the constructor set.
        target.mobile = null;
        target.otp = null;
        target.verify = null;
        target.tv_resend = null;
        target.mkLoader = null;
        target.progressbar_resend = null;
        target.autoverify_ll = null;
        target.timer_text = null;
        target.change_mobile = null;
    }
}
