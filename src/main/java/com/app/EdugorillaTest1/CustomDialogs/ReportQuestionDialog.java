/*
 * Shows a dialog for reporting a question and posts the report to the server. show builds the
 * dialog and wires a ReportSubmitClickListener that captures the views and question details. A
 * click comes back through onSubmitClicked to submitReport, which validates input and derives a
 * 1-based option key. reportQuestion then logs analytics and sends the JSON asynchronously,
 * toggling loader and button, and the dialog is dismissed only when the server reports success.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.tuyenmonkey.mkloader.MKLoader;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import gf.a_2;

import hf.c_2;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReportQuestionDialog {

    private Context context;
    private String origin, test_name;

    public ReportQuestionDialog(Context context, String origin, String test_name) {
        LocaleHelper.onAttach(context);
        this.context = context;
        this.origin = origin;
        this.test_name = test_name;
    }

    public void show(final String qid, final int test_id, final String sec_id, final String sec_name,
                     final int question_no, final String language) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.report_question_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        ae.h_2.d(dialog, mParams);
        // These are assigned after ae.h_2.d receives mParams, so they override any width or height
        // it set before setAttributes applies them.
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(mParams);

        final Button submitButton = dialog.findViewById(R.id.btn_submit);
        final EditText commentInput = dialog.findViewById(R.id.et_mobile);
        final MKLoader loader = dialog.findViewById(R.id.MKLoader);
        final BetterSpinner optionsSpinner = dialog.findViewById(R.id.better_spinner);
        ImageView iv_close = dialog.findViewById(R.id.iv_close);
        // GenericClickListener type 0 routes the close tap to dismissDialogOnClick for this
        // dialog.
        iv_close.setOnClickListener(new GenericClickListener(dialog, 0));

        // The same list backs the dropdown and the lookup in submitReport, so its order defines
        // the report_key values sent.
        final List<String> optionsList = Arrays.asList(context.getResources().getStringArray(R.array.report_array));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context, android.R.layout.simple_dropdown_item_1line, optionsList);

        // The listener keeps references to the views rather than their text, so the selection and
        // comment are read at tap time.
        submitButton.setOnClickListener(new ReportSubmitClickListener(this, optionsSpinner, commentInput, optionsList,
                qid, test_id, sec_id, sec_name, question_no, loader, submitButton, dialog, language));

        optionsSpinner.setAdapter(adapter);

        Dialogs.showDialogWithExceptionHandling(dialog);
    }

    public static void dismissDialogOnClick(Dialog dialog, View view) {
        Dialogs.dismissDialog(dialog);
    }

    /**
     * Static bridge that lets ReportSubmitClickListener reach the private submitReport of the
     * given instance.
     */
    public static void onSubmitClicked(ReportQuestionDialog instance, BetterSpinner optionsSpinner, EditText commentInput,
                                        List<String> optionsList, String qid, int test_id, String sec_id, String sec_name,
                                        int question_no, MKLoader loader, Button submitButton, Dialog dialog, String language, View view) {
        instance.submitReport(optionsSpinner, commentInput, optionsList, qid, test_id,
                sec_id, sec_name, question_no, loader, submitButton, dialog, language, view);
    }

    private void submitReport(BetterSpinner optionsSpinner, EditText commentInput, List<String> optionsList, String qid,
                              int test_id, String sec_id, String sec_name, int question_no, MKLoader loader,
                              Button submitButton, Dialog dialog, String language, View view) {
        // Checks run option first, then comment, and only the first failure is shown as a toast;
        // nothing is sent until both are non-empty.
        if (optionsSpinner.getText().toString().isEmpty()) {
            Toast.makeText(context, "Please select an Option.", Toast.LENGTH_SHORT).show();
        } else if (MiscHelpers.isTextEmpty(commentInput)) {
            Toast.makeText(context, "Please tell us about your problem in comment.", Toast.LENGTH_SHORT).show();
        } else {
            // k becomes the 1-based position of the last option equal to the spinner text, for
            // example 2 when "B" is chosen from A, B, C. Text matching no option leaves it at -1,
            // which is still sent.
            int k = -1;
            for (int i = 0; i < optionsList.size(); i++) {
                String item = optionsList.get(i);
                if (item.equals(optionsSpinner.getText().toString()))
                    k = i + 1;
            }
            // A new instance with the same context, origin and test name performs the request, so
            // the constructor's locale call runs again before sending.
            new ReportQuestionDialog(context, origin, test_name).reportQuestion(qid, test_id, String.valueOf(k), commentInput.getText().toString(), sec_id, sec_name, question_no, loader, submitButton, dialog, language);
        }
    }

    private void reportQuestion(final String qid, final int test_id, String report_key, String comment,
                                final String sec_id, final String sec_name, final int question_no, final MKLoader loader,
                                final Button submitButton, final Dialog dialog, final String language) {
        // The submit button is hidden while the loader shows, so it cannot be tapped again until
        // one of the callbacks restores it.
        loader.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.INVISIBLE);
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        final JSONObject params = new JSONObject();
        // The comment is an HTML fragment: a fixed brand line, the user's text inside a paragraph,
        // then the Utils.getDeviceInfo output; the user text is inserted as typed.
        final String string_comment = "  <b> Brand Name : </b> SampleBrand <br> <b> <u> USER COMMENT </u> </b> " +
                "<br>  <p> " + comment + " </p>  <br> " + Utils.getDeviceInfo(origin, language, test_name);

        // If any put or analytics call throws, the rest of this block is skipped and a
        // network-failure toast shows, yet the request below is still sent with whatever params
        // were set.
        try {
            params.put("comment", string_comment);
            params.put("qid", qid);
            params.put("report_key", report_key);
            params.put("sec_id", sec_id);
            params.put("test_id", test_id);
            params.put("q_no", question_no);
            params.put("sec_name", sec_name);

            //To report Question
            c_2 eventParams = new c_2();
            eventParams.a("qid", qid);
            eventParams.a("sec_id", sec_id);
            eventParams.a("test_id", test_id);
            eventParams.a("q_no", question_no);
            eventParams.a("sec_name", sec_name);
            eventParams.a("lang", language);
            eventParams.a("app_name", context.getString(R.string.app_name));
            eventParams.a("app_package", context.getPackageName());

            Bundle facebookandGoogleAnalyticsBundle = new Bundle();
            facebookandGoogleAnalyticsBundle.putString("qid", qid);
            facebookandGoogleAnalyticsBundle.putString("sec_id", sec_id);
            facebookandGoogleAnalyticsBundle.putInt("test_id", test_id);
            facebookandGoogleAnalyticsBundle.putInt("q_no", question_no);
            facebookandGoogleAnalyticsBundle.putString("sec_name", sec_name);
            facebookandGoogleAnalyticsBundle.putString("lang", language);
            AppController.logFacebookAndGoogleAnalyticsEvent(facebookandGoogleAnalyticsBundle, "report_question");
            a_2.a(context.getApplicationContext()).k("report_question", eventParams);

        } catch (Exception ex) {
            Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
        }

        Timber.d("params: %s", params.toString());
        // The JSON is sent as an application/json body; enqueue returns at once and the outcome
        // arrives in one of the two callbacks.
        Call<String> call = apiInterface.ReportQuestion(RequestBody.create(MediaType.parse("application/json"), params.toString()));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response success:   %s", response.body());

                Response responseModal = ApiClient.getResponseModal(response.body());
                loader.setVisibility(View.INVISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                Toast toast;
                // Only a true status dismisses the dialog; otherwise it stays open showing the
                // server's message, so the user can resend.
                if (responseModal.getStatus()) {
                    Dialogs.dismissDialog(dialog);
                    toast = Toast.makeText(context, context.getString(R.string.q_r_s),
                            Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(context, responseModal.getMsg(), Toast.LENGTH_SHORT);
                }
                toast.show();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Timber.d("response error: %s", t.getLocalizedMessage());
                Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                loader.setVisibility(View.INVISIBLE);
                submitButton.setVisibility(View.VISIBLE);
            }
        });

    }
}
