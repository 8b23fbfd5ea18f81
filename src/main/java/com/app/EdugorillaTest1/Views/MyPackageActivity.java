/*
 * Lists the purchase rows returned by getPackageInfo. getData fetches the list and parses each
 * JSON row into a BoughtModal, plus MiSessionDetailModal entries for booked sessions. populateData
 * then hands both lists to a BoughtAdapter, or the empty box is shown when no row parsed. getData
 * runs from onCreate and again from swipe-to-refresh through reloadPackages, clearing both lists
 * each time. onCreate also compares the stored email with emails saved under two preference keys
 * and, on a mismatch, opens a non-cancelable dialog to stay or log out; back and close both lead
 * to MainDashboard.
 */
package com.app.EdugorillaTest1.Views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Adapter.BoughtAdapter;
import com.app.EdugorillaTest1.CustomDialogs.Dialogs;
import com.app.EdugorillaTest1.Modals.MiSessionDetailModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.BoughtModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import com.pixplicity.easyprefs.library.Prefs;

public class MyPackageActivity extends EduGorillaBaseAppCompatActivity {

    public RecyclerView recycler_view;
    private ArrayList<BoughtModal> bought_modal_list;
    /**
     * Booked-session entries gathered across all rows of one load; each carries, through
     * setPackageIndex, the array index of the row it came from.
     */
    private ArrayList<MiSessionDetailModal> mi_session_detail_modals_list;
    public TextView lable1;
    public RelativeLayout rl_empty_box;
    public SwipeRefreshLayout swipe_refresh_layout;
    public LinearLayout progress_layout;
    private Dialog user_dialog;

    /**
     * Holds the last parsed id for each kind of item. Every row with that kind overwrites its
     * entry, and entries are never reset, so a kind keeps its value from any earlier load and
     * stays null only if no row has ever had it.
     */
    public Map<String, Integer> bundle_ids = new HashMap<String, Integer>(){
        {
            put("ts_pack_id", null);
            put("book_id", null);
            put("mi_id", null);
            put("ebook_course_id", null);
            put("video_course_id", null);
            put("live_class_course_id", null);
        }
    };

    /**
     * Swipe-to-refresh target; it reruns the whole fetch and parse.
     */
    private void reloadPackages()
    {
        getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_packages);

        // The lists and views are set up before getData runs, since getData clears the lists and
        // touches swipe_refresh_layout and lable1 at once.
        bought_modal_list =  new ArrayList<>();
        mi_session_detail_modals_list = new ArrayList<>();
        recycler_view = findViewById(R.id.recyclerview);
        lable1 = findViewById(R.id.lable1);
        rl_empty_box = findViewById(R.id.rl_empty_box);
        progress_layout = findViewById(R.id.ll_progress_layout);
        TextView myPackage = findViewById(R.id.title_page);
        myPackage.setText(getString(R.string.MyPackage));

