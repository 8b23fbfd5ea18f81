/*
 * Carries up to six form values alongside an owning activity. On click it hands them, with the
 * clicked view, either to the cart's Stripe user-details submit handler (id 0) or to the sign-up
 * OTP resend handler (any other id). The fields are untyped so one class can serve both forms, and
 * each is cast back to its expected type at click time.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Modals.SignUpModal;
import com.hbb20.CountryCodePicker;
import okhttp3.RequestBody;

public final class FormSubmitClickRouter implements android.view.View.OnClickListener {
    public final Object owner;
    public final Object input1;
    public final Object input2;
    public final Object input3;
    public final Object input4;
    public final Object input5;
    public final Object countryPicker;
    public final int id;

    /**
     * The compiler checks input2 as a View and input3 and input5 as TextViews. Input1, input4 and
     * countryPicker are checked only by the casts when the click happens.
     */
    public FormSubmitClickRouter(AppCompatActivity owner, Object input1, View input2, TextView input3, Object input4, TextView input5, Object countryPicker, int id) {
        this.id = id;
        this.owner = owner;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.countryPicker = countryPicker;
    }

    @Override
    public final void onClick(android.view.View view) {
        // For id 0 the fields hold EditTexts and a CountryCodePicker. For any other id they hold a
        // Boolean, a ProgressBar, TextViews, a SignUpModal and a RequestBody.
        switch (id) {
            case 0:
                CartActivity.onStripeUserDetailsSubmit(((CartActivity) owner), ((EditText) input1), ((EditText) input2), ((EditText) input3), ((EditText) input4), ((EditText) input5), ((CountryCodePicker) countryPicker), view);
                break;
            default:
                // On this path the last slot, named countryPicker, carries a RequestBody.
                SignUpActivity.resendOtpFromClick(((SignUpActivity) owner), ((Boolean) input1), ((ProgressBar) input2), ((TextView) input3), ((SignUpModal) input4), ((TextView) input5), ((RequestBody) countryPicker), view);
                break;
        }
    }
}
