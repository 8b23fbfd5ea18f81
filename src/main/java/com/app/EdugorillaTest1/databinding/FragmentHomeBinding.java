/*
 * Holds direct references to views inside the home screen layout, whose root is a
 * SwipeRefreshLayout, so callers can use them without their own lookups. The class exposes
 * thirty-four public view fields, and thirty-three of them are found by id below the root. The
 * inflate overloads load the layout and can attach it to a parent, then pass the root to bind.
 * bind resolves every id in a fixed order and casts each result to its field type. It calls the
 * private constructor only when all lookups succeed. A missing view ends in a NullPointerException
 * that names its id, and a view of the wrong type fails its cast with a ClassCastException.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.smarteist.autoimageslider.SliderView;
import androidx.viewbinding.ViewBindings;

/**
 * bind is the only way to get an instance, and it creates one through the private constructor.
 */
public final class FragmentHomeBinding {
  /**
   * The root of the inflated tree, returned by getRoot. The same object is also stored in
   * homeSwipeRefresh.
   */
  private final SwipeRefreshLayout rootView;

  public final LinearLayout bottomAboutExamLayout;

  public final Button buttonGetDetails;

  public final ImageView clickCurrentAffair;

  public final LinearLayout currentAffairLayout;

  public final RecyclerView currentAffairlist;

  public final LinearLayout currentAffairsQuickAction;

  public final CardView customeCard;

  public final ImageView customeImage;

  public final LinearLayout dailyNewsClick;

  public final TextView examNameTvAbout;

  /**
   * This view is not looked up by id. It is the root itself after a cast, so it is always the same
   * object that getRoot() returns.
   */
  public final SwipeRefreshLayout homeSwipeRefresh;

  public final ImageView ivDailyNews;

  public final ImageView ivVideoLectures;

  public final LinearLayout latestQuizLayout;

  public final NestedScrollView nestedscrollview;

  public final ShimmerFrameLayout placeholderProgressTestLayout;

  public final ShimmerFrameLayout placeholderQuizLayout;

  public final CardView quickActionsLayout;

  public final RecyclerView quizList;

  public final ImageView scrollArrowLeft;

  public final ImageView scrollArrowRight;

  public final SliderView slider;

  public final MaterialCardView sliderImageCard;

  public final LinearLayout testProgressLayout;

  public final RecyclerView testProgressList;

  public final TextView textView15;

  public final TextView textView17;

  public final TextView textView18;

  public final TextView textView19;

  public final TextView tvLatestQuiz;

  public final TextView tvTestSeries;

  public final LinearLayout videoLecturesQuickAction;

  public final TextView viewallCurrentAffair;

  public final TextView viewallQuiz;

