/*
 * Binds MainDashboard's drawer, navigation entries, header, notification and cart counters, bottom
 * tabs, view pager and no-internet layout to its fields, then nulls them in unbind. The
 * one-argument constructor searches the window's decor view, so setContentView must come first.
 * Lookups run top to bottom and stop at the first failure, so the fields after it stay null. One
 * instance serves one activity and unbinds only once.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.CustomViews.NonSwipeableViewPager;
import com.app.EdugorillaTest1.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Copies the 27 required views of the activity layout into its public fields; a missing id or
 * wrong view type throws at bind time.
 */
public class MainDashboard_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the already-cleared flag.
   */
  private MainDashboard target;

  public MainDashboard_ViewBinding(MainDashboard target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainDashboard_ViewBinding(MainDashboard target, View source) {
    this.target = target;

    // Each quoted text names the field in the thrown message, so an error points to the field even
    // where its name differs from the id.
    target.drawer_icon = Utils.castView(Utils.findRequiredView(source, R.id.drawer_icon, "field 'drawer_icon'"), R.id.drawer_icon, "field 'drawer_icon'", ImageView.class);
    target.header_background = Utils.castView(Utils.findRequiredView(source, R.id.header_background, "field 'header_background'"), R.id.header_background, "field 'header_background'", ImageView.class);
    target.nav_view = Utils.castView(Utils.findRequiredView(source, R.id.nav_view, "field 'nav_view'"), R.id.nav_view, "field 'nav_view'", NavigationView.class);
    target.tv_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_count, "field 'tv_count'"), R.id.tv_count, "field 'tv_count'", TextView.class);
    target.unread_notification = Utils.castView(Utils.findRequiredView(source, R.id.unread_notification, "field 'unread_notification'"), R.id.unread_notification, "field 'unread_notification'", TextView.class);
    // drawer is bound from the id drawer_layout; searching the layout for the field name alone
    // will not find it.
    target.drawer = Utils.castView(Utils.findRequiredView(source, R.id.drawer_layout, "field 'drawer'"), R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    // ll_internet_main_dashboard is a ConstraintLayout with the id
    // main_dashboard_no_internet_main_layout, despite the ll_ prefix; changing that root to
    // another type fails the class check.
    target.ll_internet_main_dashboard = Utils.castView(Utils.findRequiredView(source, R.id.main_dashboard_no_internet_main_layout, "field 'll_internet_main_dashboard'"), R.id.main_dashboard_no_internet_main_layout, "field 'll_internet_main_dashboard'", ConstraintLayout.class);
    target.imageView3 = Utils.castView(Utils.findRequiredView(source, R.id.imageView3, "field 'imageView3'"), R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.tv_my_package = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_package, "field 'tv_my_package'"), R.id.tv_my_package, "field 'tv_my_package'", TextView.class);
    // Field and id share this spelling, so a search for a corrected spelling finds neither.
    target.tv_attemted_test = Utils.castView(Utils.findRequiredView(source, R.id.tv_attemted_test, "field 'tv_attemted_test'"), R.id.tv_attemted_test, "field 'tv_attemted_test'", TextView.class);
    // tl_bottom_nav is the TabLayout with the id tab_layout.
    target.tl_bottom_nav = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tl_bottom_nav'"), R.id.tab_layout, "field 'tl_bottom_nav'", TabLayout.class);
    // vp_dashbord comes from the id viewpager and must be a NonSwipeableViewPager or a subclass; a
    // plain ViewPager in the layout fails the class check.
    target.vp_dashbord = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'vp_dashbord'"), R.id.viewpager, "field 'vp_dashbord'", NonSwipeableViewPager.class);
    target.logout = Utils.castView(Utils.findRequiredView(source, R.id.logout, "field 'logout'"), R.id.logout, "field 'logout'", TextView.class);
    target.tv_exam_calendar = Utils.castView(Utils.findRequiredView(source, R.id.tv_exam_calendar, "field 'tv_exam_calendar'"), R.id.tv_exam_calendar, "field 'tv_exam_calendar'", TextView.class);
    target.rl_notification = Utils.castView(Utils.findRequiredView(source, R.id.rl_notification, "field 'rl_notification'"), R.id.rl_notification, "field 'rl_notification'", RelativeLayout.class);
    // profile_image must be a CircleImageView, not a plain ImageView, for the class check to pass.
    target.profile_image = Utils.castView(Utils.findRequiredView(source, R.id.profile_image, "field 'profile_image'"), R.id.profile_image, "field 'profile_image'", CircleImageView.class);
    // user_name comes from the id name, not from an id named user_name.
    target.user_name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'user_name'"), R.id.name, "field 'user_name'", TextView.class);
    target.tv_my_downloads = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_downloads, "field 'tv_my_downloads'"), R.id.tv_my_downloads, "field 'tv_my_downloads'", TextView.class);
    target.tv_my_profile = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_profile, "field 'tv_my_profile'"), R.id.tv_my_profile, "field 'tv_my_profile'", TextView.class);
    target.tv_enquiry = Utils.castView(Utils.findRequiredView(source, R.id.tv_enquiry, "field 'tv_enquiry'"), R.id.tv_enquiry, "field 'tv_enquiry'", TextView.class);
    target.tv_share = Utils.castView(Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share'"), R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_contact_us = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact_us, "field 'tv_contact_us'"), R.id.tv_contact_us, "field 'tv_contact_us'", TextView.class);
    target.tv_promo_code = Utils.castView(Utils.findRequiredView(source, R.id.tv_promo_code, "field 'tv_promo_code'"), R.id.tv_promo_code, "field 'tv_promo_code'", TextView.class);
    target.rate_us = Utils.castView(Utils.findRequiredView(source, R.id.rate_us, "field 'rate_us'"), R.id.rate_us, "field 'rate_us'", TextView.class);
    target.tv_settings = Utils.castView(Utils.findRequiredView(source, R.id.tv_settings, "field 'tv_settings'"), R.id.tv_settings, "field 'tv_settings'", TextView.class);
    // The cart button and its counter are both required, so the layout must keep them even when
    // the cart is hidden.
    target.fab_added_course_cart = Utils.castView(Utils.findRequiredView(source, R.id.fab_added_course_cart, "field 'fab_added_course_cart'"), R.id.fab_added_course_cart, "field 'fab_added_course_cart'", FloatingActionButton.class);
    target.tv_cart_counter = Utils.castView(Utils.findRequiredView(source, R.id.tv_cart_counter, "field 'tv_cart_counter'"), R.id.tv_cart_counter, "field 'tv_cart_counter'", TextView.class);
  }

  @Override
  public void unbind() {
    MainDashboard target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the activity keeps no view references after unbind; code that reads
    // them later gets null.
    target.drawer_icon = null;
    target.header_background = null;
    target.nav_view = null;
    target.tv_count = null;
    target.unread_notification = null;
    target.drawer = null;
    target.ll_internet_main_dashboard = null;
    target.imageView3 = null;
    target.tv_my_package = null;
    target.tv_attemted_test = null;
    target.tl_bottom_nav = null;
    target.vp_dashbord = null;
    target.logout = null;
    target.tv_exam_calendar = null;
    target.rl_notification = null;
    target.profile_image = null;
    target.user_name = null;
    target.tv_my_downloads = null;
    target.tv_my_profile = null;
    target.tv_enquiry = null;
    target.tv_share = null;
    target.tv_contact_us = null;
    target.tv_promo_code = null;
    target.rate_us = null;
    target.tv_settings = null;
    target.fab_added_course_cart = null;
    target.tv_cart_counter = null;
  }
}
