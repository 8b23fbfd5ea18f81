/*
 * Binds the leaderboard screen's list and the current user's position, score and avatar views into
 * LeaderBoardFragment fields, and clears them again in unbind. The constructor finds each view by
 * id with a type check, throwing IllegalStateException on a missing or mistyped view, and unbind
 * runs once afterwards.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;

import de.hdodenhof.circleimageview.CircleImageView;
import butterknife.internal.Utils;

public class LeaderBoardFragment_ViewBinding implements Unbinder {
    private LeaderBoardFragment target;

    public LeaderBoardFragment_ViewBinding(LeaderBoardFragment leaderBoardFragment, View view) {
        this.target = leaderBoardFragment;
        // recyclerView comes from id recyclerview and tv_position from tv_position_you, so the
        // field and id names do not match one-to-one. iv_you must be a CircleImageView in the
        // layout, or the type check throws.
        leaderBoardFragment.recyclerView = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.recyclerview, "field 'recyclerView'"), R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        leaderBoardFragment.tv_position = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_position_you, "field 'tv_position'"), R.id.tv_position_you, "field 'tv_position'", TextView.class);
        leaderBoardFragment.tv_score_you = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_score_you, "field 'tv_score_you'"), R.id.tv_score_you, "field 'tv_score_you'", TextView.class);
        leaderBoardFragment.iv_you = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.iv_you, "field 'iv_you'"), R.id.iv_you, "field 'iv_you'", CircleImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        LeaderBoardFragment leaderBoardFragment = this.target;
        // A second unbind finds target null and throws, so each binding supports exactly one
        // release.
        if (leaderBoardFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        leaderBoardFragment.recyclerView = null;
        leaderBoardFragment.tv_position = null;
        leaderBoardFragment.tv_score_you = null;
        leaderBoardFragment.iv_you = null;
    }
}
