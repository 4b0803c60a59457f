/*
 * Restyles the inherited title text of a ClassicsFooter. The title turns 14sp color_999999 on
 * pull-up while more data remains, and 12sp color_D5D5DA whenever setNoMoreData runs. The XML
 * constructor also sets the finish duration to 0.
 */
package com.pelnevel.android.base.widget.SmartRefresh.footer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.pelnevel.android.base.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class DefaultRefreshFooter extends ClassicsFooter {
    private Context context;

    public DefaultRefreshFooter(Context context) {
        super(context);
        this.context = context;
    }

    public DefaultRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the attribute-set constructor, used when inflating from XML, zeroes the finish
        // duration; the one-argument constructor keeps the inherited default.
        setFinishDuration(0);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        // Skipped once no-more-data is set, so the pull-up style does not overwrite the smaller
        // no-more-data style.
        if (!mNoMoreData) {
            switch (newState) {
                case PullUpToLoad:
                    mTitleText.setTextSize(14);
                    mTitleText.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                    break;
            }
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Applied whether noMoreData is true or false, before the superclass updates its state.
        mTitleText.setTextSize(12);
        mTitleText.setTextColor(getContext().getResources().getColor(R.color.color_D5D5DA));
        return super.setNoMoreData(noMoreData);
    }

    /**
     * Assigns the inherited mTextNothing field only; the title view is not touched here.
     */
    public void setNothingText(String text){
        this.mTextNothing = text;
    }
}
