/*
 * Sends one asynchronous request and updates the passed views from its callbacks. Success and
 * failure both hide the progress layout and stop the swipe refresh first, so the screen never
 * stays in its loading state. The course is read from its array by position, not by key. A false
 * status or a JSON error only shows a toast.
 */
package com.app.EdugorillaTest1.Helpers;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.EbookAdapter;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.EbookModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Loads an e-book course for the e-book screen: GET /api/v2/cart/exam_package/0?ebco_id= answers
 * with "ebook_course_details" = [id, name, .., image path, price, original price, e-books], each
 * e-book a card object (EbookModal). The course image goes into the header card and the e-books
 * into the list.
 */
public class EbookHelperClass {

    /**
     * These are positions in the course array: index 3 holds the image path relative to the base
     * url and index 6 the e-book array. A change in the server's array order must be reflected
     * here.
     */
    private static final int COURSE_IMAGE = 3;
    private static final int COURSE_EBOOKS = 6;

    public static void getEbooksData(int ebookCourseId, LinearLayout progressLayout, SwipeRefreshLayout swipeRefreshLayout,
                                     Context context, MaterialCardView courseImageCard, RecyclerView ebookRecyclerView,
                                     ImageView courseImage, ProgressDialog progressDialog) {
        // Shown before the request is sent and hidden again in both callbacks.
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getEbookCoursesList(ebookCourseId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                progressLayout.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                Response model = ApiClient.getResponseModal(response.body());
                // On a false status the server's message is shown if it has one, otherwise the
                // generic network failure text, and no view is changed.
                if (!model.getStatus()) {
                    Toast.makeText(context, model.getMsg() != null ? model.getMsg() : context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    JSONArray course = new JSONObject(model.getResult().getData()).getJSONArray("ebook_course_details");
                    // The path is appended to CommonMethods.getBaseUrl() with no separator added,
                    // so one of the two must supply the slash.
                    Glide.with(context).load(CommonMethods.getBaseUrl() + course.getString(COURSE_IMAGE)).into(courseImage);
                    // Reached only if the course array and its image path were read; a
                    // JSONException before this point leaves the card's visibility as it was.
                    courseImageCard.setVisibility(View.VISIBLE);
                    JSONArray ebooks = course.getJSONArray(COURSE_EBOOKS);
                    ArrayList<EbookModal> list = new ArrayList<>();
                    Gson gson = new Gson();
                    // Each element is turned back into JSON text and mapped by Gson onto
                    // EbookModal's fields. An empty array gives an empty list and so an empty list
                    // view.
                    for (int i = 0; i < ebooks.length(); i++) {
                        list.add(gson.fromJson(ebooks.get(i).toString(), EbookModal.class));
                    }
                    // A new adapter replaces any earlier one on every load, for example after a
                    // pull-to-refresh.
                    ebookRecyclerView.setAdapter(new EbookAdapter(context, list, progressDialog));
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressLayout.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(context, context.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
