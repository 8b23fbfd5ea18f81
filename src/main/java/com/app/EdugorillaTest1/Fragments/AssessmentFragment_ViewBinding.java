/*
 * Looks up the five views AssessmentFragment uses by id in the inflated root, casts each to the
 * field's type and assigns it. unbind() nulls them again and may run only once.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.CustomViews.CustomRecyclerView;
import com.app.EdugorillaTest1.R;
import butterknife.internal.Utils;

public class AssessmentFragment_ViewBinding implements Unbinder {
  private AssessmentFragment target;

  public AssessmentFragment_ViewBinding(AssessmentFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.ll_progress_layout, "field 'progressBar'"), R.id.ll_progress_layout, "field 'progressBar'", LinearLayout.class);
    // The list view must be a CustomRecyclerView in the layout, or castView throws.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'"), R.id.recyclerview, "field 'recyclerView'", CustomRecyclerView.class);
    target.empty = Utils.castView(Utils.findRequiredView(source, R.id.tv_empty, "field 'empty'"), R.id.tv_empty, "field 'empty'", TextView.class);
    target.car_view = Utils.castView(Utils.findRequiredView(source, R.id.car_view, "field 'car_view'"), R.id.car_view, "field 'car_view'", CardView.class);
    target.tv1 = Utils.castView(Utils.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'", TextView.class);
  }

  @Override
  public void unbind() {
    AssessmentFragment target = this.target;
    // A repeated unbind() throws here. The target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerView = null;
    target.empty = null;
    target.car_view = null;
    target.tv1 = null;
  }
}
