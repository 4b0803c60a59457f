/*
 * Passes touches to ViewPager only while swiping is enabled. When it is disabled, both
 * onInterceptTouchEvent and onTouchEvent return false, so child views keep their touches and a
 * drag never scrolls the pager.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off.
 */
public class CustomViewPager extends ViewPager {
    private boolean isSlidingEnable = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isSlidingEnable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isSlidingEnable && super.onTouchEvent(ev);
    }

    public void setSlidingEnable(boolean isEnable) {
        // Can be changed at any time and takes effect from the next touch event.
        this.isSlidingEnable = isEnable;
    }
}
