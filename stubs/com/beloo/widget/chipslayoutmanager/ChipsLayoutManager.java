package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.IRowBreaker;

import java.util.ArrayList;
import java.util.List;

/**
 * Small working replacement for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager, not served
 * by the registry): lays the items out in rows from the start edge, starting a new row when an item
 * no longer fits, when the row holds the maximum number of views or when the row breaker ends the
 * row after the previous item. Inside its row each item is placed by its gravity (the gravity
 * resolver has priority over the child gravity). The rows scroll vertically when scrolling is
 * enabled. Only the horizontal orientation (1) and the default row strategy (1) are laid out.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    private int childGravity = Gravity.CENTER_VERTICAL;
    private boolean scrollingEnabled = true;
    private int maxViewsInRow = Integer.MAX_VALUE;
    private IChildGravityResolver gravityResolver;
    private IRowBreaker rowBreaker;
    private int contentHeight;
    private int scrollOffset;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Lets a list that wraps its content take the height of the rows. */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowStart = 0;
        int x = getPaddingLeft();
        // Every item gets a view bound and laid out here, visible or not, and scrolling only
        // shifts them; the library's ChipsLayoutManager adds and recycles only the views in view.
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            boolean breakRow = !row.isEmpty() && (x + width > right || row.size() >= maxViewsInRow
                    || (rowBreaker != null && rowBreaker.isItemBreakRow(i - 1)));
            if (breakRow) {
                top += layoutRow(row, rowStart, top);
                row.clear();
                rowStart = i;
                x = getPaddingLeft();
            }
            row.add(view);
            x += width;
        }
        top += layoutRow(row, rowStart, top);
        contentHeight = top + getPaddingBottom();
        scrollOffset = Math.min(scrollOffset, Math.max(0, contentHeight - getHeight()));
        offsetChildrenVertical(-scrollOffset);
    }

    /** Places one row's views at the given top and returns the row's height. */
    private int layoutRow(List<View> row, int firstPosition, int top) {
        int rowHeight = 0;
        for (View view : row) {
            rowHeight = Math.max(rowHeight, getDecoratedMeasuredHeight(view));
        }
        int x = getPaddingLeft();
        for (int j = 0; j < row.size(); j++) {
            View view = row.get(j);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int gravity = gravityResolver != null ? gravityResolver.getItemGravity(firstPosition + j) : childGravity;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int y = top;
            if (vertical == Gravity.CENTER_VERTICAL) {
                y += (rowHeight - height) / 2;
            } else if (vertical == Gravity.BOTTOM) {
                y += rowHeight - height;
            }
            layoutDecorated(view, x, y, x + width, y + height);
            x += width;
        }
        return rowHeight;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int newOffset = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int consumed = newOffset - scrollOffset;
        offsetChildrenVertical(-consumed);
        scrollOffset = newOffset;
        return consumed;
    }

    /** Sets up the layout manager it was made for and hands it out on build. */
    public class Builder {

        public Builder setChildGravity(int gravity) {
            childGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        public Builder setMaxViewsInRow(int max) {
            maxViewsInRow = max;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            gravityResolver = resolver;
            return this;
        }

        public Builder setRowBreaker(IRowBreaker breaker) {
            rowBreaker = breaker;
            return this;
        }

        /** Rows (1) are the only orientation laid out. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /** The default strategy (1) packs each row from the start edge, which is what is laid out. */
        public Builder setRowStrategy(int strategy) {
            // Any other strategy is ignored too, where the library spreads or centres the items
            // across the row.
            return this;
        }

        /** The row strategy applies to the last row too; with the default strategy this changes nothing. */
        public Builder withLastRow(boolean withLastRow) {
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }
}
