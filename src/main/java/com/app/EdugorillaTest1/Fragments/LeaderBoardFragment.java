package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.EdugorillaTest1.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The leader board of a mock test (fragment_leader_board2): the ranking list and the user's own
 * position and score.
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
        return view;
    }
}
