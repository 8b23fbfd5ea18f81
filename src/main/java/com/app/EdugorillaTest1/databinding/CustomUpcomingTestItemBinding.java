/*
 * Wraps the custom_upcoming_test_item layout: a LinearLayout root holding a start button, a nested
 * linearLayout8 and a test_name text view. bind finds each child once, and inflate defers to it. A
 * missing child stops binding with an exception naming it.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.EdugorillaTest1.R;
import androidx.viewbinding.ViewBindings;

public final class CustomUpcomingTestItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonStartTest;

  /**
   * Unlike the root, this nested LinearLayout is found by id and must exist below the root.
   */
  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView testName;

  private CustomUpcomingTestItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonStartTest, @NonNull LinearLayout linearLayout8,
      @NonNull TextView testName) {
    this.rootView = rootView;
    this.buttonStartTest = buttonStartTest;
    this.linearLayout8 = linearLayout8;
    this.testName = testName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUpcomingTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUpcomingTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params fitted to that
    // parent while leaving it unattached. Set attachToParent only when the caller wants it added
    // now, and never with a null parent.
    View root = inflater.inflate(R.layout.custom_upcoming_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUpcomingTestItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // button_start_test, linearLayout8 and test_name are checked in that order; the first null
    // leaves the block with id naming that view.
    missingId: {
      id = R.id.button_start_test;
      Button buttonStartTest = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonStartTest == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.test_name;
      TextView testName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout passes all three lookups
      // and then throws ClassCastException.
      return new CustomUpcomingTestItemBinding((LinearLayout) rootView, buttonStartTest,
          linearLayout8, testName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
