/*
 * Builds a password dialog that either changes a known password or sets a new one after a one-time
 * code, depending on the type given at construction. show inflates the form, hides the
 * old-password fields for type 2, validates the input on the save click and hands it to
 * savePassword for type 1 or to savePasswordForget for any other type. Both senders swap the save
 * button for a loader and post a JSON body through Retrofit. On a reply they restore the button
 * and read the numeric data field: 0 shows the wrong-password toast and 1 shows success and closes
 * the dialog. The context, type, cookie, credential and mode flag are fixed by the constructor and
 * shared by all three methods.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import timber.log.Timber;

import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.tuyenmonkey.mkloader.MKLoader;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;

public class ChangePasswordDialog {
    private Context context;
    /**
     * Type 1 requires the old password and sends it with savePassword; type 2 hides the
     * old-password fields; any value other than 1 goes through the forgotten-password call.
     */
    private int type;
    /**
     * The cookie is passed only to the forgotten-password call, and the credential is sent, as the
     * email field, only when email verification mode is on.
     */
    private String cookie, credential;
    private Call<String> call;
    private boolean is_verification_mode_email;

    public ChangePasswordDialog(Context context, int type, String cookie, String credential, boolean is_verification_mode_email) {
        LocaleHelper.onAttach(context);

        this.context = context;
        this.type = type;
        this.cookie = cookie;
        this.credential = credential;
        this.is_verification_mode_email = is_verification_mode_email;
    }

    private void savePassword(final Dialog dialog, String old_pass, String new_pass, final MKLoader mkLoader, final Button button) {
        // The loader takes the button's place while the call runs, and an invisible button gets no
        // clicks, so the request cannot be sent twice until the reply or failure restores it.
        mkLoader.setVisibility(View.VISIBLE);
        button.setVisibility(View.INVISIBLE);

        ApiInterface api = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        final JSONObject object = new JSONObject();


        try {

            // new_conf_pass is filled from new_pass because show has already checked that the
            // confirmation field matches.
            object.put("new_conf_pass", new_pass);
            object.put("old_pass", old_pass);
            object.put("new_pass", new_pass);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        api.ChangePassword(requestBody).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Change Password response: %s", response.body());
                Response responseModal = ApiClient.getResponseModal(response.body());
                // The button and loader are restored before the result is checked, so a data value
                // other than 0 or 1 leaves the dialog open with no message.
                mkLoader.setVisibility(View.INVISIBLE);
                button.setVisibility(View.VISIBLE);

                // A value of 0 keeps the dialog open so the user can retry; 1 closes it through
                // Dialogs.dismissDialog, which skips the dismiss if the activity is finishing or
                // destroyed.
                if (Integer.valueOf(responseModal.getResult().getData()) == 0) {
                    Toast.makeText(context, context.getString(R.string.old_Password_wrong), Toast.LENGTH_LONG).show();
                } else if (Integer.valueOf(responseModal.getResult().getData()) == 1) {
                    Toast.makeText(context, context.getString(R.string.password_change_success), Toast.LENGTH_LONG).show();
                    Dialogs.dismissDialog(dialog);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Timber.d("Change Password error: %s", t.getLocalizedMessage());

                // On a network failure the dialog stays open with the typed values, so the user
                // can press save again.
                mkLoader.setVisibility(View.INVISIBLE);
                button.setVisibility(View.VISIBLE);
                Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void savePasswordForget(final Dialog dialog, String new_pass, final MKLoader mkLoader, final Button button, String otp) {
        mkLoader.setVisibility(View.VISIBLE);
        button.setVisibility(View.INVISIBLE);

        ApiInterface api = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        final JSONObject object = new JSONObject();


        try {
            // Both branches send the same password, confirmation and otp fields; email mode also
            // adds the stored credential as email.
            if (is_verification_mode_email == false) {
                object.put("confirm_password", new_pass);
                object.put("password", new_pass);
                object.put("otp", otp);
            } else {
                object.put("confirm_password", new_pass);
                object.put("password", new_pass);
                object.put("otp", otp);
                object.put("email", credential);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        api.ChangePasswordForget(cookie,requestBody).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Change Password response: %s", response.body());
                Response responseModal = ApiClient.getResponseModal(response.body());
                mkLoader.setVisibility(View.INVISIBLE);
                button.setVisibility(View.VISIBLE);

                // The forgotten-password path reuses the wrong-old-password message for a data
                // value of 0.
                if (Integer.valueOf(responseModal.getResult().getData()) == 0) {
                    Toast.makeText(context, context.getString(R.string.old_Password_wrong), Toast.LENGTH_LONG).show();
                } else if (Integer.valueOf(responseModal.getResult().getData()) == 1) {
                    Toast.makeText(context, context.getString(R.string.password_change_success_fully_), Toast.LENGTH_LONG).show();
                    // On success the host activity is also finished. The cast holds because show
                    // displays the dialog, and so allows this click, only when the context is an
                    // Activity.
                    Dialogs.dismissDialog(dialog);
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Timber.d("Change Password error: %s", t.getLocalizedMessage());

                mkLoader.setVisibility(View.INVISIBLE);
                button.setVisibility(View.VISIBLE);
                Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void show(String otp) {

        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own background and shape show around
        // the form.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setContentView(R.layout.change_password_dialog_design);

        // This later call is the setting in effect, so the back key can close the dialog despite
        // the earlier setCancelable(false).
        dialog.setCancelable(true);


        Button btn_save_password = dialog.findViewById(R.id.save_password);
        EditText old_password = dialog.findViewById(R.id.et_old_password);
        EditText new_password = dialog.findViewById(R.id.et_new_password);
        MKLoader mkLoader = dialog.findViewById(R.id.MKLoader);

        final EditText confirm_new_password = dialog.findViewById(R.id.et_new_confirm_password);
        TextView old_password_tv = dialog.findViewById(R.id.et_old_password_et);
        // With type 2 the old-password field, its label and its input layout are all hidden, and
        // the click handler below skips the old-password check.
        if (type == 2) {
            old_password.setVisibility(View.GONE);
            View old_password1 = dialog.findViewById(R.id.textInputLayout2);
            old_password_tv.setVisibility(View.GONE);
            old_password1.setVisibility(View.GONE);
        }

        btn_save_password.setOnClickListener(view -> {
            // The checks run in this order and stop at the first failure: old password (type 1
            // only), new password, confirmation, match, then length.
            if (type == 1 && MiscHelpers.isTextEmpty(old_password)) {
                Toast.makeText(context, context.getString(R.string.enter_old_Password_), Toast.LENGTH_SHORT).show();
            } else if (MiscHelpers.isTextEmpty(new_password)) {
                Toast.makeText(context, context.getString(R.string.enter_new_passwrd_), Toast.LENGTH_SHORT).show();
            } else if (MiscHelpers.isTextEmpty(confirm_new_password)) {
                Toast.makeText(context, context.getString(R.string.please_confirm_password), Toast.LENGTH_SHORT).show();
            } else if (!new_password.getText().toString().equals(confirm_new_password.getText().toString())) {
                Toast.makeText(context, context.getString(R.string.passwords_do_not_match), Toast.LENGTH_SHORT).show();
            } else if (new_password.getText().length() < 6) {
                Toast.makeText(context, context.getString(R.string.password_must_be_6_digits), Toast.LENGTH_SHORT).show();
            } else {
                if (type == 1) {
                    savePassword(dialog, old_password.getText().toString(), new_password.getText().toString(), mkLoader, btn_save_password);
                } else {
                    savePasswordForget(dialog, new_password.getText().toString(), mkLoader, btn_save_password, otp);
                }


            }
        });

        // The dialog appears only for an Activity context that is not finishing; any other context
        // builds it and never shows it.
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                //show dialog
                dialog.show();
            }
        }
    }
}
