/*
 * Gives callers typed, final references to the views of the custom_bottom_nav_videos layout, so no
 * caller repeats findViewById. Both inflate overloads build the view tree and end in bind, and
 * bind also serves a tree that already exists. bind finds every required child once, then either
 * passes them all to the private constructor or throws an exception naming the first one absent.
 * After construction the object holds no other state.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.EdugorillaTest1.R;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so each public field is non-null and lies in the tree returned by
 * getRoot.
 */
public final class CustomBottomNavVideosBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEbookRed;

  @NonNull
  public final ImageView ivMyVideos;

  @NonNull
  public final ImageView ivMyVideosRed;

  @NonNull
  public final LinearLayout llEbookRed;

  @NonNull
  public final LinearLayout llMyVideos;

  @NonNull
  public final LinearLayout llMyVideosRed;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvEbookRed;

  @NonNull
  public final TextView tvMyVideos;

  @NonNull
  public final TextView tvMyVideosRed;

  private CustomBottomNavVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEbookRed, @NonNull ImageView ivMyVideos,
      @NonNull ImageView ivMyVideosRed, @NonNull LinearLayout llEbookRed,
      @NonNull LinearLayout llMyVideos, @NonNull LinearLayout llMyVideosRed,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvEbookRed, @NonNull TextView tvMyVideos,
      @NonNull TextView tvMyVideosRed) {
    this.rootView = rootView;
    this.ivEbookRed = ivEbookRed;
    this.ivMyVideos = ivMyVideos;
    this.ivMyVideosRed = ivMyVideosRed;
    this.llEbookRed = llEbookRed;
    this.llMyVideos = llMyVideos;
    this.llMyVideosRed = llMyVideosRed;
    this.rlRoot = rlRoot;
    this.tvEbookRed = tvEbookRed;
    this.tvMyVideos = tvMyVideos;
    this.tvMyVideosRed = tvMyVideosRed;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomNavVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomNavVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, while attachToRoot stays
    // false so that attaching happens only below, under the caller's flag. A true flag with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.custom_bottom_nav_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomNavVideosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the block with id holding the failed lookup: if iv_ebook_red is found but
    // iv_my_videos is not, the later views are never searched and the message below names
    // iv_my_videos.
    missingId: {
      id = R.id.iv_ebook_red;
      ImageView ivEbookRed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEbookRed == null) {
        break missingId;
      }

      id = R.id.iv_my_videos;
      ImageView ivMyVideos = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyVideos == null) {
        break missingId;
      }

      id = R.id.iv_my_videos_red;
      ImageView ivMyVideosRed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyVideosRed == null) {
        break missingId;
      }

      id = R.id.ll_ebook_red;
      LinearLayout llEbookRed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEbookRed == null) {
        break missingId;
      }

      id = R.id.ll_my_videos;
      LinearLayout llMyVideos = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyVideos == null) {
        break missingId;
      }

      id = R.id.ll_my_videos_red;
      LinearLayout llMyVideosRed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyVideosRed == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the six lookups
      // above have passed.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_ebook_red;
      TextView tvEbookRed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEbookRed == null) {
        break missingId;
      }

      id = R.id.tv_my_videos;
      TextView tvMyVideos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyVideos == null) {
        break missingId;
      }

      id = R.id.tv_my_videos_red;
      TextView tvMyVideosRed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyVideosRed == null) {
        break missingId;
      }

      return new CustomBottomNavVideosBinding((RelativeLayout) rootView, ivEbookRed, ivMyVideos,
          ivMyVideosRed, llEbookRed, llMyVideos, llMyVideosRed, rlRoot, tvEbookRed, tvMyVideos,
          tvMyVideosRed);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
