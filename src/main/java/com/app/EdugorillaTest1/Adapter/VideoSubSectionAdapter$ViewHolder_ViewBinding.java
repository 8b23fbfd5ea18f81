/*
 * Binds three views of a VideoSubSectionAdapter.ViewHolder by id and clears them again on unbind.
 * The constructor fills the target's fields on the UI thread. unbind works once; afterwards those
 * fields are null, and a second call throws IllegalStateException.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import com.app.EdugorillaTest1.Helpers.Utils;

import com.app.EdugorillaTest1.R;

public class VideoSubSectionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VideoSubSectionAdapter.ViewHolder target;

    @UiThread
    public VideoSubSectionAdapter$ViewHolder_ViewBinding(VideoSubSectionAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each view is fetched as required and cast to its field's type, with the field's
        // description passed to the Utils helpers.
        target.video_parent_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_video_parent_title, "field 'video_parent_title'"), R.id.tv_video_parent_title, "field 'video_parent_title'", TextView.class);
        target.cv_video_subsection = Utils.castView(Utils.findRequiredView(source, R.id.cv_video_subsection, "field 'cv_video_subsection'"), R.id.cv_video_subsection, "field 'cv_video_subsection'", CardView.class);
        target.tv_total_videos = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_videos, "field 'tv_total_videos'"), R.id.tv_total_videos, "field 'tv_total_videos'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoSubSectionAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields, so this binding no longer refers to the
        // holder afterwards.
        this.target = null;

        target.video_parent_title = null;
        target.cv_video_subsection = null;
        target.tv_total_videos = null;
    }
}
