/*
 * Binds the four views of an OfferViewAdapter.Holder by resource id, requiring each one to exist
 * with the expected class, and nulls them again on unbind. The constructor must run first, and
 * unbind may run only once.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

public class OfferViewAdapter$Holder_ViewBinding implements Unbinder {
  private OfferViewAdapter.Holder target;

  public OfferViewAdapter$Holder_ViewBinding(OfferViewAdapter.Holder target, View source) {
    this.target = target;

    // tv_exam is bound to the list_name id, not to an id of its own name, so the layout must keep
    // list_name for this field.
    target.tv_exam = Utils.castView(Utils.findRequiredView(source, R.id.list_name, "field 'tv_exam'"), R.id.list_name, "field 'tv_exam'", TextView.class);
    target.iv_arrow = Utils.castView(Utils.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow'"), R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.sublist = Utils.castView(Utils.findRequiredView(source, R.id.sublist, "field 'sublist'"), R.id.sublist, "field 'sublist'", TextView.class);
    // transitions_container only needs to be some ViewGroup, so any layout container type
    // satisfies the cast.
    target.transitions_container = Utils.castView(Utils.findRequiredView(source, R.id.transitions_container, "field 'transitions_container'"), R.id.transitions_container, "field 'transitions_container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    OfferViewAdapter.Holder target = this.target;
    // The target is cleared on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_exam = null;
    target.iv_arrow = null;
    target.sublist = null;
    target.transitions_container = null;
  }
}
