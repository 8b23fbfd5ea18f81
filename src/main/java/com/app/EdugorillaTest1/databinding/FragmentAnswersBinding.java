/*
 * Binds the fragment_answers layout, whose root is a ScrollView, to seventeen typed child fields.
 * inflate builds the view tree and passes its root to bind. bind looks up every child by id in
 * field order, casts the root and passes all seventeen views positionally to the private
 * constructor. The first id with no matching view stops bind with a NullPointerException that
 * names the resource. A binding that is returned therefore has every field set to a view inside
 * this single tree.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.EdugorillaTest1.EdugorillaWebView;
import com.app.EdugorillaTest1.R;

import io.github.kexanie.library.MathView;

import org.sufficientlysecure.htmltextview.HtmlTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentAnswersBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Five fields share the EdugorillaWebView type: explanation, iframeView, passageView,
   * questionsView and tvExplanations.
   */
  @NonNull
  public final EdugorillaWebView explanation;

  /**
   * explnationWebview and formulaWebview are the two MathView fields.
   */
  @NonNull
  public final MathView explnationWebview;

  @NonNull
  public final MathView formulaWebview;

  @NonNull
  public final EdugorillaWebView iframeView;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivReportQuestion;

  @NonNull
  public final TextView lableExplanation;

  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final LinearLayout optionsAnswer;

  @NonNull
  public final EdugorillaWebView passageView;

  @NonNull
  public final TextView questionNumber;

  /**
   * questionView2 and tvQuestionTest are the two HtmlTextView fields.
   */
  @NonNull
  public final HtmlTextView questionView2;

  @NonNull
  public final EdugorillaWebView questionsView;

  @NonNull
  public final TextView tvAnswer;

  /**
   * Its type comes from the layout, not from the tv prefix: it is an EdugorillaWebView, like
   * explanation and questionsView.
   */
  @NonNull
  public final EdugorillaWebView tvExplanations;

  @NonNull
  public final HtmlTextView tvQuestionTest;

  @NonNull
  public final TextView tvTimePerQuestion;

  /**
   * Arguments are positional and many share a type. For example, swapping passageView and
   * questionsView in the call from bind would still compile but would wire each field to the other
   * view.
   */
  private FragmentAnswersBinding(@NonNull ScrollView rootView,
      @NonNull EdugorillaWebView explanation, @NonNull MathView explnationWebview,
      @NonNull MathView formulaWebview, @NonNull EdugorillaWebView iframeView,
      @NonNull ImageView ivBookmark, @NonNull ImageView ivReportQuestion,
      @NonNull TextView lableExplanation, @NonNull LinearLayout llMainContent,
      @NonNull LinearLayout optionsAnswer, @NonNull EdugorillaWebView passageView,
      @NonNull TextView questionNumber, @NonNull HtmlTextView questionView2,
      @NonNull EdugorillaWebView questionsView, @NonNull TextView tvAnswer,
      @NonNull EdugorillaWebView tvExplanations, @NonNull HtmlTextView tvQuestionTest,
      @NonNull TextView tvTimePerQuestion) {
    this.rootView = rootView;
    this.explanation = explanation;
    this.explnationWebview = explnationWebview;
    this.formulaWebview = formulaWebview;
    this.iframeView = iframeView;
    this.ivBookmark = ivBookmark;
    this.ivReportQuestion = ivReportQuestion;
    this.lableExplanation = lableExplanation;
    this.llMainContent = llMainContent;
    this.optionsAnswer = optionsAnswer;
    this.passageView = passageView;
    this.questionNumber = questionNumber;
    this.questionView2 = questionView2;
    this.questionsView = questionsView;
    this.tvAnswer = tvAnswer;
    this.tvExplanations = tvExplanations;
    this.tvQuestionTest = tvQuestionTest;
    this.tvTimePerQuestion = tvTimePerQuestion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The root type is ScrollView, so callers get the scroll container itself.
    return rootView;
  }

  @NonNull
  public static FragmentAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the ScrollView root instead of the parent. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswersBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.explanation;
      // findChildViewById returns a generic result, so a view of the wrong class under this id
      // surfaces as a ClassCastException at this assignment, not as the missing-view error.
      EdugorillaWebView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.explnation_webview;
      MathView explnationWebview = ViewBindings.findChildViewById(rootView, id);
      if (explnationWebview == null) {
        break missingId;
      }

      id = R.id.formula_webview;
      MathView formulaWebview = ViewBindings.findChildViewById(rootView, id);
      if (formulaWebview == null) {
        break missingId;
      }

      id = R.id.iframe_view;
      EdugorillaWebView iframeView = ViewBindings.findChildViewById(rootView, id);
      if (iframeView == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_report_question;
      ImageView ivReportQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivReportQuestion == null) {
        break missingId;
      }

      id = R.id.lable_explanation;
      TextView lableExplanation = ViewBindings.findChildViewById(rootView, id);
      if (lableExplanation == null) {
        break missingId;
      }

      id = R.id.ll_main_content;
      LinearLayout llMainContent = ViewBindings.findChildViewById(rootView, id);
      if (llMainContent == null) {
        break missingId;
      }

      id = R.id.options_answer;
      LinearLayout optionsAnswer = ViewBindings.findChildViewById(rootView, id);
      if (optionsAnswer == null) {
        break missingId;
      }

      id = R.id.passage_view;
      EdugorillaWebView passageView = ViewBindings.findChildViewById(rootView, id);
      if (passageView == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      // The lookup covers only the tree under rootView, so ids with the same name in other layouts
      // cannot match here.
      id = R.id.question_view2;
      HtmlTextView questionView2 = ViewBindings.findChildViewById(rootView, id);
      if (questionView2 == null) {
        break missingId;
      }

      id = R.id.questions_view;
      EdugorillaWebView questionsView = ViewBindings.findChildViewById(rootView, id);
      if (questionsView == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_explanations;
      EdugorillaWebView tvExplanations = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanations == null) {
        break missingId;
      }

      id = R.id.tv_question_test;
      HtmlTextView tvQuestionTest = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTest == null) {
        break missingId;
      }

      id = R.id.tv_time_per_question;
      TextView tvTimePerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePerQuestion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, and the argument order must match
      // the constructor's parameter order exactly.
      return new FragmentAnswersBinding((ScrollView) rootView, explanation, explnationWebview,
          formulaWebview, iframeView, ivBookmark, ivReportQuestion, lableExplanation, llMainContent,
          optionsAnswer, passageView, questionNumber, questionView2, questionsView, tvAnswer,
          tvExplanations, tvQuestionTest, tvTimePerQuestion);
    }
    // getResourceName gives the full resource name of the id that failed, which is then joined
    // onto the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
