/*
 * Binds the four views of a video package row into a MultipleVideoCoursesAdapter.ViewHolder. The
 * constructor looks each view up by its resource id under the row's root view and casts it to the
 * widget type the field expects. unbind later nulls those fields again. It must run exactly once
 * after the constructor.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;
import com.google.android.material.imageview.ShapeableImageView;

public class MultipleVideoCoursesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultipleVideoCoursesAdapter.ViewHolder target;

  public MultipleVideoCoursesAdapter$ViewHolder_ViewBinding(MultipleVideoCoursesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife fails with an exception naming the field if the id is
    // absent from the inflated layout or the view has another class. So the row layout must
    // contain all four ids with these widget types.
    target.tv_video_package_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_video_package_name, "field 'tv_video_package_name'"), R.id.tv_video_package_name, "field 'tv_video_package_name'", TextView.class);
    target.iv_progress = Utils.castView(Utils.findRequiredView(source, R.id.iv_progress, "field 'iv_progress'"), R.id.iv_progress, "field 'iv_progress'", ProgressBar.class);
    target.iv_video_course = Utils.castView(Utils.findRequiredView(source, R.id.iv_video_course, "field 'iv_video_course'"), R.id.iv_video_course, "field 'iv_video_course'", ShapeableImageView.class);
    target.tv_total_video_lectures = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_video_lectures, "field 'tv_total_video_lectures'"), R.id.tv_total_video_lectures, "field 'tv_total_video_lectures'", TextView.class);
  }

  @Override
  public void unbind() {
    MultipleVideoCoursesAdapter.ViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind call always lands here and
    // throws instead of silently clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_video_package_name = null;
    target.iv_progress = null;
    target.iv_video_course = null;
    target.tv_total_video_lectures = null;
  }
}
