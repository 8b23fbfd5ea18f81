/*
 * Gathers static helpers shared by activities and adapters: building and launching intents,
 * storing and reading the selected exam in shared preferences, formatting times and strings,
 * rendering views to bitmaps, and a set of asynchronous API calls. Each network helper creates an
 * ApiInterface, enqueues the call, parses the body with ApiClient.getResponseModal or JSONObject,
 * and then updates the passed views or calls back into the activity passed as a Context, so
 * callers must pass the activity type that the callback casts to. The resend flow runs resendOtp,
 * then startSMSRetriever, then setUpCountDownTimer, which shows a countdown and reveals the resend
 * link again when it ends. Banner clicks write cart rows through the app database DAO, keyed by
 * the stored user id.
 */
package com.app.EdugorillaTest1.Helpers;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b9.TapTarget;
import b9.TapTargetView;
import b9.ViewTapTarget;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.VideoSubSectionAdapter;
import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.LocalDataModals.CartItemDetails;
import com.app.EdugorillaTest1.Modals.PostAnswer.UpdateCoi;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.SliderModal;
import com.app.EdugorillaTest1.Modals.VideoSubSectionModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.AllExamsPopularExamsForNewDesign;
import com.app.EdugorillaTest1.Views.AppWebView;
import com.app.EdugorillaTest1.Views.CartActivity;
import com.app.EdugorillaTest1.Views.EbookActivity;
import com.app.EdugorillaTest1.Views.EditProfile;
import com.app.EdugorillaTest1.Views.LanguageActivity;
import com.app.EdugorillaTest1.Views.LoginActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.PdfViewerActivity;
import com.app.EdugorillaTest1.Views.SignUpActivity;
import com.app.EdugorillaTest1.Views.Splash;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import jb.OnSuccessListener;
import jb.Task;
import jb.TaskExecutors;
import jb.x_2;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sa.g_2;

import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import com.pixplicity.easyprefs.library.Prefs;
import com.google.gson.Gson;

/**
 * Holds no fields; all state these helpers touch lives in shared preferences, the local database
 * or the views and activities passed in.
 */
public class CommonMethods {
    /**
     * Shows a highlight over targetView on the calling activity and returns the view that
     * TapTargetView.showFor produces. Colours and text sizes are fixed; the caller supplies bg,
     * the two dismiss flags, the size value and the highlight drawable. context must be an
     * Activity, or the cast on the first line throws ClassCastException.
     */
    public static TapTargetView callToToolTip(Context context, View targetView, String title, int bg, Boolean dismissOnTouch, Boolean dismissOnOutside, Boolean autoCentral, String description, Drawable highlightDrawable, int indentifySize, TapTargetView.Listener listener) {
        Activity activity = (Activity) context;
        TapTarget builder = new ViewTapTarget(targetView, title, description);
        builder.h = R.color.red;
        builder.i = indentifySize;
        builder.m = 20;
        builder.k = R.color.html_white;
        builder.n = 18;
        // Each typeface is checked for null before it is assigned; a null stops the method with
        // IllegalArgumentException before anything is shown.
        Typeface boldTypeface = Typeface.DEFAULT_BOLD;
        if (boldTypeface == null) {
            throw new IllegalArgumentException("Cannot use a null typeface");
        }
        builder.g = boldTypeface;
        builder.l = R.color.html_white;
        builder.k = R.color.html_white;
        builder.l = R.color.html_white;
        Typeface sansTypeface = Typeface.SANS_SERIF;
        if (sansTypeface == null) {
            throw new IllegalArgumentException("Cannot use a null typeface");
        }
        builder.f = sansTypeface;
        // The sans-serif typeface is assigned last to both fields, so it replaces the bold one
        // assigned above.
        builder.g = sansTypeface;
        builder.j = R.color.black;
        builder.o = true;
        builder.p = dismissOnTouch;
        builder.q = dismissOnOutside;
        builder.c = bg;
        // The drawable is required even when autoCentral is true; a null throws before the view is
        // shown.
        if (highlightDrawable == null) {
            throw new IllegalArgumentException("Cannot use null drawable");
        }
        builder.e = highlightDrawable;
        // Without automatic centering the drawable needs explicit bounds
        if (!autoCentral) {
            // The bounds match the drawable's intrinsic size, so a 48 by 48 icon gets Rect(0, 0,
            // 48, 48).
            highlightDrawable.setBounds(new Rect(0, 0, builder.e.getIntrinsicWidth(), builder.e.getIntrinsicHeight()));
        }
        builder.r = false;
        return TapTargetView.showFor(activity, builder, listener);
    }

    /**
     * Opens the next screen after login with the login results as extras, shows a welcome toast
     * and passes the activity to a3.a_2.b_2.a. NEW_TASK together with CLEAR_TASK makes the new
     * activity the root of a fresh task, so earlier screens are finished and Back does not return
     * to them. profileCardModal must be non-null because its name is read for the toast, and c
     * must be an Activity for the cast on the last line.
     */
    public static void goToNextActivity(Intent intent, ProfileCardModal profileCardModal, Boolean toShowDialog, String screen, Data data, String exam, Context c) {
        // The "result" extra is always 1 here, whatever the caller passes.
        intent.putExtra("result", 1);
        intent.putExtra("profile_card", profileCardModal);
        intent.putExtra("data", data);
        intent.putExtra("to_be_show", toShowDialog);
        intent.putExtra("activity_data", screen);
        intent.putExtra("firebase_exam_data", exam);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        c.startActivity(intent);
        // The toast text is the welcome string, one space and the profile name, for example
        // "Welcome" and "Asha" give "Welcome Asha".
        Toast.makeText(c, c.getString(R.string.welcome_text) + " " + profileCardModal.getName(), Toast.LENGTH_LONG).show();
        a3.a_2.b_2.a((Activity) c);
    }

