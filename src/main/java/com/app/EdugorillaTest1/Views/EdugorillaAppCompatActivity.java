/*
 * Every screen's base context is switched to the chosen language and then wrapped by ViewPump, so
 * inflated views pick up both the language and the app font.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Helpers.LocaleHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base of the app's screens: each one runs in the language the user chose and with the app font
 * (the context is set to the chosen locale, then wrapped by ViewPump so Calligraphy applies the
 * default font set in AppController).
 */
public class EdugorillaAppCompatActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied first and the result is wrapped, so the ViewPump wrapper is the
        // outermost context the activity sees.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase)));
    }
}
