/*
 * Binds the EditProfile screen's fields to views in its layout in the ButterKnife style, and
 * clears them again. The constructor looks up each view by resource id under a root view, checks
 * its type and stores it in the matching target field. unbind drops the target reference and nulls
 * every field. Binding must happen after the layout is set, and unbind may be called only once.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditProfile_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private EditProfile target;

  public EditProfile_ViewBinding(EditProfile target) {
    // Uses the window's decor view as the root, so the target's content view must already be set
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public EditProfile_ViewBinding(EditProfile target, View source) {
    this.target = target;

    // findRequiredView throws when the id is not found under source, and castView throws when the
    // view is not of the given class. The quoted field name appears in those error messages.
    target.page_title = Utils.castView(Utils.findRequiredView(source,R.id.title_page, "field 'page_title'"), R.id.title_page, "field 'page_title'", TextView.class);
    target.close = Utils.castView(Utils.findRequiredView(source,R.id.iv_close, "field 'close'"), R.id.iv_close, "field 'close'", ImageView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source,R.id.ll_progress_layout, "field 'progressBar'"), R.id.ll_progress_layout, "field 'progressBar'", LinearLayout.class);
    target.circleImageView = Utils.castView(Utils.findRequiredView(source, R.id.imageView5, "field 'circleImageView'"), R.id.imageView5, "field 'circleImageView'", CircleImageView.class);
    target.full_name = Utils.castView(Utils.findRequiredView(source,R.id.et_full_name, "field 'full_name'"), R.id.et_full_name, "field 'full_name'", EditText.class);
    // The state and city fields are bound from the textInputLayout ids, and the views there must
    // be TextView instances to pass castView.
    target.et_state = Utils.castView(Utils.findRequiredView(source,R.id.textInputLayout4, "field 'et_state'"), R.id.textInputLayout4, "field 'et_state'", TextView.class);
    target.et_city = Utils.castView(Utils.findRequiredView(source,R.id.textInputLayout5, "field 'et_city'"), R.id.textInputLayout5, "field 'et_city'", TextView.class);
    target.course_of_interest = Utils.castView(Utils.findRequiredView(source,R.id.nacho_text_view, "field 'course_of_interest'"), R.id.nacho_text_view, "field 'course_of_interest'", TextView.class);
    target.change_password = Utils.castView(Utils.findRequiredView(source,R.id.tv_change_password, "field 'change_password'"), R.id.tv_change_password, "field 'change_password'", TextView.class);
    target.change_photo = Utils.castView(Utils.findRequiredView(source,R.id.btn_change_photo, "field 'change_photo'"), R.id.btn_change_photo, "field 'change_photo'", ImageView.class);
    target.mkLoader = Utils.castView(Utils.findRequiredView(source,R.id.MKLoader, "field 'mkLoader'"), R.id.MKLoader, "field 'mkLoader'", MKLoader.class);
    target.rl_submit = Utils.castView(Utils.findRequiredView(source,R.id.rl_submit, "field 'rl_submit'"), R.id.rl_submit, "field 'rl_submit'", RelativeLayout.class);
    target.submit = Utils.castView(Utils.findRequiredView(source,R.id.btb_submit2, "field 'submit'"), R.id.btb_submit2, "field 'submit'", Button.class);
    target.btn_submit = Utils.castView(Utils.findRequiredView(source,R.id.btb_submit, "field 'btn_submit'"), R.id.btb_submit, "field 'btn_submit'", Button.class);
    target.tv_email = Utils.castView(Utils.findRequiredView(source,R.id.tv_email, "field 'tv_email'"), R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_phone = Utils.castView(Utils.findRequiredView(source,R.id.tv_mobile, "field 'tv_phone'"), R.id.tv_mobile, "field 'tv_phone'", TextView.class);
    target.tv_mobile_heading = Utils.castView(Utils.findRequiredView(source,R.id.tv_mobile_heading, "field 'tv_mobile_heading'"), R.id.tv_mobile_heading, "field 'tv_mobile_heading'", TextView.class);
    target.layer1 = Utils.castView(Utils.findRequiredView(source,R.id.layer1, "field 'layer1'"), R.id.layer1, "field 'layer1'", LinearLayout.class);
    target.header = Utils.castView(Utils.findRequiredView(source,R.id.header, "field 'header'"), R.id.header, "field 'header'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EditProfile target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means this binding object no longer holds
    // the screen.
    this.target = null;

    // Nulling each view field lets the views be released while the EditProfile instance itself
    // lives on.
    target.page_title = null;
    target.close = null;
    target.progressBar = null;
    target.circleImageView = null;
    target.full_name = null;
    target.et_state = null;
    target.et_city = null;
    target.course_of_interest = null;
    target.change_password = null;
    target.change_photo = null;
    target.mkLoader = null;
    target.rl_submit = null;
    target.submit = null;
    target.btn_submit = null;
    target.tv_email = null;
    target.tv_phone = null;
    target.tv_mobile_heading = null;
    target.layer1 = null;
    target.header = null;
  }
}
