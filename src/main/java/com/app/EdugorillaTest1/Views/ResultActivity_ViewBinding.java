/*
 * Looks up five views in a ResultActivity layout by id, casts each to its widget type and stores
 * it in the activity's fields, and unbind later sets those fields back to null. The one-argument
 * constructor uses the activity's window decor view as the root to search from.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.CustomViews.NonSwipeableViewPager;
import com.app.EdugorillaTest1.R;
import com.google.android.material.tabs.TabLayout;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  public ResultActivity_ViewBinding(ResultActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type stops binding with an
    // exception that names the field.
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar4, "field 'progressBar'"), R.id.progressBar4, "field 'progressBar'", ProgressBar.class);
    target.close = Utils.castView(Utils.findRequiredView(source, R.id.iv_close, "field 'close'"), R.id.iv_close, "field 'close'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_page, "field 'title'"), R.id.title_page, "field 'title'", TextView.class);
    target.navigation = Utils.castView(Utils.findRequiredView(source, R.id.navigation, "field 'navigation'"), R.id.navigation, "field 'navigation'", TabLayout.class);
    target.ll_container = Utils.castView(Utils.findRequiredView(source, R.id.ll_container, "field 'll_container'"), R.id.ll_container, "field 'll_container'", NonSwipeableViewPager.class);
  }

  public ResultActivity_ViewBinding(ResultActivity target) {
    // Binding from the decor view means setContentView must already have run, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    ResultActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.close = null;
    target.title = null;
    target.navigation = null;
    target.ll_container = null;
  }
}
