/*
 * Gives typed access to the custom_toolbar_simple layout: a CardView root holding a close icon, a
 * title, a submit button, a RelativeLayout and an MKLoader view, all found once by bind. inflate
 * builds the tree and defers to bind, which either builds the binding or throws naming the first
 * missing child.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;
import androidx.viewbinding.ViewBindings;

public final class CustomToolbarSimpleBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field shares its name with its MKLoader type from the mkloader library, and bind finds it
   * by the id MKLoader.
   */
  @NonNull
  public final MKLoader MKLoader;

  @NonNull
  public final Button btbSubmit;

  /**
   * The root itself, cast in bind, so head2 and getRoot return the same CardView.
   */
  @NonNull
  public final CardView head2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView titlePage;

  private CustomToolbarSimpleBinding(@NonNull CardView rootView, @NonNull MKLoader MKLoader,
      @NonNull Button btbSubmit, @NonNull CardView head2, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlSubmit, @NonNull TextView titlePage) {
    this.rootView = rootView;
    this.MKLoader = MKLoader;
    this.btbSubmit = btbSubmit;
    this.head2 = head2;
    this.ivClose = ivClose;
    this.rlSubmit = rlSubmit;
    this.titlePage = titlePage;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the CardView that bind casts. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.custom_toolbar_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is MKLoader, btb_submit, iv_close, rl_submit, title_page. A break reports
    // whichever of these is first absent and skips the rest.
    missingId: {
      id = R.id.MKLoader;
      MKLoader MKLoader = (MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (MKLoader == null) {
        break missingId;
      }

      id = R.id.btb_submit;
      Button btbSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btbSubmit == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after MKLoader and
      // btb_submit were found.
      CardView head2 = (CardView) rootView;

      // iv_close and title_page are also ids in the custom_toolbar_simple1 binding. The search is
      // limited to this root, so the two layouts do not interfere.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.title_page;
      TextView titlePage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      return new CustomToolbarSimpleBinding((CardView) rootView, MKLoader, btbSubmit, head2,
          ivClose, rlSubmit, titlePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
