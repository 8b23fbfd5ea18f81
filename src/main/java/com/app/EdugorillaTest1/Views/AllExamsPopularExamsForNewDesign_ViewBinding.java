/*
 * Binds ten views of AllExamsPopularExamsForNewDesign into its fields and clears them on unbind.
 * The one-argument constructor searches the window's decor view, so it must run after the
 * activity's content view is set. The two-argument form takes any root view. unbind may run only
 * once per binding.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Copies the 10 required views of the activity layout into its public fields; a missing id or
 * wrong view type throws at bind time.
 */
public class AllExamsPopularExamsForNewDesign_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity. unbind clears it so the binding stops pointing at
   * it.
   */
  private AllExamsPopularExamsForNewDesign target;

  public AllExamsPopularExamsForNewDesign_ViewBinding(AllExamsPopularExamsForNewDesign target) {
    // The decor view holds the whole window, so an id anywhere in the activity's views is found.
    this(target, target.getWindow().getDecorView());
  }

  public AllExamsPopularExamsForNewDesign_ViewBinding(AllExamsPopularExamsForNewDesign target, View source) {
    this.target = target;

    // Each line finds the id under source, then checks the view's class; the quoted text only
    // names the field in the error. A throw partway leaves the fields set so far assigned, with no
    // binding object returned to unbind them.
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.choose_your_exam = Utils.castView(Utils.findRequiredView(source, R.id.choose_your_exam, "field 'choose_your_exam'"), R.id.choose_your_exam, "field 'choose_your_exam'", TextView.class);
    target.linearLayout_exam_search = Utils.castView(Utils.findRequiredView(source, R.id.linearLayout_exam_search, "field 'linearLayout_exam_search'"), R.id.linearLayout_exam_search, "field 'linearLayout_exam_search'", LinearLayout.class);
    target.constraintLayout_exam_search = Utils.castView(Utils.findRequiredView(source, R.id.constraintLayout_exam_search, "field 'constraintLayout_exam_search'"), R.id.constraintLayout_exam_search, "field 'constraintLayout_exam_search'", ConstraintLayout.class);
    target.btn_search_start_preparing = Utils.castView(Utils.findRequiredView(source, R.id.btn_search_start_preparing, "field 'btn_search_start_preparing'"), R.id.btn_search_start_preparing, "field 'btn_search_start_preparing'", Button.class);
    target.textView = Utils.castView(Utils.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'", TextView.class);
    target.rv_Exam_Search = Utils.castView(Utils.findRequiredView(source, R.id.rv_Exam_Search, "field 'rv_Exam_Search'"), R.id.rv_Exam_Search, "field 'rv_Exam_Search'", RecyclerView.class);
    target.searchView_exam = Utils.castView(Utils.findRequiredView(source, R.id.searchView_exam, "field 'searchView_exam'"), R.id.searchView_exam, "field 'searchView_exam'", SearchView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AllExamsPopularExamsForNewDesign target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor has its null here, in the same order. One left out would
    // keep its view in the activity after unbind.
    target.tabLayout = null;
    target.viewPager = null;
    target.choose_your_exam = null;
    target.linearLayout_exam_search = null;
    target.constraintLayout_exam_search = null;
    target.btn_search_start_preparing = null;
    target.textView = null;
    target.rv_Exam_Search = null;
    target.searchView_exam = null;
    target.toolbar = null;
  }
}
