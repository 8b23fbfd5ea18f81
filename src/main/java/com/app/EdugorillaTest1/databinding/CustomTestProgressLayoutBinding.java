/*
 * Collects the views of custom_test_progress_layout, whose root is a CardView, into final fields:
 * a button, two guidelines, two progress bars of different types and three text views. inflate
 * creates the tree and calls bind. bind searches for each child once in a fixed order, then builds
 * the binding or throws naming the first id missing. Callers then reach these views through the
 * fields without further lookups.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.app.EdugorillaTest1.R;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;
import androidx.viewbinding.ViewBindings;

public final class CustomTestProgressLayoutBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonAttemptTest;

  /**
   * Guidelines are ConstraintLayout helpers that draw nothing, yet bind still requires both to
   * exist in the tree.
   */
  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView progressTestName;

  /**
   * A rounded bar from the roundedhorizontalprogress library, distinct from the platform
   * ProgressBar in progressBar2. Each has its own id, and both must be present.
   */
  @NonNull
  public final RoundedHorizontalProgressBar testProgressBar;

  /**
   * Same object as rootView: bind casts the root into this field rather than finding it by id.
   */
  @NonNull
  public final CardView testProgressCv;

  @NonNull
  public final TextView testProgressNumber;

  @NonNull
  public final TextView textScore;

  private CustomTestProgressLayoutBinding(@NonNull CardView rootView,
      @NonNull Button buttonAttemptTest, @NonNull Guideline guidelineFirst,
      @NonNull Guideline guidelineSecond, @NonNull ProgressBar progressBar2,
      @NonNull TextView progressTestName, @NonNull RoundedHorizontalProgressBar testProgressBar,
      @NonNull CardView testProgressCv, @NonNull TextView testProgressNumber,
      @NonNull TextView textScore) {
    this.rootView = rootView;
    this.buttonAttemptTest = buttonAttemptTest;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.progressBar2 = progressBar2;
    this.progressTestName = progressTestName;
    this.testProgressBar = testProgressBar;
    this.testProgressCv = testProgressCv;
    this.testProgressNumber = testProgressNumber;
    this.textScore = textScore;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTestProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTestProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the CardView root that bind casts. Attaching,
    // when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_test_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTestProgressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. If, for example, the guidelines exist but progressBar2 does not,
    // id stays at progressBar2 when the break fires, and the four lookups after it are never made.
    missingId: {
      id = R.id.button_attempt_test;
      Button buttonAttemptTest = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonAttemptTest == null) {
        break missingId;
      }

      id = R.id.guideline_first;
      Guideline guidelineFirst = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineFirst == null) {
        break missingId;
      }

      id = R.id.guideline_second;
      Guideline guidelineSecond = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecond == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_test_name;
      TextView progressTestName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTestName == null) {
        break missingId;
      }

      id = R.id.test_progress_bar;
      RoundedHorizontalProgressBar testProgressBar =
          (RoundedHorizontalProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (testProgressBar == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after six lookups have
      // succeeded.
      CardView testProgressCv = (CardView) rootView;

      id = R.id.test_progress_number;
      TextView testProgressNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testProgressNumber == null) {
        break missingId;
      }

      id = R.id.text_score;
      TextView textScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      return new CustomTestProgressLayoutBinding((CardView) rootView, buttonAttemptTest,
          guidelineFirst, guidelineSecond, progressBar2, progressTestName, testProgressBar,
          testProgressCv, testProgressNumber, textScore);
    }
    // getResourceName gives the id's package:type/entry name. An id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
