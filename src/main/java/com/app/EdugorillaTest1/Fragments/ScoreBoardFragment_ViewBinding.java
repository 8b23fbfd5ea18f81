/*
 * Connects each view field of ScoreBoardFragment to its widget and later releases them.
 * ButterKnife.bind finds this class by the target class name plus the _ViewBinding suffix and
 * calls its constructor with the inflated view. The constructor asks Utils.findRequiredView for
 * the widget with each id and Utils.castView to convert it to the field's type, passing a field
 * description along with each call. unbind gives the widgets up by nulling the same sixteen fields
 * and can succeed once per binding.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import com.app.EdugorillaTest1.Helpers.Utils;

import com.app.EdugorillaTest1.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ScoreBoardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and treats that as the already-unbound marker.
   */
  private ScoreBoardFragment target;

  /**
   * Each assignment pairs one fragment field with one layout id. The string argument names the
   * field so that a failed lookup or cast can be traced to it. Adding a bound field to the
   * fragment needs a matching line here and another in unbind.
   */
  public ScoreBoardFragment_ViewBinding(ScoreBoardFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'"), R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tv_score_m = Utils.castView(Utils.findRequiredView(source, R.id.tv_score_m, "field 'tv_score_m'"), R.id.tv_score_m, "field 'tv_score_m'", TextView.class);
    target.tv_accuracy_m = Utils.castView(Utils.findRequiredView(source, R.id.tv_accuracy_m, "field 'tv_accuracy_m'"), R.id.tv_accuracy_m, "field 'tv_accuracy_m'", TextView.class);
    target.tv_correct_m = Utils.castView(Utils.findRequiredView(source, R.id.tv_correct_m, "field 'tv_correct_m'"), R.id.tv_correct_m, "field 'tv_correct_m'", TextView.class);
    target.iv_you = Utils.castView(Utils.findRequiredView(source, R.id.image_you, "field 'iv_you'"), R.id.image_you, "field 'iv_you'", CircleImageView.class);
    target.topper_profile_image = Utils.castView(Utils.findRequiredView(source, R.id.image_topper, "field 'topper_profile_image'"), R.id.image_topper, "field 'topper_profile_image'", CircleImageView.class);
    target.tv_wrong_m = Utils.castView(Utils.findRequiredView(source, R.id.tv_wrong_m, "field 'tv_wrong_m'"), R.id.tv_wrong_m, "field 'tv_wrong_m'", TextView.class);
    target.tv_time_taken_m = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_taken_m, "field 'tv_time_taken_m'"), R.id.tv_time_taken_m, "field 'tv_time_taken_m'", TextView.class);
    target.tv_score_t = Utils.castView(Utils.findRequiredView(source, R.id.tv_score_t, "field 'tv_score_t'"), R.id.tv_score_t, "field 'tv_score_t'", TextView.class);
    target.tv_accuracy_t = Utils.castView(Utils.findRequiredView(source, R.id.tv_accuracy_t, "field 'tv_accuracy_t'"), R.id.tv_accuracy_t, "field 'tv_accuracy_t'", TextView.class);
    target.tv_correct_t = Utils.castView(Utils.findRequiredView(source, R.id.tv_correct_t, "field 'tv_correct_t'"), R.id.tv_correct_t, "field 'tv_correct_t'", TextView.class);
    target.tv_wrong_t = Utils.castView(Utils.findRequiredView(source, R.id.tv_wrong_t, "field 'tv_wrong_t'"), R.id.tv_wrong_t, "field 'tv_wrong_t'", TextView.class);
    target.tv_time_taken_t = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_taken_t, "field 'tv_time_taken_t'"), R.id.tv_time_taken_t, "field 'tv_time_taken_t'", TextView.class);
    target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", Spinner.class);
    target.vp_content = Utils.castView(Utils.findRequiredView(source, R.id.vp_content, "field 'vp_content'"), R.id.vp_content, "field 'vp_content'", ViewPager.class);
    target.tb_section = Utils.castView(Utils.findRequiredView(source, R.id.tb_section, "field 'tb_section'"), R.id.tb_section, "field 'tb_section'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ScoreBoardFragment target = this.target;
    // A second unbind on the same binding throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the clearing below, even though the field
    // itself is nulled first.
    this.target = null;

    // Nulling every field drops the fragment's references to the widgets, so the view hierarchy is
    // no longer held through these fields while the fragment instance lives on.
    target.recyclerView = null;
    target.tv_score_m = null;
    target.tv_accuracy_m = null;
    target.tv_correct_m = null;
    target.iv_you = null;
    target.topper_profile_image = null;
    target.tv_wrong_m = null;
    target.tv_time_taken_m = null;
    target.tv_score_t = null;
    target.tv_accuracy_t = null;
    target.tv_correct_t = null;
    target.tv_wrong_t = null;
    target.tv_time_taken_t = null;
    target.spinner = null;
    target.vp_content = null;
    target.tb_section = null;
  }
}
