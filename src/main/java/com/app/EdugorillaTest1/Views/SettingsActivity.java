/*
 * Shows the stored language code and the notification switch, then reacts to taps on back,
 * language, the notification row, change password and logout. The notification state lives in the
 * private "notification" preferences file under "status" and defaults to on. The language is read
 * from Prefs under "lang_default" and defaults to 1. The Data extra is only carried through to the
 * language screen.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;

import com.app.EdugorillaTest1.CustomDialogs.ChangePasswordDialog;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.R;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * The settings screen of the dashboard drawer: app language, progress notifications on or off,
 * change password and logout. Back returns to the dashboard, which closed when this opened.
 */
public class SettingsActivity extends EduGorillaBaseAppCompatActivity {

    private SwitchCompat switch_settings_notification;
    private SharedPreferences notification_preferences;
    private Data data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Passed along by the language screen, which hands it back when it reopens settings.
        data = (Data) getIntent().getSerializableExtra("data");
        notification_preferences = getSharedPreferences("notification", Context.MODE_PRIVATE);

        TextView tv_settings_language_value = findViewById(R.id.tv_settings_language_value);
        tv_settings_language_value.setText(LocaleHelper.getLangCode(Prefs.getInt("lang_default", 1)));
        switch_settings_notification = findViewById(R.id.switch_settings_notification);
        switch_settings_notification.setChecked(notification_preferences.getBoolean("status", true));

        findViewById(R.id.iv_settings_back).setOnClickListener(new DialogAndListClickRouter(this, 12));
        findViewById(R.id.ll_settings_language).setOnClickListener(new ActivityClickRouter(this, 8));
        findViewById(R.id.ll_settings_notification).setOnClickListener(new LargeClickRouter(this, 8));
        findViewById(R.id.tv_settings_change_password).setOnClickListener(new ToolbarClickRouter(this, 12));
        findViewById(R.id.tv_settings_logout).setOnClickListener(new ViewClickRouter(this, 9));
    }

    @Override
    public void onBackPressed() {
        // Starting the dashboard before finishing keeps a screen on the task; both the system back
        // key and the back icon take this path.
        startActivity(new Intent(this, MainDashboard.class));
        finish();
    }

    public static void onBackClick(SettingsActivity activity, View view) {
        activity.onBackPressed();
    }

    /** The language screen applies the new language and opens settings again in it. */
    public static void onLanguageClick(SettingsActivity activity, View view) {
        Intent intent = new Intent(activity, LanguageActivity.class);
        intent.putExtra("from_settings", true);
        // data may be null, as when this screen was opened without the extra; it is passed on as
        // is.
        intent.putExtra("data", activity.data);
        activity.startActivity(intent);
    }

    /**
     * Turns the progress notifications on or off; turning them off also removes the ones shown.
     * Either way none counts as shown any more, so the home tab posts them again once they are on.
     */
    public static void onNotificationRowClick(SettingsActivity activity, View view) {
        // The row, not the switch, drives the change: the new state is the inverse of what the
        // switch shows, so a checked switch becomes unchecked and false is saved.
        boolean enabled = !activity.switch_settings_notification.isChecked();
        activity.switch_settings_notification.setChecked(enabled);
        // Saving the status and clearing notification_types happen in one edit; apply changes the
        // in-memory values at once and writes them to disk in the background.
        activity.notification_preferences.edit().putBoolean("status", enabled).remove("notification_types").apply();
        if (!enabled) {
            // cancelAll removes every notification this app has posted, not only the progress
            // ones.
            NotificationManagerCompat.from(activity).cancelAll();
        }
    }

    /** Type 1 is the signed-in change: old password, new password and its confirmation. */
    public static void onChangePasswordClick(SettingsActivity activity, View view) {
        new ChangePasswordDialog(activity, 1, null, "", false).show("");
    }

    public static void onLogoutClick(SettingsActivity activity, View view) {
        CustomAlertDialog dialog = new CustomAlertDialog(activity);
        dialog.setBody(activity.getString(R.string.text_do_u_really_want_logout));
        // No only closes the dialog and leaves the settings as they are.
        dialog.setButton1(activity.getString(R.string.text_no), v -> dialog.dismiss());
        dialog.setButton3(activity.getString(R.string.text_logout), v -> {
            // The dialog is closed before logout starts, so it is not left attached while the
            // logout work runs.
            dialog.dismiss();
            activity.initiateLogoutProcess();
        });
        dialog.show();
    }
}
