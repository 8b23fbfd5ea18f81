/*
 * Uses the same binding pattern for the ebook dialog row, but wires only the name text and the
 * card, and reads the name from the ebook_name1 id.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

public class EbookAdapter$EbookDialogLayoutViewHolder_ViewBinding implements Unbinder {
    private EbookAdapter.EbookDialogLayoutViewHolder target;

    public EbookAdapter$EbookDialogLayoutViewHolder_ViewBinding(EbookAdapter.EbookDialogLayoutViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws an exception naming the field if the layout lacks ebook_name1.
        // castView throws if that view is not a TextView.
        target.ebook_name = Utils.castView(Utils.findRequiredView(source, R.id.ebook_name1, "field 'ebook_name'"), R.id.ebook_name1, "field 'ebook_name'", TextView.class);
        target.ebook_card = Utils.castView(Utils.findRequiredView(source, R.id.parent_cardii, "field 'ebook_card'"), R.id.parent_cardii, "field 'ebook_card'", CardView.class);
    }

    @Override
    public void unbind() {
        EbookAdapter.EbookDialogLayoutViewHolder target = this.target;
        // The first unbind nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ebook_name = null;
        target.ebook_card = null;
    }
}
