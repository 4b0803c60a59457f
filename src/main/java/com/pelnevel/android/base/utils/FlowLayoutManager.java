/*
 * Lays RecyclerView items out in rows that wrap at the padded width, and scrolls them vertically.
 * onLayoutChildren measures every item once and stores its frame in content coordinates.
 * layoutVisible and scrollVerticallyBy then place only the frames that meet the viewport, shifted
 * up by verticalOffset.
 */
package com.pelnevel.android.base.utils;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局: items left to right, wrapping to a new row when the width is used up; scrolls vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Holds frames by adapter position, in content coordinates before scrolling. verticalOffset is
     * how far the content is scrolled, and contentHeight is its full height with padding.
     */
    private final SparseArray<Rect> itemFrames = new SparseArray<>();
    private int verticalOffset;
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            verticalOffset = 0;
            contentHeight = 0;
            return;
        }
        // The pre-layout pass is skipped, leaving the current views as they are.
        if (state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        itemFrames.clear();
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // The x > left test keeps an item wider than the row from wrapping forever: it takes a
            // row of its own. With a 300 px row, items 120, 120 and 120 wide put the third at the
            // start of a second row.
            if (x + w > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            itemFrames.put(i, new Rect(x, y, x + w, y + h));
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        contentHeight = y + rowHeight + getPaddingBottom();
        // The first pass only measured, so its views go back to scrap and layoutVisible attaches
        // just the visible ones.
        detachAndScrapAttachedViews(recycler);
        // Clamps the kept offset into 0..contentHeight-height, so a shrunk list does not stay
        // scrolled past its end.
        verticalOffset = Math.max(0, Math.min(verticalOffset, contentHeight - getHeight()));
        layoutVisible(recycler);
    }

    private void layoutVisible(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        for (int i = 0; i < getItemCount(); i++) {
            Rect frame = itemFrames.get(i);
            // height 0: measured without a bound (wrap_content in a scroll view), lay out all
            if (frame == null || getHeight() > 0 && (frame.bottom - verticalOffset < 0 || frame.top - verticalOffset > getHeight())) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, frame.left, frame.top - verticalOffset, frame.right, frame.bottom - verticalOffset);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - getHeight());
        // Consumed is dy clamped to the scrollable range: with content 1500, height 1000 and
        // offset 450, a dy of 100 consumes only 50.
        int consumed = Math.max(-verticalOffset, Math.min(dy, max - verticalOffset));
        verticalOffset += consumed;
        layoutVisible(recycler);
        return consumed;
    }
}
