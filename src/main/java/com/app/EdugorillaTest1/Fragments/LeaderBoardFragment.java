/*
 * Shows a test's leader board from its arguments only, with no request. It shows the user's rank
 * out of all takers, the user's score, the profile image and a list of the best takers. The JSON
 * ranking string is parsed once and handed to a private adapter that formats one row per entry.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The leader board of a mock test (fragment_leader_board2): the ranking list and the user's own
 * position and score. From the test report: "leader_board" ([{rank, name, score}] as JSON),
 * "my_rank" of "takers" and "score".
 */
public class LeaderBoardFragment extends Fragment {

    public CircleImageView iv_you;
    public RecyclerView recyclerView;
    public TextView tv_position;
    public TextView tv_score_you;

    public LeaderBoardFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leader_board2, container, false);
        ButterKnife.bind(this, view);
        Bundle args = requireArguments();
        // Shown as rank out of takers, for example 3 of 120.
        tv_position.setText(getString(R.string.screens_rank_of, args.getInt("my_rank"), args.getInt("takers")));
        // "0.##" keeps at most two decimals and drops trailing zeros: 12.0 shows "12" and 7.456
        // shows "7.46".
        tv_score_you.setText(new DecimalFormat("0.##").format(args.getFloat("score")));
        CommonMethods.setProfileImage(getActivity(), iv_you);
        JSONArray leaders;
        try {
            // A ranking string that cannot be parsed gives an empty list instead of failing the
            // screen.
            leaders = new JSONArray(args.getString("leader_board"));
        } catch (JSONException e) {
            leaders = new JSONArray();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new LeadersAdapter(leaders));
        return view;
    }

    /** The best takers, a row each: rank, name and score. */
    private static class LeadersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final JSONArray leaders;

        LeadersAdapter(JSONArray leaders) {
            this.leaders = leaders;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // built-in one-line row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // optInt and optString give 0 and "" when an entry lacks a field, so the row is still
            // shown.
            JSONObject leader = leaders.optJSONObject(position);
            ((TextView) holder.itemView).setText(holder.itemView.getContext().getString(R.string.screens_leader,
                    leader.optInt("rank"), leader.optString("name"), new DecimalFormat("0.##").format(leader.optDouble("score"))));
        }

        @Override
        public int getItemCount() {
            // One row per entry of the parsed array.
            return leaders.length();
        }
    }
}
