/*
 * Runs the second step of a lead form. The user picks a study mode from three radio buttons and a
 * city from a list. The answers, together with course and query values already stored on the host
 * LeadsActivity, are posted as one JSON lead. onCreate reads the city list and gets the host
 * activity. onCreateView binds the views, wires the listeners and preselects classroom mode. A
 * submit with a city set hides the button behind a loader, sends the request asynchronously, then
 * shows a success dialog or an error.
 */
package com.app.EdugorillaTest1.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ae.DialogUtils;

import timber.log.Timber;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.ListDialog;
import com.app.EdugorillaTest1.CustomDialogs.MiscHelpers;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.LeadsActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.tuyenmonkey.mkloader.MKLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FragmentLeadFormTwo#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentLeadFormTwo extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * City names shown by the picker, read from the arguments in onCreate; null if the fragment
     * was created without arguments.
     */
    private ArrayList<String> mParam1;
    private String mParam2;

    @BindView(value = R.id.rb_classroom)
    public RadioButton rb_classroom;
    @BindView(value = R.id.rb_online)
    public RadioButton rb_online;
    @BindView(value = R.id.rb_both)
    public RadioButton rb_both;
    @BindView(value = R.id.et_city)
    public EditText et_city;
    @BindView(value = R.id.btn_submit)
    public Button btn_submit;
    @BindView(value = R.id.mkloader)
    public MKLoader mkloader;

    /**
     * Shared form state: this fragment writes post_city and post_studymode and reads post_course
     * and post_query, all of which submit() sends.
     */
    private LeadsActivity leadsActivity;

    public FragmentLeadFormTwo() {
        // Required empty public constructor
    }

    /**
     * Opens a ListDialog over mParam1; whichever entry the user chooses is passed to showCity.
     */
    static void openCityList(FragmentLeadFormTwo tclass, View v) {
        new ListDialog(tclass.mParam1, tclass.getContext(), value -> showCity(tclass, value)).popUp(null);
    }

    /**
     * Fills both places a city lives: the field's text, which onSubmitClicked checks, and
     * post_city, which submit() sends.
     */
    static void showCity(FragmentLeadFormTwo tclass, String px) {
        tclass.et_city.setText(px);
        tclass.leadsActivity.post_city = px;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment FragmentLeadFormTwo.
     */
    public static FragmentLeadFormTwo newInstance(ArrayList<String> param1, String param2) {
        FragmentLeadFormTwo fragment = new FragmentLeadFormTwo();
        Bundle args = new Bundle();
        // The list is stored as a Serializable, which is why onCreate casts it back to
        // ArrayList<String>.
        args.putSerializable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows a fixed network-failure message; pressing OK dismisses the dialog and finishes the
     * host activity.
     */
    private void showErrorDialog(String response) {
        CustomAlertDialog alert = new CustomAlertDialog(getContext());
        alert.setBody(getContext().getResources().getString(R.string.network_fail_message_one));
        alert.setButton3(getContext().getResources().getString(R.string.text_ok), new View.OnClickListener() {
            public void onClick(View view) {
                alert.dismiss();
                ((Activity) getContext()).finish();
            }
        });
        alert.show();
    }

    private void showSuccessDialog() {
        // The reply can arrive after the fragment has been detached, in which case there is no
        // context and nothing is shown.
        if (getContext() == null) return;

        // Initialize dialog
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the only way out is the action button.
        dialog.setCancelable(false);
        if (dialog.getWindow() == null) return;

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // set custom layout
        dialog.setContentView(R.layout.lead_success_dialog);

        // set dialog width
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        DialogUtils.copyWindowAttributes(dialog, lp);
        // The dialog spans the screen width and wraps its content height; setAttributes applies
        // this to the window.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        Button btn = dialog.findViewById(R.id.btn_action);

        // Dismisses the dialog, then finishes the host activity, which ends the lead flow.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MainDashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                dialog.dismiss();
                ((Activity) getContext()).finish();
            }
        });

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is a LeadsActivity; any other host makes this cast throw.
        leadsActivity = (LeadsActivity) getContext();
        if (getArguments() != null) {
            mParam1 = (ArrayList<String>) getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_fragment_lead_form_two, container, false);

        ButterKnife.bind(this, v);

        // Each radio listener stores the checked button's visible label as post_studymode, so the
        // label text is what gets sent. The isChecked guard stops the button being unchecked from
        // overwriting the new value.
        rb_both.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                leadsActivity.post_studymode = buttonView.getText().toString();
            }
        });
        rb_classroom.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                leadsActivity.post_studymode = buttonView.getText().toString();
            }
        });
        rb_online.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                leadsActivity.post_studymode = buttonView.getText().toString();
            }
        });

        // The listeners are attached first, so this call, when it changes the state, records the
        // classroom label as the default study mode.
        rb_classroom.setChecked(true);

        et_city.setOnClickListener(view -> openCityList(this, view));
        btn_submit.setOnClickListener(view -> onSubmitClicked(this, view));

        return v;
    }

    /**
     * The city is the only field checked here. If MiscHelpers.isTextEmpty reports it empty, a
     * toast asks for a city and nothing is sent.
     */
    static void onSubmitClicked(FragmentLeadFormTwo tclass, View v) {
        if (MiscHelpers.isTextEmpty(tclass.et_city))
            Toast.makeText(tclass.leadsActivity, tclass.getContext().getString(R.string.select_city), Toast.LENGTH_SHORT).show();
        else
            tclass.submit();
    }

    public void submit() {
        // The button stays hidden while the request is pending, which blocks repeat submits; both
        // callbacks show it again.
        mkloader.setVisibility(View.VISIBLE);
        btn_submit.setVisibility(View.INVISIBLE);

        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);

        // Course and city are each sent as a one-element array.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(leadsActivity.post_course);
        JSONArray jc = new JSONArray();
        jc.put(leadsActivity.post_city);
        // The query string is split on commas with no trimming. For example, "a, b" becomes ["a",
        // " b"], and an empty string becomes [""].
        String[] query = leadsActivity.post_query.split(",");
        JSONArray jq = new JSONArray();
        for (int i = 0; i < query.length; i++) {
            jq.put(query[i]);
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("course_category", jsonArray);
            jsonObject.put("location", jc);
            jsonObject.put("query", jq);
            jsonObject.put("study_type", leadsActivity.post_studymode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Timber.d("POST PARAMETERS %s", jsonObject.toString());

        // The JSON is sent as a raw application/json body. enqueue returns at once, and Retrofit
        // on Android runs these callbacks on the main thread.
        apiInterface.submitLeads(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Change Password response: %s", response.body());
                mkloader.setVisibility(View.INVISIBLE);
                btn_submit.setVisibility(View.VISIBLE);

                // A success dialog needs both a true status and code 200. Any other combination
                // falls through to the error dialog.
                Response res = ApiClient.getResponseModal(response.body());
                if (res.getStatus()) {
                    // The show_leads flag is cleared whenever the status is true, even if the code
                    // then turns out not to be 200.
                    Prefs.putBoolean("show_leads", false);
                    if (res.getCode() == 200) {
                        showSuccessDialog();
                        return;
                    }
                }
                showErrorDialog(res.getMsg());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Timber.d("Change Password error: %s", t.getLocalizedMessage());
                mkloader.setVisibility(View.INVISIBLE);
                btn_submit.setVisibility(View.VISIBLE);

                // On a network failure the user stays on the form with the button restored, so
                // they can submit again.
                Toast.makeText(getContext(), getContext().getString(R.string.network_fail_message_one), Toast.LENGTH_LONG).show();
            }
        });
    }
}
