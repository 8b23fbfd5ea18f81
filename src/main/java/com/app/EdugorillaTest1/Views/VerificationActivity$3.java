/*
 * Handles the reply to otpResendSocial, the resend request used in social-login mode. Either way
 * it hides the resend progress bar and enables the resend link again. On success it shows a toast,
 * puts credential_value back into the credential text and starts the SMS retriever, which also
 * restarts the countdown. A false status shows the server's message in an alert; a network failure
 * shows a toast.
 */
package com.app.EdugorillaTest1.Views;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;

import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;

class VerificationActivity$3 implements Callback<String> {
    /**
     * The owning screen; this class touches only its resend views, credential text and
     * startSMSReceiver.
     */
    public final VerificationActivity verificationActivity;

    public VerificationActivity$3(VerificationActivity activity) {
        verificationActivity = activity;
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        // Hiding the progress bar and re-enabling the link together undo what otpResendSocial set
        // before sending.
        this.verificationActivity.progressbar_resend.setVisibility(View.INVISIBLE);
        this.verificationActivity.tv_resend.setEnabled(true);
        Timber.e("Error: %s", throwable.getLocalizedMessage());
        Activity activity = this.verificationActivity;
        Toast.makeText(activity, activity.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<String> call, final retrofit2.Response<String> response) {
        Timber.d("Response: %s", response.body());
        Response response_modal = ApiClient.getResponseModal(response.body());
        this.verificationActivity.progressbar_resend.setVisibility(View.INVISIBLE);
        // Runs before the status check, so the link works again after both success and refusal.
        this.verificationActivity.tv_resend.setEnabled(true);
        if (response_modal.getStatus()) {
            Activity activity = this.verificationActivity;
            Toast.makeText(activity, activity.getString(R.string.text_success), Toast.LENGTH_SHORT).show();
            VerificationActivity owner = this.verificationActivity;
            // The credential text is set again from credential_value, which saveMobile's callback
            // may have changed.
            owner.tv_credential.setText(owner.credential_value);
            // Unlike resendOTP's success path, tv_resend is not hidden here, so the link stays
            // visible while the new countdown runs.
            this.verificationActivity.startSMSReceiver();
        } else {
            // The server's message goes into an alert with one OK button that only closes it.
            final CustomAlertDialog dialog = new CustomAlertDialog(this.verificationActivity.context);
            dialog.setBody(response_modal.getMsg());
            dialog.setButton3("Ok", new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /** Entry point for the click router classes: the alert's "Ok" button. */
    static void dismissAlert(CustomAlertDialog dialog, View view) {
        // Has the same effect as the OK listener set in onResponse.
        dialog.dismiss();
    }
}
