/*
 * Binds the fire_base_dialog layout: bind finds the two required children under a CardView root
 * and stores them, and both inflate overloads end in bind. If either id has no view, bind throws a
 * NullPointerException naming it.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.EdugorillaTest1.R;
import androidx.viewbinding.ViewBindings;

public final class FireBaseDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancelDailogBtn;

  @NonNull
  public final WebView htmlText;

  private FireBaseDialogBinding(@NonNull CardView rootView, @NonNull ImageView cancelDailogBtn,
      @NonNull WebView htmlText) {
    this.rootView = rootView;
    this.cancelDailogBtn = cancelDailogBtn;
    this.htmlText = htmlText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FireBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FireBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root. Manual attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fire_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FireBaseDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.cancel_dailog_btn;
      ImageView cancelDailogBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelDailogBtn == null) {
        break missingId;
      }

      id = R.id.html_text;
      WebView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new FireBaseDialogBinding((CardView) rootView, cancelDailogBtn, htmlText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
