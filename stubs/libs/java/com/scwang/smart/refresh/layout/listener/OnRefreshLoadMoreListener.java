// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener
// (com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener).
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
