/*
 * On start, restarts every video download the database marks as in progress, then requests the L0
 * catalogue and always moves on, with or without it. The catalogue's Data, or null, goes as the
 * "data" extra to the chosen screen, and the splash finishes so that back does not return to it.
 * The choice depends only on Prefs: the login flag and cookie first, then whether a default
 * language was set.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoDetails;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Services.DownloadEngineService;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Launcher screen: loads the exam catalogue (L0) and sends the user on. A logged-in user goes to
 * the dashboard; a fresh install first chooses a language, and afterwards sees the slides, which
 * lead to the intro or login screen. Video downloads cut off when the app last stopped start again.
 */
public class Splash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        for (VideoDetails video : EduGorillaDatabase.getDBInstance(this).dao().getVideosOfDownloadInProgress()) {
            // The stored uri is a "file:" uri; the path follows those five characters.
            DownloadEngineService.downloadVideosForSplash(getApplicationContext(), video.video_url, video.video_id, video.video_uri.substring(5));
        }
        ApiInterface apiService = AdapterUtils.createService(false, ApiInterface.class);
        Call<String> call = apiService.getL0();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // Stays null for an empty body, a false status or a missing result; in all three
                // cases the app still moves on.
                Data data = null;
                if (response.body() != null) {
                    Response modal = ApiClient.getResponseModal(response.body());
                    if (modal.getStatus() && modal.getResult() != null) {
                        data = new Gson().fromJson(modal.getResult().getData(), Data.class);
                    }
                }
                openNextScreen(data);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The next screens load what they need themselves, so the app still starts offline.
                openNextScreen(null);
            }
        });
    }

    /**
     * Logged in means both the flag and a session cookie, as CommonMethods.openEBookFromLink checks.
     */
    private void openNextScreen(Data data) {
        Context context = this;
        Intent intent;
        // For example, the flag set with no cookie stored counts as logged out, which leads to the
        // language or slides screen.
        if (Prefs.getBoolean("is_logged_in", false) && !Prefs.getString("cookie", "").isEmpty()) {
            intent = new Intent(context, MainDashboard.class);
        } else if (!Prefs.getBoolean("is_lang_default_set", false)) {
            // is_lang_default_set being false means no language was picked yet, so the language
            // screen comes before the slides.
            intent = new Intent(context, LanguageActivity.class);
        } else {
            intent = new Intent(context, SliderActivity.class);
        }
        // The same extra goes to all three targets, null included.
        intent.putExtra("data", data);
        startActivity(intent);
        // Finishing removes the splash from the back stack.
        finish();
    }
}
