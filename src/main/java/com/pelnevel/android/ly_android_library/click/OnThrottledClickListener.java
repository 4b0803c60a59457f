/*
 * Click listener that drops clicks coming too soon after the previous throttled click and shows
 * the click_fast toast instead; accepted clicks go to onSafeClick. Because ClickThrottle keeps one
 * shared timestamp, a click on one throttled view can block a quick click on another.
 */
package com.pelnevel.android.ly_android_library.click;

import android.view.View;

import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.R;
import com.pelnevel.android.ly_android_library.utils.BaseToastUtils;

public abstract class OnThrottledClickListener implements View.OnClickListener {
//    点击间隔时间
    private int clickInterval;

    /**
     * Returns this listener so it can go straight into setOnClickListener; an interval of 0 or
     * less, the default, falls back to ClickThrottle's 500 ms.
     */
    public View.OnClickListener setClickInterval(int clickInterval) {
        this.clickInterval = clickInterval;
        return this;
    }

    @Override
    public void onClick(View view) {
//        过滤掉用户的快速点击
        if (clickInterval > 0) {
//            用户自己定义时间
            if (ClickThrottle.isFastClickWithin(clickInterval)) {
                BaseToastUtils.showToastIfNotEmpty(BaseLibraryApplication.getApplication(),
                        BaseLibraryApplication.getApplication().getString(R.string.click_fast));
                return;
            }
        }
        else {
//            默认时间
            if(ClickThrottle.isFastClick()) {
                BaseToastUtils.showToastIfNotEmpty(BaseLibraryApplication.getApplication(),
                        BaseLibraryApplication.getApplication().getString(R.string.click_fast));
                return;
            }
        }
        //正常点击
        this.onSafeClick(view);
    }

    protected abstract void onSafeClick(View view);

}
