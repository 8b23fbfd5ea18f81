/*
 * Connects QuizSummary's eighteen view fields to the views of an inflated layout, then clears them
 * on unbind. The fields are twelve TextViews, one Button and five ProgressBars. The constructor
 * resolves each field from source by resource ID and casts it to the field's type. unbind resets
 * every field to null and may run only once per binding object.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;
import butterknife.internal.Utils;

public class QuizSummary_ViewBinding implements Unbinder {
  private QuizSummary target;

  /**
   * Each lookup throws if the ID is missing or the view has another type, naming the field in the
   * message. A layout edit that drops or retypes any of these views therefore fails here, when
   * onCreateView binds, and not later when setupScoreSection first touches that view.
   */
  public QuizSummary_ViewBinding(QuizSummary target, View source) {
    this.target = target;

    target.tv_attempted = Utils.castView(Utils.findRequiredView(source, R.id.tv_attempted, "field 'tv_attempted'"), R.id.tv_attempted, "field 'tv_attempted'", TextView.class);
    target.tv_correct = Utils.castView(Utils.findRequiredView(source, R.id.tv_correct, "field 'tv_correct'"), R.id.tv_correct, "field 'tv_correct'", TextView.class);
    target.tv_incorrect = Utils.castView(Utils.findRequiredView(source, R.id.tv_incorrect, "field 'tv_incorrect'"), R.id.tv_incorrect, "field 'tv_incorrect'", TextView.class);
    target.tv_not_answered = Utils.castView(Utils.findRequiredView(source, R.id.tv_not_answered, "field 'tv_not_answered'"), R.id.tv_not_answered, "field 'tv_not_answered'", TextView.class);
    target.tv_not_visited = Utils.castView(Utils.findRequiredView(source, R.id.tv_not_visited, "field 'tv_not_visited'"), R.id.tv_not_visited, "field 'tv_not_visited'", TextView.class);
    target.tv_time_taken = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_taken, "field 'tv_time_taken'"), R.id.tv_time_taken, "field 'tv_time_taken'", TextView.class);
    target.tv_total_time = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_time, "field 'tv_total_time'"), R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
    // The button's resource ID is btn_view_results while the field is view_results. The quoted
    // description carries the field name, and the ID argument carries the layout's name.
    target.view_results = Utils.castView(Utils.findRequiredView(source, R.id.btn_view_results, "field 'view_results'"), R.id.btn_view_results, "field 'view_results'", Button.class);
    target.txtProgress_score = Utils.castView(Utils.findRequiredView(source, R.id.txtProgress_score, "field 'txtProgress_score'"), R.id.txtProgress_score, "field 'txtProgress_score'", TextView.class);
    target.txtProgress_accuracy = Utils.castView(Utils.findRequiredView(source, R.id.txtProgress_accuracy, "field 'txtProgress_accuracy'"), R.id.txtProgress_accuracy, "field 'txtProgress_accuracy'", TextView.class);
    target.txtProgress_air = Utils.castView(Utils.findRequiredView(source, R.id.txtProgress_air, "field 'txtProgress_air'"), R.id.txtProgress_air, "field 'txtProgress_air'", TextView.class);
    target.txtProgress_percentage = Utils.castView(Utils.findRequiredView(source, R.id.txtProgress_percentage, "field 'txtProgress_percentage'"), R.id.txtProgress_percentage, "field 'txtProgress_percentage'", TextView.class);
    target.txtProgress_percentile = Utils.castView(Utils.findRequiredView(source, R.id.txtProgress_percentile, "field 'txtProgress_percentile'"), R.id.txtProgress_percentile, "field 'txtProgress_percentile'", TextView.class);
    // castView checks against ProgressBar, so the layout may hold a ProgressBar or any subclass of
    // it under these five IDs.
    target.progressBar_score = Utils.castView(Utils.findRequiredView(source, R.id.progressBar_score, "field 'progressBar_score'"), R.id.progressBar_score, "field 'progressBar_score'", ProgressBar.class);
    target.progressBar_accuracy = Utils.castView(Utils.findRequiredView(source, R.id.progressBar_accuracy, "field 'progressBar_accuracy'"), R.id.progressBar_accuracy, "field 'progressBar_accuracy'", ProgressBar.class);
    target.progressBar_air = Utils.castView(Utils.findRequiredView(source, R.id.progressBar_air, "field 'progressBar_air'"), R.id.progressBar_air, "field 'progressBar_air'", ProgressBar.class);
    target.progressBar_percentage = Utils.castView(Utils.findRequiredView(source, R.id.progressBar_percentage, "field 'progressBar_percentage'"), R.id.progressBar_percentage, "field 'progressBar_percentage'", ProgressBar.class);
    target.progressBar_percentile = Utils.castView(Utils.findRequiredView(source, R.id.progressBar_percentile, "field 'progressBar_percentile'"), R.id.progressBar_percentile, "field 'progressBar_percentile'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    QuizSummary target = this.target;
    // Setting target to null before clearing the fields makes unbind single-use. A second call
    // finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so the fragment keeps no references
    // to views of a destroyed layout. Code that touches these fields after unbind gets a
    // NullPointerException.
    target.tv_attempted = null;
    target.tv_correct = null;
    target.tv_incorrect = null;
    target.tv_not_answered = null;
    target.tv_not_visited = null;
    target.tv_time_taken = null;
    target.tv_total_time = null;
    // Only the field is cleared. The click listener that setupScoreSection set stays attached to
    // the Button view object itself.
    target.view_results = null;
    target.txtProgress_score = null;
    target.txtProgress_accuracy = null;
    target.txtProgress_air = null;
    target.txtProgress_percentage = null;
    target.txtProgress_percentile = null;
    // The order of these assignments does not matter, because none of them reads another field.
    target.progressBar_score = null;
    target.progressBar_accuracy = null;
    target.progressBar_air = null;
    target.progressBar_percentage = null;
    target.progressBar_percentile = null;
  }
}
