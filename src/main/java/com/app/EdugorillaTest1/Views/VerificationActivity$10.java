/*
 * Handles the server's reply to the social-login mobile verification that verifySocialCode sends.
 * Either way it first hides the loader and brings back an enabled verify button. On a true status
 * it stores the session cookie from a response header and asks the activity for the profile card.
 * On any other status it shows the server's message in an alert.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;

import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;
import com.pixplicity.easyprefs.library.Prefs;

class VerificationActivity$10 implements Callback<String> {
    /**
     * The owning screen; this callback reads its loader, verify button and context, and calls its
     * getProfileCard.
     */
    public final VerificationActivity verificationActivity;

    public VerificationActivity$10(VerificationActivity activity) {
        verificationActivity = activity;
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        // A failed request logs the error and makes verify usable again; no toast is shown on this
        // path.
        this.verificationActivity.mkLoader.setVisibility(View.INVISIBLE);
        this.verificationActivity.verify.setVisibility(View.VISIBLE);
        Timber.e("Error: %s", throwable.getLocalizedMessage());
        this.verificationActivity.verify.setEnabled(true);
    }

    @Override
    public void onResponse(Call<String> call, final retrofit2.Response<String> response) {
        Timber.d("Response: %s", response.body());
        // ApiClient turns the raw body into the Response modal; its status chooses the branch
        // below.
        Response response_modal = ApiClient.getResponseModal(response.body());
        // The button is restored before branching, so either outcome leaves the user able to
        // submit again.
        this.verificationActivity.mkLoader.setVisibility(View.INVISIBLE);
        this.verificationActivity.verify.setVisibility(View.VISIBLE);
        this.verificationActivity.verify.setEnabled(true);
        if (response_modal.getStatus()) {
            // The cookie comes from a response header, not the body; a true status without this
            // header stores nothing and the screen stays open.
            String logged_in_cookie = response.headers().get("X-Device-Logged-In-Auth");
            Timber.d("cookie present: %s", logged_in_cookie != null);
            if (logged_in_cookie != null) {
                Prefs.putString("cookie", logged_in_cookie);
                Prefs.putBoolean("is_logged_in", true);
                // getProfileCard opens the dashboard and finishes this screen once it gets a
                // profile card.
                this.verificationActivity.getProfileCard();
            }
        } else {
            // Shows the server's message in an alert whose single OK button only dismisses it.
            CustomAlertDialog dialog = new CustomAlertDialog(this.verificationActivity.context);
            dialog.setBody(response_modal.getMsg());
            dialog.setButton3(this.verificationActivity.context.getString(R.string.text_ok), new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}
