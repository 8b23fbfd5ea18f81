/*
 * Holds references to four views below a FrameLayout root: a MaterialCardView, a RecyclerView, a
 * SliderView and a SwipeRefreshLayout. inflate loads the layout, attaches it to a parent if asked,
 * and passes the root to bind. bind resolves each id in order and builds the instance only when
 * all four are found. Here the refresh layout is a child found by id, while in the home binding it
 * is the root itself.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.R;
import com.google.android.material.card.MaterialCardView;
import com.smarteist.autoimageslider.SliderView;
import androidx.viewbinding.ViewBindings;

public final class FragmentMultipleEbookBinding {
  private final FrameLayout rootView;

  public final MaterialCardView ebookPackagesImageCard;

  public final RecyclerView ebookPackagesRecyclerView;

  public final SliderView sliderEbook;

  /**
   * A descendant of the root, not the root, so refreshing affects only the part of the tree inside
   * it.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private FragmentMultipleEbookBinding(FrameLayout rootView,
      MaterialCardView ebookPackagesImageCard,
      RecyclerView ebookPackagesRecyclerView, SliderView sliderEbook,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.ebookPackagesImageCard = ebookPackagesImageCard;
    this.ebookPackagesRecyclerView = ebookPackagesRecyclerView;
    this.sliderEbook = sliderEbook;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMultipleEbookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMultipleEbookBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so bind receives the inflated root. If attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_multiple_ebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMultipleEbookBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return, leaving id holding the id that had no view.
    missingId: {
      id = R.id.ebook_packages_image_card;
      MaterialCardView ebookPackagesImageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (ebookPackagesImageCard == null) {
        break missingId;
      }

      id = R.id.ebook_packages_recycler_view;
      RecyclerView ebookPackagesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ebookPackagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.slider_ebook;
      SliderView sliderEbook = (SliderView) ViewBindings.findChildViewById(rootView, id);
      if (sliderEbook == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Unlike the home screen binding, this SwipeRefreshLayout is looked up among the
      // descendants. A root refresh layout would not be found here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException after all four
      // lookups have passed.
      return new FragmentMultipleEbookBinding((FrameLayout) rootView, ebookPackagesImageCard,
          ebookPackagesRecyclerView, sliderEbook, swipeRefreshLayout);
    }
    // For example, if slider_ebook is absent, the search stops there and swipe_refresh_layout is
    // never looked up, so only slider_ebook is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