  /**
   * Private, so every instance comes from bind, which has already rejected null for every view
   * passed in here.
   */
  private FragmentHomeBinding(SwipeRefreshLayout rootView,
      LinearLayout bottomAboutExamLayout, Button buttonGetDetails,
      ImageView clickCurrentAffair, LinearLayout currentAffairLayout,
      RecyclerView currentAffairlist, LinearLayout currentAffairsQuickAction,
      CardView customeCard, ImageView customeImage,
      LinearLayout dailyNewsClick, TextView examNameTvAbout,
      SwipeRefreshLayout homeSwipeRefresh, ImageView ivDailyNews,
      ImageView ivVideoLectures, LinearLayout latestQuizLayout,
      NestedScrollView nestedscrollview,
      ShimmerFrameLayout placeholderProgressTestLayout,
      ShimmerFrameLayout placeholderQuizLayout, CardView quickActionsLayout,
      RecyclerView quizList, ImageView scrollArrowLeft,
      ImageView scrollArrowRight, SliderView slider,
      MaterialCardView sliderImageCard, LinearLayout testProgressLayout,
      RecyclerView testProgressList, TextView textView15,
      TextView textView17, TextView textView18, TextView textView19,
      TextView tvLatestQuiz, TextView tvTestSeries,
      LinearLayout videoLecturesQuickAction, TextView viewallCurrentAffair,
      TextView viewallQuiz) {
    // Each argument is stored as given, with no further checks, because bind already ensured none
    // is null.
    this.rootView = rootView;
    this.bottomAboutExamLayout = bottomAboutExamLayout;
    this.buttonGetDetails = buttonGetDetails;
    this.clickCurrentAffair = clickCurrentAffair;
    this.currentAffairLayout = currentAffairLayout;
    this.currentAffairlist = currentAffairlist;
    this.currentAffairsQuickAction = currentAffairsQuickAction;
    this.customeCard = customeCard;
    this.customeImage = customeImage;
    this.dailyNewsClick = dailyNewsClick;
    this.examNameTvAbout = examNameTvAbout;
    this.homeSwipeRefresh = homeSwipeRefresh;
    this.ivDailyNews = ivDailyNews;
    this.ivVideoLectures = ivVideoLectures;
    this.latestQuizLayout = latestQuizLayout;
    this.nestedscrollview = nestedscrollview;
    this.placeholderProgressTestLayout = placeholderProgressTestLayout;
    this.placeholderQuizLayout = placeholderQuizLayout;
    this.quickActionsLayout = quickActionsLayout;
    this.quizList = quizList;
    this.scrollArrowLeft = scrollArrowLeft;
    this.scrollArrowRight = scrollArrowRight;
    this.slider = slider;
    this.sliderImageCard = sliderImageCard;
    this.testProgressLayout = testProgressLayout;
    this.testProgressList = testProgressList;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.tvLatestQuiz = tvLatestQuiz;
    this.tvTestSeries = tvTestSeries;
    this.videoLecturesQuickAction = videoLecturesQuickAction;
    this.viewallCurrentAffair = viewallCurrentAffair;
    this.viewallQuiz = viewallQuiz;
  }

