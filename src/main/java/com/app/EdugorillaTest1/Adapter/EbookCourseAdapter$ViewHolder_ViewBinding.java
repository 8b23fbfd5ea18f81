/*
 * Binds the package name, progress bar, cover image and card of an ebook package row to the
 * holder's fields. Each id is looked up in the item view and cast to the field's type. unbind
 * nulls the fields again so the holder no longer refers to the views.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;
import com.google.android.material.imageview.ShapeableImageView;

public class EbookCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EbookCourseAdapter.ViewHolder target;

    public EbookCourseAdapter$ViewHolder_ViewBinding(EbookCourseAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has a different type.
        target.tv_ebook_package_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_ebook_package_name, "field 'tv_ebook_package_name'"), R.id.tv_ebook_package_name, "field 'tv_ebook_package_name'", TextView.class);
        target.iv_progress = Utils.castView(Utils.findRequiredView(source, R.id.iv_progress, "field 'iv_progress'"), R.id.iv_progress, "field 'iv_progress'", ProgressBar.class);
        target.ic_ebook_image = Utils.castView(Utils.findRequiredView(source, R.id.ic_ebook_image, "field 'ic_ebook_image'"), R.id.ic_ebook_image, "field 'ic_ebook_image'", ShapeableImageView.class);
        target.ebook_card_view = Utils.castView(Utils.findRequiredView(source, R.id.ebook_card_view, "field 'ebook_card_view'"), R.id.ebook_card_view, "field 'ebook_card_view'", CardView.class);
    }

    @Override
    public void unbind() {
        EbookCourseAdapter.ViewHolder target = this.target;
        // The first unbind nulls target, so any later call throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_ebook_package_name = null;
        target.iv_progress = null;
        target.ic_ebook_image = null;
        target.ebook_card_view = null;
    }
}
