/*
 * Routes a click to one of five static handlers, on the e-book and PDF list adapters or on three
 * dialogs, selected by a stored index. Each handler gets the stored target, a second stored object
 * and the clicked view. For the dialog cases, that second object is the Dialog or
 * CustomAlertDialog instance the handler acts on.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.AppUpdateAvailableDialog;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.LogoutDialog;
import com.app.EdugorillaTest1.CustomViews.ContactUsBottomSheet;
import com.app.EdugorillaTest1.Modals.TestModals.EbookModal;
import com.app.EdugorillaTest1.Modals.TestModals.PdfViewModals;

/** Forwards a click to the handler selected by {@code handlerIndex}. */
public final class EbookAdapterClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;
    public final Object argument;

    /**
     * Neither object is checked here; their types are checked only by the casts in onClick, which
     * throw ClassCastException if they do not match the index.
     */
    public EbookAdapterClickDispatcher(Object target, Object argument, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerIndex) {
            case 0:
                EbookAdapter.dispatchOpenPdfClick((EbookAdapter)this.target, (EbookModal)this.argument, view);
                return;
            case 1:
                PdfListAdapter.handleCardClick((PdfListAdapter)this.target, (PdfViewModals)this.argument, view);
                return;
            case 2:
                AppUpdateAvailableDialog.onUpdateClick((AppUpdateAvailableDialog)this.target, (Dialog)this.argument, view);
                return;
            case 3:
                LogoutDialog.onLogoutClick((LogoutDialog)this.target, (CustomAlertDialog)this.argument, view);
                return;
            // Index 4 and any value above it or below 0 reach the contact sheet dismiss handler
            // with the argument cast to Dialog.
            default:
                ContactUsBottomSheet.onDismissClick((ContactUsBottomSheet)this.target, (Dialog)this.argument, view);
                return;
        }
    }
}
