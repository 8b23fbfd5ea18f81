/*
 * ButterKnife binding for PlansFragment. The constructor finds each of the eight required views in
 * the inflated fragment_plans layout, checks its type and stores it in the fragment's matching
 * public field, so the fragment can use them right after ButterKnife.bind returns. unbind sets the
 * same eight fields to null and may be called only once.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;
import butterknife.internal.Utils;

public class PlansFragment_ViewBinding implements Unbinder {
  private PlansFragment target;

  @UiThread
  public PlansFragment_ViewBinding(PlansFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the layout lacks the id, and castView
    // fails when the view has a different class than the field.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'"), R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.test_name = Utils.castView(Utils.findRequiredView(source, R.id.test_name, "field 'test_name'"), R.id.test_name, "field 'test_name'", TextView.class);
    target.msg = Utils.castView(Utils.findRequiredView(source, R.id.msg, "field 'msg'"), R.id.msg, "field 'msg'", TextView.class);
    target.btn_proceed_to_payment = Utils.castView(Utils.findRequiredView(source, R.id.btn_proceed_to_payment, "field 'btn_proceed_to_payment'"), R.id.btn_proceed_to_payment, "field 'btn_proceed_to_payment'", Button.class);
    target.proceed_to_pay = Utils.castView(Utils.findRequiredView(source, R.id.proceed_to_pay, "field 'proceed_to_pay'"), R.id.proceed_to_pay, "field 'proceed_to_pay'", RelativeLayout.class);
    target.total_amount_to_pay = Utils.castView(Utils.findRequiredView(source, R.id.total_amount_to_pay, "field 'total_amount_to_pay'"), R.id.total_amount_to_pay, "field 'total_amount_to_pay'", TextView.class);
    target.view_exam = Utils.castView(Utils.findRequiredView(source, R.id.view_exam, "field 'view_exam'"), R.id.view_exam, "field 'view_exam'", Button.class);
    target.read_more = Utils.castView(Utils.findRequiredView(source, R.id.read_more, "field 'read_more'"), R.id.read_more, "field 'read_more'", TextView.class);
  }

  @Override
  public void unbind() {
    PlansFragment target = this.target;
    // The first unbind clears target, so a repeated call throws IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; after unbind, code that reads these
    // fields, such as onPlanButtonClick, meets null views.
    target.recyclerView = null;
    target.test_name = null;
    target.msg = null;
    target.btn_proceed_to_payment = null;
    target.proceed_to_pay = null;
    target.total_amount_to_pay = null;
    target.view_exam = null;
    target.read_more = null;
  }
}
