// Stand-in for SmartRefreshLayout's RefreshState (com.scwang.smart.refresh.layout.constant.RefreshState).
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, Refreshing, PullUpToLoad, Loading
}
