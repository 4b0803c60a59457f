// Stand-in for SmartRefreshLayout's RefreshFooter (com.scwang.smart.refresh.layout.api.RefreshFooter).
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshFooter {
    @NonNull
    View getView();

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /** Shows or clears the "no more data" state; true = handled. */
    boolean setNoMoreData(boolean noMoreData);
}
