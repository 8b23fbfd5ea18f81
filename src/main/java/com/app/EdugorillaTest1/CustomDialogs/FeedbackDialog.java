/*
 * Collects a feedback subject and description in a non-cancelable dialog and posts them to the
 * server. show fills the subject dropdown from a string-array resource, checks both fields on send
 * and passes them to sendFeedback. sendFeedback wraps the description in an HTML body with a brand
 * line and device details before the Retrofit call. A true status closes the form and shows a
 * thank-you alert, a false status with data 0 shows a network-failure alert, and a failed call
 * shows a toast. While the call runs, the send control is swapped for a loader.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import timber.log.Timber;

import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.tuyenmonkey.mkloader.MKLoader;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import ui.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;

public class FeedbackDialog {
    private Context context;


    public FeedbackDialog(Context context) {
        LocaleHelper.onAttach(context);
        this.context = context;
    }

    /**
     * The view argument is not used; the dismiss goes through Dialogs.dismissDialog, so it is
     * skipped when the host activity is finishing or destroyed.
     */
    public static void dismissOnClick(Dialog dialog, View view) {

        hideDialog(dialog, view);

    }

    private static void hideDialog(Dialog dialog, View view) {

        Dialogs.dismissDialog(dialog);

    }

    /**
     * The send control is a ConstraintLayout rather than a Button; hiding it blocks repeat sends
     * until the reply or failure restores it.
     */
    private void sendFeedback(final Dialog dialog, String subject, String description, final MKLoader mkLoader, final ConstraintLayout button) {
        mkLoader.setVisibility(View.VISIBLE);
        button.setVisibility(View.INVISIBLE);

        ApiInterface api = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject object = new JSONObject();

        // The description is replaced by an HTML body: the brand line, the user's text inside a
        // paragraph as typed, then the output of Utils.getDeviceInfo.
        description = " <b> Brand Name : </b> BrightPath <br>" +
                " <b> <u> USER COMMENT </u> </b> <br>  <p> " +
                description +
                " </p>  <br> " +
                Utils.getDeviceInfo("FeedBack", "", "");

        try {
            object.put("sub", subject);
            object.put("desc", description);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Timber.d("DATA POST: %s", object.toString());
        api.SendFeedback(RequestBody.create(MediaType.parse("application/json"), object.toString())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Change Password response: %s", response.body());
                Response responseModal = ApiClient.getResponseModal(response.body());
                mkLoader.setVisibility(View.INVISIBLE);
                button.setVisibility(View.VISIBLE);
                // The status is checked first, and the data field is read only when the status is
                // false.
                if (responseModal.getStatus()) {
                    CustomAlertDialog customAlertDialog =  new CustomAlertDialog(context);
                    customAlertDialog.setBody(context.getString(R.string.thank_feedback_message));
                    customAlertDialog.setButton3(context.getString(R.string.dismiss), view -> {
                        customAlertDialog.dismiss();
                    });
                    // The feedback form is dismissed before the separate thank-you alert is shown.
                    dialog.dismiss();
                    customAlertDialog.show();
                } else {
                    // A false status with any data other than 0 shows nothing and only restores
                    // the send control.
                    if (Integer.valueOf(responseModal.getResult().getData()) == 0) {
                        CustomAlertDialog customAlertDialog =  new CustomAlertDialog(context);
                        customAlertDialog.setBody(context.getString(R.string.network_fail_message_one));
                        customAlertDialog.setButton3(context.getString(R.string.dismiss), view -> {
                            customAlertDialog.dismiss();
                        });
                        customAlertDialog.show();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Timber.d("feedback error: %s", t.getLocalizedMessage());

                // The form stays open with its text, so the user can send again.
                mkLoader.setVisibility(View.INVISIBLE);
                button.setVisibility(View.VISIBLE);
                Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void show(String emailid, boolean is_python) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.feedback_dialog_desing);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog cannot be cancelled, so it closes only through the close icon or a successful
        // send.
        dialog.setCancelable(false);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        DialogUtils.applyLayoutParams(dialog, lp);

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;


        dialog.getWindow().setAttributes(lp);

        ConstraintLayout send_feedback = dialog.findViewById(R.id.send_feedback);
        ImageView close_icon = dialog.findViewById(R.id.close);

        BetterSpinner et_subject = dialog.findViewById(R.id.et_subject);
        EditText et_description = dialog.findViewById(R.id.et_description);

        MKLoader mkLoader = dialog.findViewById(R.id.MKLoader);


        List<String> list;
        // The dropdown entries come from the feedback_subjec_list string array.
        String[] feedbackSelectList = context.getResources().getStringArray(R.array.feedback_subjec_list);
        list = Arrays.asList(feedbackSelectList);

        ArrayAdapter listAdapterFeedback = new ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, list);
        et_subject.setAdapter(listAdapterFeedback);


        send_feedback.setOnClickListener(view -> {
            // The subject is checked with a plain isEmpty on the spinner's text, and the
            // description with MiscHelpers.isTextEmpty.
            if (et_subject.getText().toString().isEmpty()) {
                Toast.makeText(context, context.getString(R.string.enter_subject), Toast.LENGTH_SHORT).show();
            } else if (MiscHelpers.isTextEmpty(et_description)) {
                Toast.makeText(context, context.getString(R.string.enter_description), Toast.LENGTH_SHORT).show();
            } else {
                // An exception while starting the send is printed and the dialog stays open.
                try {
                    sendFeedback(dialog, et_subject.getText().toString(), et_description.getText().toString(), mkLoader, send_feedback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        close_icon.setOnClickListener(view -> dismissOnClick(dialog, view));
        // Showing goes through the helper, so an exception from show is logged rather than thrown.
        Dialogs.showDialogWithExceptionHandling(dialog);


    }
}
