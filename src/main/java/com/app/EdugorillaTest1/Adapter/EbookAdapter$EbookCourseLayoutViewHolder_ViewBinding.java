/*
 * Binds the four views of an ebook course row to the holder's public fields, and later clears
 * them. The constructor looks up each id in the item view and casts it to the field's type. unbind
 * nulls the same fields once, so the holder stops referring to its views.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

public class EbookAdapter$EbookCourseLayoutViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private EbookAdapter.EbookCourseLayoutViewHolder target;

    public EbookAdapter$EbookCourseLayoutViewHolder_ViewBinding(EbookAdapter.EbookCourseLayoutViewHolder target, View source) {
        this.target = target;

        target.ebook_name = Utils.castView(Utils.findRequiredView(source, R.id.ebook_name, "field 'ebook_name'"), R.id.ebook_name, "field 'ebook_name'", TextView.class);
        // The card field is read from the parent_cardii id, not from an id named after the field.
        target.ebook_card = Utils.castView(Utils.findRequiredView(source, R.id.parent_cardii, "field 'ebook_card'"), R.id.parent_cardii, "field 'ebook_card'", CardView.class);
        target.iv_locked = Utils.castView(Utils.findRequiredView(source, R.id.iv_locked, "field 'iv_locked'"), R.id.iv_locked, "field 'iv_locked'", LinearLayout.class);
        target.open_pdf_view = Utils.castView(Utils.findRequiredView(source, R.id.open_pdf_view, "field 'open_pdf_view'"), R.id.open_pdf_view, "field 'open_pdf_view'", TextView.class);
    }

    @Override
    public void unbind() {
        EbookAdapter.EbookCourseLayoutViewHolder target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ebook_name = null;
        target.ebook_card = null;
        target.iv_locked = null;
        target.open_pdf_view = null;
    }
}
