/*
 * Lets the user pick an app language and then moves on to the next screen. onCreate binds the
 * views, reads the "from_settings" and serializable "data" extras, and builds LanguageAdapter over
 * a list that starts empty. updateLanguageView records whether the app is international and fills
 * that list through getData. The adapter sends a tapped language to saveChosenLanguage, which
 * stores its number in Prefs and keeps its code. It reports selection through onSelect, which sets
 * flag and calls nextActivity when true. nextActivity and the Continue handler apply the language
 * with LocaleHelper, then open SettingsActivity in a cleared task when reached from settings, or
 * SliderActivity otherwise.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.LanguageAdapter;
import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.LanguageModal;
import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

import analytics.AnalyticsHelper;
import analyticsevents.EventProperties;
import contextwrap.BaseContextWrapper;

import java.util.ArrayList;
import com.pixplicity.easyprefs.library.Prefs;

public class LanguageActivity extends AppCompatActivity {
    private Context context;
    /**
     * Number of the chosen language; 0 until saveChosenLanguage runs.
     */
    private int lang_num;
    @BindView(R.id.recycler_view_languages2)
    public RecyclerView recyclerView;

    @BindView(R.id.continuee)
    public Button continuee;
    private LanguageAdapter adapter;

    @BindView(R.id.language_loader)
    public MKLoader language_loader;

    /**
     * Set only by updateLanguageView, and read by getData to pick the language set.
     */
    public boolean is_international_app;
    /**
     * True when the launching intent came from settings; decides the next screen and whether the
     * task is cleared.
     */
    private boolean fromSettings = false;
    /**
     * Not read here; only forwarded to the next screen.
     */
    private Data data;
    /**
     * The same instance the adapter displays, so appending to it and notifying updates the rows.
     */
    private ArrayList<LanguageModal> list;
    /**
     * Gate for both navigation paths; set only by the adapter's onSelect.
     */
    private Boolean flag = false;
    /**
     * Chosen language code, for example "hi"; null until a language is saved.
     */
    private String lang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        context = this;

        ButterKnife.bind(this, getWindow().getDecorView());
        fromSettings = getIntent().getBooleanExtra("from_settings",false);
        // The list stays empty, and the loader visible, until updateLanguageView runs getData.
        list = new ArrayList<>();
        data = (Data) getIntent().getSerializableExtra("data");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        CommonMethods.checkInternationalAppAndDoCallback(context, "LanguageActivity");
        adapter = new LanguageAdapter(context,list, this::saveChosenLanguage,new LanguageAdapter.OnSelectListener() {
            @Override
            public void onSelect(Boolean flag_) {
                flag = flag_;
                // A true selection moves on at once; the Continue button is a second path to the
                // same checks.
                if(flag_) nextActivity();
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        continuee.setOnClickListener(this::handleContinue);
    }

    private void getData(){
        // Three sets: this one package gets six languages numbered 1–6; other apps get 1–5 when
        // not international, or only English 1 and Español 6 when international. A number always
        // means the same language, so a stored 6 is Spanish in every set.
        if (context.getPackageName().equals("com.app.testseries.edugorilla"))
        {
            LanguageModal languageModal1 = new LanguageModal();
            languageModal1.setLang_num(1);
            languageModal1.setLang_name("English");
            languageModal1.setLang_code("en");
            list.add(languageModal1);
            LanguageModal languageModal3 = new LanguageModal();
            languageModal3.setLang_num(2);
            languageModal3.setLang_name("हिंदी");
            languageModal3.setLang_code("hi");
            list.add(languageModal3);
            LanguageModal languageModal5 = new LanguageModal();
            languageModal5.setLang_num(3);
            languageModal5.setLang_name("ಕನ್ನಡ");
            languageModal5.setLang_code("kn");
            list.add(languageModal5);
            LanguageModal languageModal2 = new LanguageModal();
            languageModal2.setLang_num(4);
            languageModal2.setLang_name("ગુજરાતી");
            languageModal2.setLang_code("gu");
            list.add(languageModal2);
            LanguageModal languageModal6 = new LanguageModal();
            languageModal6.setLang_num(5);
            languageModal6.setLang_name("मराठी");
            languageModal6.setLang_code("mr");
            list.add(languageModal6);
            LanguageModal languageModal7 = new LanguageModal();
            languageModal7.setLang_num(6);
            languageModal7.setLang_name("Español");
            languageModal7.setLang_code("es");
            list.add(languageModal7);
        }else {
            if (!is_international_app) {
                LanguageModal languageModal1 = new LanguageModal();
                languageModal1.setLang_num(1);
                languageModal1.setLang_name("English");
                languageModal1.setLang_code("en");
                list.add(languageModal1);
                LanguageModal languageModal3 = new LanguageModal();
                languageModal3.setLang_num(2);
                languageModal3.setLang_name("हिंदी");
                languageModal3.setLang_code("hi");
                list.add(languageModal3);
                LanguageModal languageModal5 = new LanguageModal();
                languageModal5.setLang_num(3);
                languageModal5.setLang_name("ಕನ್ನಡ");
                languageModal5.setLang_code("kn");
                list.add(languageModal5);
                LanguageModal languageModal2 = new LanguageModal();
                languageModal2.setLang_num(4);
                languageModal2.setLang_name("ગુજરાતી");
                languageModal2.setLang_code("gu");
                list.add(languageModal2);
                LanguageModal languageModal6 = new LanguageModal();
                languageModal6.setLang_num(5);
                languageModal6.setLang_name("मराठी");
                languageModal6.setLang_code("mr");
                list.add(languageModal6);
            } else {
                LanguageModal languageModal1 = new LanguageModal();
                languageModal1.setLang_num(1);
                languageModal1.setLang_name("English");
                languageModal1.setLang_code("en");
                list.add(languageModal1);
                LanguageModal languageModal6 = new LanguageModal();
                languageModal6.setLang_num(6);
                languageModal6.setLang_name("Español");
                languageModal6.setLang_code("es");
                list.add(languageModal6);
            }
        }
        // getData appends without clearing the list, so a second call would show each language
        // twice.
        adapter.notifyDataSetChanged();
    }

    private void saveChosenLanguage(LanguageModal language) {
        // Any choice stores a number here, which lets the stored-default check in the navigation
        // methods pass afterwards.
        Prefs.putInt("lang_default", language.getLang_num());
        lang = language.getLang_code();
        lang_num = language.getLang_num();
    }

    @Override
    public void attachBaseContext(Context base) {
        // The wrapped base is installed before the activity uses it, so resource lookups go
        // through what BaseContextWrapper.wrap returns.
        super.attachBaseContext(BaseContextWrapper.wrap(base));
    }

    private void handleContinue(View view) {
        // With no selection, flag is false and only the text_not_lang toast is shown.
        if (flag) {
            // -23 means no default language has been stored yet
            if (Prefs.getInt("lang_default", -23) != -23) {
                // Records that a default language now exists.
                Prefs.putBoolean("is_lang_default_set",
                        true);
                Intent i;
                if(fromSettings){
                    // From settings, the number is stored again and the locale is set from it, and
                    // the new task plus clear-task flags rebuild the stack with SettingsActivity
                    // alone.
                    Prefs.putInt("lang_default", lang_num);
                    LocaleHelper.setLocale(context, LocaleHelper.getLangCode(lang_num));
                    LocaleHelper.onAttach(context, lang);
                    i = new Intent(context, SettingsActivity.class).putExtra("data", data).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                else {
                    LocaleHelper.onAttach(context, lang);
                    // Unlike nextActivity, this path forwards data to SliderActivity.
                    i = new Intent(context, SliderActivity.class).putExtra("data", data);
                }
                startActivity(i);
                // Finished so that Back from the next screen doesn't return here.
                finish();
            } else {
                Toast.makeText(context, getString(R.string.default_language), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, getString(R.string.text_not_lang), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same checks and navigation as handleContinue, plus analytics. It relies on
     * saveChosenLanguage having set lang and lang_num, and it starts SliderActivity without the
     * data extra.
     */
    public void nextActivity() {
        if (flag) {
            if (Prefs.getInt("lang_default", -23) != -23) {
                Prefs.putBoolean("is_lang_default_set",
                        true);
                Intent i;
                if(fromSettings){
                    Prefs.putInt("lang_default", lang_num);
                    LocaleHelper.setLocale(context, LocaleHelper.getLangCode(lang_num));
                    LocaleHelper.onAttach(context, lang);
                    i = new Intent(context, SettingsActivity.class).putExtra("data", data).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                else {
                    LocaleHelper.onAttach(context, lang);
                    i = new Intent(context, SliderActivity.class);
                }
                startActivity(i);
                // Logged after startActivity and before finish; the language is reported as
                // LocaleHelper's code for lang_num.
                AnalyticsHelper.getInstance(getApplicationContext()).setUserAttribute("selected_language", LocaleHelper.getLangCode(lang_num));
                EventProperties properties = new EventProperties();
                properties.addAttribute("selected_language", LocaleHelper.getLangCode(lang_num));
                properties.addAttribute("app_name", getString(R.string.app_name));
                properties.addAttribute("app_package", getPackageName());
                Bundle b = new Bundle();
                b.putString("selected_language", LocaleHelper.getLangCode(lang_num));
                // The same "app_language_select" event goes to both AppController's logging and
                // AnalyticsHelper.
                AppController.logFacebookAndGoogleAnalyticsEvent(b, "app_language_select");
                AnalyticsHelper.getInstance(context).trackEvent("app_language_select", properties);
                finish();
            } else {
                Toast.makeText(context, getString(R.string.default_language), Toast.LENGTH_SHORT).show();
                // Without a stored default, the user attribute is set to "en", yet the event still
                // reports the code for lang_num; no screen is opened.
                AnalyticsHelper.getInstance(getApplicationContext()).setUserAttribute("selected_language", "en");
                EventProperties properties = new EventProperties();
                properties.addAttribute("selected_language", LocaleHelper.getLangCode(lang_num));
                properties.addAttribute("app_name", getString(R.string.app_name));
                properties.addAttribute("app_package", getPackageName());
                Bundle b = new Bundle();
                b.putString("selected_language", LocaleHelper.getLangCode(lang_num));
                AppController.logFacebookAndGoogleAnalyticsEvent(b, "app_language_select");
                AnalyticsHelper.getInstance(context).trackEvent("app_language_select", properties);
            }
        } else {
            Toast.makeText(context, getString(R.string.text_not_lang), Toast.LENGTH_SHORT).show();
        }
    }


    public void updateLanguageView(Boolean is_international_app) {
        // Stored before getData because getData reads this field to choose the language set.
        this.is_international_app = is_international_app;
        getData();
        // The loader is hidden only after the list has been filled.
        language_loader.setVisibility(View.GONE);
    }

    /* Entry points for the router and listener classes: the screen's own handlers. */
    public static void onContinueClick(LanguageActivity activity, View view) {
        // Lets the router classes reach the private Continue handler.
        activity.handleContinue(view);
    }

    public static void onLanguageChosen(LanguageActivity activity, LanguageModal language) {
        // Lets the listener classes reach the private saver; it stores the choice only and does
        // not navigate.
        activity.saveChosenLanguage(language);
    }
}