        Button bt_get_it= findViewById(R.id.bt_get_it);
        swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout);
        swipe_refresh_layout.setOnRefreshListener(this::reloadPackages);
        getData();
        bt_get_it.setOnClickListener(this::openShowPlans);
        ImageView close = findViewById(R.id.iv_close);
        close.setOnClickListener(this::closeActivity);

        // A different account's email is pending from a deep link or a package purchase
        if(!Prefs.getString("email", "").equals(Prefs.getString("user_email_from_deep_linking", "")) && Prefs.getPreferences().contains("user_email_from_deep_linking")) {
            showAnotherUserLoginDialog("deep_link");
        }

        // Second check, for an email saved under email_id_ts_pack_bought. contains() keeps the
        // dialog closed when the key was never saved, because otherwise the getString default
        // would be compared with the stored email.
        if(!Prefs.getString("email", "").equals(Prefs.getString("email_id_ts_pack_bought", "")) && Prefs.getPreferences().contains("email_id_ts_pack_bought")){
            showAnotherUserLoginDialog("ts_bought_package");
        }

    }

    /**
     * Shows the progress layout, empties both lists and enqueues getPackageInfo. The reply is
     * handled later in the callback, so the lists stay empty until it parses. setRefreshing(false)
     * stops the swipe spinner at once, leaving progress_layout as the only loading sign.
     */
    private void getData(){

        if (progress_layout != null)
            progress_layout.setVisibility(View.VISIBLE);
        swipe_refresh_layout.setRefreshing(false);
        bought_modal_list.clear();
        mi_session_detail_modals_list.clear();
        lable1.setVisibility(View.GONE);
        ApiInterface call = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        Call<String> myPackageCall = call.getPackageInfo();
        myPackageCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                // Only a reply whose status is true is parsed; any other status just shows the
                // network toast, and the lists stay as getData cleared them.
                Response resp = ApiClient.getResponseModal(response.body());
                if(resp.getStatus()){
                    try {
                        if (progress_layout != null)
                            progress_layout.setVisibility(View.GONE);
                        // Each array element is one purchase row. A missing required field throws
                        // JSONException, which ends the whole loop; rows parsed so far are then
                        // shown, or the empty box when there are none.
                        JSONArray json_array = new JSONArray(resp.getResult().getData());
                        for(int i=0; i<json_array.length(); i++){
                            // txnid, price and purchased_date are read first and are required for
                            // every row, whatever items it holds.
                            JSONObject json_obj         = json_array.getJSONObject(i);
                            BoughtModal packageModal    = new BoughtModal();

                            packageModal.setTxnId(          json_obj.getString("txnid"));
                            packageModal.setTotalPrice(     json_obj.getString("price"));
                            packageModal.setPurchasedDate(  json_obj.getString("purchased_date"));

                            // Test series only package
                            if(!json_obj.isNull("ts_pack_id") && json_obj.isNull("mi_id") && json_obj.isNull("book_id") && json_obj.isNull("ebook_course_id") && json_obj.isNull("video_course_id") && json_obj.isNull("live_class_course_id")) {
                                // In this branch the ts pack fields are filled but no price is
                                // read; only the combined branch reads packages_price for it.
                                String ts_pack_id = json_obj.getString("ts_pack_id");
                                bundle_ids.put("ts_pack_id", Integer.parseInt(ts_pack_id));
                                packageModal.setTsPackId(         ts_pack_id);
                                packageModal.setPackName(         json_obj.getString("pack_name"));
                                packageModal.setValidity(         json_obj.getString("validity"));
                                packageModal.setTotalTests(       json_obj.getString("total_tests"));
                            } else {
                                // Combined row: each non-null id below fills its own section
                                // independently, so a row with both mi_id and book_id gets both. A
                                // row whose ids are all null keeps only the three common fields.
                                // isNull is true both for a missing key and for JSON null.
                                if(!json_obj.isNull("mi_id")){
                                    String mi_id = json_obj.getString("mi_id");
                                    bundle_ids.put("mi_id", Integer.parseInt(mi_id));
                                    packageModal.setMiId(mi_id);
                                    packageModal.setTotalNumberOfMi(json_obj.getInt("pi_sessions_count"));
                                    // extra_order_data is a string holding JSON. Each section
                                    // parses it again and reads its own price key from the
                                    // packages_price object.
                                    String extra_order_data = json_obj.getString("extra_order_data");
                                    JSONObject jo  = new JSONObject(extra_order_data);
                                    JSONObject pp  = jo.getJSONObject("packages_price");
                                    packageModal.setMiPrice(pp.getString("pi"));

                                    // optJSONObject gives null when pi_session_info is missing or
                                    // not an object; then neither sessions nor a scheduled count
                                    // are recorded for this row.
                                    JSONObject pi_session_info = jo.optJSONObject("pi_session_info");
                                    if(pi_session_info != null){
                                        // The session object is keyed per booking, and toJSONArray
                                        // over names() collects its values. For example, an object
                                        // with three keys sets TotalScheduledMi to 3 and adds
                                        // three session entries.
                                        JSONArray ja = pi_session_info.toJSONArray(pi_session_info.names());
                                        packageModal.setTotalScheduledMi(ja.length());
                                        for(int l=0; l<ja.length(); l++){
                                            JSONObject booked_slots = ja.getJSONObject(l);
                                            MiSessionDetailModal miSessionDetail = new MiSessionDetailModal();
                                            // optString does not throw on a missing slot field, so
                                            // a partial booking still yields an entry.
                                            miSessionDetail.setInterviewDate(booked_slots.optString("booking_date"));
                                            miSessionDetail.setInterviewLink(booked_slots.optString("booking_link"));
                                            miSessionDetail.setTeacherEmail(booked_slots.optString("email"));
                                            miSessionDetail.setTeacherName(booked_slots.optString("name"));
                                            // Every finished row is added exactly once, and an
                                            // exception ends the loop, so when this row is added
                                            // it lands at position i of bought_modal_list.
                                            miSessionDetail.setPackageIndex(i);
                                            mi_session_detail_modals_list.add(miSessionDetail);
                                        }
                                    }
                                }

                                // The ebook, video and live class sections share one pattern: the
                                // id is parsed to an int into bundle_ids, the name and mobile
                                // image are required, and the price comes from packages_price
                                // under the section's key.
                                if(!json_obj.isNull("ebook_course_id")){
                                    String ebook_course_id = json_obj.getString("ebook_course_id");
                                    bundle_ids.put("ebook_course_id", Integer.parseInt(ebook_course_id));
                                    packageModal.setEbookCourseId(ebook_course_id);
                                    packageModal.setEbookCourseTitle(json_obj.getString("ebook_course_name"));
                                    String extra_order_data = json_obj.getString("extra_order_data");
                                    JSONObject jo  = new JSONObject(extra_order_data);
                                    JSONObject pp  = jo.getJSONObject("packages_price");
                                    packageModal.setEbookCoursePrice(pp.getString("ebco"));
                                    packageModal.setEbookImageUrl(json_obj.getString("ebook_course_mobile_image"));
                                }

                                if(!json_obj.isNull("video_course_id")){
                                    String video_course_id = json_obj.getString("video_course_id");
                                    bundle_ids.put("video_course_id", Integer.parseInt(video_course_id));
                                    packageModal.setVideoCourseId(video_course_id);
                                    packageModal.setVideoCourseTitle(json_obj.getString("video_course_name"));
                                    String extra_order_data = json_obj.getString("extra_order_data");
                                    JSONObject jo  = new JSONObject(extra_order_data);
                                    JSONObject pp  = jo.getJSONObject("packages_price");
                                    packageModal.setVideoCoursePrice(pp.getString("vdco"));
                                    packageModal.setVideoImageUrl(json_obj.getString("video_course_mobile_image"));
                                }

                                if(!json_obj.isNull("live_class_course_id")){
                                    String live_class_course_id = json_obj.getString("live_class_course_id");
                                    bundle_ids.put("live_class_course_id", Integer.parseInt(live_class_course_id));
                                    packageModal.setLiveClassCourseId(live_class_course_id);
                                    packageModal.setLiveClassCourseName(json_obj.getString("live_class_course_name"));
                                    String extra_order_data = json_obj.getString("extra_order_data");
                                    JSONObject jo  = new JSONObject(extra_order_data);
                                    JSONObject pp  = jo.getJSONObject("packages_price");
                                    packageModal.setLiveClassCoursePrice(pp.getString("lcco"));
                                    packageModal.setLiveClassImageUrl(json_obj.getString("live_class_course_mobile_image"));
                                }

                                // For a combined row the ts pack section also reads its price,
                                // under the key ts.
                                if(!json_obj.isNull("ts_pack_id")) {
                                    String ts_pack_id = json_obj.getString("ts_pack_id");
                                    bundle_ids.put("ts_pack_id", Integer.parseInt(ts_pack_id));
                                    packageModal.setTsPackId(ts_pack_id);
                                    packageModal.setPackName(json_obj.getString("pack_name"));
                                    packageModal.setValidity(json_obj.getString("validity"));
                                    packageModal.setTotalTests(json_obj.getString("total_tests"));
                                    String extra_order_data = json_obj.getString("extra_order_data");
                                    JSONObject jo  = new JSONObject(extra_order_data);
                                    JSONObject pp  = jo.getJSONObject("packages_price");
                                    packageModal.setTsPrice(pp.getString("ts"));
                                }

                                if(!json_obj.isNull("book_id")){
                                    String id = json_obj.getString("book_id");
                                    bundle_ids.put("book_id", Integer.parseInt(id));
                                    packageModal.setBookId(json_obj.getString("book_id"));
                                    packageModal.setBookTitle(json_obj.getString("book_title"));
                                    // book_image is read as a plain value and parsed again from
                                    // its string form, which accepts either a nested object or a
                                    // string containing JSON.
                                    Object book_img         = json_obj.get("book_image");
                                    JSONObject book_img_obj = new JSONObject(book_img.toString());
                                    packageModal.setBookImageUrl(book_img_obj.get("cover_page_minified_image_path").toString());
                                    String extra_order_data = json_obj.getString("extra_order_data");
                                    JSONObject jo  = new JSONObject(extra_order_data);
                                    JSONObject pp  = jo.getJSONObject("packages_price");
                                    packageModal.setBookPrice(pp.getString("book"));

                                    // Shipping info is optional, but once it is present all nine
                                    // fields are required, and a missing one throws.
                                    if(jo.has("shipping_info")) {
                                        JSONObject shippingObj = jo.getJSONObject("shipping_info");
                                        packageModal.setUserName(shippingObj.getString("name"));
                                        packageModal.setEmail(shippingObj.getString("email"));
                                        packageModal.setPhoneNumber(shippingObj.getString("phone"));
                                        packageModal.setAddress(shippingObj.getString("address"));
                                        packageModal.setCity(shippingObj.getString("city"));
                                        packageModal.setState(shippingObj.getString("state"));
                                        packageModal.setPincode(shippingObj.getString("pincode"));
                                        packageModal.setLandmark(shippingObj.getString("landmark"));
                                        packageModal.setAlternatePhone(shippingObj.getString("alternate_phone"));
                                    }

                                    // The history is a JSON string whose keys 0 to 5 each give one
                                    // stage date, and ship_by_date gives the delivery status;
                                    // optString leaves a missing stage unset without throwing.
                                    if(!json_obj.isNull("order_status_book_history")){
                                        JSONObject jo1 = new JSONObject(json_obj.getString("order_status_book_history"));
                                        packageModal.setDeliveryStatus(jo1.optString("ship_by_date"));
                                        packageModal.setBookOrderProcessedDate(jo1.optString("0"));
                                        packageModal.setBookInvoiceSentDate(jo1.optString("1"));
                                        packageModal.setBookPrintedDate(jo1.optString("2"));
                                        packageModal.setBookPickedDate(jo1.optString("3"));
                                        packageModal.setBookShippedDate(jo1.optString("4"));
                                        packageModal.setBookDeliveredDate(jo1.optString("5"));
                                    }
                                }
                            }

                            // Reached only when nothing in this row threw.
                            bought_modal_list.add(packageModal);

                        }
                        // A non-empty result installs a fresh adapter; otherwise the recycler is
                        // hidden and the empty box shown.
                        if(bought_modal_list.size() > 0)
                            populateData(bought_modal_list);
                        else {
                            if (progress_layout != null)
                                progress_layout.setVisibility(View.GONE);
                            recycler_view.setVisibility(View.GONE);
                            rl_empty_box.setVisibility(View.VISIBLE);
                            lable1.setVisibility(View.GONE);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        if(bought_modal_list.size() > 0)
                            populateData(bought_modal_list);
                        else {
                            recycler_view.setVisibility(View.GONE);
                            rl_empty_box.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else {
                    Toast.makeText(MyPackageActivity.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                // Transport or conversion failure: only the loader is hidden and a toast shown,
                // and the recycler and empty box keep their previous visibility.
                if (progress_layout != null)
                    progress_layout.setVisibility(View.GONE);
                Toast.makeText(MyPackageActivity.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void closeActivity(View view) {
        // Goes through the overridden onBackPressed, so closing lands on MainDashboard.
        onBackPressed();
    }

    private void openShowPlans(View view)
    {
        // The plan id comes from the private showplanid preferences file, defaults to 0 when none
        // was saved, and is passed on as the id extra.
        SharedPreferences showplanid = getSharedPreferences("showplanid", Context.MODE_PRIVATE);
        startActivity(new Intent(this, ShowPlans.class).putExtra("id",showplanid.getInt("id",0)));
    }

    /**
     * Builds a new LinearLayoutManager and BoughtAdapter on every load, passing both the rows and
     * the session list, then swaps the empty box for the recycler.
     */
    private void populateData(ArrayList<BoughtModal> bought_modal_list){
        LinearLayoutManager laytManager = new LinearLayoutManager(this);
        BoughtAdapter adapter = new BoughtAdapter(bought_modal_list, mi_session_detail_modals_list, MyPackageActivity.this);
        recycler_view.setLayoutManager(laytManager);
        recycler_view.setAdapter(adapter);
        recycler_view.setVisibility(View.VISIBLE);
        rl_empty_box.setVisibility(View.GONE);
    }

    /**
     * Builds a non-cancelable, title-less dialog that names the current email and, according to
     * type, the pending email from one of the two preference keys. Its two buttons are the only
     * way out.
     */
    private void showAnotherUserLoginDialog(String type){

        user_dialog = new Dialog(this);
        user_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        user_dialog.setContentView(R.layout.another_user_login);
        user_dialog.setCancelable(false);

        TextView message = (TextView) user_dialog.findViewById(R.id.tv_message);
        TextView proceed = (TextView) user_dialog.findViewById(R.id.tv_proceed);
        Button logout_btn = (Button) user_dialog.findViewById(R.id.btn_log_out);
        Button stay_in = (Button) user_dialog.findViewById(R.id.btn_stay_in);

        message.setText(getString(R.string.logged_in_with_other_account) + ": " + Prefs.getString("email", "") );

        // matches takes a regex, but neither literal holds a metacharacter, so this acts as an
        // exact comparison; any other type leaves the proceed text unchanged.
        if(type.matches("deep_link")){
            proceed.setText(getString(R.string.proceed_with_your_account) + " (" + Prefs.getString("user_email_from_deep_linking", "") + ") " + getString(R.string.start_practicing));
        } else if(type.matches("ts_bought_package")){
            proceed.setText(getString(R.string.proceed_with_your_account) + " (" + Prefs.getString("email_id_ts_pack_bought", "") + ") " + getString(R.string.start_practicing));
        }
        user_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        stay_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Staying clears both pending emails, so neither check in onCreate opens the
                // dialog again. onBackPressed has already started MainDashboard and called finish
                // by then.
                Dialogs.dismissDialog(user_dialog);
                onBackPressed();
                Prefs.remove("user_email_from_deep_linking");
                Prefs.remove("email_id_ts_pack_bought");
            }
        });

        logout_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before the inherited initiateLogoutProcess runs.
                finish();
                Prefs.putBoolean("is_from_my_package_activity", true);
                initiateLogoutProcess();
            }
        });

        user_dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back always opens MainDashboard and ends this screen, whichever screen came before.
        Intent intent = new Intent(this, MainDashboard.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        // Only defers to super; returning to this screen does not reload the packages.
        super.onResume();
    }

    /* Entry points for the router and listener classes: the screen's own handlers. */
    public static void onCloseClicked(MyPackageActivity activity, View view) {
        activity.closeActivity(view);
    }

    /**
     * Same target as the bt_get_it button.
     */
    public static void onShowPlansClicked(MyPackageActivity activity, View view) {
        activity.openShowPlans(view);
    }

    /**
     * Same reload that the swipe gesture triggers.
     */
    public static void refreshPackages(MyPackageActivity activity) {
        activity.reloadPackages();
    }
}
