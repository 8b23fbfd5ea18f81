/*
 * Runs a four-slide onboarding pager whose slide set and per-page animations depend on the app's
 * package name, then moves on to the next screen. onCreate binds the views, hides the content
 * area, picks the slide layouts, attaches MyViewPagerAdapter and calls either addAnimations or
 * addAnimationsForSchool. The adapter inflates one layout per page and may show a first-launch
 * disclaimer on the first slide. Each animation method builds ViewAnimation objects from
 * page-indexed position, scale and alpha builders, passes them to the WoWoViewPager, and shows the
 * content area once that is done. The continue button of each branch sends clicks to
 * navigateToNextScreen, which opens IntroActivity for a single app and LoginActivity otherwise,
 * then finishes this activity.
 */
package com.app.EdugorillaTest1.Views;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.app.EdugorillaTest1.CustomViews.MyBounceInterpolator;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.R;
import com.nightonke.wowoviewpager.WoWoViewPager;

import ea.GoogleApiClient;

import gk.ContextHelper;

import v8.LoginManager;

import y7.CallbackManager;
import com.pixplicity.easyprefs.library.Prefs;

public class SliderActivity extends AppCompatActivity{
    private Context context;
    /**
     * Slide layout resources, one per pager page. onCreate fills the array before the adapter is
     * attached, and getCount and instantiateItem read it, so it must hold the layout for every
     * page index the animations use (0 to 3).
     */
    private int[] layouts;
    @BindView(R.id.wowo_viewpager) public WoWoViewPager viewPager;

    /**
     * Page indicator dots. Both animation methods scale the dot of the current slide to 1.5 and
     * shrink the one being left back to 1.0.
     */
    @BindView(R.id.view_p_1) public View view_p_1;
    @BindView(R.id.view_p_2) public View view_p_2;
    @BindView(R.id.view_p_3) public View view_p_3;
    @BindView(R.id.view_p_4) public View view_p_4;

    @BindView(R.id.skip) public TextView skip;
    @BindView(R.id.btn_continue) public Button btn_continue;
    @BindView(R.id.btn_continue_gfs) public Button btn_continue_gfs;
    @BindView(R.id.rl_content) public RelativeLayout rl_content;

    /**
     * Images and Lottie views moved across the slides by addAnimations only.
     * addAnimationsForSchool does not touch them.
     */
    @BindView(R.id.img1) public ImageView img1;
    @BindView(R.id.img2) public ImageView img2;
    @BindView(R.id.img3) public ImageView img3;
    @BindView(R.id.img4) public ImageView img4;
    @BindView(R.id.img5) public ImageView img5;
    @BindView(R.id.doctor) public ImageView doctor;
    @BindView(R.id.anim_view1) public LottieAnimationView anim_view1;
    @BindView(R.id.anim_view2) public LottieAnimationView anim_view2;
    @BindView(R.id.anim_view3) public LottieAnimationView anim_view3;
    @BindView(R.id.anim_view4) public LottieAnimationView anim_view4;
    @BindView(R.id.anim_view5) public LottieAnimationView anim_view5;

    /**
     * Screen size in pixels, read once in onCreate. Every position in addAnimations is a fraction
     * of these two values, so layouts stay in proportion across screen sizes.
     */
    public int screenW;
    public int screenH;
    private TextView tv_disclaimer;

    public ProgressDialog social_progress;
    public CallbackManager callbackManager;
    private LoginManager loginManager;
    private GoogleApiClient mGoogleApiClient;
    private final int RC_SIGN_IN = 7;

    /**
     * Shared ease value given to every position segment in addAnimations. Changing this field
     * changes all of them at once.
     */
    public int ease = 30;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the bindings look up their ids
        // in the inflated view tree.
        setContentView(R.layout.activity_slider);

        ButterKnife.bind(SliderActivity.this);

        // The content area stays hidden while the slides and animations are set up. Each animation
        // method makes it visible again as its last step.
        rl_content.setVisibility(View.GONE);
        context = SliderActivity.this;
        screenW = Utils.getScreenWidth();
        screenH = Utils.getScreenHeight();

        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter();

        // Four fixed package names select the school slides, which get only indicator and button
        // animations. Any other package gets the intro slides and the full image animation set.
        if(context.getPackageName().equals("com.app.testseries.gibbonforschool") || context.getPackageName().equals("com.app.testseries.sharpglobalschool") ||
                context.getPackageName().equals("com.app.testseries.aakashglobalschool") || context.getPackageName().equals("com.app.testseries.shoafatimaintercollege")){
            // School apps use their own slides
            layouts = new int[]{
                    R.layout.gfs_slider_1, R.layout.gfs_slider_2, R.layout.gfs_slider_3, R.layout.gfs_slider_4
            };

            // layouts is assigned just above so that the adapter has its page count and layouts
            // when the pager first asks for them.
            viewPager.setAdapter(myViewPagerAdapter);
            addAnimationsForSchool();
        }
        else {
            layouts = new int[]{
                    R.layout.intro_slider_0, R.layout.intro_slider_1, R.layout.intro_slider_2, R.layout.intro_slider_3
            };

            viewPager.setAdapter(myViewPagerAdapter);

            addAnimations();
        }

