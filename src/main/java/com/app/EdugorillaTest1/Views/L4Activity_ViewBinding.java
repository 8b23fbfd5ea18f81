/*
 * Binds and unbinds L4Activity's four @BindView fields; this screen has no progress layout. The
 * two-argument constructor finds, requires and casts each view under the source view and assigns
 * it to the activity's public field; unbind nulls them. The one-argument form uses the activity's
 * decor view as the source.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

public class L4Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind.
   */
  private L4Activity target;

  public L4Activity_ViewBinding(L4Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public L4Activity_ViewBinding(L4Activity target, View source) {
    this.target = target;

    // The quoted text names the field in any error these helpers raise for this view.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView'"), R.id.recyclerView2, "field 'recyclerView'", RecyclerView.class);
    target.page_title = Utils.castView(Utils.findRequiredView(source, R.id.title_page, "field 'page_title'"), R.id.title_page, "field 'page_title'", TextView.class);
    target.close = Utils.castView(Utils.findRequiredView(source, R.id.iv_close, "field 'close'"), R.id.iv_close, "field 'close'", ImageView.class);
    target.coming_soon = Utils.castView(Utils.findRequiredView(source, R.id.tv_coming_soon, "field 'coming_soon'"), R.id.tv_coming_soon, "field 'coming_soon'", TextView.class);
  }

  @Override
  public void unbind() {
    L4Activity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.page_title = null;
    target.close = null;
    target.coming_soon = null;
  }
}
