/*
 * Connects QuizScoreBoard's ten TextView fields to the views of an inflated layout, then clears
 * them again. The constructor looks each field up by resource ID, and unbind sets every one back
 * to null. unbind may run only once per binding object.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;
import butterknife.internal.Utils;

public class QuizScoreBoard_ViewBinding implements Unbinder {
  private QuizScoreBoard target;

  /**
   * Utils.findRequiredView throws if the ID is absent from source, and Utils.castView throws if
   * the view is not a TextView. The quoted field name appears in those error messages. A layout
   * missing any of these IDs therefore fails at bind time, not later inside setupScoreSection.
   */
  public QuizScoreBoard_ViewBinding(QuizScoreBoard target, View source) {
    this.target = target;

    target.tv_score_you = Utils.castView(Utils.findRequiredView(source, R.id.tv_score_you, "field 'tv_score_you'"), R.id.tv_score_you, "field 'tv_score_you'", TextView.class);
    target.tv_score_topper = Utils.castView(Utils.findRequiredView(source, R.id.tv_score_topper, "field 'tv_score_topper'"), R.id.tv_score_topper, "field 'tv_score_topper'", TextView.class);
    target.tv_accuracy_you = Utils.castView(Utils.findRequiredView(source, R.id.tv_accuracy_you, "field 'tv_accuracy_you'"), R.id.tv_accuracy_you, "field 'tv_accuracy_you'", TextView.class);
    target.tv_accuracy_topper = Utils.castView(Utils.findRequiredView(source, R.id.tv_accuracy_topper, "field 'tv_accuracy_topper'"), R.id.tv_accuracy_topper, "field 'tv_accuracy_topper'", TextView.class);
    target.tv_correct_you = Utils.castView(Utils.findRequiredView(source, R.id.tv_correct_you, "field 'tv_correct_you'"), R.id.tv_correct_you, "field 'tv_correct_you'", TextView.class);
    target.tv_correct_topper = Utils.castView(Utils.findRequiredView(source, R.id.tv_correct_topper, "field 'tv_correct_topper'"), R.id.tv_correct_topper, "field 'tv_correct_topper'", TextView.class);
    target.tv_wrong_you = Utils.castView(Utils.findRequiredView(source, R.id.tv_wrong_you, "field 'tv_wrong_you'"), R.id.tv_wrong_you, "field 'tv_wrong_you'", TextView.class);
    target.tv_wrong_topper = Utils.castView(Utils.findRequiredView(source, R.id.tv_wrong_topper, "field 'tv_wrong_topper'"), R.id.tv_wrong_topper, "field 'tv_wrong_topper'", TextView.class);
    target.tv_time_you = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_you, "field 'tv_time_you'"), R.id.tv_time_you, "field 'tv_time_you'", TextView.class);
    target.tv_time_topper = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_topper, "field 'tv_time_topper'"), R.id.tv_time_topper, "field 'tv_time_topper'", TextView.class);
  }

  @Override
  public void unbind() {
    QuizScoreBoard target = this.target;
    // Clearing this.target before the fields makes a second unbind call throw
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views of a destroyed layout. Any
    // setText on these fields after this point throws NullPointerException.
    target.tv_score_you = null;
    target.tv_score_topper = null;
    target.tv_accuracy_you = null;
    target.tv_accuracy_topper = null;
    target.tv_correct_you = null;
    target.tv_correct_topper = null;
    target.tv_wrong_you = null;
    target.tv_wrong_topper = null;
    target.tv_time_you = null;
    target.tv_time_topper = null;
  }
}
