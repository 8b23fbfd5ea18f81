/*
 * Binds the three views used by TestListFragmentForNewDesign by id in its constructor and clears
 * them in unbind(). A missing id or a mismatched view class throws IllegalStateException during
 * construction, and a second unbind() throws too.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;
import butterknife.internal.Utils;

public class TestListFragmentForNewDesign_ViewBinding implements Unbinder {
    private TestListFragmentForNewDesign target;

    public TestListFragmentForNewDesign_ViewBinding(TestListFragmentForNewDesign target, View source) {
        this.target = target;

        target.common_recyclerview = Utils.castView(Utils.findRequiredView(source, R.id.common_recyclerview, "field 'common_recyclerview'"), R.id.common_recyclerview, "field 'common_recyclerview'", RecyclerView.class);
        // The layout id is ll_progress_layout but the field is progress_layout; the description
        // names the field.
        target.progress_layout = Utils.castView(Utils.findRequiredView(source, R.id.ll_progress_layout, "field 'progress_layout'"), R.id.ll_progress_layout, "field 'progress_layout'", LinearLayout.class);
        target.tv_add_exams = Utils.castView(Utils.findRequiredView(source, R.id.add_exams, "field 'tv_add_exams'"), R.id.add_exams, "field 'tv_add_exams'", TextView.class);
    }

    @Override
    public void unbind() {
        TestListFragmentForNewDesign target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind() is caught by the check above.
        this.target = null;

        target.common_recyclerview = null;
        target.progress_layout = null;
        target.tv_add_exams = null;
    }
}
