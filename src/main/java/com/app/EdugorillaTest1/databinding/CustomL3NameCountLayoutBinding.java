/*
 * Holds the two text views of custom_l3_name_count_layout, l3_test_name and l3_test_total, under a
 * LinearLayout root. bind finds them once, and callers then read them through final fields.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.EdugorillaTest1.R;
import androidx.viewbinding.ViewBindings;

public final class CustomL3NameCountLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView l3TestName;

  @NonNull
  public final TextView l3TestTotal;

  private CustomL3NameCountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView l3TestName, @NonNull TextView l3TestTotal) {
    this.rootView = rootView;
    this.l3TestName = l3TestName;
    this.l3TestTotal = l3TestTotal;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomL3NameCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomL3NameCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind casts. The add to parent
    // follows only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_l3_name_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomL3NameCountLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // l3_test_name is checked before l3_test_total, so a tree lacking both reports l3_test_name.
    missingId: {
      id = R.id.l3_test_name;
      TextView l3TestName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (l3TestName == null) {
        break missingId;
      }

      id = R.id.l3_test_total;
      TextView l3TestTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (l3TestTotal == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException, not the missing-view error.
      return new CustomL3NameCountLayoutBinding((LinearLayout) rootView, l3TestName, l3TestTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
