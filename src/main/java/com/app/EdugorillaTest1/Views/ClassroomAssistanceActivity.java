/*
 * Fetches this month's classroom tests, drops those whose scheduled end has already passed, and
 * lists the rest, each with a button that opens the test's instructions. onCreate wires the back
 * button and pull-to-refresh and then loads once. Every load, whichever way it starts, rebuilds
 * the list from scratch. A failed or unreadable answer is handled like an empty one, so the
 * no-tests message shows instead of an error.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.databinding.CustomUpcomingTestItemBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Classroom assistance: the classroom tests scheduled for this month ({"id", "name", "sch_end"}
 * each) that have not ended yet, as the dashboard's badge counts them; start opens a test.
 */
public class ClassroomAssistanceActivity extends EduGorillaBaseAppCompatActivity {

    private LinearLayout ll_classroom_tests;
    private SwipeRefreshLayout swipe_refresh_layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classroom_assistance);
        ll_classroom_tests = findViewById(R.id.ll_classroom_tests);
        swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh is handed to ActivityCallbackHandler with this screen.
        swipe_refresh_layout.setOnRefreshListener(new ActivityCallbackHandler(this));
        findViewById(R.id.iv_classroom_back).setOnClickListener(new MultiActionClickRouter(this, 4));
        loadTests();
    }

    public static void onBackClick(ClassroomAssistanceActivity activity, View view) {
        activity.finish();
    }

    public static void refreshContent(ClassroomAssistanceActivity activity) {
        activity.loadTests();
    }

    private void loadTests() {
        JSONObject body = new JSONObject();
        try {
            // The period is the current month and year in the device's time zone, month first and
            // two digits wide: month 3 gives "03:" followed by the four-digit year.
            body.put("period", new SimpleDateFormat("MM:yyyy").format(new Date()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getUpcomingTest(RequestBody.create(MediaType.parse("application/json"), body.toString())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // The refresh spinner is stopped on every answer, good or bad, so it never stays
                // spinning after a pull.
                swipe_refresh_layout.setRefreshing(false);
                try {
                    // The "data" member of "result" is read as a string that itself holds a JSON
                    // array, so it is parsed a second time. Any failure on the way, including a
                    // null body, lands in the catch and shows an empty list.
                    JSONObject result = new JSONObject(response.body()).getJSONObject("result");
                    showTests(new JSONArray(result.getString("data")));
                } catch (Exception e) {
                    e.printStackTrace();
                    showTests(new JSONArray());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                swipe_refresh_layout.setRefreshing(false);
                showTests(new JSONArray());
            }
        });
    }

    private void showTests(JSONArray tests) {
        ll_classroom_tests.removeAllViews();
        // Ends arrive as UTC text ending in a literal "+00". Setting the zone on the formatter
        // makes the parsed instant comparable with now. The kk pattern reads hours 1 to 24.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss+00");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date now = new Date();
        for (int i = 0; i < tests.length(); i++) {
            JSONObject test = tests.optJSONObject(i);
            try {
                // A test is skipped only when its end parses and lies before now. A missing or
                // unparseable end is logged and the test is still listed.
                if (format.parse(test.getString("sch_end")).before(now)) {
                    continue;
                }
            } catch (ParseException | JSONException e) {
                e.printStackTrace();
            }
            // The third argument true attaches the row straight to the container, so no addView
            // follows.
            CustomUpcomingTestItemBinding item = CustomUpcomingTestItemBinding.inflate(LayoutInflater.from(this), ll_classroom_tests, true);
            item.testName.setText(test.optString("name"));
            // A missing id becomes 0 through optInt, and that 0 is what the start button passes
            // on.
            int test_id = test.optInt("id");
            item.buttonStartTest.setOnClickListener(v -> startActivity(new Intent(this, InstructionActivity.class).putExtra("id", Integer.valueOf(test_id))));
        }
        // The message depends on the rows left after filtering, so it also shows when every test
        // has already ended.
        findViewById(R.id.tv_no_classroom_tests).setVisibility(ll_classroom_tests.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
