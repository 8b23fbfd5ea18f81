/*
 * Routes an incoming deep-link URI to the screen it names, then closes itself. onCreate sets the
 * layout and calls sendToAppropriateActivity, which reads the intent's data URI and tests it
 * against a series of substring and path-segment rules. Most matches build an intent, attach an id
 * parsed from the path, start it and call finish(). The rules are separate if statements, so one
 * URI can match several of them; only the cart rule and the my_profile rule exclude each other.
 * Some rules also write to the local database or to preferences before navigating.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.LocalDataModals.CartItemDetails;
import com.app.EdugorillaTest1.R;

import codec.DigestHelper;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.pixplicity.easyprefs.library.Prefs;

public class DeepLinkingActivity extends AppCompatActivity {

    /**
     * With no data URI nothing happens, and the activity stays open on its own layout. finish()
     * only schedules the close, so the checks after a matching rule still run.
     */
    public void sendToAppropriateActivity(){

        Intent intent = getIntent();
        Uri uri = intent.getData();
        if(uri != null){
            String uri_data = String.valueOf(uri);
            List<String> pathSegments = uri.getPathSegments();
            // Stays empty when the path has no segments, so the my_profile comparison below simply
            // fails.
            String firstUrlSegments = "";
            if(pathSegments.size()>0)
                firstUrlSegments = pathSegments.get(0);

    //        single app: test links open the home tab with its quizzes or the plans screen
            if(CommonMethods.isSingleApp(getApplicationContext()) && uri_data.contains("tests/"+ getApplicationContext().getString(R.string.Exam_id))){
                // The fragment is matched on the full URI string, so "#quiz" anywhere in it
                // selects the home tab, where the quizzes are.
                if(uri_data.contains("#quiz")){
                    Intent quiz_intent = new Intent(this, MainDashboard.class);
                    quiz_intent.putExtra("tab","1");
                    startActivity(quiz_intent);
                }else{
                    // Opens the plans screen with the id saved in the "showplanid" preferences
                    // file, or 0 when none has been saved.
                    SharedPreferences sharedPreferences = getSharedPreferences("showplanid",0);
                    Intent linkintent = new Intent(this,ShowPlans.class);
                    linkintent.putExtra("id",sharedPreferences.getInt("id",0));
                    startActivity(linkintent);
                }
                finish();
            }

            // Indexes the last path segment, only when path segments and a digest are present.
            if(pathSegments.size()>0 && pathSegments.get(pathSegments.size()-1).equals("appx_dl.html") && uri.getQueryParameter("digest") != null){
                // The digest query value goes to DigestHelper.decode as raw bytes with their
                // length, and the result is read as UTF-8 text holding a JSON object.
                byte[] decode_digest = uri.getQueryParameter("digest").getBytes();
                byte[] decode = DigestHelper.decode(decode_digest, decode_digest.length);
                String decode_string = new String(decode, StandardCharsets.UTF_8);

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(decode_string);
                    // A missing or non-integer act_code throws JSONException, which is only
                    // logged, so no screen opens for that link.
                    int act_code = jsonObject.getInt("act_code");

                    // Code 11 opens the e-book whose id is in act_data; any other code is ignored
                    // here.
                    if(act_code==11){
                        CommonMethods.openEBookFromLink(this, jsonObject.getInt("act_data"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(uri_data.contains("quizapp")){
                // The id is the text after the last slash of the path: "/quizapp/42" splits into
                // "", "quizapp" and "42", giving 42.
                String [] quiz_id = uri.getPath().split("/");
                Intent quiz_intent = new Intent(this, QuizActivity.class);
                try {
                    int id = Integer.parseInt(quiz_id[quiz_id.length-1]);
                    quiz_intent.putExtra("id", Integer.valueOf(id));
                } catch (Exception e) {
                    Toast.makeText(this, "Invalid Test Id", Toast.LENGTH_SHORT).show();
                }
                startActivity(quiz_intent);
                finish();
            }

            if(uri_data.contains("daily_news")){
                Intent daily_intent = new Intent(this, DailyNewsActivity.class);
                startActivity(daily_intent);
                finish();
            }

            if(uri_data.contains("#dashboard")){
                Intent dashboard_intent = new Intent(this, MainDashboard.class);
                startActivity(dashboard_intent);
                finish();
            }

            if(uri_data.contains("current_affairs")){
                Intent ca_Intent = new Intent(this, CurrentaffairActivity.class);
                startActivity(ca_Intent);
                finish();

            }

            if(uri_data.contains("my_report")){
                Intent my_report_intent = new Intent(this, ResultActivity.class);
                try {
                    // The report id is the third path segment. A short path or a non-number lands
                    // in the catch, and the result screen opens without an id.
                    my_report_intent.putExtra("id", Integer.valueOf(pathSegments.get(2)));
                } catch (Exception e) {
                    Toast.makeText(this, "Invalid Report Id", Toast.LENGTH_SHORT).show();
                }
                startActivity(my_report_intent);
                finish();
            }

            if(uri_data.contains("testapp")){
                Intent testapp_id = new Intent(this, InstructionActivity.class);
                try {
                    // Here the test id is the second path segment, handled the same way when it is
                    // absent or not a number.
                    testapp_id.putExtra("id", Integer.valueOf(pathSegments.get(1)));
                } catch (Exception e) {
                    Toast.makeText(this, "Invalid Test Id", Toast.LENGTH_SHORT).show();
                }
                startActivity(testapp_id);
                finish();
            }

            if(uri_data.contains("cart/exam_package")){
                Intent cart_intent = new Intent(this, CartActivity.class);
                EduGorillaDatabase dbInstance = EduGorillaDatabase.getDBInstance(getApplicationContext());
                try {
                    // The cart row is keyed by the user id stored in Prefs, or 0 when none is
                    // stored. An existing row gets its test_series field set to the package id;
                    // otherwise a new row is inserted with only the user id and package id filled.
                    boolean isUserExist = dbInstance.dao().checkRecordExist(Prefs.getInt("user_id", 0));
                    if (isUserExist) {
                        dbInstance.dao().updateCartItemField(Prefs.getInt("user_id", 0),"test_series",Integer.parseInt(pathSegments.get(2)));
                    } else {
                        CartItemDetails cartItemDetails = new CartItemDetails(Prefs.getInt("user_id", 0), null, null, Integer.parseInt(pathSegments.get(2)), null, null, null);
                        dbInstance.dao().insertCartItemDetails(cartItemDetails);
                    }
                    // The package id is passed on as the raw segment string. If parsing or a
                    // database call throws, this extra is skipped and the cart opens without it.
                    cart_intent.putExtra("pack_id", pathSegments.get(2));
                } catch (Exception e) {
                    Toast.makeText(this, "Invalid Package   Id", Toast.LENGTH_SHORT).show();
                }
                startActivity(cart_intent);
                finish();
            }

            else if(firstUrlSegments.equals("my_profile")){
                Intent my_profile_intent;
                if(uri_data.contains("#attempted")) {
                    my_profile_intent = new Intent(this, Attmpted_test_activty.class);
                    startActivity(my_profile_intent);
                }
                else if(uri_data.contains("#Free_mock_test")) {
                    my_profile_intent = new Intent(this, MainDashboard.class);
                    my_profile_intent.putExtra("tab","2");
                    startActivity(my_profile_intent);
                    finish();
                }else if(uri_data.contains("#TS_Pack_bought")) {
                    if(uri_data.contains("&email")){
                        int start_first=uri_data.indexOf("email=");
                        int start_last = uri_data.indexOf("#");
                        String email_id = uri_data.substring(start_first+6, start_last);
                        Prefs.putString("email_id_ts_pack_bought",email_id);
                    }
                    my_profile_intent = new Intent(this, MyPackageActivity.class);
                    startActivity(my_profile_intent);
                    finish();
                }else{
                    if(uri_data.contains("?email")){
                        int start_ind = uri_data.indexOf("email=");
                        String email_id = uri_data.substring(start_ind+6);
                        Prefs.putString("user_email_from_deep_linking", email_id);
                        my_profile_intent = new Intent(this, MyPackageActivity.class);
                        startActivity(my_profile_intent);
                    }else{
                        my_profile_intent = new Intent(this, MyProfile.class);
                        startActivity(my_profile_intent);
                    }
                }
                // Closes the screen for every my_profile case, including the attempted-tests
                // branch, which does not call finish() itself.
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_linking);

        // Routing runs once, synchronously, as soon as the layout is set.
        sendToAppropriateActivity();

    }
}
