/*
 * Binds the progress layout, the all-tests label and the full test series button of TestsFragment
 * by id, and nulls them in unbind(). Missing ids or wrong view classes throw IllegalStateException
 * in the constructor, and unbinding twice throws as well.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;
import butterknife.internal.Utils;

public class TestsFragment_ViewBinding implements Unbinder {
    private TestsFragment target;

    public TestsFragment_ViewBinding(TestsFragment target, View source) {
        this.target = target;

        // The field named progressBar is bound as a LinearLayout from ll_progress_layout, not as a
        // ProgressBar widget.
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.ll_progress_layout, "field 'progressBar'"), R.id.ll_progress_layout, "field 'progressBar'", LinearLayout.class);
        target.lable_all_test = Utils.castView(Utils.findRequiredView(source, R.id.lable_all_tests, "field 'lable_all_test'"), R.id.lable_all_tests, "field 'lable_all_test'", TextView.class);
        target.btn_full_test_series = Utils.castView(Utils.findRequiredView(source, R.id.btn_full_test_series, "field 'btn_full_test_series'"), R.id.btn_full_test_series, "field 'btn_full_test_series'", Button.class);
    }

    @Override
    public void unbind() {
        TestsFragment target = this.target;
        // this.target is null after the first unbind(), so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.lable_all_test = null;
        target.btn_full_test_series = null;
    }
}
