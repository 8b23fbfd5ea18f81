package com.doodle.android.chips;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.doodle.android.chips.model.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Small working replacement for android-material-chips' ChipsView (com.doodle.android.chips, not
 * served by the registry): shows one rounded label per chip, wrapped into rows. A chip the
 * validator refuses is not added; tapping a chip that is not indelible removes it. The listener
 * hears of every chip added or removed. There is no text input and no avatar.
 */
public class ChipsView extends ViewGroup {

    private final List<Chip> chips = new ArrayList<>();
    private final int gap;
    private ChipsListener chipsListener;
    private ChipValidator chipsValidator;

    public ChipsView(Context context) {
        this(context, null);
    }

    public ChipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setChipsListener(ChipsListener listener) {
        chipsListener = listener;
    }

    public void setChipsValidator(ChipValidator validator) {
        chipsValidator = validator;
    }

    public List<Chip> getChips() {
        return chips;
    }

    public void addChip(String displayName, Uri avatarUri, Contact contact, boolean isIndelible) {
        if (chipsValidator != null && !chipsValidator.isValid(contact)) {
            return;
        }
        TextView label = new TextView(getContext());
        label.setText(displayName);
        label.setPadding(3 * gap, gap, 3 * gap, gap);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.LTGRAY);
        background.setCornerRadius(8 * gap);
        label.setBackground(background);
        Chip chip = new Chip(contact, label);
        if (!isIndelible) {
            label.setOnClickListener(v -> removeChip(chip));
        }
        chips.add(chip);
        addView(label);
        if (chipsListener != null) {
            chipsListener.onChipAdded(chip);
        }
    }

    private void removeChip(Chip chip) {
        chips.remove(chip);
        removeView(chip.view);
        if (chipsListener != null) {
            chipsListener.onChipDeleted(chip);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int right = maxWidth - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > right) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            usedWidth = Math.max(usedWidth, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int height = y + rowHeight + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > right) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    /** One chip: the contact it stands for (field c) and its label. */
    public static class Chip {

        public final Contact c;
        private final View view;

        Chip(Contact contact, View view) {
            this.c = contact;
            this.view = view;
        }
    }

    /** Hears of the chips added and removed, and of typed text, which this view never has. */
    public interface ChipsListener {

        void onChipAdded(Chip chip);

        void onChipDeleted(Chip chip);

        void onTextChanged(CharSequence text);

        /**
         * Never called by this stub, since it has no text input, whereas the library's view calls
         * it when typed text cannot be turned into a chip.
         */
        boolean onInputNotRecognized(String text);
    }

    /** Decides whether a contact may become a chip. */
    public abstract static class ChipValidator {

        public abstract boolean isValid(Contact contact);
    }
}
