/*
 * Subclasses TabLayout with only the three standard constructors and adds no behaviour, so layouts
 * can use this type wherever a TabLayout fits.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The app's TabLayout.
 */
public class LyBaseTabLayout extends TabLayout {

    public LyBaseTabLayout(Context context) {
        super(context);
    }

    public LyBaseTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LyBaseTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
