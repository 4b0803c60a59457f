/*
 * A ViewPager whose height matches its tallest child and whose swiping can be switched off.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {
    private boolean isSlidingEnable = true;//scroll or touch enable

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while disabled stops the pager from taking or acting on the touch, so
        // swipes do not change pages.
        if (!isSlidingEnable) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSlidingEnable) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass sets the width. Each child is then measured with an unspecified height,
        // and the tallest one fixes the pager's exact height. Example: children measuring 300 and
        // 450 give 450.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mH = 0;
        for (int i = 0; i < this.getChildCount(); i++) {
            View childAt = getChildAt(i);
            childAt.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = childAt.getMeasuredHeight();
            if (h > mH) {
                mH = h;
            }
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(mH, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public void setSlidingEnable(boolean isEnable) {
        this.isSlidingEnable = isEnable;
    }

    /**
     * @param item         currentPage
     */
    @Override
    public void setCurrentItem(int item) {
        // Page changes animate only while sliding is enabled. Otherwise they jump straight to the
        // item.
        super.setCurrentItem(item, isSlidingEnable);
    }
}