    /**
     * Creates a g_2 client for the context and registers two listeners on the task returned by
     * d(), both run on TaskExecutors.a. Success starts the countdown with the auth_time resource;
     * failure only cancels countDownTimer. Nothing here changes the views directly.
     */
    public static void startSMSRetriever(TextView verify_time_textview, TextView resend_textview, Context activity, CountDownTimer countDownTimer){
        Task<Void> task;
        g_2 client = new g_2(activity);
        task = client.d();
        // The auth_time resource is read when the listener fires and is taken as whole minutes by
        // setUpCountDownTimer.
        OnSuccessListener<Void> onSuccessListener = aVoid -> setUpCountDownTimer(activity.getResources().getString(R.string.auth_time), verify_time_textview, resend_textview, countDownTimer, activity);
        ((x_2<Void>) task).addOnSuccessListener(TaskExecutors.a, onSuccessListener);
        ((x_2<Void>) task).addOnFailureListener(TaskExecutors.a, e -> onSmsRetrieverFailure(countDownTimer, e));
    }

    // Connected when either the mobile or the wifi network is connected
    public static boolean InternetConnectionStatus(ConnectivityManager connectivityManager){
        // Starts as false, so a lookup that throws reports no connection.
        boolean connected = false;
        try {
            // getNetworkInfo can return null for a network type the device lacks. Such a type
            // counts as not connected.
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            connected = (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);
        }catch (Exception ignored){

        }
        // Any exception, such as one from a null connectivityManager, leaves the result false.
        return connected;
    }

    /**
     * Starts the intent first and then dismisses the dialog, so the dialog stays up until
     * startActivity returns.
     */
    public static void launchIntentAndDismissDialog(Context context, Intent intent, CustomAlertDialog customAlertDialog, View view) {
        startActivityAndDismiss(context, intent, customAlertDialog, view);
    }

    private static void startActivityAndDismiss(Context context, Intent intent, CustomAlertDialog customAlertDialog, View view) {
        context.startActivity(intent);
        customAlertDialog.dismiss();
    }

    /**
     * Inserts a new cart row for user i holding id in the column for the kind named by key,
     * compared in lower case. The id goes to the constructor's second position for book, third for
     * mock_pi, fourth for ts_pack, fifth for video_course and sixth for ebook; the last position
     * is always null. For example key "Ebook" with id 42 becomes "ebook" and fills only the sixth
     * position. An unknown key inserts nothing, and a null key throws NullPointerException.
     */
    public static void addCartTableRoomDb(int i, int id, String key, EduGorillaDatabase eduGorillaDatabase) {
        String key2 = key.toLowerCase();
        switch(key2) {
            case "ts_pack":
                CartItemDetails cartItemDetails4 = new CartItemDetails(i, null, null, id, null, null, null);
                eduGorillaDatabase.dao().insertCartItemDetails(cartItemDetails4);
                break;
            case "video_course":
                CartItemDetails cartItemDetails3 = new CartItemDetails(i, null, null, null, id, null, null);
                eduGorillaDatabase.dao().insertCartItemDetails(cartItemDetails3);
                break;
            case "ebook":
                CartItemDetails cartItemDetails = new CartItemDetails(i, null, null, null, null, id, null);
                eduGorillaDatabase.dao().insertCartItemDetails(cartItemDetails);
                break;
            case "mock_pi":
                CartItemDetails cartItemDetails2 = new CartItemDetails(i, null, id, null, null, null, null);
                eduGorillaDatabase.dao().insertCartItemDetails(cartItemDetails2);
                break;
            case "book":
                CartItemDetails cartItemDetails1 = new CartItemDetails(i, id, null, null, null, null, null);
                eduGorillaDatabase.dao().insertCartItemDetails(cartItemDetails1);
                break;
        }
    }

