/*
 * Handles the reply to saveMobile, which posts the number typed in the mobile number dialog. It
 * gets that dialog's own loader and save button, so it restores those views rather than the
 * screen's verify button. On success it shows the number on screen and makes it the credential
 * that later verify and resend requests send. It then closes the dialog and starts the SMS
 * retriever. A false status shows the server's message in an alert; a network failure shows a
 * toast.
 */
package com.app.EdugorillaTest1.Views;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.Dialogs;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.tuyenmonkey.mkloader.MKLoader;

import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;

class VerificationActivity$2 implements Callback<String> {
    public final VerificationActivity verificationActivity;
    /**
     * The dialog's loader and save button, not the activity's mkLoader and verify fields.
     */
    public final MKLoader loader;
    public final Button button;
    /**
     * The number exactly as typed; it becomes credential_value only after the server accepts it.
     */
    public final String mobileNumber;
    /**
     * The mobile number dialog; it stays open on failure so the user can correct the number.
     */
    public final Dialog dialog;
    public VerificationActivity$2(VerificationActivity activity, MKLoader loader, Button button, String mobileNumber, Dialog dialog) {
        this.verificationActivity = activity;
        this.loader = loader;
        this.button = button;
        this.mobileNumber = mobileNumber;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call<String> call, java.lang.Throwable throwable)
    {
        // saveMobile only hid the button, so making it visible again is what lets the user retry.
        this.loader.setVisibility(View.INVISIBLE);
        this.button.setVisibility(View.VISIBLE);
        Timber.e("Error: %s", throwable.getLocalizedMessage());
        Activity activity = this.verificationActivity;
        Toast.makeText(activity, activity.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
        this.button.setEnabled(true);
    }

    @Override
    public void onResponse(Call<String> call, final retrofit2.Response<String> response)
    {
        Timber.d("Response: %s", response.body());
        Response response_modal = ApiClient.getResponseModal(response.body());
        // Restored before the status check, so the save button works again whatever the outcome.
        this.loader.setVisibility(View.INVISIBLE);
        this.button.setVisibility(View.VISIBLE);
        this.button.setEnabled(true);
        if (response_modal.getStatus()) {
            Activity activity = this.verificationActivity;
            Toast.makeText(activity, activity.getString(R.string.mobile_num_savedd), Toast.LENGTH_SHORT).show();
            // credential_value is the number that startOTPVerification and both resend requests
            // later send, so it is set only after the server saves it.
            this.verificationActivity.tv_credential.setText(this.mobileNumber);
            this.verificationActivity.credential_value = this.mobileNumber;
            // Dismissing the dialog before starting the retriever leaves the code screen and its
            // countdown in view.
            Dialogs.dismissDialog(this.dialog);
            this.verificationActivity.startSMSReceiver();
        } else {
                // The server's message is shown and the dialog stays open for another attempt.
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
        // Has the same effect as the OK listener built in onResponse.
        dialog.dismiss();
    }
}
