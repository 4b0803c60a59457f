// Stand-in for SmartRefreshLayout's ClassicsFooter (com.scwang.smart.refresh.footer.ClassicsFooter): a
// title line that follows the load-more state, or shows mTextNothing once there is no more data.
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    protected TextView mTitleText;
    protected boolean mNoMoreData;
    protected String mTextNothing = "没有更多数据了";
    protected int mFinishDuration = 500;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mTitleText = new TextView(context);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        mTitleText.setPadding(0, padding, 0, padding);
        addView(mTitleText);
    }

    /** How long the finished state stays (kept; this stand-in finishes at once). */
    public ClassicsFooter setFinishDuration(int delay) {
        mFinishDuration = delay;
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (mNoMoreData) return;
        // Only PullUpToLoad and Loading change the title in this stub; the library's footer also
        // retitles for other states such as ReleaseToLoad, while here they keep the last text.
        if (newState == RefreshState.PullUpToLoad) mTitleText.setText("上拉加载更多");
        else if (newState == RefreshState.Loading) mTitleText.setText("正在加载");
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mTitleText.setText(noMoreData ? mTextNothing : "上拉加载更多");
        return true;
    }
}