    /**
     * Fetches the user's coi list and, when id is not in it, posts the whole list back with id
     * appended. For example coi [[4, ...], [9, ...]] with id 7 posts [4, 9, 7]; with id 9 nothing
     * is posted. The update's response is ignored and failures of either call are only printed.
     */
    public static void addExamToCoi(Integer id, Context context) {
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getCoi().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                String result = response.body();
                // A null body, as with an error status, ends the call with no change.
                if (result == null) {
                    return;
                }
                ArrayList<Integer> exam_id_list = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The expected shape is result.data.coi; a missing key throws JSONException,
                    // which is caught below so nothing is sent.
                    JSONObject res = jsonObject.getJSONObject("result").getJSONObject("data");
                    JSONArray coi = res.getJSONArray("coi");
                    Boolean add_exam_to_list = false;
                    for (int i = 0; i < coi.length(); i++) {
                        // Each coi entry is an array whose first element is the exam id; going
                        // through String.valueOf lets parseInt take either a JSON number or a
                        // numeric string.
                        int exam_id = Integer.parseInt(String.valueOf(coi.getJSONArray(i).get(0)));
                        // The loop keeps going after a match so that exam_id_list always holds
                        // every existing id in order.
                        if (exam_id == id) {
                            add_exam_to_list = true;
                        }
                        exam_id_list.add(exam_id);
                    }
                    if (!add_exam_to_list) {
                        UpdateCoi updateCoi = new UpdateCoi();
                        // Existing ids keep their order and the new id goes last.
                        exam_id_list.add(id);
                        updateCoi.setCoi(exam_id_list);
                        Gson gson = new Gson();
                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(updateCoi));
                        apiInterface.updateCoi(body).enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                t.printStackTrace();
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Only cancels the timer passed in; the exception is not looked at.
     */
    public static void onSmsRetrieverFailure(CountDownTimer countDownTimer, Exception e) {
        cancelTimerOnFailure(countDownTimer, e);
    }

    private static void cancelTimerOnFailure(CountDownTimer countDownTimer, Exception e) {
        stopTimer(countDownTimer);
    }

    /**
     * Asks the server for the coi list and tells the calling SignUpActivity whether this is a
     * first login: an empty list calls firstLogin(true), any entries call firstLogin(false). A
     * failed status, a null body or a network failure calls nothing. A context of another type
     * throws ClassCastException, which the catch prints.
     */
    public static void checkCOIforSocialSignIn(Context context) {
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getCoi().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                if (null == response.body()) {
                    return;
                }
                try {
                    String responseString = response.body();
                    Response baseResponseModal = ApiClient.getResponseModal(responseString);
                    // The data is itself a JSON string nested in the result, so it is parsed a
                    // second time.
                    String data = baseResponseModal.getResult().getData();
                    JSONObject jsonObject = new JSONObject(data);
                    JSONArray coi = jsonObject.getJSONArray("coi");
                    if (coi.length() == 0) {
                        ((SignUpActivity) context).firstLogin(true);
                    } else {
                        ((SignUpActivity) context).firstLogin(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Requests the feature status for the current exam id and tells the calling screen whether the
     * response data has a "currency" key. className picks the cast: "SignUpActivity",
     * "LanguageActivity", and any other name is treated as LoginActivity. Callbacks happen only
     * when the status is true; any exception, including a context of the wrong type, is printed
     * and nothing is updated.
     */
    public static void checkInternationalAppAndDoCallback(Context context, String className) {
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getAppFeatureStatus(getExamId(context)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    Response res = ApiClient.getResponseModal(response.body());
                    if (res.getStatus()) {
                        if (response.body() != null) {
                            String data = res.getResult().getData();
                            JSONObject jsonObject = new JSONObject(data);
                            // Only the presence of the key decides the result; its value is not
                            // read.
                            if (jsonObject.has("currency")) {
                                // matches takes a regex, but these literals have no special
                                // characters, so it acts as exact equality.
                                if (className.matches("SignUpActivity"))
                                    ((SignUpActivity) context).updateSignupView(true);
                                else if (className.matches("LanguageActivity")) {
                                    ((LanguageActivity) context).updateLanguageView(true);
                                } else {
                                    ((LoginActivity) context).updateLoginView(true);
                                }
                            } else {
                                if (className.matches("SignUpActivity"))
                                    ((SignUpActivity) context).updateSignupView(false);
                                else if (className.matches("LanguageActivity")) {
                                    ((LanguageActivity) context).updateLanguageView(false);
                                } else {
                                    ((LoginActivity) context).updateLoginView(false);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * True when the package name equals, ignoring case, one of thirteen fixed package names; any
     * other package gives false.
     */
    public static boolean checkMobileOTPWLClient(Context context) {
        return context.getPackageName().equalsIgnoreCase("com.app.testseries.mymaxacademy") ||
                context.getPackageName().equalsIgnoreCase("com.app.testseries.mocktest247bybsseibelur") ||
                context.getPackageName().equalsIgnoreCase("com.app.testseries.ttestyourstatss") ||
                context.getPackageName().equalsIgnoreCase("com.app.testseries.cranax") ||
                context.getPackageName().equalsIgnoreCase("com.app.testseries.examdemo") ||
                context.getPackageName().equalsIgnoreCase("com.app.testseries.impactexam") ||
                context.getPackageName().equalsIgnoreCase("com.app.testseries.jobsaddainstitute") ||
                context.getPackageName().equalsIgnoreCase("com.app.testseries.skilltej") ||
                context.getPackageName().equalsIgnoreCase("com.app.testseries.exampleacademy") ||
                context.getPackageName().equalsIgnoreCase("com.app.testseries.pratiyogitaguru") ||
                context.getPackageName().equalsIgnoreCase("com.app.testseries.alchemisteducationcentre") ||
                context.getPackageName().equalsIgnoreCase("com.app.testseries.meandmathpractice") ||
                context.getPackageName().equalsIgnoreCase("com.app.testseries.questofeducation");
    }

    /**
     * True when the package name equals, ignoring case, one of six fixed package names.
     */
    public static boolean checkSignUpViaApi(Context context) {
        return context.getPackageName().equalsIgnoreCase("com.app.testseries.news4youtest")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.xmbuddy")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.pariksharthi")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.shikshapraptiexamprepapp")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.assamtest")
                || context.getPackageName().equalsIgnoreCase("com.app.testseries.analyticaledupoint");
    }

    /**
     * Reads the login and sign-up feature flags and passes enabled_sms_provider to
     * checkOtpVerification on the activity named by str: "SignUpActivity", "LoginActivity" or
     * "EditProfile". Any other str, a missing or null key, or an unsuccessful response calls
     * nothing. JSON errors and network failures are only logged through Timber.
     */
    public static void checkSmsProviderEnabled(Context context, String str) {
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        Call<String> stringCall1 = apiInterface.getLoginSignUpFeature();
        stringCall1.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(response.body());
                        JSONObject res = jsonObject.getJSONObject("result");
                        JSONObject data = res.getJSONObject("data");
                        if (data.has("enabled_sms_provider")) {
                            if (!data.isNull("enabled_sms_provider")) {
                                // getBoolean accepts a JSON boolean or the strings "true" and
                                // "false"; anything else throws JSONException, which is logged.
                                boolean smsProviderEnabled = data.getBoolean("enabled_sms_provider");
                                // Objects.equals lets a null str fall through every branch without
                                // throwing.
                                if (Objects.equals(str, "SignUpActivity")) {
                                    ((SignUpActivity) context).checkOtpVerification(smsProviderEnabled);
                                } else if (Objects.equals(str, "LoginActivity")) {
                                    ((LoginActivity) context).checkOtpVerification(smsProviderEnabled);
                                } else if (Objects.equals(str, "EditProfile")) {
                                    ((EditProfile) context).checkOtpVerification(smsProviderEnabled);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        Timber.tag("exception").e(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Timber.tag("Error").e(t.getLocalizedMessage());
            }
        });
    }

    // Counts the dot-separated parts of the given text
    public static int countWordsUsingSplit(String input) {
        // Null or empty input returns 0 without splitting.
        if (input == null || input.isEmpty()) {
            return 0;
        }

        // The dot is escaped because split takes a regex. "com.app.x.y" gives 4, and trailing
        // empty parts are dropped, so "a.b." gives 2.
        String[] words = input.split("\\.");
        return words.length;
    }

    /**
     * Joins both ids into one preferences key; 12 and 34 give "vid_lect_st_time_12_34", and
     * swapping them gives a different key.
     */
    public static String generateVideoLectureKeyForSharedPreferences(int id,int videoId){
        return  "vid_lect_st_time_"+id +"_"+ videoId;
    }

    /**
     * A null timer is ignored, so callers may pass one that was never created.
     */
    private static void stopTimer(CountDownTimer countDownTimer) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * A value stored under BASE_URL wins; otherwise the BASE_URL string resource is used.
     * AppController.context must already be set.
     */
    public static String getBaseUrl() {
        return Prefs.getString("BASE_URL", AppController.context.getString(R.string.BASE_URL));
    }

    /**
     * Parses text as a UTC time in the input pattern and formats it in the device's current time
     * zone. For example "10:00" with pattern "HH:mm" on a device at UTC+05:30 gives "15:30". Null
     * text or a parse failure returns null. Both formatters use the default locale, so month and
     * day names follow the device language.
     */
    public static String getDateInUtc(String text, String input_date_format, String output_date_format) {
        if (text != null){
            SimpleDateFormat sdf = new SimpleDateFormat(input_date_format, Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat formatter = new SimpleDateFormat(output_date_format, Locale.getDefault());
            formatter.setTimeZone(Calendar.getInstance().getTimeZone());
            try {
                Date value = sdf.parse(text);
                String formattedTime = formatter.format(value);
                return formattedTime;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Reads the exam id from its own "exam_id" preferences file, defaulting to the Exam_id string
     * resource, and parses it. An empty value returns null; a non-numeric value throws
     * NumberFormatException.
     */
    public static Integer getExamIDBase(Context context){
        SharedPreferences prefs = context.getSharedPreferences("exam_id", Context.MODE_PRIVATE);
        String exam_id = prefs.getString("exam_id", context.getResources().getString(R.string.Exam_id));
        if(exam_id!=null && !exam_id.isEmpty()) {
            return Integer.parseInt(exam_id);
        }
        return null;
    }

    public static int getExamId(Context context){
        Integer value = getExamIDBase(context);
        // A null from getExamIDBase becomes 555.
        return value!=null ? value : 555;
    }

    /**
     * Only a missing value falls back to the exam_name resource; a stored empty string is returned
     * as is, which showPasswordSentToEmailDialog relies on when it checks isEmpty.
     */
    public static String getExamName(Context context){
        SharedPreferences prefs = context.getSharedPreferences("exam_name", Context.MODE_PRIVATE);
        String exam_name = prefs.getString("exam_name", null);
        return exam_name!=null ? exam_name : context.getResources().getString(R.string.exam_name);
    }

    /**
     * Renders the view into a bitmap at its own preferred size. UNSPECIFIED specs let the view
     * pick its size, layout places it at the origin with that size, and the bitmap is made from
     * the drawing cache before the cache is turned off. A view that measures to zero width or
     * height has no cache, and this method then throws.
     */
    public static Bitmap getImageFromXml(View view) {
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache(true);
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getDrawingCache(true));
        view.setDrawingCacheEnabled(false);

        return returnedBitmap;
    }

    /**
     * Follows the same steps as getImageFromXml but catches any exception and returns null, so
     * callers must check the result.
     */
    public static Bitmap getImageFromXmlBoolean(View view,boolean isFlag) {
        Bitmap returnedBitmap = null;
        try {
            view.setDrawingCacheEnabled(true);
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache(true);
            returnedBitmap = Bitmap.createBitmap(view.getDrawingCache(true));
            view.setDrawingCacheEnabled(false);
        }catch (Exception ignored){

        }
        return returnedBitmap;
    }

    /**
     * Handles a tap on a home banner. Offer type 1 opens the target URL; any other type opens the
     * cart with the coupon and the banner's item ids, after storing those items in the user's cart
     * row and logging a banner_click event.
     */
    public static void homeSliderClickListener(SliderModal modal, Context mContext) {
        Intent intent;
        if (modal.getOffer_type() == 1) {
            // The text "null" is treated the same as an empty URL, and either ends the method with
            // nothing opened.
            if (!modal.getTarget_url().equalsIgnoreCase("null") && !modal.getTarget_url().equalsIgnoreCase("")) {
                // URLs containing the current base URL open inside AppWebView titled "Welcome";
                // other URLs go to ACTION_VIEW so the system picks the handler.
                if(modal.getTarget_url().contains(CommonMethods.getBaseUrl())){
                    intent = new Intent(mContext, AppWebView.class);
                    intent.putExtra("url", modal.getTarget_url());
                    intent.putExtra("title", "Welcome");
                }else {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(modal.getTarget_url()));
                }
            } else {
                return;
            }
        } else {
            // The coupon is always passed; each item id is added only when it is nonzero.
            intent = new Intent(mContext, CartActivity.class);
            intent.putExtra("coupon", modal.getCoupan_code());
            Boolean appendPrevious = false;
            EduGorillaDatabase eduGorillaDatabase = EduGorillaDatabase.getDBInstance(mContext);
            // Each of the three item blocks works the same way. If the user already has a cart
            // row, a different non-null stored id of that kind sets appendPrevious, and the field
            // is then overwritten; otherwise a new row is inserted. Order matters: when package
            // and book ids are both nonzero and no row exists, this block inserts the row and the
            // book block then finds it and updates the book field. The user id defaults to 0 when
            // none is stored.
            if (modal.getPackageId() != 0) {
                Integer cartItemId = modal.getPackageId();
                intent.putExtra("ts_pack_id", String.valueOf(modal.getPackageId()));
                if (eduGorillaDatabase.dao().checkRecordExist(Prefs.getInt("user_id", 0))) {
                    Integer testseries = eduGorillaDatabase.dao().getCartItemById("testseries", Prefs.getInt("user_id", 0));
                    // The same id, or no stored id, keeps appendPrevious unchanged, so re-adding
                    // an item shows no warning.
                    if (!Objects.equals(testseries, cartItemId) && testseries != null) {
                        appendPrevious = true;
                    }
                    eduGorillaDatabase.dao().updateCartItemField(Prefs.getInt("user_id", 0), "test_series", modal.getPackageId());
                } else {
                    addCartTableRoomDb(Prefs.getInt("user_id", 0), modal.getPackageId(), "ts_pack", eduGorillaDatabase);
                }
            }

            // Same steps as the package block, for the book id.
            if (modal.getBookId() != 0) {
                Integer cartItemId = modal.getBookId();
                intent.putExtra("book_id", String.valueOf(modal.getBookId()));
                if (eduGorillaDatabase.dao().checkRecordExist(Prefs.getInt("user_id", 0))) {
                    Integer book = eduGorillaDatabase.dao().getCartItemById("book", Prefs.getInt("user_id", 0));
                    if (!Objects.equals(book, cartItemId) && book != null) {
                        appendPrevious = true;
                    }
                    eduGorillaDatabase.dao().updateCartItemField(Prefs.getInt("user_id", 0), "book", modal.getBookId());
                } else {
                    addCartTableRoomDb(Prefs.getInt("user_id", 0), modal.getBookId(), "book", eduGorillaDatabase);
                }
            }

            // Same steps as the package block, for the pi id, stored in the mock_pi column when a
            // new row is inserted.
            if (modal.getPiId() != 0) {
                Integer cartItemId = modal.getPiId();
                intent.putExtra("pi_pack_id", String.valueOf(modal.getPiId()));
                if (eduGorillaDatabase.dao().checkRecordExist(Prefs.getInt("user_id", 0))) {
                    Integer pi = eduGorillaDatabase.dao().getCartItemById("pi", Prefs.getInt("user_id", 0));
                    if (!Objects.equals(pi, cartItemId) && pi != null) {
                        appendPrevious = true;
                    }
                    eduGorillaDatabase.dao().updateCartItemField(Prefs.getInt("user_id", 0), "mock_pi", modal.getPiId());
                } else {
                    addCartTableRoomDb(Prefs.getInt("user_id", 0), modal.getPiId(), "mock_pi", eduGorillaDatabase);
                }
            }
            // The event is logged before any navigation and whether or not the dialog appears; the
            // pack id is sent even when it is 0.
            final Bundle params2 = new Bundle();
            params2.putString("pack_id", String.valueOf(modal.getPackageId()));
            params2.putString("offer_image", modal.getImage_url());
            params2.putString("coupon", modal.getCoupan_code());
            AppController.logFacebookAndGoogleAnalyticsEvent(params2, "banner_click");

            // The same event name and values, plus the app name and package, are passed a second
            // time here.
            hf.c_2 params = new hf.c_2();
            params.a("pack_id", String.valueOf(modal.getPackageId()));
            params.a("offer_image", modal.getImage_url());
            params.a("coupon", modal.getCoupan_code());
            params.a("app_name", mContext.getString(R.string.app_name));
            params.a("app_package", mContext.getPackageName());
            gf.a_2.a(mContext.getApplicationContext()).k("banner_click", params);

            // A different item of the same kind was already in the cart
            if (appendPrevious) {
                CustomAlertDialog customAlertDialog = new CustomAlertDialog(mContext);
                customAlertDialog.setCancelableTouchOutside(false);
                customAlertDialog.setCancelable(false);
                customAlertDialog.setBody(mContext.getString(R.string.multiple_bundle_cart));
                customAlertDialog.setButton3(mContext.getString(R.string.continue_to_app),
                        v -> CommonMethods.launchIntentAndDismissDialog(mContext, intent, customAlertDialog, v));
                customAlertDialog.show();
                return;
            }
        }
        // Reached on the link path and on the cart path when no different item of the same kind
        // was already stored.
        mContext.startActivity(intent);
    }

    // Single apps do not have a four-part package name
    public static boolean isSingleApp(Context context) {
        // "com.app.testseries.x" has four parts and gives false; "com.app.x" has three and gives
        // true.
        return countWordsUsingSplit(context.getPackageName()) != 4;
    }

    public static boolean isWhiteLabelApp(Context context) {
        // True only for four-part package names that do not contain a fixed lowercase substring;
        // contains is case-sensitive.
        return !context.getPackageName().contains("edugorilla") && !isSingleApp(context);
    }

    /**
     * Opens an ebook course by id when the user is logged in and a cookie is stored; otherwise it
     * starts Splash and fetches nothing. On success it starts EbookActivity with the id and the
     * course name taken from index 1 of ebook_course_details, then finishes the calling activity,
     * so context must be an Activity. A failed response or network error shows a toast.
     */
    public static void openEBookFromLink(Context context,int id){
        if ((Prefs.getBoolean("is_logged_in", false) && !Prefs.getString("cookie", "").isEmpty())) {
            ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
            Call<String> getEbookInBookshelf = apiInterface.getEbookCoursesList(id);
            getEbookInBookshelf.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    Response responseModal = ApiClient.getResponseModal(response.body());
                    if (response.isSuccessful() && null != response.body()) {
                        try {
                            String data = responseModal.getResult().getData();
                            JSONObject jsonObject = new JSONObject(data);
                            JSONArray book_course = jsonObject.optJSONArray("ebook_course_details");
                            Intent intent = new Intent(context, EbookActivity.class);
                            intent.putExtra("ebook_course_id", id);
                            intent.putExtra("ebook_course_name", book_course.getString(1));
                            // The flag is stored before EbookActivity starts, so it is already set
                            // when that screen opens.
                            Prefs.putBoolean("is_ebook_from_deep_link",true);
                            // With CLEAR_TOP, an EbookActivity already in the task is brought
                            // forward and the activities above it are closed.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                            ((Activity)context).finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        Toast.makeText(context, context.getString(R.string.msg1), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Intent intent = new Intent(context, Splash.class);
            context.startActivity(intent);
        }
    }

    /**
     * Requests a viewing URL for a PDF and opens it in PdfViewerActivity. progressDialog is
     * dismissed on every path, including the early return.
     */
    public static void openPdf(String pdf_id, int ebook_id, Integer dropbox_file_id, String file_name, Boolean pdf_type, ProgressDialog progressDialog, Context context) {
        int videoCountInProgress = EduGorillaDatabase.getDBInstance(context).dao().getCountOfVideoDownloadInProgress();
        // The first three characters of pdf_id are dropped to name the local file, so "abc123"
        // checks "123.html" in the app's files directory; a pdf_id shorter than three characters
        // throws StringIndexOutOfBoundsException.
        String htmlFile = pdf_id.substring(3)+".html";
        File toCheckFiles = new File(context.getFilesDir(), htmlFile);
        // The ebook cannot be opened while videos are downloading unless it is stored locally
        if (videoCountInProgress > 0 && !toCheckFiles.exists()) {
            progressDialog.dismiss();
            // A count of 1 uses the singular message; 3 gives "3 " followed by the plural message.
            if (videoCountInProgress > 1) {
                Toast.makeText(context, videoCountInProgress+ " " + context.getResources().getString(R.string.toast_for_do_not_open_ebook_when_downloading_videos), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, videoCountInProgress+ " " + context.getResources().getString(R.string.toast_for_do_not_open_ebook_when_downloading_video), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        MultipartBody body;
        // A true pdf_type sends a study-material request where the Integer file id goes in
        // video_id and pdf_id goes in its own field; false sends an ebook request with the course
        // id and pdf_id only.
        if(pdf_type){
            MultipartBody.Builder formRequestBuilder = new MultipartBody.Builder();
            formRequestBuilder.setType(MultipartBody.FORM);
            formRequestBuilder.addFormDataPart("action", "get_study_material_dropbox_file_url");
            formRequestBuilder.addFormDataPart("course_id", String.valueOf(ebook_id));
            formRequestBuilder.addFormDataPart("video_id", String.valueOf(dropbox_file_id));
            formRequestBuilder.addFormDataPart("dropbox_file_id", pdf_id);
            body = formRequestBuilder.build();
        }else {
            MultipartBody.Builder formRequestBuilder = new MultipartBody.Builder();
            formRequestBuilder.setType(MultipartBody.FORM);
            formRequestBuilder.addFormDataPart("action", "get_ebook_course_selected_ebook_open_url");
            formRequestBuilder.addFormDataPart("course_id", String.valueOf(ebook_id));
            formRequestBuilder.addFormDataPart("dropbox_ebook_file_id", pdf_id);
            body = formRequestBuilder.build();
        }
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        Call<String> book = apiInterface.androidGenericHandler(body);
        book.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response responseModal = ApiClient.getResponseModal(response.body());
                // The progress dialog is dismissed on every outcome. On failure a toast is shown.
                if (null != response.body() && responseModal.getStatus()) {
                    try {
                        progressDialog.dismiss();
                        String data = responseModal.getResult()
                                .getData();
                        Intent intent = new Intent(context, PdfViewerActivity.class);
                        intent.putExtra("PDF_NAME", file_name);
                        // The response data is used directly as the URL for the viewer.
                        intent.putExtra("PDF_URL",data);
                        intent.putExtra("PDF_ID",pdf_id);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
                t.getLocalizedMessage();
                Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds one row per video folder from the course JSON str and attaches the adapter to the
     * recycler with a vertical linear layout. Index 6 of video_course_details holds the video
     * entries, and index 6 of each entry is its folder id. For example entries with folder ids 3,
     * 3 and 7 give two rows: folder 3 with count 2 and folder 7 with count 1. Row order follows
     * HashMap iteration, not input order. Any JSON error, including a folder id missing from
     * folder_details, is rethrown as RuntimeException.
     */
    public static void populateVideoSubSectionData(String str, RecyclerView subsectionRecycler, Context mContext) {
        Set<Integer> setForSubFolder;
        try {
            JSONObject obj = new JSONObject(str);
            JSONArray videoCourseDetails= obj.getJSONArray("video_course_details");
            JSONArray indexArray=videoCourseDetails.getJSONArray(6);
            setForSubFolder=new HashSet<>();
            // Groups the videos by the folder id at index 6
            HashMap<Integer, ArrayList<JSONArray>> keyValuePairs=new HashMap<>();
            ArrayList<JSONArray> arrayListVideoData;
            // An empty entry list produces no rows, and the adapter is still set with an empty
            // list.
            if(indexArray.length()!=0){
                for(int i=0;i<indexArray.length();i++){
                    JSONArray subItems=(JSONArray)indexArray.getJSONArray(i);
                    Integer key=subItems.getInt(6);
                    if(!keyValuePairs.containsKey(key)){
                        arrayListVideoData=new ArrayList<>();
                        arrayListVideoData.add(subItems);
                    }else {
                        // The existing list is appended in place, so put below stores the same
                        // list again.
                        arrayListVideoData=keyValuePairs.get(key);
                        arrayListVideoData.add(subItems);
                    }
                    keyValuePairs.put(key,arrayListVideoData);
                    setForSubFolder.add(key);

                }
            }
            JSONObject  folderObject=obj.getJSONObject("folder_details");
            HashMap<Integer,String> folder_names=new HashMap<>();
            ArrayList<VideoSubSectionModal>subList=new ArrayList<>();
            for(Integer keyFolder: keyValuePairs.keySet()){
                // Folder names are looked up by the id as a decimal string, so folder 7 reads key
                // "7".
                String folderKeyName=folderKeyName=folderObject.getString(String.valueOf(keyFolder));
                folder_names.put(keyFolder,folderKeyName);
            }
            for(Map.Entry<Integer,String> folderMap:folder_names.entrySet()){
                Integer folderKey=folderMap.getKey();
                String folderName=folderMap.getValue();
                VideoSubSectionModal video=new VideoSubSectionModal(folderKey,folderName,keyValuePairs.get(folderKey).size());
                subList.add(video);
            }

            // The adapter receives the raw str along with the rows.
            VideoSubSectionAdapter videoSubSectionAdapter = new VideoSubSectionAdapter(mContext,subList,str);
            subsectionRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            subsectionRecycler.setAdapter(videoSubSectionAdapter);
            videoSubSectionAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Requests a new one-time code and, on success, restarts the countdown. isEmail picks
     * sendEmailOtp or sendMobileOtp, and isVerificationOnly replaces either with
     * sendEmailOtpToVerify even when isEmail is false. The request content is the body passed by
     * the caller. A false status hides the progress and shows an error toast, leaving the resend
     * link as it was; a network failure hides the progress and shows the resend link again.
     */
    public static void resendOtp(ProgressBar resend_progress, TextView resend_textview, String phone, TextView verify_time_textview, Boolean isEmail, Context mContext, CountDownTimer countDownTimer, RequestBody body, Boolean isVerificationOnly) {
        resend_progress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getInstance()
                .getClient(false).create(ApiInterface.class);
        JSONObject postBody = new JSONObject();
        try {
            postBody.put(isEmail?"email":"phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<String> getCall;
        if (isEmail) {
            getCall=apiInterface.sendEmailOtp(body);
        }else {
            getCall = apiInterface.sendMobileOtp(body);
        }
        if(isVerificationOnly){
            getCall=apiInterface.sendEmailOtpToVerify(body);
        }
        getCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response responseR = ApiClient.getResponseModal(response.body());
                Boolean isSuccess = responseR.getStatus();
                if (isSuccess && null != response.body()) {
                    resend_progress.setVisibility(View.GONE);
                    resend_textview.setVisibility(View.GONE);
                    // The countdown text is shown before startSMSRetriever begins the timer that
                    // fills it.
                    verify_time_textview.setVisibility(View.VISIBLE);
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.veri), Toast.LENGTH_SHORT).show();
                    startSMSRetriever(verify_time_textview, resend_textview, mContext, countDownTimer);
                }else{
                    resend_progress.setVisibility(View.GONE);
                    Toast.makeText(mContext, mContext.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                resend_progress.setVisibility(View.GONE);
                resend_textview.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Stores the exam id and name in two separate preferences files, each under a key of the same
     * name, which is where getExamIDBase and getExamName read them. The id is stored as a decimal
     * string because getExamIDBase parses a string.
     */
    public static void setNewExam(Context context, Integer exam_id, String exam_name){
        SharedPreferences prefs1 = context.getSharedPreferences("exam_id", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = prefs1.edit();
        editor1.putString("exam_id", String.valueOf(exam_id));
        editor1.apply();
        SharedPreferences prefs2 = context.getSharedPreferences("exam_name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = prefs2.edit();
        editor2.putString("exam_name", exam_name);
        editor2.apply();
    }

    /**
     * Fetches the profile card, parses its data with Gson and loads the profile image with
     * user_profile as the placeholder. A failed status, a null body, a parse error or a network
     * failure shows the fallback drawable instead.
     */
    public static void setProfileImage(Context context, CircleImageView profileImage) {
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        Call<String> book = apiInterface.getProfileCard();
        book.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Gson gson = new Gson();
                Response responseModal = ApiClient.getResponseModal(response.body());
                if (null != response.body() && responseModal.getStatus()) {
                    try {
                        String data = responseModal.getResult().getData();
                        ProfileCardModal profileCardModal = gson.fromJson(data, ProfileCardModal.class);
                        Utils.LoadImage(context, profileImage, profileCardModal.getProfileImage(), R.drawable.user_profile);
                    } catch (Exception e) {
                        profileImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_account_balance_black_24dp));
                    }
                }else{
                    profileImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_account_balance_black_24dp));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                profileImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_account_balance_black_24dp));

            }
        });
    }

    /**
     * Starts a countdown of auth_time minutes that ticks every second, after cancelling
     * countDownTimer. For example "2" gives 120000 ms; with 95000 ms left the text shows "01:35".
     * A non-numeric auth_time throws NumberFormatException.
     */
    private static void setUpCountDownTimer(String auth_time, TextView verify_time_textview, TextView resend_textview, CountDownTimer countDownTimer, Context mContext) {
        int auth_time1 = Integer.valueOf(auth_time);
        // auth_time is given in minutes
        int timer_val = (auth_time1 * 1000) * 60;
        CountDownTimer cdt;
        stopTimer(countDownTimer);
        cdt=cdt = new CountDownTimer(timer_val, 1000) {

            public void onTick(long millisUntilFinished) {
                long seconds = (millisUntilFinished / 1000) % 60;
                // The minutes are taken modulo 60, so only minutes and seconds are shown.
                long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                String timeLeftFormatted = String.format("%02d:%02d", minutes, seconds);
                verify_time_textview.setText(timeLeftFormatted);
            }
            public void onFinish() {
                // When the countdown ends, the timer text is hidden and the resend link is shown.
                resend_textview.setVisibility(View.VISIBLE);
                verify_time_textview.setVisibility(View.GONE);
            }
        };
        cdt.start();
    }

    /**
     * Shows a dialog that cannot be cancelled, telling the user a password was sent to email; its
     * button picks the next screen and opens it through goToNextActivity.
     */
    public static void showPasswordSentToEmailDialog(JSONArray array, String email, ProfileCardModal profileCardModal, Boolean toShowDialog, String screen, Data data, String exam, Context context, boolean isMultipleExams) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.password_sent_to_email);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button skip_now = dialog.findViewById(R.id.btn_continue);
        TextView emailId = dialog.findViewById(R.id.tv_email);
        emailId.setText(email);

        skip_now.setOnClickListener((v) -> {
            Intent intent;
            // With multiple exams, the first row of array becomes the current exam and the
            // dashboard opens; an empty array opens the exam list instead.
            if (isMultipleExams) {
                if (array.length() > 0) {
                    try {
                        // Each row is read as [id, name], so [[12, "X"]] calls setNewExam with 12
                        // and "X"; parsing the string form accepts 12 or "12".
                        CommonMethods.setNewExam(context, Integer.parseInt(array.getJSONArray(0).get(0).toString()), array.getJSONArray(0).get(1).toString());
                        intent = new Intent(context, MainDashboard.class);
                        CommonMethods.goToNextActivity(intent, profileCardModal, toShowDialog, screen, data, exam, context);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    intent = new Intent(context, AllExamsPopularExamsForNewDesign.class);
                    CommonMethods.goToNextActivity(intent, profileCardModal, toShowDialog, screen, data, exam, context);
                }
            } else {
                // With a single exam, a non-single app whose stored exam name is empty goes to the
                // exam list; every other case opens the dashboard.
                if (!isSingleApp(context) && CommonMethods.getExamName(context).isEmpty()) {
                    intent = new Intent(context, AllExamsPopularExamsForNewDesign.class);
                    CommonMethods.goToNextActivity(intent, profileCardModal, toShowDialog, screen, data, exam, context);
                } else {
                    intent = new Intent(context, MainDashboard.class);
                    CommonMethods.goToNextActivity(intent, profileCardModal, toShowDialog, screen, data, exam, context);
                }
            }
        });
        dialog.show();
    }

    public static String trimStringForTextView(String string, int maxTextViewSize) {
        // ("Hello world", 5) gives "Hello...", so the result can be up to maxTextViewSize plus
        // three characters long. A null string throws NullPointerException, and a negative size
        // throws StringIndexOutOfBoundsException only when the string is longer than it.
        if (string.length() > maxTextViewSize) {
            string = string.substring(0, maxTextViewSize) + "...";
        }
        return string;
    }

    /**
     * Serialises updateCoi with Gson into a JSON body and posts it; the response is parsed and the
     * result not used, and failures are silent.
     */
    public static void updateCoi(UpdateCoi updateCoi) {
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(updateCoi));
        apiInterface.updateCoi(body).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                ApiClient.getResponseModal(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
