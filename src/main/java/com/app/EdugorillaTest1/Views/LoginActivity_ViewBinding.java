/*
 * Binds LoginActivity's credential fields, country code picker, loaders, social buttons, single
 * sign-on views and background layouts, then nulls them all in unbind. The one-argument
 * constructor searches the window's decor view, so it must run after setContentView; the other
 * takes any root holding these ids. Binding stops at the first id that fails, leaving that field
 * and the ones after it null. Each instance binds one activity and unbinds once.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;
import com.hbb20.CountryCodePicker;
import com.tuyenmonkey.mkloader.MKLoader;

/**
 * Copies the 22 required views of the activity layout into its public fields; a missing id or
 * wrong view type throws at bind time.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The quoted description is what the thrown message shows, naming the field whose view was
    // missing or of another type.
    target.login_main_container = Utils.castView(Utils.findRequiredView(source, R.id.login_main_container, "field 'login_main_container'"), R.id.login_main_container, "field 'login_main_container'", LinearLayout.class);
    target.email = Utils.castView(Utils.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'", EditText.class);
    target.password = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'password'"), R.id.password, "field 'password'", EditText.class);
    target.login = Utils.castView(Utils.findRequiredView(source, R.id.login, "field 'login'"), R.id.login, "field 'login'", Button.class);
    target.ll_signup = Utils.castView(Utils.findRequiredView(source, R.id.ll_signup, "field 'll_signup'"), R.id.ll_signup, "field 'll_signup'", LinearLayout.class);
    // Two loaders are bound from separate ids, login_loader and mkLoader; check which one a change
    // should touch.
    target.login_loader = Utils.castView(Utils.findRequiredView(source, R.id.login_loader, "field 'login_loader'"), R.id.login_loader, "field 'login_loader'", MKLoader.class);
    target.mkLoader = Utils.castView(Utils.findRequiredView(source, R.id.mkLoader, "field 'mkLoader'"), R.id.mkLoader, "field 'mkLoader'", MKLoader.class);
    target.sso_login = Utils.castView(Utils.findRequiredView(source, R.id.sso_login, "field 'sso_login'"), R.id.sso_login, "field 'sso_login'", TextView.class);
    // ccp is checked against the CountryCodePicker class, so the layout must declare that widget
    // or a subclass of it.
    target.ccp = Utils.castView(Utils.findRequiredView(source, R.id.ccp, "field 'ccp'"), R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    // Three single sign-on views are bound: ll_sso_login as a LinearLayout, rl_sso_login as a
    // RelativeLayout and wv_sso_login as a WebView.
    target.ll_sso_login = Utils.castView(Utils.findRequiredView(source, R.id.ll_sso_login, "field 'll_sso_login'"), R.id.ll_sso_login, "field 'll_sso_login'", LinearLayout.class);
    target.rl_sso_login = Utils.castView(Utils.findRequiredView(source, R.id.rl_sso_login, "field 'rl_sso_login'"), R.id.rl_sso_login, "field 'rl_sso_login'", RelativeLayout.class);
    target.wv_sso_login = Utils.castView(Utils.findRequiredView(source, R.id.wv_sso_login, "field 'wv_sso_login'"), R.id.wv_sso_login, "field 'wv_sso_login'", WebView.class);
    // root_container_login1 is a RelativeLayout while root_container_login further down is a
    // LinearLayout; the ids differ only by the trailing 1.
    target.root_container_login1 = Utils.castView(Utils.findRequiredView(source, R.id.root_container_login1, "field 'root_container_login1'"), R.id.root_container_login1, "field 'root_container_login1'", RelativeLayout.class);
    // login_facebook, login_google and ll_content_social_login carry the same ids that
    // IntroActivity_ViewBinding binds.
    target.login_facebook = Utils.castView(Utils.findRequiredView(source, R.id.login_facebook, "field 'login_facebook'"), R.id.login_facebook, "field 'login_facebook'", ImageButton.class);
    target.login_google = Utils.castView(Utils.findRequiredView(source, R.id.login_google, "field 'login_google'"), R.id.login_google, "field 'login_google'", ImageButton.class);
    // Both background layouts and the logo are required, so each must be present in the layout
    // even when a screen variant does not show it.
    target.main_app_background_layout_login = Utils.castView(Utils.findRequiredView(source, R.id.main_app_background_layout_login, "field 'main_app_background_layout_login'"), R.id.main_app_background_layout_login, "field 'main_app_background_layout_login'", RelativeLayout.class);
    target.single_app_background_layout_login = Utils.castView(Utils.findRequiredView(source, R.id.single_app_background_layout_login, "field 'single_app_background_layout_login'"), R.id.single_app_background_layout_login, "field 'single_app_background_layout_login'", RelativeLayout.class);
    target.white_label_logo_login = Utils.castView(Utils.findRequiredView(source, R.id.white_label_logo_login, "field 'white_label_logo_login'"), R.id.white_label_logo_login, "field 'white_label_logo_login'", ImageView.class);
    target.ll_content_social_login = Utils.castView(Utils.findRequiredView(source, R.id.ll_content_social_login, "field 'll_content_social_login'"), R.id.ll_content_social_login, "field 'll_content_social_login'", LinearLayout.class);
    target.root_container_login = Utils.castView(Utils.findRequiredView(source, R.id.root_container_login, "field 'root_container_login'"), R.id.root_container_login, "field 'root_container_login'", LinearLayout.class);
    target.credentials_container = Utils.castView(Utils.findRequiredView(source, R.id.credentials_container, "field 'credentials_container'"), R.id.credentials_container, "field 'credentials_container'", LinearLayout.class);
    target.tv_forget_password = Utils.castView(Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tv_forget_password'"), R.id.tv_forget_password, "field 'tv_forget_password'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views from the activity; anything that reads them after
    // unbind gets null.
    target.login_main_container = null;
    target.email = null;
    target.password = null;
    target.login = null;
    target.ll_signup = null;
    target.login_loader = null;
    target.mkLoader = null;
    target.sso_login = null;
    target.ccp = null;
    target.ll_sso_login = null;
    target.rl_sso_login = null;
    target.wv_sso_login = null;
    target.root_container_login1 = null;
    target.login_facebook = null;
    target.login_google = null;
    target.main_app_background_layout_login = null;
    target.single_app_background_layout_login = null;
    target.white_label_logo_login = null;
    target.ll_content_social_login = null;
    target.root_container_login = null;
    target.credentials_container = null;
    target.tv_forget_password = null;
  }
}
