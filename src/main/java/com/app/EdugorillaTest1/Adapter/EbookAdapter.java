/*
 * Shows ebooks in a RecyclerView using two row layouts, chosen by each item's view type. Type 0
 * rows show a lock or open state and react to clicks; type 1 rows show only the name. Binding a
 * type 0 row picks a click dispatcher object for the card from the item's purchase and unlock
 * flags. The static dispatch methods route those dispatchers back to the private handlers, which
 * open the PDF or the cart. All handlers share the is_clicked flag, which blocks further clicks
 * until the window regains focus.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.TestModals.EbookModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.CartActivity;

import java.util.ArrayList;
import java.util.Objects;
import com.pixplicity.easyprefs.library.Prefs;

public class EbookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder replaces this with the parent's context, so later getString and openPdf
     * calls use the RecyclerView's context.
     */
    private Context context;
    /**
     * Built from the constructor's context and kept. The cart intent and its startActivity use
     * this inflater's context, not the field above.
     */
    private LayoutInflater layout_inflator;
    /**
     * The caller's own list, stored without copying. Count and binding read it directly.
     */
    private final ArrayList<EbookModal> data;
    /**
     * Shown by the open-PDF handlers and passed into CommonMethods.openPdf. Whether it is still
     * showing after that call decides if clicks stay blocked.
     */
    public ProgressDialog progress_dialog;
    /**
     * Set by the first handled click and cleared when the list's window gets focus back, so
     * repeated clicks are ignored only while an open or cart action is under way.
     */
    private boolean is_clicked = false;
    public EbookAdapter(Context context, ArrayList<EbookModal> modal, ProgressDialog progress_dialog) {
        this.data = modal;
        this.context = context;
        this.layout_inflator = LayoutInflater.from(this.context);
        this.progress_dialog = progress_dialog;
    }

    // Entry points used by the click dispatcher classes
    public static void dispatchOpenPdfClick(EbookAdapter adapter, EbookModal modal, View view) {
        adapter.openPdfOnClick(modal, view);
    }

    /**
     * Unlike the other entry points, this one takes no item and only sets the click flag.
     */
    public static void dispatchItemClick(EbookAdapter adapter, View view) {
        adapter.markItemClicked(view);
    }

    public static void dispatchCartClick(EbookAdapter adapter, EbookModal modal, View view) {
        adapter.openCartOnClick(modal, view);
    }

    public static void dispatchOpenPdfCardClick(EbookAdapter adapter, EbookModal modal, View view) {
        adapter.openPdfOnCardClick(modal, view);
    }

    @Override
    public int getItemViewType(int position) {
        // Values 0 and 1 pass through unchanged; any other value maps to -1.
        int viewType = data.get(position).getViewType();
        if (viewType == 0) return 0;
        else if (viewType == 1) return 1;
        return -1;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        context = parent.getContext();
        // Type 0 inflates ebook_list_item for the course holder; type 1 inflates ebook_items for
        // the dialog holder.
        switch (viewType) {
            case 0:
                view = MiscUtils.inflate2(parent, R.layout.ebook_list_item, parent, false);
                viewHolder = new EbookCourseLayoutViewHolder(view, viewType);
                break;
            case 1:
                view = MiscUtils.inflate2(parent, R.layout.ebook_items, parent, false);
                viewHolder = new EbookDialogLayoutViewHolder(view, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                initEbookCourseLayout((EbookCourseLayoutViewHolder) holder, position);
                break;
            case 1:
                initEbookDialogLayout((EbookDialogLayoutViewHolder) holder, position);
                break;
        }
    }

    private void initEbookCourseLayout(EbookCourseLayoutViewHolder cvh, int position) {
        // A default dispatcher is set first and then replaced in every branch below, so the final
        // listener always depends on the item's flags.
        cvh.ebook_card.setOnClickListener(new BoughtViewHolderClickDispatcher(this,1));
        // Both indicators are hidden first so a recycled row does not keep the previous item's
        // state. Each branch below then shows exactly one of them.
        cvh.iv_locked.setVisibility(View.GONE);
        cvh.open_pdf_view.setVisibility(View.GONE);
        EbookModal modal = data.get(position);
        cvh.ebook_name.setText(modal.getEbookName());
        cvh.ebook_card.setBackgroundResource(R.drawable.ebook_courses_card_view_border);
        // Purchase takes precedence over the unlock flag. For example, purchased true and unlocked
        // false still gives a visible open label and a hidden lock.
        if (modal.getIsPurchased()) {
            cvh.iv_locked.setVisibility(View.GONE);
            cvh.open_pdf_view.setVisibility(View.VISIBLE);
            cvh.ebook_card.setOnClickListener(new EbookPaymentClickDispatcher(this, modal,0));
        } else {
            // Not purchased and course locked: the lock is shown, and the dispatcher gets flag 1
            // like the default; the other two branches pass 0.
            if (!modal.getEbookCourseUnlocked()) {
                cvh.iv_locked.setVisibility(View.VISIBLE);
                cvh.open_pdf_view.setVisibility(View.GONE);
                cvh.ebook_card.setOnClickListener(new BoughtL3ClickDispatcher(this, modal,1));
            } else {
                cvh.iv_locked.setVisibility(View.GONE);
                cvh.open_pdf_view.setVisibility(View.VISIBLE);
                cvh.ebook_card.setOnClickListener(new EbookAdapterClickDispatcher(this, modal,0));
            }
        }
    }


    private void initEbookDialogLayout(EbookDialogLayoutViewHolder cvh, int position) {
        // Dialog rows only get the name; no click listener is set here.
        EbookModal modal = data.get(position);
        cvh.ebook_name.setText(modal.getEbookName());
    }

    /**
     * The focus listener is registered only when the flag was clear, so repeated clicks while the
     * flag is set add no more listeners.
     */
    private void markItemClicked(View view) {
        if (!is_clicked) {
            is_clicked = true;
            clearClickOnFocusReturn(view);
        }
    }

    private void clearClickOnFocusReturn(final View view) {
        // The flag clears when the window holding the view gets focus back. The listener then
        // removes itself, so it acts once.
        view.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                // Losing focus is ignored; only the next gain of focus clears the flag.
                if (hasFocus) {
                    is_clicked = false;
                    view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                }
            }
        });
    }


    /**
     * Performs the same steps as openPdfOnClick, but is reached through the card's own dispatch
     * entry point.
     */
    private void openPdfOnCardClick(final EbookModal modal, final View view) {
        if (!is_clicked) {
            markItemClicked(view);
            // The dialog is shown before openPdf so it is visible while the book loads. openPdf
            // receives the dialog and may close it straight away.
            progress_dialog.setMessage(context.getString(R.string.loading_please_wait));
            progress_dialog.show();
            CommonMethods.openPdf(modal.getEbookId(), modal.getCourseId(), null, modal.getEbookName(), false, progress_dialog, context);
            // A refused book (videos downloading) closes the dialog at once and leaves the list usable.
            is_clicked = progress_dialog.isShowing();
        }
    }

    private void openPdfOnClick(final EbookModal modal, View view) {
        if (!is_clicked) {
            markItemClicked(view);
            progress_dialog.setMessage(context.getString(R.string.loading_please_wait));
            progress_dialog.show();
            CommonMethods.openPdf(modal.getEbookId(), modal.getCourseId(), null, modal.getEbookName(), false, progress_dialog, context);
            // A refused book (videos downloading) closes the dialog at once and leaves the list usable.
            is_clicked = progress_dialog.isShowing();
        }
    }

    private void openCartOnClick(EbookModal modal, View view) {
        if (!is_clicked) {
            markItemClicked(view);
            // The intent is built before the cart check so the confirm button below can start it
            // later.
            Intent intent = new Intent(layout_inflator.getContext(), CartActivity.class);
            // Lets startActivity run from a context that is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The course id is sent as a String, so 42 becomes "42".
            intent.putExtra("ebook_course_id", modal.getCourseId() + "");
            EduGorillaDatabase db = EduGorillaDatabase.getDBInstance(context);
            Integer ebook_course_id = modal.getCourseId();
            // If a cart record exists for the user (user_id defaults to 0 when unset), it is
            // updated in place; otherwise a new cart row is added below.
            if (db.dao().checkRecordExist(Prefs.getInt("user_id", 0))) {
                CustomAlertDialog cd = new CustomAlertDialog(context);
                cd.setCancelableTouchOutside(false);
                cd.setCancelable(false);
                // The cart is updated at once if the stored ebook equals this course or no ebook
                // is stored. Objects.equals compares Integer values, so two separate Integer
                // objects holding 42 match.
                if (Objects.equals(db.dao().getCartItemById("ebook", Prefs.getInt("user_id", 0)), ebook_course_id) || db.dao().getCartItemById("ebook", Prefs.getInt("user_id", 0)) == null) {
                    db.dao().updateCartItemField(Prefs.getInt("user_id", 0), "ebook", modal.getCourseId());
                } else {
                    // Another ebook is already in the cart: ask before replacing it
                    cd.setBody(context.getString(R.string.ebook_cart));
                    cd.setButton3(context.getString(R.string.continue_to_app), view1 -> {
                        db.dao().updateCartItemField(Prefs.getInt("user_id", 0), "ebook", modal.getCourseId());
                        layout_inflator.getContext().startActivity(intent);
                        cd.dismiss();
                    });
                    cd.show();
                    // Returns without opening the cart. Only the dialog's button updates the cart
                    // and starts it, and is_clicked stays set in the meantime.
                    return;
                }
            } else {
                // No record exists for the user yet, so a cart row holding this ebook course is
                // created before the cart opens.
                CommonMethods.addCartTableRoomDb(Prefs.getInt("user_id", 0), modal.getCourseId(), "ebook", db);
            }
            layout_inflator.getContext().startActivity(intent);
        }
    }


    /**
     * Holder for type 0 rows: the name, lock indicator, card and open label.
     */
    public static class EbookCourseLayoutViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ebook_name)
        public TextView ebook_name;
        @BindView(R.id.iv_locked)
        public LinearLayout iv_locked;
        @BindView(R.id.parent_cardii)
        public CardView ebook_card;
        @BindView(R.id.open_pdf_view)
        public TextView open_pdf_view;

        public EbookCourseLayoutViewHolder(View view, int viewType) {
            super(view);
            // findViewById fills the fields first. ButterKnife.bind then assigns them again
            // through the matching binding class, which throws if any id is missing or has the
            // wrong type.
            ebook_name = view.findViewById(R.id.ebook_name);
            iv_locked = view.findViewById(R.id.iv_locked);
            ebook_card = view.findViewById(R.id.parent_cardii);
            open_pdf_view = view.findViewById(R.id.open_pdf_view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 1 rows, filled the same way from the ebook_name1 and parent_cardii ids.
     */
    public static class EbookDialogLayoutViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ebook_name1)
        public TextView ebook_name;
        @BindView(R.id.parent_cardii)
        public CardView ebook_card;

        public EbookDialogLayoutViewHolder(View view, int viewType) {
            super(view);
            ebook_name = view.findViewById(R.id.ebook_name1);
            ebook_card = view.findViewById(R.id.parent_cardii);
            ButterKnife.bind(this, view);
        }
    }
}
