/*
 * Handles the reply to MainDashboard.getUpcomingTest. It counts the returned tests whose scheduled
 * end has not passed, writes that count into the dashboard's new_test_count and badge, and shows
 * the notification bell, which opens the classroom assistant screen. Failures and null bodies
 * change nothing.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpcomingTestCallback implements Callback<String> {
    public final MainDashboard dashboard;

    public UpcomingTestCallback(MainDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (response.body() != null) {
            try {
                JSONObject jobject = new JSONObject(response.body());
                // result and data arrive as JSON strings inside the body, so each level is parsed
                // again.
                JSONObject jResult = new JSONObject(jobject.getString("result"));
                JSONArray dataArray = new JSONArray(jResult.getString("data"));
                dashboard.new_test_count = dataArray.length();

                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject jsonArray_obj = dataArray.getJSONObject(i);
                    try {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss+00");
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // Now and sch_end both go through the same UTC pattern, so they are
                        // compared on one scale. A sch_end in another form throws ParseException
                        // and that test stays counted.
                        Date now = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
                        long diff1_test_end_start = simpleDateFormat.parse(jsonArray_obj.getString("sch_end")).getTime() - now.getTime();
                        if (diff1_test_end_start < 0) {
                            dashboard.new_test_count--;
                        }
                        if (dataArray.length() == 0) {
                            dashboard.unread_notification.setVisibility(View.GONE);

                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Shown even when parsing failed, with whatever count had been reached.
            dashboard.rl_notification.setVisibility(View.VISIBLE);
            dashboard.rl_notification.setOnClickListener(this::startClassroomAssistant);
            dashboard.tv_count.setText("" + dashboard.new_test_count);
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {

    }

    private void startClassroomAssistant(View view) {
        dashboard.startActivity(new Intent(dashboard, ClassroomAssistanceActivity.class));
    }
}