        // Runs after either branch, so btn_continue gets the bounce animation in both cases.
        startAnimation(btn_continue); // bounce the continue button
    }

    /**
     * Pager adapter that inflates layouts[position] for each page and uses the inflated View
     * itself as the page key, so isViewFromObject can compare identities.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        @SuppressLint("SetTextI18n")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with attachToRoot false and added by hand on the next line, so the returned
            // object is the page view itself and not the container.
            View view = layoutInflater.inflate(layouts[position], container, false);

            container.addView(view);

            // setting disclaimer for single app
            if(position == 0 && CommonMethods.isSingleApp(context) && Prefs.getBoolean("is_first_launch", true)){
                // Runs only for page 0, only when CommonMethods.isSingleApp is true, and only
                // while the "is_first_launch" preference is true. A key that was never stored
                // reads as true through the default.
                TextView tv_disclaimer = view.findViewById(R.id.tv_urgent_disclaimer_play_store_rejected);
                // The text joins the disclaimer string, the app name, a space and the
                // not-affiliated string, in that order.
                tv_disclaimer.setText(context.getString(R.string.disclaimer) + context.getString(R.string.app_name) + " " + context.getString(R.string.does_not_represent_or_is_affiliated_with_any_government_entity));
                tv_disclaimer.setVisibility(View.VISIBLE);
            }

            // The returned view is the key that destroyItem later receives and removes.
            return view;
        }

        @Override
        public int getCount() {
            // Both branches in onCreate supply four layouts, so the pager always has four pages.
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Removes the same view that instantiateItem added, so a page the pager drops leaves
            // nothing behind in the container.
            container.removeView(view);
        }
    }

    /**
     * Takes a View so that it matches View.OnClickListener and can be used as a method reference
     * in sendToNextActivity.
     */
    private void navigateToNextScreen(View v) {
        startActivity(CommonMethods.isSingleApp(context) ? new Intent(context, IntroActivity.class) : new Intent(context, LoginActivity.class));
        // finish() ends the slider, so going back from the next screen does not return to it.
        finish();
    }

    /**
     * Builds the full intro animation set. Each view gets a chain of segments tagged with page
     * indices 0 to 3. Each segment starts where the previous one ended, so when an end value
     * changes, the start of the next page must change to match.
     */
    private void addAnimations() {
        doctor.setVisibility(View.VISIBLE);
        btn_continue.setVisibility(View.VISIBLE);
        // Wires the intro continue button to the next-screen handler before any of its scale
        // animations are set up.
        sendToNextActivity(btn_continue);

        float width = screenW;
        float height = screenH;
        // A negative full screen width. Every animated view moves to this x on page 3, which puts
        // it one full screen width to the left of the screen's left edge.
        float offScreenLeft = -screenW;

        sh.PositionAnimation.Builder position;
        sh.ScaleAnimation.Builder scale;
        sh.AlphaAnimation.Builder alpha;

        // img1
        sh.ViewAnimation viewAnimator1 = new sh.ViewAnimation(img1);
        // Worked example on a 1080x1920 screen: img1 goes from x 1080 to 108 at y 192 on page 0,
        // holds still on page 1, drops to y 288 on page 2, then leaves from x 108 to -1080 on page
        // 3.
        position = new sh.PositionAnimation.Builder();
        position.page = 0;
        position.fromX = width;
        position.toX = width * 0.1f;
        position.fromY = height * 0.1f;
        position.toY = height * 0.1f;
        position.ease = ease;
        viewAnimator1.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 1;
        position.fromX = width * 0.1f;
        position.toX = width * 0.1f;
        position.fromY = height * 0.1f;
        position.toY = height * 0.1f;
        position.ease = ease;
        viewAnimator1.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 2;
        position.fromX = width * 0.1f;
        position.toX = width * 0.1f;
        position.fromY = height * 0.1f;
        position.toY = height * 0.15f;
        position.ease = ease;
        viewAnimator1.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 3;
        position.fromX = width * 0.1f;
        position.toX = offScreenLeft;
        position.fromY = height * 0.15f;
        position.toY = height * 0.15f;
        position.ease = ease;
        viewAnimator1.add(position.build());

        // A separate ViewAnimation on the same image holds its scale. On page 2 it shrinks from
        // 1.0 to 0.6, which matches the y shift of the position chain on that page.
        sh.ViewAnimation viewAnimator1Scale = new sh.ViewAnimation(img1);
        scale = new sh.ScaleAnimation.Builder();
        scale.page = 2;
        scale.fromX = 1.0f;
        scale.fromY = 1.0f;
        scale.setToXYDouble(0.6);
        viewAnimator1Scale.add(scale.build());

        // img2
        sh.ViewAnimation viewAnimator2 = new sh.ViewAnimation(img2);
        // img2 enters to 75% of the width, slides to 40% and rises to 10% of the height on page 1,
        // then moves to the left column on page 2.
        position = new sh.PositionAnimation.Builder();
        position.page = 0;
        position.fromX = width;
        position.toX = width * 0.75f;
        position.fromY = height * 0.15f;
        position.toY = height * 0.15f;
        position.ease = ease;
        viewAnimator2.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 1;
        position.fromX = width * 0.75f;
        position.toX = width * 0.4f;
        position.fromY = height * 0.15f;
        position.toY = height * 0.1f;
        position.ease = ease;
        viewAnimator2.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 2;
        position.fromX = width * 0.4f;
        position.toX = width * 0.1f;
        position.fromY = height * 0.1f;
        position.toY = height * 0.25f;
        position.ease = ease;
        viewAnimator2.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 3;
        position.fromX = width * 0.1f;
        position.toX = offScreenLeft;
        position.fromY = height * 0.25f;
        position.toY = height * 0.25f;
        position.ease = ease;
        viewAnimator2.add(position.build());

        sh.ViewAnimation viewAnimator2Scale = new sh.ViewAnimation(img2);
        scale = new sh.ScaleAnimation.Builder();
        scale.page = 2;
        scale.fromX = 1.0f;
        scale.fromY = 1.0f;
        scale.setToXYDouble(0.6);
        viewAnimator2Scale.add(scale.build());

        // img3
        sh.ViewAnimation viewAnimator3 = new sh.ViewAnimation(img3);
        // img3 crosses from 15% to 70% of the width on page 1 and comes back to 10% on page 2. Its
        // chain keeps the same start-equals-previous-end rule.
        position = new sh.PositionAnimation.Builder();
        position.page = 0;
        position.fromX = width;
        position.toX = width * 0.15f;
        position.fromY = height * 0.3f;
        position.toY = height * 0.3f;
        position.ease = ease;
        viewAnimator3.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 1;
        position.fromX = width * 0.15f;
        position.toX = width * 0.7f;
        position.fromY = height * 0.3f;
        position.toY = height * 0.1f;
        position.ease = ease;
        viewAnimator3.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 2;
        position.fromX = width * 0.7f;
        position.toX = width * 0.1f;
        position.fromY = height * 0.1f;
        position.toY = height * 0.35f;
        position.ease = ease;
        viewAnimator3.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 3;
        position.fromX = width * 0.1f;
        position.toX = offScreenLeft;
        position.fromY = height * 0.35f;
        position.toY = height * 0.35f;
        position.ease = ease;
        viewAnimator3.add(position.build());

        sh.ViewAnimation viewAnimator3Scale = new sh.ViewAnimation(img3);
        scale = new sh.ScaleAnimation.Builder();
        scale.page = 2;
        scale.fromX = 1.0f;
        scale.fromY = 1.0f;
        scale.setToXYDouble(0.6);
        viewAnimator3Scale.add(scale.build());

        // img4
        sh.ViewAnimation viewAnimator4 = new sh.ViewAnimation(img4);
        // img4 only moves vertically on page 1 (50% to 35% of the height) and then moves right and
        // up to (38%, 15%) on page 2.
        position = new sh.PositionAnimation.Builder();
        position.page = 0;
        position.fromX = width;
        position.toX = width * 0.25f;
        position.fromY = height * 0.5f;
        position.toY = height * 0.5f;
        position.ease = ease;
        viewAnimator4.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 1;
        position.fromX = width * 0.25f;
        position.toX = width * 0.25f;
        position.fromY = height * 0.5f;
        position.toY = height * 0.35f;
        position.ease = ease;
        viewAnimator4.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 2;
        position.fromX = width * 0.25f;
        position.toX = width * 0.38f;
        position.fromY = height * 0.35f;
        position.toY = height * 0.15f;
        position.ease = ease;
        viewAnimator4.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 3;
        position.fromX = width * 0.38f;
        position.toX = offScreenLeft;
        position.fromY = height * 0.15f;
        position.toY = height * 0.15f;
        position.ease = ease;
        viewAnimator4.add(position.build());

        sh.ViewAnimation viewAnimator4Scale = new sh.ViewAnimation(img4);
        scale = new sh.ScaleAnimation.Builder();
        scale.page = 2;
        scale.fromX = 1.0f;
        scale.fromY = 1.0f;
        scale.setToXYDouble(0.6);
        viewAnimator4Scale.add(scale.build());

        // img5
        sh.ViewAnimation viewAnimator5 = new sh.ViewAnimation(img5);
        // img5 ends page 2 at x 38% of the width, the same x img4 reaches, and one row lower at
        // 25% of the height.
        position = new sh.PositionAnimation.Builder();
        position.page = 0;
        position.fromX = width;
        position.toX = width * 0.6f;
        position.fromY = height * 0.45f;
        position.toY = height * 0.45f;
        position.ease = ease;
        viewAnimator5.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 1;
        position.fromX = width * 0.6f;
        position.toX = width * 0.55f;
        position.fromY = height * 0.45f;
        position.toY = height * 0.35f;
        position.ease = ease;
        viewAnimator5.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 2;
        position.fromX = width * 0.55f;
        position.toX = width * 0.38f;
        position.fromY = height * 0.35f;
        position.toY = height * 0.25f;
        position.ease = ease;
        viewAnimator5.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 3;
        position.fromX = width * 0.38f;
        position.toX = offScreenLeft;
        position.fromY = height * 0.25f;
        position.toY = height * 0.25f;
        position.ease = ease;
        viewAnimator5.add(position.build());

        sh.ViewAnimation viewAnimator5Scale = new sh.ViewAnimation(img5);
        scale = new sh.ScaleAnimation.Builder();
        scale.page = 2;
        scale.fromX = 1.0f;
        scale.fromY = 1.0f;
        scale.setToXYDouble(0.6);
        viewAnimator5Scale.add(scale.build());

        // doctor
        sh.ViewAnimation viewAnimatorDoctor = new sh.ViewAnimation(doctor);
        // The doctor image is held at the bottom-right corner, (1080, 1920) on a 1080x1920 screen,
        // for all of page 0. It rises to y 288 on page 1, moves left to x 648 on page 2 and leaves
        // on page 3.
        position = new sh.PositionAnimation.Builder();
        position.page = 0;
        position.fromX = width;
        position.toX = width;
        position.fromY = height;
        position.toY = height;
        position.ease = ease;
        viewAnimatorDoctor.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 1;
        position.fromX = width;
        position.toX = width;
        position.fromY = height;
        position.toY = height * 0.15f;
        position.ease = ease;
        viewAnimatorDoctor.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 2;
        position.fromX = width;
        position.toX = width * 0.6f;
        position.fromY = height * 0.15f;
        position.toY = height * 0.15f;
        position.ease = ease;
        viewAnimatorDoctor.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 3;
        position.fromX = width * 0.6f;
        position.toX = offScreenLeft;
        position.fromY = height * 0.15f;
        position.toY = height * 0.15f;
        position.ease = ease;
        viewAnimatorDoctor.add(position.build());

        // anim_view1
        sh.ViewAnimation anim_view_1 = new sh.ViewAnimation(anim_view1);
        // Alpha sequence for each Lottie view: fully transparent through page 0, faded from 0 to 1
        // on page 1, kept at 1 on page 2. It is added to the same ViewAnimation that holds the
        // view's position chain.
        alpha = sh.AlphaAnimation.builder();
        alpha.setPage(0);
        alpha.setFromAlpha(0.0f);
        alpha.setToAlpha(0.0f);
        anim_view_1.add(alpha.build());
        alpha = sh.AlphaAnimation.builder();
        alpha.setPage(1);
        alpha.setFromAlpha(0.0f);
        alpha.setToAlpha(1.0f);
        anim_view_1.add(alpha.build());
        alpha = sh.AlphaAnimation.builder();
        alpha.setPage(2);
        alpha.setFromAlpha(1.0f);
        alpha.setToAlpha(1.0f);
        anim_view_1.add(alpha.build());
        // Position segments share this ViewAnimation with the alpha ones above. The view slides in
        // from the bottom-right corner on page 0 while it is still at alpha 0.
        position = new sh.PositionAnimation.Builder();
        position.page = 0;
        position.fromX = width;
        position.toX = width * 0.1f;
        position.fromY = height;
        position.toY = height * 0.1f;
        position.ease = ease;
        anim_view_1.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 1;
        position.fromX = width * 0.1f;
        position.toX = width * 0.1f;
        position.fromY = height * 0.1f;
        position.toY = height * 0.2f;
        position.ease = ease;
        anim_view_1.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 2;
        position.fromX = width * 0.1f;
        position.toX = width * 0.23f;
        position.fromY = height * 0.2f;
        position.toY = height * 0.15f;
        position.ease = ease;
        anim_view_1.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 3;
        position.fromX = width * 0.23f;
        position.toX = offScreenLeft;
        position.fromY = height * 0.15f;
        position.toY = height * 0.15f;
        position.ease = ease;
        anim_view_1.add(position.build());

        sh.ViewAnimation anim_view_1_Scale = new sh.ViewAnimation(anim_view1);
        scale = new sh.ScaleAnimation.Builder();
        scale.page = 2;
        scale.fromX = 1.0f;
        scale.fromY = 1.0f;
        scale.setToXYDouble(0.6);
        anim_view_1_Scale.add(scale.build());

        // anim_view2
        sh.ViewAnimation anim_view_2 = new sh.ViewAnimation(anim_view2);
        alpha = sh.AlphaAnimation.builder();
        alpha.setPage(0);
        alpha.setFromAlpha(0.0f);
        alpha.setToAlpha(0.0f);
        anim_view_2.add(alpha.build());
        alpha = sh.AlphaAnimation.builder();
        alpha.setPage(1);
        alpha.setFromAlpha(0.0f);
        alpha.setToAlpha(1.0f);
        anim_view_2.add(alpha.build());
        alpha = sh.AlphaAnimation.builder();
        alpha.setPage(2);
        alpha.setFromAlpha(1.0f);
        alpha.setToAlpha(1.0f);
        anim_view_2.add(alpha.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 0;
        position.fromX = width;
        position.toX = width * 0.4f;
        position.fromY = height;
        position.toY = height * 0.1f;
        position.ease = ease;
        anim_view_2.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 1;
        position.fromX = width * 0.4f;
        position.toX = width * 0.4f;
        position.fromY = height * 0.1f;
        position.toY = height * 0.2f;
        position.ease = ease;
        anim_view_2.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 2;
        position.fromX = width * 0.4f;
        position.toX = width * 0.23f;
        position.fromY = height * 0.2f;
        position.toY = height * 0.25f;
        position.ease = ease;
        anim_view_2.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 3;
        position.fromX = width * 0.23f;
        position.toX = offScreenLeft;
        position.fromY = height * 0.25f;
        position.toY = height * 0.25f;
        position.ease = ease;
        anim_view_2.add(position.build());

        sh.ViewAnimation anim_view_2_Scale = new sh.ViewAnimation(anim_view2);
        scale = new sh.ScaleAnimation.Builder();
        scale.page = 2;
        scale.fromX = 1.0f;
        scale.fromY = 1.0f;
        scale.setToXYDouble(0.6);
        anim_view_2_Scale.add(scale.build());

        // anim_view3
        sh.ViewAnimation anim_view_3 = new sh.ViewAnimation(anim_view3);
        alpha = sh.AlphaAnimation.builder();
        alpha.setPage(0);
        alpha.setFromAlpha(0.0f);
        alpha.setToAlpha(0.0f);
        anim_view_3.add(alpha.build());
        alpha = sh.AlphaAnimation.builder();
        alpha.setPage(1);
        alpha.setFromAlpha(0.0f);
        alpha.setToAlpha(1.0f);
        anim_view_3.add(alpha.build());
        alpha = sh.AlphaAnimation.builder();
        alpha.setPage(2);
        alpha.setFromAlpha(1.0f);
        alpha.setToAlpha(1.0f);
        anim_view_3.add(alpha.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 0;
        position.fromX = width;
        position.toX = width * 0.7f;
        position.fromY = height;
        position.toY = height * 0.1f;
        position.ease = ease;
        anim_view_3.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 1;
        position.fromX = width * 0.7f;
        position.toX = width * 0.7f;
        position.fromY = height * 0.1f;
        position.toY = height * 0.2f;
        position.ease = ease;
        anim_view_3.add(position.build());
        position = new sh.PositionAnimation.Builder();
        position.page = 2;
        position.fromX = width * 0.7f;
        position.toX = width * 0.23f;
        position.fromY = height * 0.2f;
        position.toY = height * 0.35f;
        position.setEase(ease);
        anim_view_3.add(position.build());
        // From here on, builders come from the static builder() factory and are filled through
        // setters. The per-page values follow the same chaining rule as the field-assigned
        // builders above.
        position = sh.PositionAnimation.builder();
        position.setPage(3);
        position.setFromX(width * 0.23f);
        position.setToX(offScreenLeft);
        position.setFromY(height * 0.35f);
        position.setToY(height * 0.35f);
        position.setEase(ease);
        anim_view_3.add(position.build());

        sh.ViewAnimation anim_view_3_Scale = new sh.ViewAnimation(anim_view3);
        scale = sh.ScaleAnimation.builder();
        scale.setPage(2);
        scale.setFromXY(1.0f);
        scale.setToXYDouble(0.6);
        anim_view_3_Scale.add(scale.build());

        // anim_view4
        sh.ViewAnimation anim_view_4 = new sh.ViewAnimation(anim_view4);
        alpha = sh.AlphaAnimation.builder();
        alpha.setPage(0);
        alpha.setFromAlpha(0.0f);
        alpha.setToAlpha(0.0f);
        anim_view_4.add(alpha.build());
        alpha = sh.AlphaAnimation.builder();
        alpha.setPage(1);
        alpha.setFromAlpha(0.0f);
        alpha.setToAlpha(1.0f);
        anim_view_4.add(alpha.build());
        alpha = sh.AlphaAnimation.builder();
        alpha.setPage(2);
        alpha.setFromAlpha(1.0f);
        alpha.setToAlpha(1.0f);
        anim_view_4.add(alpha.build());
        // Worked chain on a 1080x1920 screen: (1080, 1920) to (216, 672) on page 0, to (270, 864)
        // on page 1, to (550.8, 288) on page 2, then to x -1080 on page 3.
        position = sh.PositionAnimation.builder();
        position.setPage(0);
        position.setFromX(width);
        position.setToX(width * 0.2f);
        position.setFromY(height);
        position.setToY(height * 0.35f);
        position.setEase(ease);
        anim_view_4.add(position.build());
        position = sh.PositionAnimation.builder();
        position.setPage(1);
        position.setFromX(width * 0.2f);
        position.setToX(width * 0.25f);
        position.setFromY(height * 0.35f);
        position.setToY(height * 0.45f);
        position.setEase(ease);
        anim_view_4.add(position.build());
        position = sh.PositionAnimation.builder();
        position.setPage(2);
        position.setFromX(width * 0.25f);
        position.setToX(width * 0.51f);
        position.setFromY(height * 0.45f);
        position.setToY(height * 0.15f);
        position.setEase(ease);
        anim_view_4.add(position.build());
        position = sh.PositionAnimation.builder();
        position.setPage(3);
        position.setFromX(width * 0.51f);
        position.setToX(offScreenLeft);
        position.setFromY(height * 0.15f);
        position.setToY(height * 0.15f);
        position.setEase(ease);
        anim_view_4.add(position.build());

        sh.ViewAnimation anim_view_4_Scale = new sh.ViewAnimation(anim_view4);
        scale = sh.ScaleAnimation.builder();
        scale.setPage(2);
        scale.setFromXY(1.0f);
        scale.setToXYDouble(0.6);
        anim_view_4_Scale.add(scale.build());

        // anim_view5
        sh.ViewAnimation anim_view_5 = new sh.ViewAnimation(anim_view5);
        alpha = sh.AlphaAnimation.builder();
        alpha.setPage(0);
        alpha.setFromAlpha(0.0f);
        alpha.setToAlpha(0.0f);
        anim_view_5.add(alpha.build());
        alpha = sh.AlphaAnimation.builder();
        alpha.setPage(1);
        alpha.setFromAlpha(0.0f);
        alpha.setToAlpha(1.0f);
        anim_view_5.add(alpha.build());
        alpha = sh.AlphaAnimation.builder();
        alpha.setPage(2);
        alpha.setFromAlpha(1.0f);
        alpha.setToAlpha(1.0f);
        anim_view_5.add(alpha.build());
        position = sh.PositionAnimation.builder();
        position.setPage(0);
        position.setFromX(width);
        position.setToX(width * 0.55f);
        position.setFromY(height);
        position.setToY(height * 0.35f);
        position.setEase(ease);
        anim_view_5.add(position.build());
        position = sh.PositionAnimation.builder();
        position.setPage(1);
        position.setFromX(width * 0.55f);
        position.setToX(width * 0.55f);
        position.setFromY(height * 0.35f);
        position.setToY(height * 0.45f);
        position.setEase(ease);
        anim_view_5.add(position.build());
        position = sh.PositionAnimation.builder();
        position.setPage(2);
        position.setFromX(width * 0.55f);
        position.setToX(width * 0.52f);
        position.setFromY(height * 0.45f);
        position.setToY(height * 0.25f);
        position.setEase(ease);
        anim_view_5.add(position.build());
        position = sh.PositionAnimation.builder();
        position.setPage(3);
        position.setFromX(width * 0.52f);
        position.setToX(offScreenLeft);
        position.setFromY(height * 0.25f);
        position.setToY(height * 0.25f);
        position.setEase(ease);
        anim_view_5.add(position.build());

        sh.ViewAnimation anim_view_5_Scale = new sh.ViewAnimation(anim_view5);
        scale = sh.ScaleAnimation.builder();
        scale.setPage(2);
        scale.setFromXY(1.0f);
        scale.setToXYDouble(0.6);
        anim_view_5_Scale.add(scale.build());

        //To animate left/right buttons
        sh.ViewAnimation viewAnimatorSkip = new sh.ViewAnimation(skip);
        // The skip label is scaled from 1.0 to 0 on page 2, which hides it on the last transition.
        scale = sh.ScaleAnimation.builder();
        scale.setPage(2);
        scale.setFromXY(1.0f);
        scale.setToXY(0.0f);
        viewAnimatorSkip.add(scale.build());

        sh.ViewAnimation viewAnimatorButton = new sh.ViewAnimation(btn_continue);
        // The continue button is held at scale 0 through pages 0 and 1 and grows from 0 to 1 only
        // on page 2. It appears at the same step where the skip label shrinks away.
        scale = sh.ScaleAnimation.builder();
        scale.setPage(0);
        scale.setFromXY(0.0f);
        scale.setToXY(0.0f);
        viewAnimatorButton.add(scale.build());
        scale = sh.ScaleAnimation.builder();
        scale.setPage(1);
        scale.setFromXY(0.0f);
        scale.setToXY(0.0f);
        viewAnimatorButton.add(scale.build());
        scale = sh.ScaleAnimation.builder();
        scale.setPage(2);
        scale.setFromXY(0.0f);
        scale.setToXY(1.0f);
        viewAnimatorButton.add(scale.build());

        // page indicators
        sh.ViewAnimation viewPagerAnim_1 = new sh.ViewAnimation(view_p_1);
        // The indicator values pass the 1.5 scale from one dot to the next: on page 0 dot 1 goes
        // from 1.5 to 1.0 while dot 2 goes from 1.0 to 1.5, and so on up to dot 4 on page 2.
        scale = sh.ScaleAnimation.builder();
        scale.setPage(0);
        scale.setFromXYDouble(1.5);
        scale.setToXY(1.0f);
        viewPagerAnim_1.add(scale.build());

        sh.ViewAnimation viewPagerAnim_2 = new sh.ViewAnimation(view_p_2);
        scale = sh.ScaleAnimation.builder();
        scale.setPage(0);
        scale.setFromXY(1.0f);
        scale.setToXYDouble(1.5);
        viewPagerAnim_2.add(scale.build());
        scale = sh.ScaleAnimation.builder();
        scale.setPage(1);
        scale.setFromXYDouble(1.5);
        scale.setToXY(1.0f);
        viewPagerAnim_2.add(scale.build());

        sh.ViewAnimation viewPagerAnim_3 = new sh.ViewAnimation(view_p_3);
        scale = sh.ScaleAnimation.builder();
        scale.setPage(1);
        scale.setFromXY(1.0f);
        scale.setToXYDouble(1.5);
        viewPagerAnim_3.add(scale.build());
        scale = sh.ScaleAnimation.builder();
        scale.setPage(2);
        scale.setFromXYDouble(1.5);
        scale.setToXY(1.0f);
        viewPagerAnim_3.add(scale.build());

        sh.ViewAnimation viewPagerAnim_4 = new sh.ViewAnimation(view_p_4);
        scale = sh.ScaleAnimation.builder();
        scale.setPage(2);
        scale.setFromXY(1.0f);
        scale.setToXYDouble(1.5);
        viewPagerAnim_4.add(scale.build());

        // Every ViewAnimation built above is passed to the pager here, one call each. An animation
        // built but left out of this list is never given to the pager.
        viewPager.I(viewAnimator1);
        viewPager.I(viewAnimator2);
        viewPager.I(viewAnimator3);
        viewPager.I(viewAnimator4);
        viewPager.I(viewAnimator5);

        viewPager.I(anim_view_1);
        viewPager.I(viewAnimator1Scale);
        viewPager.I(anim_view_1_Scale);
        viewPager.I(anim_view_2);
        viewPager.I(anim_view_2_Scale);
        viewPager.I(anim_view_3);
        viewPager.I(anim_view_3_Scale);
        viewPager.I(anim_view_4);
        viewPager.I(anim_view_4_Scale);
        viewPager.I(anim_view_5);
        viewPager.I(anim_view_5_Scale);

        viewPager.I(viewAnimator2Scale);
        viewPager.I(viewAnimator3Scale);
        viewPager.I(viewAnimator4Scale);
        viewPager.I(viewAnimator5Scale);
        viewPager.I(viewAnimatorDoctor);
        viewPager.I(viewAnimatorSkip);

        viewPager.I(viewPagerAnim_1);
        viewPager.I(viewPagerAnim_2);
        viewPager.I(viewPagerAnim_3);
        viewPager.I(viewPagerAnim_4);
        viewPager.I(viewAnimatorButton);

        viewPager.setUseSameEaseBack(true);

        viewPager.L();

        // Shown only after every animation has been passed to the pager, to undo the hiding done
        // in onCreate.
        rl_content.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    private void sendToNextActivity(Button button) {
        // Both branches call this with their own continue button, so either one leads to
        // navigateToNextScreen.
        button.setOnClickListener(SliderActivity.this::navigateToNextScreen);
    }
    /**
     * School variant: only the four indicator dots and btn_continue_gfs are animated, with the
     * same scale values that addAnimations uses for its dots and button.
     */
    private void addAnimationsForSchool() {

        // Making the button visible
        btn_continue_gfs.setVisibility(View.VISIBLE);
        // btn_continue_gfs is shown and wired here. The intro branch does the same for
        // btn_continue.
        sendToNextActivity(btn_continue_gfs);

        sh.ScaleAnimation.Builder scale;

        // Same 1.5 handoff as in addAnimations: dot 1 shrinks on page 0, dots 2 and 3 grow and
        // then shrink, and dot 4 grows on page 2.
        sh.ViewAnimation viewPagerAnim_1 = new sh.ViewAnimation(view_p_1);
        scale = new sh.ScaleAnimation.Builder();
        scale.page = 0;
        scale.setFromXYDouble(1.5);
        scale.toX = 1.0f;
        scale.toY = 1.0f;
        viewPagerAnim_1.add(scale.build());

        sh.ViewAnimation viewPagerAnim_2 = new sh.ViewAnimation(view_p_2);
        scale = new sh.ScaleAnimation.Builder();
        scale.page = 0;
        scale.fromX = 1.0f;
        scale.fromY = 1.0f;
        scale.setToXYDouble(1.5);
        viewPagerAnim_2.add(scale.build());
        scale = new sh.ScaleAnimation.Builder();
        scale.page = 1;
        scale.setFromXYDouble(1.5);
        scale.toX = 1.0f;
        scale.toY = 1.0f;
        viewPagerAnim_2.add(scale.build());

        sh.ViewAnimation viewPagerAnim_3 = new sh.ViewAnimation(view_p_3);
        scale = new sh.ScaleAnimation.Builder();
        scale.page = 1;
        scale.fromX = 1.0f;
        scale.fromY = 1.0f;
        scale.setToXYDouble(1.5);
        viewPagerAnim_3.add(scale.build());
        scale = new sh.ScaleAnimation.Builder();
        scale.page = 2;
        scale.setFromXYDouble(1.5);
        scale.toX = 1.0f;
        scale.toY = 1.0f;
        viewPagerAnim_3.add(scale.build());

        sh.ViewAnimation viewPagerAnim_4 = new sh.ViewAnimation(view_p_4);
        scale = new sh.ScaleAnimation.Builder();
        scale.page = 2;
        scale.fromX = 1.0f;
        scale.fromY = 1.0f;
        scale.setToXYDouble(1.5);
        viewPagerAnim_4.add(scale.build());

        sh.ViewAnimation slideViewAnimatorBtnGFS = new sh.ViewAnimation(btn_continue_gfs);
        // The school button stays at scale 0 on pages 0 and 1 and grows to full size on page 2, so
        // it shows only on the last step.
        scale = new sh.ScaleAnimation.Builder();
        scale.page = 0;
        scale.fromX = 0.0f;
        scale.fromY = 0.0f;
        scale.toX = 0.0f;
        scale.toY = 0.0f;
        slideViewAnimatorBtnGFS.add(scale.build());
        scale = new sh.ScaleAnimation.Builder();
        scale.page = 1;
        scale.fromX = 0.0f;
        scale.fromY = 0.0f;
        scale.toX = 0.0f;
        scale.toY = 0.0f;
        slideViewAnimatorBtnGFS.add(scale.build());
        scale = new sh.ScaleAnimation.Builder();
        scale.page = 2;
        scale.fromX = 0.0f;
        scale.fromY = 0.0f;
        scale.toX = 1.0f;
        scale.toY = 1.0f;
        slideViewAnimatorBtnGFS.add(scale.build());

        viewPager.P2.add(viewPagerAnim_1);
        viewPager.P2.add(viewPagerAnim_2);
        viewPager.P2.add(viewPagerAnim_3);
        viewPager.P2.add(viewPagerAnim_4);

        viewPager.P2.add(slideViewAnimatorBtnGFS);
        viewPager.setUseSameEaseBack(true);
        viewPager.M2 = -1.0F;
        viewPager.K(0, 0.0F);

        // Reveals the content hidden in onCreate, after the school animations are in place.
        rl_content.setVisibility(View.VISIBLE);

    }

    private int pageIndex = 0;

    private void startAnimation(Button button) {

        // Loads the bounce animation resource that startAnimation applies to the given button.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bouce);

        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20.0);

        // setInterpolator replaces any interpolator set in the animation resource, so
        // MyBounceInterpolator controls the timing.
        animation.setInterpolator(interpolator);

        button.startAnimation(animation);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped through ContextHelper.wrap before the activity uses it. This
        // has to happen here, because attachBaseContext runs before onCreate and any resource
        // lookup.
        super.attachBaseContext(ContextHelper.wrap(newBase));
    }

    /** Entry point for the click router classes: the last slide's button handler. */
    public static void handleNextClick(SliderActivity activity, View view) {
        // Delegates to the private navigateToNextScreen, so callers outside this class get the
        // same result: the next activity starts and the given activity finishes.
        activity.navigateToNextScreen(view);
    }
}
