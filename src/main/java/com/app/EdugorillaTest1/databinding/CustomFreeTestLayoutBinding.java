/*
 * Binds the views of custom_free_test_layout (two buttons, two text views and a nested layout) to
 * typed final fields, which are checked once when the object is made. inflate builds the tree and
 * defers to bind, which either constructs the binding or throws naming the first required view it
 * could not find.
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

public final class CustomFreeTestLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonResult;

  @NonNull
  public final Button buttonStartFreeTest;

  /**
   * Same object as the root: bind casts rootView into this field instead of searching, so
   * cardContainer and getRoot always agree.
   */
  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final LinearLayout parentLanguage;

  @NonNull
  public final TextView tvTestDetails;

  @NonNull
  public final TextView tvTestTitle;

  private CustomFreeTestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonResult, @NonNull Button buttonStartFreeTest,
      @NonNull LinearLayout cardContainer, @NonNull LinearLayout parentLanguage,
      @NonNull TextView tvTestDetails, @NonNull TextView tvTestTitle) {
    this.rootView = rootView;
    this.buttonResult = buttonResult;
    this.buttonStartFreeTest = buttonStartFreeTest;
    this.cardContainer = cardContainer;
    this.parentLanguage = parentLanguage;
    this.tvTestDetails = tvTestDetails;
    this.tvTestTitle = tvTestTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFreeTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFreeTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached separately, so the returned view is the
    // layout's own root, which bind expects. A true attachToParent needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.custom_free_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFreeTestLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the throw with id still set to the missing view.
    // button_result is checked first, so a tree lacking both buttons reports button_result.
    missingId: {
      id = R.id.button_result;
      Button buttonResult = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonResult == null) {
        break missingId;
      }

      id = R.id.button_start_free_test;
      Button buttonStartFreeTest = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonStartFreeTest == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      LinearLayout cardContainer = (LinearLayout) rootView;

      id = R.id.parent_language;
      LinearLayout parentLanguage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLanguage == null) {
        break missingId;
      }

      id = R.id.tv_test_details;
      TextView tvTestDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestDetails == null) {
        break missingId;
      }

      id = R.id.tv_test_title;
      TextView tvTestTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestTitle == null) {
        break missingId;
      }

      return new CustomFreeTestLayoutBinding((LinearLayout) rootView, buttonResult,
          buttonStartFreeTest, cardContainer, parentLanguage, tvTestDetails, tvTestTitle);
    }
    // If the id has no resource name, getResourceName throws Resources.NotFoundException instead
    // of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
