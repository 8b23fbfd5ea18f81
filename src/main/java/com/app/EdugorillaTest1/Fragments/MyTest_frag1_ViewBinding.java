/*
 * ButterKnife binding for MyTest_frag1: the constructor looks up the required tv_coming_soon view
 * and casts it into coming_soon, and unbind clears that reference.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;
import butterknife.internal.Utils;

public class MyTest_frag1_ViewBinding implements Unbinder {
  private MyTest_frag1 target;

  @UiThread
  public MyTest_frag1_ViewBinding(MyTest_frag1 target, View source) {
    this.target = target;

    target.coming_soon = Utils.castView(Utils.findRequiredView(source, R.id.tv_coming_soon, "field 'coming_soon'"), R.id.tv_coming_soon, "field 'coming_soon'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTest_frag1 target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coming_soon = null;
  }
}
