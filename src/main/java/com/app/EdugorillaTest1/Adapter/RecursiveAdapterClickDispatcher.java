/*
 * Routes a click to either a tree node handler in RecursiveAdapter or a mobile number handler in
 * EditProfile, chosen by a stored index. Two extra stored objects are passed along with the target
 * and the view.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.widget.EditText;

import com.app.EdugorillaTest1.Modals.RecursiveDataModal;
import com.app.EdugorillaTest1.Views.EditProfile;
import com.hbb20.CountryCodePicker;

/** Forwards a click to the handler selected by {@code handlerIndex}. */
public final class RecursiveAdapterClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;
    public final Object argument;
    /**
     * Holds the node's RecursiveViewHolder for index 0 and the CountryCodePicker for other
     * indexes, with argument holding the matching model or EditText.
     */
    public final Object extra;

    public RecursiveAdapterClickDispatcher(Object target, Object argument, Object extra, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Any nonzero index selects the EditProfile handler.
        if (this.handlerIndex != 0) {
            EditProfile.onAddMobileNumberClick((EditProfile)this.target, (EditText)this.argument, (CountryCodePicker)this.extra, view);
        } else {
            RecursiveAdapter.onNodeClick((RecursiveAdapter)this.target, (RecursiveDataModal)this.argument, (RecursiveAdapter.RecursiveViewHolder)this.extra, view);
        }
    }
}
