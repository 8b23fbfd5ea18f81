/*
 * Looks up each view that AnswersFragment uses by id in the given root view, casts it to the
 * field's declared type and assigns it to that field; unbind() later sets the same seventeen
 * fields back to null. The constructor must run on the inflated layout before the fragment reads
 * any of these fields, and unbind() may run only once per instance.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.EdugorillaWebView;
import com.app.EdugorillaTest1.R;

import io.github.kexanie.library.MathView;

import org.sufficientlysecure.htmltextview.HtmlTextView;
import butterknife.internal.Utils;

public class AnswersFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this instance fills; it becomes null once unbind() has run, which is how
   * a second unbind() is detected.
   */
  private AnswersFragment target;

  /**
   * Each lookup fails with an exception naming the quoted field if the id is missing or the view
   * is not of the given class. The first failure stops the constructor, so fields assigned before
   * it stay set.
   */
  public AnswersFragment_ViewBinding(AnswersFragment target, View source) {
    this.target = target;

    // progressBar is a LinearLayout found under ll_progress_layout, not a progress widget, so the
    // class literal must stay LinearLayout unless the layout changes.
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.ll_progress_layout, "field 'progressBar'"), R.id.ll_progress_layout, "field 'progressBar'", LinearLayout.class);
    // Field names and ids differ here: webView1 comes from iframe_view and webView2 from
    // questions_view, so a rename must update both the id and the quoted description.
    target.webView1 = Utils.castView(Utils.findRequiredView(source, R.id.iframe_view, "field 'webView1'"), R.id.iframe_view, "field 'webView1'", EdugorillaWebView.class);
    target.passage_view = Utils.castView(Utils.findRequiredView(source, R.id.passage_view, "field 'passage_view'"), R.id.passage_view, "field 'passage_view'", EdugorillaWebView.class);
    target.webView2 = Utils.castView(Utils.findRequiredView(source, R.id.questions_view, "field 'webView2'"), R.id.questions_view, "field 'webView2'", EdugorillaWebView.class);
    target.options_answer = Utils.castView(Utils.findRequiredView(source, R.id.options_answer, "field 'options_answer'"), R.id.options_answer, "field 'options_answer'", LinearLayout.class);
    target.lable_explanation = Utils.castView(Utils.findRequiredView(source, R.id.lable_explanation, "field 'lable_explanation'"), R.id.lable_explanation, "field 'lable_explanation'", TextView.class);
    target.tv_explanations = Utils.castView(Utils.findRequiredView(source, R.id.tv_explanations, "field 'tv_explanations'"), R.id.tv_explanations, "field 'tv_explanations'", EdugorillaWebView.class);
    target.explanation = Utils.castView(Utils.findRequiredView(source, R.id.explanation, "field 'explanation'"), R.id.explanation, "field 'explanation'", EdugorillaWebView.class);
    // The field is spelled question_numberr but is bound to the question_number id.
    target.question_numberr = Utils.castView(Utils.findRequiredView(source, R.id.question_number, "field 'question_numberr'"), R.id.question_number, "field 'question_numberr'", TextView.class);
    target.tv_answer = Utils.castView(Utils.findRequiredView(source, R.id.tv_answer, "field 'tv_answer'"), R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.question_view2 = Utils.castView(Utils.findRequiredView(source, R.id.question_view2, "field 'question_view2'"), R.id.question_view2, "field 'question_view2'", HtmlTextView.class);
    // ll_main is bound to the ll_main_content id.
    target.ll_main = Utils.castView(Utils.findRequiredView(source, R.id.ll_main_content, "field 'll_main'"), R.id.ll_main_content, "field 'll_main'", LinearLayout.class);
    target.tv_time_per_question = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_per_question, "field 'tv_time_per_question'"), R.id.tv_time_per_question, "field 'tv_time_per_question'", TextView.class);
    target.iv_report_question = Utils.castView(Utils.findRequiredView(source, R.id.iv_report_question, "field 'iv_report_question'"), R.id.iv_report_question, "field 'iv_report_question'", ImageView.class);
    // These two views must be MathView in the layout, while the other web views are
    // EdugorillaWebView; a mismatch makes castView throw.
    target.formula_webview = Utils.castView(Utils.findRequiredView(source, R.id.formula_webview, "field 'formula_webview'"), R.id.formula_webview, "field 'formula_webview'", MathView.class);
    target.explnation_webview = Utils.castView(Utils.findRequiredView(source, R.id.explnation_webview, "field 'explnation_webview'"), R.id.explnation_webview, "field 'explnation_webview'", MathView.class);
    target.iv_bookmark = Utils.castView(Utils.findRequiredView(source, R.id.iv_bookmark, "field 'iv_bookmark'"), R.id.iv_bookmark, "field 'iv_bookmark'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnswersFragment target = this.target;
    // A second unbind() on the same instance throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, and the local copy is still used to null them.
    this.target = null;

    target.progressBar = null;
    target.webView1 = null;
    target.passage_view = null;
    target.webView2 = null;
    target.options_answer = null;
    target.lable_explanation = null;
    target.tv_explanations = null;
    target.explanation = null;
    target.question_numberr = null;
    target.tv_answer = null;
    target.question_view2 = null;
    target.ll_main = null;
    target.tv_time_per_question = null;
    target.iv_report_question = null;
    target.formula_webview = null;
    target.explnation_webview = null;
    target.iv_bookmark = null;
  }
}
