/*
 * Fetches a test report by id and, on success, parses its data string twice: with Gson as a
 * ScoreCardFull, and as a JSONObject for the loose fields. It then fills four tab pages. The
 * summary and answers pages both carry rid and sid, which showAnswers later matches to find the
 * answers page. A false status, a missing result, a parse failure or a network error ends in the
 * unavailable dialog, whose button closes the screen.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.DashBoardAdapter;
import com.app.EdugorillaTest1.CustomViews.NonSwipeableViewPager;
import com.app.EdugorillaTest1.Fragments.AnswersFragment;
import com.app.EdugorillaTest1.Fragments.LeaderBoardFragment;
import com.app.EdugorillaTest1.Fragments.ScoreBoardFragment;
import com.app.EdugorillaTest1.Fragments.ScoreBoardSummary;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.ScoreCardFull;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The result of a mock test (extra "id", the report id), in pages: the summary, the score card,
 * the answers and the leader board, from the test report (the ScoreCardFull fields plus
 * "topper_profile_image", "test_id", "test_name", "sid", "leader_board", "my_rank", "takers").
 */
public class ResultActivity extends EduGorillaBaseAppCompatActivity {

    public ProgressBar progressBar;
    public ImageView close;
    public TextView title;
    public TabLayout navigation;
    public NonSwipeableViewPager ll_container;
    private ResultActivity$2 unavailable_dialog;
    /**
     * Null until a report has loaded; showAnswers treats null as having no pages.
     */
    private DashBoardAdapter pages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // Fills the view fields such as close, title and progressBar; it must come before any of
        // them is used.
        ButterKnife.bind(this);
        close.setOnClickListener(new CourseBackClickListener(this, 13));
        unavailable_dialog = new ResultActivity$2(this);
        loadReport(getIntent().getIntExtra("id", 0));
    }

    public static void onViewClicked(ResultActivity activity, View view) {
        activity.finish();
    }

    private void loadReport(int report_id) {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getReport(report_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                progressBar.setVisibility(View.GONE);
                Response model = ApiClient.getResponseModal(response.body());
                // A false status or a null result shows the server's own message in the dialog and
                // builds no pages.
                if (!model.getStatus() || model.getResult() == null) {
                    unavailable_dialog.show(model.getMsg());
                    return;
                }
                try {
                    String data = model.getResult().getData();
                    // optString and optInt give empty text or 0 for absent keys, so missing loose
                    // fields never throw.
                    ScoreCardFull score_card = new Gson().fromJson(data, ScoreCardFull.class);
                    JSONObject report = new JSONObject(data);
                    title.setText(report.optString("test_name"));
                    Bundle args = new Bundle();
                    args.putSerializable("summary", score_card.getMyScoreSummary());
                    args.putInt("rid", report_id);
                    args.putString("sid", report.optString("sid"));
                    args.putInt("test_id", report.optInt("test_id"));
                    args.putString("test_name", report.optString("test_name"));
                    Bundle leaders = new Bundle();
                    // optString returns the text form of whatever value is stored, so a leader
                    // board array or object is passed on as JSON text for the page to parse again.
                    leaders.putString("leader_board", report.optString("leader_board"));
                    leaders.putInt("my_rank", report.optInt("my_rank"));
                    leaders.putInt("takers", report.optInt("takers"));
                    // A null score summary throws here, and the catch shows the reload message
                    // instead of pages.
                    leaders.putFloat("score", score_card.getMyScoreSummary().getScore());
                    pages = new DashBoardAdapter(getSupportFragmentManager());
                    pages.addFragment(page(new ScoreBoardSummary(), args), getString(R.string.screens_summary));
                    pages.addFragment(ScoreBoardFragment.newInstance(score_card, report.optString("topper_profile_image")), getString(R.string.screens_score_board));
                    // The answers page gets a copy, not the summary page's own Bundle, so the two
                    // fragments never share one argument object; both still carry rid and sid.
                    pages.addFragment(page(new AnswersFragment(), new Bundle(args)), getString(R.string.screens_answers));
                    pages.addFragment(page(new LeaderBoardFragment(), leaders), getString(R.string.screens_leader_board));
                    ll_container.setAdapter(pages);
                    // Tabs take their titles from the adapter, in the order the pages were added:
                    // summary, score board, answers, leader board.
                    navigation.setupWithViewPager(ll_container);
                } catch (Exception e) {
                    e.printStackTrace();
                    unavailable_dialog.show(getString(R.string.something_wrong_reload));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                unavailable_dialog.show(getString(R.string.network_fail_message_one));
            }
        });
    }

    private static Fragment page(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        return fragment;
    }

    /** Shows the answers page of the report and section, e.g. from the summary's "View results". */
    public void showAnswers(int rid, String sid) {
        // The loop does not stop at a match, so if several answers pages matched, the last one
        // would become current; with no match, the current page stays put.
        for (int i = 0; pages != null && i < pages.getCount(); i++) {
            Bundle args = pages.getItem(i).getArguments();
            // The rid and sid compared are those put into args in loadReport; TextUtils.equals
            // treats two nulls as equal.
            if (pages.getItem(i) instanceof AnswersFragment && args.getInt("rid") == rid && TextUtils.equals(args.getString("sid"), sid)) {
                ll_container.setCurrentItem(i);
            }
        }
    }
}
