/*
 * Sets up process-wide services when the application starts: a notification channel, a static
 * context and analytics handles, preference stores, Paper storage, a network-change receiver, a
 * default font interceptor and the MoEngage SDK. It then records an install or update event by
 * comparing a stored version code. onCreate must run before the static members are used, because
 * logFacebookAndGoogleAnalyticsEvent reads context, logger and mfirebase_analytics, and only
 * onCreate assigns them. Lifecycle callbacks mark every created activity's window as secure unless
 * the package name equals one excluded value.
 */
package com.app.EdugorillaTest1.Application;

import a6.a_2;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.f_2;
import androidx.appcompat.widget.j1_2;

import com.app.EdugorillaTest1.Helpers.InternetConnection;
import com.app.EdugorillaTest1.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.moengage.core.MoEngage;

import dg.i_2;
import dg.o_2;

import gl.m_2;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.paperdb.Paper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lf.r;
import lf.w_2;

import m8.q_2;

import nk.u_2;

import og.b_2;

import t.c_2;

import yf.d_2;
import yf.e_2;
import yf.h_2;

import z7.j_2;
import z7.l_2;
import com.pixplicity.easyprefs.library.Prefs;

public class AppController extends Application {
    /**
     * Assigned in onCreate and null until then, so logging an event earlier fails with
     * NullPointerException.
     */
    private static j_2 logger;
    /**
     * Set to this Application in onCreate and read by static helpers and by the lifecycle
     * callbacks.
     */
    public static Context context;
    private static FirebaseAnalytics mfirebase_analytics;
    /**
     * Holds the same id as the literal passed to createNotificationChannel. The two must stay
     * equal for notifications posted with this constant to find the channel.
     */
    public static final String CHANNEL_ID = "eg_sticky_notification";
    private MoEngage moEngage = null;

    static {
        // Runs once when the class loads, before any instance exists, so the flag below is set
        // before the first activity inflates resources.
        c_2<WeakReference<f_2>> activityDelegates = f_2.a;
        // enable vector drawables from resources
        j1_2.a = true;
    }

    /**
     * Builds the SDK lazily on the first call. It is synchronized so that two threads cannot both
     * see null and initialise twice. onCreate also initialises directly, so after startup this
     * normally returns the instance built there.
     */
    public synchronized MoEngage getMoEngageInstance() {
        if (moEngage == null) {
            intializeMoEngage();
        }
        return moEngage;
    }

    /**
     * Builds the client from the app id string resource and stores it. Then, under the
     * initialiser's lock, it validates the id, adjusts it for debuggable builds, and takes one of
     * two branches depending on w_2.a(sdkInstance).
     */
    private void intializeMoEngage() {
        MoEngage.a_2 mobuilder = new MoEngage.a_2(this, getString(R.string.moEngage_APP_ID));
        MoEngage moEngage = new MoEngage(mobuilder);
        this.moEngage = moEngage;
        // SDK initialisation, done under the initialiser's lock
        h_2 initialiser = MoEngage.b;
        synchronized (initialiser.a) {
            MoEngage.a_2 builder = moEngage.a;
            Context applicationContext = builder.a.getApplicationContext();
            // debuggable flag of the application
            a_2.f = (applicationContext.getApplicationInfo().flags & 2) != 0;
            // These exceptions propagate out of onCreate, so a rejected id stops application
            // startup.
            if (m_2.o0(builder.b)) {
                throw new IllegalStateException("App-Id is empty, SDK cannot be initialised.");
            }
            yf.a_2 config = builder.c;
            String appId = builder.b;
            if (m_2.o0(appId)) {
                throw new IllegalStateException("App-id cannot be blank.");
            }
            // config.a receives the possibly changed id, while sdkInstance below is built from
            // builder.b, the unchanged id.
            if (a_2.f) {
                appId = ai.h_2.k0(appId, "_DEBUG");
            }
            config.a = appId;
            o_2 sdkInstance = new o_2(new i_2(builder.b, true), builder.c, b_2.a());
            w_2 instanceManager = w_2.a_5;
            if (!w_2.a(sdkInstance)) {
                cg.f_2.a_2.b(cg.f_2.e, 0, null, new yf.b_2(initialiser, sdkInstance), 3);
            } else {
                r instanceProvider = r.a;
                r.d(sdkInstance).c(builder.a);
                zf.m_2 lifecycleManager = zf.m_2.a_5;
                zf.m_2.e(builder.a);
                sdkInstance.e.d(new vf.a_2("LOAD_CONFIGURATION_FROM_DISK", true, new q_2(initialiser, applicationContext, sdkInstance)));
                // Failures in these two calls are caught and passed to sdkInstance.d.a instead of
                // escaping onCreate.
                try {
                    cg.f_2.b(sdkInstance.d, 3, null, new yf.c_2(initialiser, sdkInstance), 2);
                    cg.f_2.b(sdkInstance.d, 3, null, new d_2(initialiser), 2);
                } catch (Exception e) {
                    sdkInstance.d.a(1, e, new e_2(initialiser));
                }
            }
        }
    }

