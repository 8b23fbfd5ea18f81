/*
 * Binds the feedback_dialog_desing layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind looks up seven required children by id, casts the root to CardView and stores
 * them through the private constructor. The first id that has no matching view ends bind with a
 * NullPointerException naming that resource, so a returned binding has no null fields.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.EdugorillaTest1.R;
import com.google.android.material.textfield.TextInputLayout;
import com.tuyenmonkey.mkloader.MKLoader;
import com.weiwangcn.betterspinner.library.BetterSpinner;
import androidx.viewbinding.ViewBindings;

public final class FeedbackDialogDesingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MKLoader MKLoader;

  @NonNull
  public final ImageView close;

  /**
   * This field is typed as TextView, so only TextView methods are reachable on it without a cast.
   */
  @NonNull
  public final TextView editTextSubmit;

  @NonNull
  public final EditText etDescription;

  /**
   * The BetterSpinner type comes from the layout; the lookup in bind assigns to this type, so a
   * view of any other class under et_subject fails there.
   */
  @NonNull
  public final BetterSpinner etSubject;

  /**
   * The id send_feedback is a ConstraintLayout here but a Button in ExamRatingDialogBinding. Each
   * binding takes its field type from its own layout, so the shared id name does not mean a shared
   * type.
   */
  @NonNull
  public final ConstraintLayout sendFeedback;

  @NonNull
  public final TextInputLayout textInputLayout2;

  /**
   * The constructor is private, so it is reached only from bind with views that are already known
   * to be non-null.
   */
  private FeedbackDialogDesingBinding(@NonNull CardView rootView, @NonNull MKLoader MKLoader,
      @NonNull ImageView close, @NonNull TextView editTextSubmit, @NonNull EditText etDescription,
      @NonNull BetterSpinner etSubject, @NonNull ConstraintLayout sendFeedback,
      @NonNull TextInputLayout textInputLayout2) {
    this.rootView = rootView;
    this.MKLoader = MKLoader;
    this.close = close;
    this.editTextSubmit = editTextSubmit;
    this.etDescription = etDescription;
    this.etSubject = etSubject;
    this.sendFeedback = sendFeedback;
    this.textInputLayout2 = textInputLayout2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogDesingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogDesingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the dialog root itself. Attaching is done separately
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_dialog_desing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogDesingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.MKLoader;
      MKLoader MKLoader = ViewBindings.findChildViewById(rootView, id);
      if (MKLoader == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_text_submit;
      TextView editTextSubmit = ViewBindings.findChildViewById(rootView, id);
      if (editTextSubmit == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_subject;
      // findChildViewById returns a generic result, so a wrong view class is only caught when it
      // is assigned to the typed local, as a ClassCastException.
      BetterSpinner etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.send_feedback;
      ConstraintLayout sendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedback == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new FeedbackDialogDesingBinding((CardView) rootView, MKLoader, close, editTextSubmit,
          etDescription, etSubject, sendFeedback, textInputLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
