/*
 * Binds the exam_rating_dialog layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind resolves nine required children by id, casts the root to RelativeLayout and
 * passes all of them to the private constructor. A missing id ends bind with a
 * NullPointerException that names the resource, so every field of a returned binding points at a
 * view inside this one tree.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;
import androidx.viewbinding.ViewBindings;

public final class ExamRatingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field shares its name with the MKLoader type. Java reads that name as the type in
   * declarations and as this field, or the local in bind, in expressions, so both uses compile
   * side by side.
   */
  @NonNull
  public final MKLoader MKLoader;

  @NonNull
  public final ImageView cim;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final LinearLayout liHappy;

  @NonNull
  public final LinearLayout liHard;

  @NonNull
  public final LinearLayout liMedium;

  @NonNull
  public final RatingBar rbRate;

  @NonNull
  public final Button sendFeedback;

  @NonNull
  public final TextView textRateUs;

  /**
   * The constructor is private, so instances come only from bind, after each view has been checked
   * for null.
   */
  private ExamRatingDialogBinding(@NonNull RelativeLayout rootView, @NonNull MKLoader MKLoader,
      @NonNull ImageView cim, @NonNull EditText etDescription, @NonNull LinearLayout liHappy,
      @NonNull LinearLayout liHard, @NonNull LinearLayout liMedium, @NonNull RatingBar rbRate,
      @NonNull Button sendFeedback, @NonNull TextView textRateUs) {
    this.rootView = rootView;
    this.MKLoader = MKLoader;
    this.cim = cim;
    this.etDescription = etDescription;
    this.liHappy = liHappy;
    this.liHard = liHard;
    this.liMedium = liMedium;
    this.rbRate = rbRate;
    this.sendFeedback = sendFeedback;
    this.textRateUs = textRateUs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the dialog's own root instead of the parent. The
    // parent is added to by hand only when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.exam_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamRatingDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.MKLoader;
      // The same id names are used in other layouts shown here, such as MKLoader and
      // et_description. The search only covers the tree under rootView, so the match belongs to
      // this dialog.
      MKLoader MKLoader = ViewBindings.findChildViewById(rootView, id);
      if (MKLoader == null) {
        break missingId;
      }

      id = R.id.cim;
      ImageView cim = ViewBindings.findChildViewById(rootView, id);
      if (cim == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.li_happy;
      LinearLayout liHappy = ViewBindings.findChildViewById(rootView, id);
      if (liHappy == null) {
        break missingId;
      }

      id = R.id.li_hard;
      LinearLayout liHard = ViewBindings.findChildViewById(rootView, id);
      if (liHard == null) {
        break missingId;
      }

      id = R.id.li_medium;
      LinearLayout liMedium = ViewBindings.findChildViewById(rootView, id);
      if (liMedium == null) {
        break missingId;
      }

      id = R.id.rb_rate;
      RatingBar rbRate = ViewBindings.findChildViewById(rootView, id);
      if (rbRate == null) {
        break missingId;
      }

      id = R.id.send_feedback;
      Button sendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedback == null) {
        break missingId;
      }

      id = R.id.text_rate_us;
      TextView textRateUs = ViewBindings.findChildViewById(rootView, id);
      if (textRateUs == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new ExamRatingDialogBinding((RelativeLayout) rootView, MKLoader, cim, etDescription,
          liHappy, liHard, liMedium, rbRate, sendFeedback, textRateUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
