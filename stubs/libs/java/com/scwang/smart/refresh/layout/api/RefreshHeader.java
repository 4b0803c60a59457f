// Stand-in for SmartRefreshLayout's RefreshHeader (com.scwang.smart.refresh.layout.api.RefreshHeader).
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * The library's header interface also has moving, animation, finish and colour callbacks.
 */
public interface RefreshHeader {
    @NonNull
    View getView();

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
