/*
 * Binds the exam_pause_list_item layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up seven required child views by id,
 * casts the root to CardView and hands everything to the private constructor. If any lookup finds
 * nothing, bind stops with a NullPointerException naming that id, so a binding that is returned
 * never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.EdugorillaTest1.R;
import androidx.viewbinding.ViewBindings;

public final class ExamPauseListItemBinding implements ViewBinding {
  /**
   * The layout root is reachable only through getRoot, while each child view below is a public
   * final field set once in the constructor.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonRemoveTest;

  @NonNull
  public final Button buttonStartTest;

  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final LinearLayout kk;

  @NonNull
  public final TextView l1Title;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView testDetails;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private ExamPauseListItemBinding(@NonNull CardView rootView, @NonNull Button buttonRemoveTest,
      @NonNull Button buttonStartTest, @NonNull ConstraintLayout consContainer,
      @NonNull LinearLayout kk, @NonNull TextView l1Title, @NonNull LinearLayout linearLayout8,
      @NonNull TextView testDetails) {
    this.rootView = rootView;
    this.buttonRemoveTest = buttonRemoveTest;
    this.buttonStartTest = buttonStartTest;
    this.consContainer = consContainer;
    this.kk = kk;
    this.l1Title = l1Title;
    this.linearLayout8 = linearLayout8;
    this.testDetails = testDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamPauseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamPauseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root rather than the
    // parent, which is the view bind needs; the parent still supplies layout params. Attaching is
    // then done by hand, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.exam_pause_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamPauseListItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.button_remove_test;
      Button buttonRemoveTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveTest == null) {
        break missingId;
      }

      id = R.id.button_start_test;
      Button buttonStartTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartTest == null) {
        break missingId;
      }

      id = R.id.cons_container;
      ConstraintLayout consContainer = ViewBindings.findChildViewById(rootView, id);
      if (consContainer == null) {
        break missingId;
      }

      id = R.id.kk;
      LinearLayout kk = ViewBindings.findChildViewById(rootView, id);
      if (kk == null) {
        break missingId;
      }

      id = R.id.l1_title;
      TextView l1Title = ViewBindings.findChildViewById(rootView, id);
      if (l1Title == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.test_details;
      TextView testDetails = ViewBindings.findChildViewById(rootView, id);
      if (testDetails == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a root of any other type throws
      // ClassCastException here.
      return new ExamPauseListItemBinding((CardView) rootView, buttonRemoveTest, buttonStartTest,
          consContainer, kk, l1Title, linearLayout8, testDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
