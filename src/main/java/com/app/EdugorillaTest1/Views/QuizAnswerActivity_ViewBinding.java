/*
 * Fills QuizAnswerActivity's nine view fields by finding each id under a root view and checking
 * its type, and unbind sets all of them back to null. It holds the activity only until unbind, so
 * a second unbind fails.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.CustomViews.NonSwipeableViewPager;
import com.app.EdugorillaTest1.R;
import com.google.android.material.tabs.TabLayout;

public class QuizAnswerActivity_ViewBinding implements Unbinder {
  private QuizAnswerActivity target;

  /**
   * Uses the window's decor view as root, so the content view must already be set.
   */
  public QuizAnswerActivity_ViewBinding(QuizAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView fails when an id is missing under source, and castView fails when the view is
   * not of the expected class; the quoted field name appears in either error.
   */
  public QuizAnswerActivity_ViewBinding(QuizAnswerActivity target, View source) {
    this.target = target;

    target.close = Utils.castView(Utils.findRequiredView(source, R.id.iv_close, "field 'close'"), R.id.iv_close, "field 'close'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_page, "field 'title'"), R.id.title_page, "field 'title'", TextView.class);
    target.tabs = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", NonSwipeableViewPager.class);
    target.layoutBottomSheet = Utils.castView(Utils.findRequiredView(source, R.id.bottom_sheet, "field 'layoutBottomSheet'"), R.id.bottom_sheet, "field 'layoutBottomSheet'", ScrollView.class);
    target.next = Utils.castView(Utils.findRequiredView(source, R.id.btn_next, "field 'next'"), R.id.btn_next, "field 'next'", Button.class);
    target.previous = Utils.castView(Utils.findRequiredView(source, R.id.btn_previous, "field 'previous'"), R.id.btn_previous, "field 'previous'", Button.class);
    target.switch_bottom_sheet = Utils.castView(Utils.findRequiredView(source, R.id.switch_bottom_sheet, "field 'switch_bottom_sheet'"), R.id.switch_bottom_sheet, "field 'switch_bottom_sheet'", TextView.class);
    target.recyclerview_bottom = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview_bottom, "field 'recyclerview_bottom'"), R.id.recyclerview_bottom, "field 'recyclerview_bottom'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuizAnswerActivity target = this.target;
    // A second call finds target null and throws, since the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.title = null;
    target.tabs = null;
    target.viewPager = null;
    target.layoutBottomSheet = null;
    target.next = null;
    target.previous = null;
    target.switch_bottom_sheet = null;
    target.recyclerview_bottom = null;
  }
}
