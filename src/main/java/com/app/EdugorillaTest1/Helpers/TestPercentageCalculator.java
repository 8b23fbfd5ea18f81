/*
 * Both public methods return a fresh MutableLiveData at once and fill it later from Retrofit
 * callbacks with a TestPercentageModel of attempted and total. Test progress chains requests:
 * first the attempted list, turned into a set of urls, then one request per series in order
 * through countTests. countTests recurses from each callback with running totals and sets the sum
 * after the last series. Quiz progress needs one L3 request. The shared instance keeps no state
 * between calls.
 */
package com.app.EdugorillaTest1.Helpers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Modals.L3Obj;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.TestPercentageModel;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import timber.log.Timber;

/**
 * Works out how far the user has got with the exam: how many of its tests and of its quizzes
 * have been attempted. Each question is asked of the server and answered once through the
 * returned LiveData.
 */
public class TestPercentageCalculator {

    /**
     * Created lazily and shared, but the methods keep no fields, so separate calls never share
     * results.
     */
    private static TestPercentageCalculator instance;

    public static synchronized TestPercentageCalculator getInstance() {
        if (instance == null) {
            instance = new TestPercentageCalculator();
        }
        return instance;
    }

    /**
     * Tests of the given test series (each series' url lists its groups of tests) against the
     * user's attempted tests, matched by the test url.
     */
    public LiveData<TestPercentageModel> getTestProgressCount(List<L3Obj> testSeriesList) {
        // Each call gets its own LiveData, and observers see nothing until the whole chain has
        // finished.
        MutableLiveData<TestPercentageModel> result = new MutableLiveData<>();
        // The caller refills its list on refresh, so the series are copied before the requests.
        List<L3Obj> testSeries = new ArrayList<>(testSeriesList);
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        // The attempted list is fetched once, before any series, so every series is matched
        // against the same set.
        apiInterface.getAttempted().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                countTests(apiInterface, testSeries, 0, 0, 0, attemptedTestUrls(response.body()), result);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure an empty set is used, so totals are still counted and every series
                // has 0 attempted.
                countTests(apiInterface, testSeries, 0, 0, 0, new HashSet<>(), result);
            }
        });
        return result;
    }

    /**
     * Quizzes of the exam, from its L3 answer: every quiz listed, and those that carry the report
     * of an attempt.
     */
    public LiveData<TestPercentageModel> getQuizCount(int examId) {
        MutableLiveData<TestPercentageModel> result = new MutableLiveData<>();
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getL3(examId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                int attempted = 0;
                int total = 0;
                Response model = ApiClient.getResponseModal(response.body());
                try {
                    // A false status or a missing "quizes" key leaves both counts at 0.
                    JSONArray quizzes = model.getStatus() ? new JSONObject(model.getResult().getData()).optJSONArray("quizes") : null;
                    if (quizzes != null) {
                        total = quizzes.length();
                        for (int i = 0; i < quizzes.length(); i++) {
                            // isNull is true for both a missing key and JSON null, so only quizzes
                            // with a real report_id count; 10 quizzes of which 3 have report ids
                            // give 3 of 10.
                            if (!quizzes.getJSONObject(i).isNull("report_id")) {
                                attempted++;
                            }
                        }
                    }
                } catch (JSONException e) {
                    // total was set before the loop, so a malformed element keeps the full total
                    // while attempted stops at the elements counted before it.
                    e.printStackTrace();
                }
                result.setValue(new TestPercentageModel(attempted, total));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Timber.e("Quiz count: %s", t.getLocalizedMessage());
            }
        });
        return result;
    }

    /**
     * Asks for the tests of one series after the other, keeps each series' count on it and adds
     * them up; a series that cannot be read counts no tests.
     */
    private void countTests(ApiInterface apiInterface, List<L3Obj> testSeries, int index, int attempted, int total,
                            Set<String> attemptedUrls, MutableLiveData<TestPercentageModel> result) {
        // Base case once every series has been asked; an empty series list sets 0 of 0 as soon as
        // the attempted request returns.
        if (index >= testSeries.size()) {
            result.setValue(new TestPercentageModel(attempted, total));
            return;
        }
        apiInterface.makeGetRequest(testSeries.get(index).getUrl()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                int seriesAttempted = 0;
                int seriesTotal = 0;
                Response model = ApiClient.getResponseModal(response.body());
                try {
                    // A false status reads as an empty array, so this series counts 0 of 0.
                    JSONArray groups = model.getStatus() ? new JSONArray(model.getResult().getData()) : new JSONArray();
                    for (int i = 0; i < groups.length(); i++) {
                        JSONArray tests = groups.getJSONObject(i).optJSONArray("L5");
                        // Groups without "L5" are skipped because optJSONArray gives null for
                        // them.
                        for (int j = 0; tests != null && j < tests.length(); j++) {
                            seriesTotal++;
                            if (attemptedUrls.contains(tests.getJSONObject(j).optString("url"))) {
                                seriesAttempted++;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The list was copied but not its elements, so this writes progress on the same
                // L3Obj objects the caller holds.
                testSeries.get(index).setProgress(seriesAttempted, seriesTotal);
                // The next request starts only inside this callback, so series are fetched one at
                // a time, never in parallel. For example, series of 5 tests with 2 attempted
                // followed by series of 3 with 1 gives 3 of 8.
                countTests(apiInterface, testSeries, index + 1, attempted + seriesAttempted, total + seriesTotal, attemptedUrls, result);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A series whose request fails adds nothing and gets no setProgress call; the
                // chain moves on.
                countTests(apiInterface, testSeries, index + 1, attempted, total, attemptedUrls, result);
            }
        });
    }

    /**
     * The test urls of the first page of the user's attempted tests ({"attempted": [.., rows]},
     * each row [title, questions, marks, minutes, url, id, date]).
     */
    private static Set<String> attemptedTestUrls(String body) {
        Set<String> urls = new HashSet<>();
        Response model = ApiClient.getResponseModal(body);
        if (!model.getStatus()) {
            return urls;
        }
        try {
            // The rows array is the element at index 1 of "attempted", and each row's url is at
            // index 4.
            JSONArray rows = new JSONObject(model.getResult().getData()).getJSONArray("attempted").getJSONArray(1);
            for (int i = 0; i < rows.length(); i++) {
                urls.add(rows.getJSONArray(i).getString(4));
            }
        } catch (JSONException e) {
            // On a JSON error the urls collected so far are kept and returned.
            e.printStackTrace();
        }
        return urls;
    }
}
