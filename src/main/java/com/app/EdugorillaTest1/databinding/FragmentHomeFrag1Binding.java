/*
 * Holds references to three views below a LinearLayout root: a RecyclerView, a NewtonCradleLoading
 * view and a TextView. inflate loads the layout and can attach it, then passes the root to bind.
 * bind resolves the three ids in order and builds the instance only if all are found.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.R;
import com.victor.loading.newton.NewtonCradleLoading;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeFrag1Binding {
  private final LinearLayout rootView;

  public final RecyclerView commonRecyclerview2;

  public final NewtonCradleLoading loader;

  public final TextView tvComingSoon;

  /**
   * Private, so every instance comes from bind with non-null views.
   */
  private FragmentHomeFrag1Binding(LinearLayout rootView,
      RecyclerView commonRecyclerview2, NewtonCradleLoading loader,
      TextView tvComingSoon) {
    this.rootView = rootView;
    this.commonRecyclerview2 = commonRecyclerview2;
    this.loader = loader;
    this.tvComingSoon = tvComingSoon;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeFrag1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeFrag1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so bind receives the layout root and not the
    // parent. addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_frag1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeFrag1Binding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id holding the id of the lookup that failed, for the message after the block.
    missingId: {
      id = R.id.common_recyclerview2;
      RecyclerView commonRecyclerview2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerview2 == null) {
        break missingId;
      }

      id = R.id.loader;
      // The cast throws a ClassCastException if this id belongs to a view that is not a
      // NewtonCradleLoading.
      NewtonCradleLoading loader = (NewtonCradleLoading) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tv_coming_soon;
      TextView tvComingSoon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      return new FragmentHomeFrag1Binding((LinearLayout) rootView, commonRecyclerview2, loader,
          tvComingSoon);
    }
    // For example, if only tv_coming_soon is absent, the first two lookups pass and its resource
    // name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
