/*
 * Holds references to eight views below a RelativeLayout root, among them a RecyclerView, a
 * CircleImageView, a Lottie animation view and two TextViews. inflate loads the layout, attaches
 * it to a parent if asked, then calls bind. bind looks up each id in a fixed order and casts the
 * result to its field type. The first missing id stops the search and is reported by name in a
 * NullPointerException. A root that is not a RelativeLayout fails with a ClassCastException only
 * after every child lookup has passed.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.EdugorillaTest1.R;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;

public final class FragmentLeaderBoard2Binding {
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any widget class with this id satisfies the lookup.
   */
  public final View divider;

  public final LinearLayout header;

  public final CircleImageView ivYou;

  public final RecyclerView recyclerview;

  public final RelativeLayout rlYou;

  public final LottieAnimationView trophy;

  public final TextView tvPositionYou;

  public final TextView tvScoreYou;

  /**
   * Private, so instances exist only through bind, which has checked every view for null.
   */
  private FragmentLeaderBoard2Binding(RelativeLayout rootView, View divider,
      LinearLayout header, CircleImageView ivYou,
      RecyclerView recyclerview, RelativeLayout rlYou,
      LottieAnimationView trophy, TextView tvPositionYou,
      TextView tvScoreYou) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.ivYou = ivYou;
    this.recyclerview = recyclerview;
    this.rlYou = rlYou;
    this.trophy = trophy;
    this.tvPositionYou = tvPositionYou;
    this.tvScoreYou = tvScoreYou;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentLeaderBoard2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLeaderBoard2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the inflated root. Manual attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_leader_board2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLeaderBoard2Binding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the id that failed.
    missingId: {
      id = R.id.divider;
      // No cast is needed because the field type is View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_you;
      CircleImageView ivYou = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivYou == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // A nested RelativeLayout found by id among the root's descendants. The root cannot satisfy
      // this lookup, because findChildViewById does not check the root itself.
      id = R.id.rl_you;
      RelativeLayout rlYou = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlYou == null) {
        break missingId;
      }

      id = R.id.trophy;
      LottieAnimationView trophy = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (trophy == null) {
        break missingId;
      }

      id = R.id.tv_position_you;
      TextView tvPositionYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPositionYou == null) {
        break missingId;
      }

      id = R.id.tv_score_you;
      TextView tvScoreYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreYou == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of the wrong type fails here with a
      // ClassCastException rather than during the lookups.
      return new FragmentLeaderBoard2Binding((RelativeLayout) rootView, divider, header, ivYou,
          recyclerview, rlYou, trophy, tvPositionYou, tvScoreYou);
    }
    // For example, if the layout has no trophy view, the search stops after rl_you passes, and the
    // message ends with the resource name for trophy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
