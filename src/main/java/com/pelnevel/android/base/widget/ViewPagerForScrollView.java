/*
 * Lets a ViewPager sit inside a scroll container. It measures only the registered view of the
 * current page with an unbounded height and forces that height on the pager. Pages register their
 * root views with setObjectForPosition, and resetHeight changes the current position and asks for
 * a new layout. A position with no registered view measures like a plain ViewPager.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager inside a ScrollView: takes the height of the current page, whose root view each page
 * registers with {@link #setObjectForPosition}.
 */
public class ViewPagerForScrollView extends ViewPager {
    private final Map<Integer, View> pageViews = new HashMap<>();
    private int currentPosition;

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        // A later call for the same position replaces the view. Views are never removed from the
        // map.
        pageViews.put(position, view);
    }

    /**
     * Re-measures to the height of the page at position (on page selection).
     */
    public void resetHeight(int position) {
        // The position is stored even when no view is registered for it. The next measure then
        // uses the height spec from the parent.
        currentPosition = position;
        if (pageViews.containsKey(position)) {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);
            }
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pageViews.get(currentPosition);
        if (page != null) {
            // UNSPECIFIED lets the page report its full content height: a page 1800 px tall inside
            // a 1200 px scroll view still measures 1800.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // EXACTLY makes ViewPager take that height instead of the spec from the scroll
            // container.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
