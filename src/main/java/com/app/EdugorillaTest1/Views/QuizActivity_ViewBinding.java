/*
 * Binds the quiz screen's submit button, timer text, question pager and title into the target's
 * fields and nulls them on unbind. Each id is required and cast to its declared class, and a
 * mismatch throws naming the field. The one-argument constructor uses the window decor view as the
 * root.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;
import butterknife.internal.Utils;

public class QuizActivity_ViewBinding implements Unbinder {
    private QuizActivity target;

    public QuizActivity_ViewBinding(QuizActivity target, View source) {
        this.target = target;
        target.submit_quiz = Utils.castView(Utils.findRequiredView(source, R.id.submit_quiz, "field 'submit_quiz'"), R.id.submit_quiz, "field 'submit_quiz'", Button.class);
        // The tv_timer id feeds the countdown_timer field.
        target.countdown_timer = Utils.castView(Utils.findRequiredView(source, R.id.tv_timer, "field 'countdown_timer'"), R.id.tv_timer, "field 'countdown_timer'", TextView.class);
        // The viewpager id must be an androidx ViewPager.
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tv_quiz_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_quiz_title, "field 'tv_quiz_title'"), R.id.tv_quiz_title, "field 'tv_quiz_title'", TextView.class);
    }

    public QuizActivity_ViewBinding(QuizActivity target) {
        // The content view must be set before this runs, since the lookup starts at the decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        QuizActivity target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.submit_quiz = null;
        target.countdown_timer = null;
        target.viewPager = null;
        target.tv_quiz_title = null;
    }
}
