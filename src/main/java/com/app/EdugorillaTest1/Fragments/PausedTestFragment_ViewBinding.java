/*
 * ButterKnife binding for PausedTestFragment. The constructor finds three required views in the
 * inflated layout, the progress LinearLayout, the RecyclerView and the empty-state TextView, and
 * writes each one into the fragment's field of the same role. unbind nulls those fields and can
 * run only once per binding.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;
import butterknife.internal.Utils;

public class PausedTestFragment_ViewBinding implements Unbinder {
  private PausedTestFragment target;

  @UiThread
  public PausedTestFragment_ViewBinding(PausedTestFragment target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted field name if the layout lacks the id, and castView
    // fails on a view of the wrong type.
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.ll_progress_layout, "field 'progressBar'"), R.id.ll_progress_layout, "field 'progressBar'", LinearLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'"), R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.castView(Utils.findRequiredView(source, R.id.tv_empty, "field 'empty'"), R.id.tv_empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    PausedTestFragment target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerView = null;
    target.empty = null;
  }
}
