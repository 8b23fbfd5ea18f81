/*
 * Binds IntroActivity's layout to its view fields in one pass and clears them again in unbind. The
 * one-argument constructor searches the window's decor view, so it must run after the content view
 * is set; the two-argument form takes any root that holds these ids. Lookups run top to bottom and
 * stop at the first failure, which leaves that field and the ones after it null. One instance
 * serves one activity and can be unbound once.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

/**
 * Copies the 16 required views of the activity layout into its public fields; a missing id or
 * wrong view type throws at bind time.
 */
public class IntroActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that to detect a second call.
   */
  private IntroActivity target;

  public IntroActivity_ViewBinding(IntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the thrown message, so an error points back to the field
    // even where its name differs from the id.
    target.loader = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", MKLoader.class);
    // Field and id differ here: linearLayout holds the CardView with id ll_container, so search by
    // the id when changing the layout.
    target.linearLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_container, "field 'linearLayout'"), R.id.ll_container, "field 'linearLayout'", CardView.class);
    target.head1 = Utils.castView(Utils.findRequiredView(source, R.id.head1, "field 'head1'"), R.id.head1, "field 'head1'", ImageView.class);
    // content is the RecyclerView with id rv_content.
    target.content = Utils.castView(Utils.findRequiredView(source, R.id.rv_content, "field 'content'"), R.id.rv_content, "field 'content'", RecyclerView.class);
    // tst_avail reads the id tst_avbl, spelled differently; the layout must keep the id's
    // spelling.
    target.tst_avail = Utils.castView(Utils.findRequiredView(source, R.id.tst_avbl, "field 'tst_avail'"), R.id.tst_avbl, "field 'tst_avail'", TextView.class);
    target.tst_tkn = Utils.castView(Utils.findRequiredView(source, R.id.tst_tkn, "field 'tst_tkn'"), R.id.tst_tkn, "field 'tst_tkn'", TextView.class);
    target.std = Utils.castView(Utils.findRequiredView(source, R.id.std, "field 'std'"), R.id.std, "field 'std'", TextView.class);
    target.ll_quote = Utils.castView(Utils.findRequiredView(source, R.id.ll_quote, "field 'll_quote'"), R.id.ll_quote, "field 'll_quote'", LinearLayout.class);
    target.ll_exam_counter = Utils.castView(Utils.findRequiredView(source, R.id.ll_exam_counter, "field 'll_exam_counter'"), R.id.ll_exam_counter, "field 'll_exam_counter'", LinearLayout.class);
    // exm_cvr is bound from the id exam_count, not from a matching name.
    target.exm_cvr = Utils.castView(Utils.findRequiredView(source, R.id.exam_count, "field 'exm_cvr'"), R.id.exam_count, "field 'exm_cvr'", TextView.class);
    target.tv_quotation = Utils.castView(Utils.findRequiredView(source, R.id.tv_quotation, "field 'tv_quotation'"), R.id.tv_quotation, "field 'tv_quotation'", TextView.class);
    target.ll_content_social_login = Utils.castView(Utils.findRequiredView(source, R.id.ll_content_social_login, "field 'll_content_social_login'"), R.id.ll_content_social_login, "field 'll_content_social_login'", LinearLayout.class);
    // login_facebook, login_google and ll_content_social_login use the same ids that
    // LoginActivity_ViewBinding binds, so renaming one of them in R touches both bindings.
    target.login_facebook = Utils.castView(Utils.findRequiredView(source, R.id.login_facebook, "field 'login_facebook'"), R.id.login_facebook, "field 'login_facebook'", ImageButton.class);
    target.login_google = Utils.castView(Utils.findRequiredView(source, R.id.login_google, "field 'login_google'"), R.id.login_google, "field 'login_google'", ImageButton.class);
    target.login = Utils.castView(Utils.findRequiredView(source, R.id.login, "field 'login'"), R.id.login, "field 'login'", Button.class);
    target.signup = Utils.castView(Utils.findRequiredView(source, R.id.signup, "field 'signup'"), R.id.signup, "field 'signup'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and then cleared, so a second unbind throws instead of
    // running again.
    IntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the activity from holding these views after unbind; any later read
    // of them gets null.
    target.loader = null;
    target.linearLayout = null;
    target.head1 = null;
    target.content = null;
    target.tst_avail = null;
    target.tst_tkn = null;
    target.std = null;
    target.ll_quote = null;
    target.ll_exam_counter = null;
    target.exm_cvr = null;
    target.tv_quotation = null;
    target.ll_content_social_login = null;
    target.login_facebook = null;
    target.login_google = null;
    target.login = null;
    target.signup = null;
  }
}
