/*
 * Connects the fragment's annotated view fields to views in the inflated layout and later releases
 * them. The constructor looks up each id in source and casts it to the field's type.
 * Utils.findRequiredView throws if an id is absent. unbind nulls every field so the fragment stops
 * holding the views.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;
import butterknife.internal.Utils;

public class FragmentLeadFormTwo_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null means the bindings have been cleared.
   */
  private FragmentLeadFormTwo target;

  public FragmentLeadFormTwo_ViewBinding(FragmentLeadFormTwo target, View source) {
    this.target = target;

    target.rb_classroom = Utils.castView(Utils.findRequiredView(source, R.id.rb_classroom, "field 'rb_classroom'"), R.id.rb_classroom, "field 'rb_classroom'", RadioButton.class);
    target.rb_online = Utils.castView(Utils.findRequiredView(source, R.id.rb_online, "field 'rb_online'"), R.id.rb_online, "field 'rb_online'", RadioButton.class);
    target.rb_both = Utils.castView(Utils.findRequiredView(source, R.id.rb_both, "field 'rb_both'"), R.id.rb_both, "field 'rb_both'", RadioButton.class);
    target.et_city = Utils.castView(Utils.findRequiredView(source, R.id.et_city, "field 'et_city'"), R.id.et_city, "field 'et_city'", EditText.class);
    target.btn_submit = Utils.castView(Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'"), R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.mkloader = Utils.castView(Utils.findRequiredView(source, R.id.mkloader, "field 'mkloader'"), R.id.mkloader, "field 'mkloader'", MKLoader.class);
  }

  @Override
  public void unbind() {
    FragmentLeadFormTwo target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding no longer refers to the
    // fragment.
    this.target = null;

    target.rb_classroom = null;
    target.rb_online = null;
    target.rb_both = null;
    target.et_city = null;
    target.btn_submit = null;
    target.mkloader = null;
  }
}
