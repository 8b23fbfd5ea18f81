/*
 * Binds SliderActivity's view fields for ButterKnife: the constructor looks up each id under a
 * root view, checks its type and stores it, and unbind clears the same fields. The one-argument
 * form uses the window's decor view as the root, so it must run after setContentView. A binding
 * can be unbound only once, and the held target is its only state.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.app.EdugorillaTest1.R;
import com.nightonke.wowoviewpager.WoWoViewPager;

/**
 * Copies the 20 required views of the activity layout into its public fields; a missing id or
 * wrong view type throws at bind time.
 */
public class SliderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private SliderActivity target;

  public SliderActivity_ViewBinding(SliderActivity target) {
    // The decor view is the top of the window, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public SliderActivity_ViewBinding(SliderActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the exception thrown when the id is absent or the
    // view is not a WoWoViewPager.
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.wowo_viewpager, "field 'viewPager'"), R.id.wowo_viewpager, "field 'viewPager'", WoWoViewPager.class);
    // Casting to View accepts any view type, so these four only need the id to exist.
    target.view_p_1 = Utils.castView(Utils.findRequiredView(source, R.id.view_p_1, "field 'view_p_1'"), R.id.view_p_1, "field 'view_p_1'", View.class);
    target.view_p_2 = Utils.castView(Utils.findRequiredView(source, R.id.view_p_2, "field 'view_p_2'"), R.id.view_p_2, "field 'view_p_2'", View.class);
    target.view_p_3 = Utils.castView(Utils.findRequiredView(source, R.id.view_p_3, "field 'view_p_3'"), R.id.view_p_3, "field 'view_p_3'", View.class);
    target.view_p_4 = Utils.castView(Utils.findRequiredView(source, R.id.view_p_4, "field 'view_p_4'"), R.id.view_p_4, "field 'view_p_4'", View.class);
    // castView checks against the class given, so a subclass passes: a Button would satisfy skip's
    // TextView check, but a plain TextView would fail the two Button checks.
    target.skip = Utils.castView(Utils.findRequiredView(source, R.id.skip, "field 'skip'"), R.id.skip, "field 'skip'", TextView.class);
    target.btn_continue = Utils.castView(Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue'"), R.id.btn_continue, "field 'btn_continue'", Button.class);
    target.btn_continue_gfs = Utils.castView(Utils.findRequiredView(source, R.id.btn_continue_gfs, "field 'btn_continue_gfs'"), R.id.btn_continue_gfs, "field 'btn_continue_gfs'", Button.class);
    // rl_content must be a RelativeLayout or a subclass of it.
    target.rl_content = Utils.castView(Utils.findRequiredView(source, R.id.rl_content, "field 'rl_content'"), R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.img1 = Utils.castView(Utils.findRequiredView(source, R.id.img1, "field 'img1'"), R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.castView(Utils.findRequiredView(source, R.id.img2, "field 'img2'"), R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.castView(Utils.findRequiredView(source, R.id.img3, "field 'img3'"), R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.castView(Utils.findRequiredView(source, R.id.img4, "field 'img4'"), R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.castView(Utils.findRequiredView(source, R.id.img5, "field 'img5'"), R.id.img5, "field 'img5'", ImageView.class);
    target.doctor = Utils.castView(Utils.findRequiredView(source, R.id.doctor, "field 'doctor'"), R.id.doctor, "field 'doctor'", ImageView.class);
    // The five animation views must be LottieAnimationView instances in the layout.
    target.anim_view1 = Utils.castView(Utils.findRequiredView(source, R.id.anim_view1, "field 'anim_view1'"), R.id.anim_view1, "field 'anim_view1'", LottieAnimationView.class);
    target.anim_view2 = Utils.castView(Utils.findRequiredView(source, R.id.anim_view2, "field 'anim_view2'"), R.id.anim_view2, "field 'anim_view2'", LottieAnimationView.class);
    target.anim_view3 = Utils.castView(Utils.findRequiredView(source, R.id.anim_view3, "field 'anim_view3'"), R.id.anim_view3, "field 'anim_view3'", LottieAnimationView.class);
    target.anim_view4 = Utils.castView(Utils.findRequiredView(source, R.id.anim_view4, "field 'anim_view4'"), R.id.anim_view4, "field 'anim_view4'", LottieAnimationView.class);
    target.anim_view5 = Utils.castView(Utils.findRequiredView(source, R.id.anim_view5, "field 'anim_view5'"), R.id.anim_view5, "field 'anim_view5'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    SliderActivity target = this.target;
    // A second call fails fast rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no reference to the views, and code that reads the fields
    // afterwards gets null.
    target.viewPager = null;
    target.view_p_1 = null;
    target.view_p_2 = null;
    target.view_p_3 = null;
    target.view_p_4 = null;
    target.skip = null;
    target.btn_continue = null;
    target.btn_continue_gfs = null;
    target.rl_content = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.doctor = null;
    target.anim_view1 = null;
    target.anim_view2 = null;
    target.anim_view3 = null;
    target.anim_view4 = null;
    target.anim_view5 = null;
  }
}
