/*
 * Binds the custom_toolbar_simple1 layout to final fields: a Toolbar root holding a
 * RelativeLayout, a close icon and a title, all found once by bind. inflate builds the tree and
 * defers to bind, which throws naming the first child it cannot find.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.app.EdugorillaTest1.R;
import androidx.viewbinding.ViewBindings;

public final class CustomToolbarSimple1Binding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout courseRl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView titlePage;

  /**
   * Not a separate view: bind casts the root into this field, so toolbar and getRoot return one
   * object.
   */
  @NonNull
  public final Toolbar toolbar;

  private CustomToolbarSimple1Binding(@NonNull Toolbar rootView,
      @NonNull RelativeLayout courseRl, @NonNull ImageView ivClose, @NonNull TextView titlePage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.courseRl = courseRl;
    this.ivClose = ivClose;
    this.titlePage = titlePage;
    this.toolbar = toolbar;
  }

  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarSimple1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarSimple1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the Toolbar itself comes back for bind to cast. A true
    // attachToParent then adds it, which fails with a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.custom_toolbar_simple1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarSimple1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // course_rl, iv_close and title_page are searched in that order, so only the first missing one
    // is reported.
    missingId: {
      id = R.id.course_rl;
      RelativeLayout courseRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (courseRl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_page;
      TextView titlePage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a root that is not a Toolbar throws
      // ClassCastException, not the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      return new CustomToolbarSimple1Binding((Toolbar) rootView, courseRl, ivClose, titlePage,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
