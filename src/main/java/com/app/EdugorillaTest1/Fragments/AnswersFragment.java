package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.EdugorillaTest1.EdugorillaWebView;
import com.app.EdugorillaTest1.R;

import io.github.kexanie.library.MathView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * One answered question of a mock test (fragment_answers): the question, its passage, the options,
 * the answer and the explanation.
 */
public class AnswersFragment extends Fragment {

    public EdugorillaWebView explanation;
    public MathView explnation_webview;
    public MathView formula_webview;
    public ImageView iv_bookmark;
    public ImageView iv_report_question;
    public TextView lable_explanation;
    public LinearLayout ll_main;
    public LinearLayout options_answer;
    public EdugorillaWebView passage_view;
    public LinearLayout progressBar;
    public TextView question_numberr;
    public HtmlTextView question_view2;
    public TextView tv_answer;
    public EdugorillaWebView tv_explanations;
    public TextView tv_time_per_question;
    public EdugorillaWebView webView1;
    public EdugorillaWebView webView2;

    public AnswersFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answers, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