  /**
   * Returns the top view for a fragment or activity to display. Its type is SwipeRefreshLayout, so
   * callers can use refresh methods without a cast.
   */
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout parameters on the root element,
   * and the caller must add the returned root to a container itself.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout parameters suited to that container, but attach is
    // always false. With attach true, LayoutInflater would return the parent instead of the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attaching, the root is appended as the parent's last child and keeps the layout
    // parameters produced by the inflate call.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so inflating here and binding an existing tree give the same
    // result.
    return bind(root);
  }

  /**
   * Accepts a tree of this layout that is already inflated. The root must itself be a
   * SwipeRefreshLayout, or the casts that use it throw a ClassCastException.
   */
  public static FragmentHomeBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error path after it, with id still
    // holding the id that failed. Reaching the return inside the block means every lookup found a
    // view.
    missingId: {
      id = R.id.bottom_about_exam_layout;
      // findChildViewById searches only the descendants of rootView, not rootView itself. The cast
      // throws a ClassCastException if a view with this id exists but is of another class.
      LinearLayout bottomAboutExamLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomAboutExamLayout == null) {
        break missingId;
      }

      id = R.id.button_get_details;
      Button buttonGetDetails = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonGetDetails == null) {
        break missingId;
      }

      id = R.id.click_current_affair;
      ImageView clickCurrentAffair = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clickCurrentAffair == null) {
        break missingId;
      }

      id = R.id.current_affair_layout;
      LinearLayout currentAffairLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (currentAffairLayout == null) {
        break missingId;
      }

      id = R.id.current_affairlist;
      RecyclerView currentAffairlist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (currentAffairlist == null) {
        break missingId;
      }

      id = R.id.current_affairs_quick_action;
      LinearLayout currentAffairsQuickAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (currentAffairsQuickAction == null) {
        break missingId;
      }

      id = R.id.custome_card;
      CardView customeCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (customeCard == null) {
        break missingId;
      }

      id = R.id.custome_image;
      ImageView customeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customeImage == null) {
        break missingId;
      }

      id = R.id.daily_news_click;
      LinearLayout dailyNewsClick = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsClick == null) {
        break missingId;
      }

      id = R.id.exam_name_tv_about;
      TextView examNameTvAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examNameTvAbout == null) {
        break missingId;
      }

      // The refresh layout is the root, so it is taken by cast rather than looked up. A descendant
      // search would never return the root.
      SwipeRefreshLayout homeSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.iv_daily_news;
      ImageView ivDailyNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDailyNews == null) {
        break missingId;
      }

      id = R.id.iv_video_lectures;
      ImageView ivVideoLectures = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLectures == null) {
        break missingId;
      }

      id = R.id.latest_quiz_layout;
      LinearLayout latestQuizLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (latestQuizLayout == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.placeholder_progress_test_layout;
      ShimmerFrameLayout placeholderProgressTestLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeholderProgressTestLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_quiz_layout;
      ShimmerFrameLayout placeholderQuizLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeholderQuizLayout == null) {
        break missingId;
      }

      id = R.id.quick_actions_layout;
      CardView quickActionsLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (quickActionsLayout == null) {
        break missingId;
      }

      id = R.id.quiz_list;
      RecyclerView quizList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (quizList == null) {
        break missingId;
      }

      id = R.id.scroll_arrow_left;
      ImageView scrollArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scrollArrowLeft == null) {
        break missingId;
      }

      id = R.id.scroll_arrow_right;
      ImageView scrollArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scrollArrowRight == null) {
        break missingId;
      }

      // SliderView comes from an external image slider library. The lookup succeeds only if the
      // view with this id is an instance of that class.
      id = R.id.slider;
      SliderView slider = (SliderView) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_image_card;
      MaterialCardView sliderImageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (sliderImageCard == null) {
        break missingId;
      }

      id = R.id.test_progress_layout;
      LinearLayout testProgressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (testProgressLayout == null) {
        break missingId;
      }

      id = R.id.test_progress_list;
      RecyclerView testProgressList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (testProgressList == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_latest_quiz;
      TextView tvLatestQuiz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLatestQuiz == null) {
        break missingId;
      }

      id = R.id.tv_test_series;
      TextView tvTestSeries = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestSeries == null) {
        break missingId;
      }

      id = R.id.video_lectures_quick_action;
      LinearLayout videoLecturesQuickAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLecturesQuickAction == null) {
        break missingId;
      }

      id = R.id.viewall_current_affair;
      TextView viewallCurrentAffair = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewallCurrentAffair == null) {
        break missingId;
      }

      id = R.id.viewall_quiz;
      TextView viewallQuiz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewallQuiz == null) {
        break missingId;
      }

      // The root is cast again and also passed as homeSwipeRefresh, so both constructor arguments
      // refer to one view.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, bottomAboutExamLayout,
          buttonGetDetails, clickCurrentAffair, currentAffairLayout, currentAffairlist,
          currentAffairsQuickAction, customeCard, customeImage, dailyNewsClick, examNameTvAbout,
          homeSwipeRefresh, ivDailyNews, ivVideoLectures, latestQuizLayout, nestedscrollview,
          placeholderProgressTestLayout, placeholderQuizLayout, quickActionsLayout, quizList,
          scrollArrowLeft, scrollArrowRight, slider, sliderImageCard, testProgressLayout,
          testProgressList, textView15, textView17, textView18, textView19, tvLatestQuiz,
          tvTestSeries, videoLecturesQuickAction, viewallCurrentAffair, viewallQuiz);
    }
    // Reached only through a break. id is the first id, in lookup order, that had no view. For
    // example, if slider and viewall_quiz were both absent, the search stops at slider, and
    // getResourceName returns a name of the form package:id/slider.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so the view that failed can
    // be found in the layout by its id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
