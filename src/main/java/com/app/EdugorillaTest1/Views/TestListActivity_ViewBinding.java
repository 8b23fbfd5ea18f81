/*
 * Fills the list activity's view fields from its layout and clears them again on unbind. The
 * one-argument constructor searches the activity's whole window, and the two-argument one searches
 * any given root. Every field is looked up by id and cast to its declared type in a single pass,
 * so the activity can use them right after binding. unbind() must run at most once per binding;
 * after it, every field listed here reads null.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

/**
 * Copies the 15 required views of the activity layout into its public fields; a missing id or
 * wrong view type throws at bind time.
 */
public class TestListActivity_ViewBinding implements Unbinder {
  private TestListActivity target;

  public TestListActivity_ViewBinding(TestListActivity target) {
    // The decor view is the window's root, so views anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or wrong view type stops construction, so a partly bound
   * activity is never left behind.
   */
  public TestListActivity_ViewBinding(TestListActivity target, View source) {
    this.target = target;

    target.common_recyclerview = Utils.castView(Utils.findRequiredView(source, R.id.common_recyclerview, "field 'common_recyclerview'"), R.id.common_recyclerview, "field 'common_recyclerview'", RecyclerView.class);
    target.close = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", ImageView.class);
    target.horizontalScrollView = Utils.castView(Utils.findRequiredView(source, R.id.horizontalScrollView, "field 'horizontalScrollView'"), R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.page_title = Utils.castView(Utils.findRequiredView(source, R.id.page_title, "field 'page_title'"), R.id.page_title, "field 'page_title'", TextView.class);
    target.progress_bar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'"), R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.tv_L0_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_L0_title, "field 'tv_L0_title'"), R.id.tv_L0_title, "field 'tv_L0_title'", TextView.class);
    target.tv_L1_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_L1_title, "field 'tv_L1_title'"), R.id.tv_L1_title, "field 'tv_L1_title'", TextView.class);
    target.tv_L2_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_L2_title, "field 'tv_L2_title'"), R.id.tv_L2_title, "field 'tv_L2_title'", TextView.class);
    target.tv_L3_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_L3_title, "field 'tv_L3_title'"), R.id.tv_L3_title, "field 'tv_L3_title'", TextView.class);
    target.tv_L4_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_L4_title, "field 'tv_L4_title'"), R.id.tv_L4_title, "field 'tv_L4_title'", TextView.class);
    // The four spacers are cast to TextView, so the layout must declare them as TextView or a
    // subclass of it, or binding fails here.
    target.v_L1_spacer = Utils.castView(Utils.findRequiredView(source, R.id.v_L1_spacer, "field 'v_L1_spacer'"), R.id.v_L1_spacer, "field 'v_L1_spacer'", TextView.class);
    target.v_L2_spacer = Utils.castView(Utils.findRequiredView(source, R.id.v_L2_spacer, "field 'v_L2_spacer'"), R.id.v_L2_spacer, "field 'v_L2_spacer'", TextView.class);
    target.v_L3_spacer = Utils.castView(Utils.findRequiredView(source, R.id.v_L3_spacer, "field 'v_L3_spacer'"), R.id.v_L3_spacer, "field 'v_L3_spacer'", TextView.class);
    target.v_L4_spacer = Utils.castView(Utils.findRequiredView(source, R.id.v_L4_spacer, "field 'v_L4_spacer'"), R.id.v_L4_spacer, "field 'v_L4_spacer'", TextView.class);
    target.coming_soon = Utils.castView(Utils.findRequiredView(source, R.id.coming_soon, "field 'coming_soon'"), R.id.coming_soon, "field 'coming_soon'", TextView.class);
  }

  @Override
  public void unbind() {
    TestListActivity target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a repeated call hits the check
    // above.
    this.target = null;

    // After this, code in the activity that touches these fields gets null and must not run past
    // unbind.
    target.common_recyclerview = null;
    target.close = null;
    target.horizontalScrollView = null;
    target.page_title = null;
    target.progress_bar = null;
    target.tv_L0_title = null;
    target.tv_L1_title = null;
    target.tv_L2_title = null;
    target.tv_L3_title = null;
    target.tv_L4_title = null;
    target.v_L1_spacer = null;
    target.v_L2_spacer = null;
    target.v_L3_spacer = null;
    target.v_L4_spacer = null;
    target.coming_soon = null;
  }
}