    /**
     * Adds four fixed keys to the caller's bundle, changing it in place, then sends the same event
     * name and bundle to both loggers. onCreate must have run first.
     */
    public static void logFacebookAndGoogleAnalyticsEvent(Bundle bundle,String eventName) {
        // Log to Facebook Analytics
        bundle.putString("Platform", "android");
        String appName = AppController.context.getString(R.string.app_name);
        bundle.putString("AppName", appName);
        bundle.putString("AppPackage", AppController.context.getPackageName());
        // The date is stored as Date.toString() text in the device's default time zone, not as a
        // number.
        bundle.putString("Date", new Date() + "");
        logger.a.f(eventName, bundle);
        // Google Analytics of Firebase
        mfirebase_analytics.a.b(null, eventName, bundle, false, true, null);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first because logFacebookAndGoogleAnalyticsEvent, which is called later in this
        // method, dereferences it.
        logger = j_2.c(this);
        createNotificationChannel();
        String current = Locale.getDefault().getLanguage();

        // context is set before the lifecycle callbacks are registered, because onActivityCreated
        // reads it.
        context = this;
        setupActivityListener();
        // start app event tracking for this application
        l_2.c.b(this, null);
        mfirebase_analytics = FirebaseAnalytics.getInstance(this);
        //sharedPreferences initialization
        // The preferences file is named after the package, e.g. "com.x" becomes
        // "com.x_preferences".
        new Prefs.Builder()
                .setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();

        // Counts launches. The default -1 means the first launch stores 0, the second stores 1,
        // and so on.
        Prefs.putInt("countRemind",
                Prefs.getInt("countRemind", -1) + 1);
        //initialize Paper library
        Paper.init(context);
        // InternetConnection broadcast receiver
        InternetConnection mNetworkReceiver = new InternetConnection();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver object is not kept in a field, so only the registration holds a reference
        // to it.
        registerReceiver(mNetworkReceiver, intentFilter);
        List list = new ArrayList<>();
        list.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/roboto_regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()));
        gk.e_2.b_2 companion = gk.e_2.g;
        // Stores a new gk.e_2, built from the interceptor list, in a static field so it becomes
        // the shared default. Inflated views then get the Roboto regular font unless they set
        // fontPath themselves.
        gk.e_2.e = new gk.e_2(u_2.Y0(list), true, true, false, null);
        // Initialize MoEngage
        intializeMoEngage();
        Context context = getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("appStats", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A missing key reads as true, so a fresh install takes this branch once. Writing false
        // below keeps later launches out of it.
        if (sharedPreferences.getBoolean("first_install", true)) {
            // Track user installed app event
            gf.a_2.a(getApplicationContext()).c(ah.b_2.INSTALL);
            // save user's first install using Shared Preference
            editor.putBoolean("first_install", false);
            // Storing the current code 256 here stops the update branch from firing on the second
            // launch. Without it, the default 0 would differ from 256 and the launch would count
            // as an update.
            editor.putInt("last_app_version_code", 256);
            editor.apply();
            // Track App's First Open using Facebook Analytics
            logFacebookAndGoogleAnalyticsEvent(new Bundle(), "first_open");
            // Track app's first open with its properties
            hf.c_2 maps = new hf.c_2();
            maps.a("firstOpenDate", new Date());
            String appName = getString(R.string.app_name);
            maps.a("app_name", appName);
            String p_name = getPackageName();
            maps.a("app_package", p_name);
            gf.a_2.a(context).k("first_open", maps);
        } else if (sharedPreferences.getInt("last_app_version_code", 0) != 256) {
            // Track users for their first launch after the version updated
            gf.a_2.a(getApplicationContext()).c(ah.b_2.UPDATE);
            // save latest App version code in Shared Preference
            editor.putInt("last_app_version_code", 256);
            // Both branches write the same code, so after either one runs, later launches of this
            // build skip both branches.
            editor.apply();
        }
    }

    private void createNotificationChannel() {
        // Channels exist only from API 26. On older versions nothing is created and notifications
        // need no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("eg_sticky_notification", "Sticky notification",
                    NotificationManager.IMPORTANCE_DEFAULT);
            // A null sound makes the channel silent. The app cannot change a channel's sound after
            // the channel is created.
            channel.setSound(null, null);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
    private void setupActivityListener() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                // Every activity outside that one package gets FLAG_SECURE, which blocks
                // screenshots and hides the window content in the recent-apps view.
                if (!context.getPackageName().equals("com.app.testseries.demosite5")) {
                    activity.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE
                    );
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {}

            @Override
            public void onActivityResumed(@NonNull Activity activity) {}

            @Override
            public void onActivityPaused(@NonNull Activity activity) {}

            @Override
            public void onActivityStopped(@NonNull Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {}

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {}
        });
    }
}
