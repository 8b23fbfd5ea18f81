/*
 * Handles the reply to verifyOTP, the sign-up code check. Either way it hides the loader and
 * brings back an enabled verify button. A true status goes straight on to TestLoginA with the
 * username and password the screen received in its intent. A false status shows the server's
 * message in an alert, and a network failure shows a toast.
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

class VerificationActivity$5 implements Callback<String> {
    /**
     * The owning screen; its username and password fields supply the login that follows a good
     * code.
     */
    public final VerificationActivity verificationActivity;

    public VerificationActivity$5(VerificationActivity activity) {
        verificationActivity = activity;
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        // Restoring the loader and button lets the user submit the code again after a network
        // failure.
        this.verificationActivity.mkLoader.setVisibility(View.INVISIBLE);
        this.verificationActivity.verify.setVisibility(View.VISIBLE);
        Timber.e("Error: %s", throwable.getLocalizedMessage());
        Activity activity = this.verificationActivity;
        Toast.makeText(activity, activity.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
        this.verificationActivity.verify.setEnabled(true);
    }

    @Override
    public void onResponse(Call<String> call, final retrofit2.Response<String> response) {
        Timber.d("Response: %s", response.body());
        Response response_modal = ApiClient.getResponseModal(response.body());
        // Done before the status check, so the button is back whether the code was accepted or
        // not.
        this.verificationActivity.mkLoader.setVisibility(View.INVISIBLE);
        this.verificationActivity.verify.setVisibility(View.VISIBLE);
        this.verificationActivity.verify.setEnabled(true);
        if (response_modal.getStatus()) {
            VerificationActivity activity = this.verificationActivity;
            // TestLoginA shows the loader and hides verify again while the login request runs.
            activity.TestLoginA(activity.username, this.verificationActivity.password);
            // The return keeps a successful check from reaching the alert below.
            return;
        }
        // Reached only when the status is false; the alert shows the server's message until OK is
        // pressed.
        final CustomAlertDialog dialog = new CustomAlertDialog(this.verificationActivity.context);
        dialog.setBody(response_modal.getMsg());
        dialog.setButton3("Ok", new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** Entry point for the click router classes: the alert's "Ok" button. */
    static void dismissAlert(CustomAlertDialog dialog, View view) {
        // Has the same effect as the OK listener set in onResponse.
        dialog.dismiss();
    }
}
