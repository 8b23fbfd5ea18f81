/*
 * onCreateView inflates the sheet and reads the stored JSON into contactDetails. It hands each
 * row's value to setUpRow, then starts the working-hours request. Rows get click listeners only
 * when they are shown. onContactClick therefore always finds a value in contactDetails for the row
 * that was clicked. The working-hours text changes only after a successful response, and only
 * while the fragment is still added.
 */
package com.app.EdugorillaTest1.CustomViews;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Modals.ContactDetails;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import timber.log.Timber;

/**
 * Bottom sheet with the support contacts the dashboard stored from app_feature_status (file
 * "contact_details", key "contact_details_value"): e-mail, phone and WhatsApp rows that open the
 * matching app, and the support team's working hours asked from the server. Rows without a value
 * are hidden.
 */
public class ContactUsBottomSheet extends BottomSheetDialogFragment {

    /**
     * Parsed again on every onCreateView; stays null when nothing is stored, which hides all three
     * rows.
     */
    private ContactDetails contactDetails;
    /**
     * Kept as a field so the asynchronous callback can update it after onCreateView has returned.
     */
    private TextView tv_working_hours;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_us_bottom_sheet, container, false);
        SharedPreferences prefs = requireContext().getSharedPreferences("contact_details", Context.MODE_PRIVATE);
        // A null default tells "never stored" apart from any stored value.
        String stored = prefs.getString("contact_details_value", null);
        // Gson maps the stored JSON onto ContactDetails; the null check skips parsing when nothing
        // is stored.
        contactDetails = stored != null ? new Gson().fromJson(stored, ContactDetails.class) : null;

        // The null check is repeated for each row, so a missing record gives null for every row
        // and hides them all.
        setUpRow(view.findViewById(R.id.ll_contact_email), view.findViewById(R.id.tv_contact_email),
                contactDetails != null ? contactDetails.getSupportEmail() : null);
        setUpRow(view.findViewById(R.id.ll_contact_phone), view.findViewById(R.id.tv_contact_phone),
                contactDetails != null ? contactDetails.getSupportPhone() : null);
        setUpRow(view.findViewById(R.id.ll_contact_whatsapp), view.findViewById(R.id.tv_contact_whatsapp),
                contactDetails != null ? contactDetails.getSupportWhatsapp() : null);

        tv_working_hours = view.findViewById(R.id.tv_working_hours);
        view.findViewById(R.id.iv_close_contact_us).setOnClickListener(v -> onViewClicked(this, v));
        // getDialog() is called inside the lambda, so it returns the sheet's dialog at the moment
        // of the click.
        view.findViewById(R.id.btn_contact_us_done).setOnClickListener(v -> onDismissClick(this, getDialog(), v));
        // Started after the views are set up, because the callback writes to tv_working_hours.
        loadWorkingHours();
        return view;
    }

    private void setUpRow(View row, TextView text, String value) {
        // Null and empty values are treated the same: the row is hidden and gets no listener.
        if (value == null || value.isEmpty()) {
            row.setVisibility(View.GONE);
            return;
        }
        // Only shown rows get text and a click listener.
        text.setText(value);
        row.setOnClickListener(v -> onContactClick(this, v));
    }

    private void loadWorkingHours() {
        // Reads the app's default preferences file, named after the package plus "_preferences";
        // "lang_default" falls back to 1 when it is unset.
        SharedPreferences appPrefs = requireContext().getSharedPreferences(requireContext().getPackageName() + "_preferences", Context.MODE_PRIVATE);
        int langNum = appPrefs.getInt("lang_default", 1);
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        // Runs asynchronously; Retrofit delivers the callback on the main thread, so the views can
        // be updated there.
        apiInterface.getWorkingHours(langNum).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response model = ApiClient.getResponseModal(response.body());
                // isAdded() is checked first, so a response that arrives after the sheet closes
                // changes nothing. Both a false status and null data leave the text unchanged.
                if (isAdded() && model.getStatus() && model.getResult().getData() != null) {
                    tv_working_hours.setText(model.getResult().getData());
                    // This is the only place the text is made visible.
                    tv_working_hours.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Failures are only logged; the working-hours text keeps its layout state.
                Timber.e("Error working hours: %s", t.getLocalizedMessage());
            }
        });
    }

    /**
     * Opens the app for the clicked contact row: mail for the e-mail, the dialler for the phone
     * number and a WhatsApp chat for the WhatsApp number.
     */
    public static void onContactClick(ContactUsBottomSheet sheet, View view) {
        Intent intent;
        // Chooses by the clicked row's id; any id other than e-mail and phone is treated as
        // WhatsApp, which only the WhatsApp row uses.
        int id = view.getId();
        if (id == R.id.ll_contact_email) {
            // ACTION_SENDTO with a mailto: uri offers only mail apps.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + sheet.contactDetails.getSupportEmail()));
        } else if (id == R.id.ll_contact_phone) {
            // ACTION_DIAL opens the dialler with the number filled in but does not place the call.
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sheet.contactDetails.getSupportPhone()));
        } else {
            // Keeps only digits, so "+1 (555) 010-2030" becomes "15550102030" for the chat link.
            String number = sheet.contactDetails.getSupportWhatsapp().replaceAll("[^0-9]", "");
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + number));
        }
        try {
            sheet.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no installed app handles the intent, a toast is shown instead.
            Toast.makeText(view.getContext(), sheet.getString(R.string.contact_us_no_app), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The close icon: closes the sheet.
     */
    public static void onViewClicked(ContactUsBottomSheet sheet, View view) {
        // Dismisses the fragment itself, which takes its dialog away with it.
        sheet.dismiss();
    }

    /**
     * The done button: closes the sheet's dialog.
     */
    public static void onDismissClick(ContactUsBottomSheet sheet, Dialog dialog, View view) {
        // Closes the Dialog passed in by the done button's listener.
        dialog.dismiss();
    }
}
