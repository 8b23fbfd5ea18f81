/*
 * Binds and unbinds L3Activity's five @BindView fields. The two-argument constructor finds each
 * view id under the source view, requires that it exist and casts it to the field's type, then
 * assigns it to the activity's public field. unbind nulls the same fields. The one-argument form
 * uses the activity's decor view, which matches what L3Activity.onCreate passes to
 * ButterKnife.bind.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

public class L3Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which marks the bindings as cleared.
   */
  private L3Activity target;

  public L3Activity_ViewBinding(L3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public L3Activity_ViewBinding(L3Activity target, View source) {
    this.target = target;

    // The quoted text names the field in any error these helpers raise for this view.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView'"), R.id.recyclerView2, "field 'recyclerView'", RecyclerView.class);
    target.page_title = Utils.castView(Utils.findRequiredView(source, R.id.title_page, "field 'page_title'"), R.id.title_page, "field 'page_title'", TextView.class);
    target.close = Utils.castView(Utils.findRequiredView(source, R.id.iv_close, "field 'close'"), R.id.iv_close, "field 'close'", ImageView.class);
    target.coming_soon = Utils.castView(Utils.findRequiredView(source, R.id.tv_coming_soon, "field 'coming_soon'"), R.id.tv_coming_soon, "field 'coming_soon'", TextView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.ll_progress_layout, "field 'progressBar'"), R.id.ll_progress_layout, "field 'progressBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    L3Activity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.recyclerView = null;
    target.page_title = null;
    target.close = null;
    target.coming_soon = null;
    target.progressBar = null;
  }
}
