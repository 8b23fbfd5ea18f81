/*
 * Binds the home screen's views into fields of a HomeFragment and later releases them, through the
 * Butterknife Unbinder contract. The constructor finds each view by resource id under the given
 * root view, checks it against the field's declared type and stores it directly on the fragment,
 * keeping the fragment in target. unbind is then meant to run once: it sets every field bound here
 * back to null, and a second call throws.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binding fills. It also serves as the "already unbound"
     * marker, since unbind sets it to null and treats null as already cleared.
     */
    private HomeFragment target;

    /**
     * The root view must already contain every id looked up below. A missing id or a wrong widget
     * type makes a Butterknife helper throw IllegalStateException naming the field. Fields
     * assigned before the failing lookup stay set on the fragment. The fragment's fields are
     * written directly, so they must be visible from this package.
     */
    public HomeFragment_ViewBinding(HomeFragment homeFragment, View view) {
        this.target = homeFragment;
        // Each lookup runs twice. The inner findRequiredView searches the root for the id. The
        // outer findRequiredViewAsType searches again from that found view, which matches itself
        // because View.findViewById checks the view's own id first, and then checks it against the
        // class given. The quoted text is used only in the exception message.
        homeFragment.custome_card = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.custome_card, "field 'custome_card'"), R.id.custome_card, "field 'custome_card'", CardView.class);
        homeFragment.custome_image = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.custome_image, "field 'custome_image'"), R.id.custome_image, "field 'custome_image'", ImageView.class);
        // Here the field and layout id names differ: recyclerView comes from current_affairlist.
        // The same holds for view_all_current_affair, daily_news_quick_action and the two arrow
        // images. Renaming an id means changing both R.id arguments on its line, and renaming a
        // field also needs the matching line in unbind.
        homeFragment.recyclerView = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.current_affairlist, "field 'recyclerView'"), R.id.current_affairlist, "field 'recyclerView'", RecyclerView.class);
        homeFragment.test_progress_list = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.test_progress_list, "field 'test_progress_list'"), R.id.test_progress_list, "field 'test_progress_list'", RecyclerView.class);
        homeFragment.quiz_list = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.quiz_list, "field 'quiz_list'"), R.id.quiz_list, "field 'quiz_list'", RecyclerView.class);
        homeFragment.click_current_affair = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.click_current_affair, "field 'click_current_affair'"), R.id.click_current_affair, "field 'click_current_affair'", ImageView.class);
        homeFragment.view_all_current_affair = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.viewall_current_affair, "field 'view_all_current_affair'"), R.id.viewall_current_affair, "field 'view_all_current_affair'", TextView.class);
        homeFragment.daily_news_quick_action = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.daily_news_click, "field 'daily_news_quick_action'"), R.id.daily_news_click, "field 'daily_news_quick_action'", LinearLayout.class);
        homeFragment.current_affairs_quick_action = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.current_affairs_quick_action, "field 'current_affairs_quick_action'"), R.id.current_affairs_quick_action, "field 'current_affairs_quick_action'", LinearLayout.class);
        homeFragment.video_lectures_quick_action = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.video_lectures_quick_action, "field 'video_lectures_quick_action'"), R.id.video_lectures_quick_action, "field 'video_lectures_quick_action'", LinearLayout.class);
        homeFragment.viewall_quiz = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.viewall_quiz, "field 'viewall_quiz'"), R.id.viewall_quiz, "field 'viewall_quiz'", TextView.class);
        homeFragment.latest_quiz_layout = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.latest_quiz_layout, "field 'latest_quiz_layout'"), R.id.latest_quiz_layout, "field 'latest_quiz_layout'", LinearLayout.class);
        // The two placeholders are bound as ShimmerFrameLayout, so the layout must use that class
        // or a subclass at these ids, or the type check throws. The same rule holds for every
        // other declared class, such as CardView and SwipeRefreshLayout.
        homeFragment.placeholder_progress_test_layout = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.placeholder_progress_test_layout, "field 'placeholder_progress_test_layout'"), R.id.placeholder_progress_test_layout, "field 'placeholder_progress_test_layout'", ShimmerFrameLayout.class);
        homeFragment.test_progress_layout = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.test_progress_layout, "field 'test_progress_layout'"), R.id.test_progress_layout, "field 'test_progress_layout'", LinearLayout.class);
        homeFragment.placeholder_quiz_layout = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.placeholder_quiz_layout, "field 'placeholder_quiz_layout'"), R.id.placeholder_quiz_layout, "field 'placeholder_quiz_layout'", ShimmerFrameLayout.class);
        homeFragment.home_swipe_refresh = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.home_swipe_refresh, "field 'home_swipe_refresh'"), R.id.home_swipe_refresh, "field 'home_swipe_refresh'", SwipeRefreshLayout.class);
        homeFragment.current_affair_layout = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.current_affair_layout, "field 'current_affair_layout'"), R.id.current_affair_layout, "field 'current_affair_layout'", LinearLayout.class);
        homeFragment.imageViewLeftArrow = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.scroll_arrow_left, "field 'imageViewLeftArrow'"), R.id.scroll_arrow_left, "field 'imageViewLeftArrow'", ImageView.class);
        homeFragment.imageViewRightArrow = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.scroll_arrow_right, "field 'imageViewRightArrow'"), R.id.scroll_arrow_right, "field 'imageViewRightArrow'", ImageView.class);
        homeFragment.quick_actions_layout = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.quick_actions_layout, "field 'quick_actions_layout'"), R.id.quick_actions_layout, "field 'quick_actions_layout'", CardView.class);
        homeFragment.exam_name_tv_about = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.exam_name_tv_about, "field 'exam_name_tv_about'"), R.id.exam_name_tv_about, "field 'exam_name_tv_about'", TextView.class);
        homeFragment.bottom_about_exam_layout = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.bottom_about_exam_layout, "field 'bottom_about_exam_layout'"), R.id.bottom_about_exam_layout, "field 'bottom_about_exam_layout'", LinearLayout.class);
        homeFragment.button_get_details = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.button_get_details, "field 'button_get_details'"), R.id.button_get_details, "field 'button_get_details'", Button.class);
        homeFragment.tv_test_series = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_test_series, "field 'tv_test_series'"), R.id.tv_test_series, "field 'tv_test_series'", TextView.class);
        homeFragment.tv_latest_quiz = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_latest_quiz, "field 'tv_latest_quiz'"), R.id.tv_latest_quiz, "field 'tv_latest_quiz'", TextView.class);
        homeFragment.iv_daily_news = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.iv_daily_news, "field 'iv_daily_news'"), R.id.iv_daily_news, "field 'iv_daily_news'", ImageView.class);
    }

    /**
     * Releases the fragment's view references. Calls must pair one-to-one with the constructor,
     * since a second call finds target null and throws.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        HomeFragment homeFragment = this.target;
        // A null target means unbind already ran. Throwing here exposes a double release instead
        // of silently doing nothing.
        if (homeFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so this binding no longer holds the fragment; the
        // fields below are reset through the local copy.
        this.target = null;
        // Each field set in the constructor is reset here. A field added to the constructor needs
        // a matching line in this list, or the fragment keeps that view after unbinding.
        homeFragment.custome_card = null;
        homeFragment.custome_image = null;
        homeFragment.recyclerView = null;
        homeFragment.test_progress_list = null;
        homeFragment.quiz_list = null;
        homeFragment.click_current_affair = null;
        homeFragment.view_all_current_affair = null;
        homeFragment.daily_news_quick_action = null;
        homeFragment.current_affairs_quick_action = null;
        homeFragment.video_lectures_quick_action = null;
        homeFragment.viewall_quiz = null;
        homeFragment.latest_quiz_layout = null;
        homeFragment.placeholder_progress_test_layout = null;
        homeFragment.test_progress_layout = null;
        homeFragment.placeholder_quiz_layout = null;
        homeFragment.home_swipe_refresh = null;
        homeFragment.current_affair_layout = null;
        homeFragment.imageViewLeftArrow = null;
        homeFragment.imageViewRightArrow = null;
        homeFragment.quick_actions_layout = null;
        homeFragment.exam_name_tv_about = null;
        homeFragment.bottom_about_exam_layout = null;
        homeFragment.button_get_details = null;
        homeFragment.tv_test_series = null;
        homeFragment.tv_latest_quiz = null;
        homeFragment.iv_daily_news = null;
    }
}
