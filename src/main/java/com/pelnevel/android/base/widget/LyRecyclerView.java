/*
 * Puts a SmartRefreshLayout around a RecyclerView, both inflated from one layout, so callers run
 * pull-to-refresh, load-more and the list through one view. A caller must install a
 * BaseQuickAdapter with setAdapter or setGridAdapter first, because every empty and error method
 * does nothing while mAdapter is null. Each empty or error method builds or takes a view and makes
 * it the adapter's empty view. It then ends any refresh or load still running and turns off both
 * refresh and load-more. A later setRefreshAndLoadMoreEnable or setAutoRefreshPage call is needed
 * to turn them back on.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.R;
import com.pelnevel.android.base.decoration.GridItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 定制的RecyclerView
 * 支持下拉刷新
 * 支持上拉加载
 */
public class LyRecyclerView extends LinearLayout {

    /**
     * Kept from the constructor and used to inflate the empty and error layouts, while
     * setGridAdapter reads getContext() instead.
     */
    private Context mContext;
    private SmartRefreshLayout lySmartRefreshLayout;
    private RecyclerView lyRecyclerView;
    /**
     * Set only by setAdapter and setGridAdapter; while it is null, each setEmptyView and
     * setErrorView overload returns without touching the list or the refresh state.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Remembered so that the next setGridAdapter call can remove the spacing it added before
     * adding new spacing; without this, each call would stack one more decoration on the list.
     */
    private GridItemDecoration mGridItemDecoration;

    public LyRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public LyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors run this. Inflating with this as the root attaches the layout's children
     * to this view, so the two findViewById lookups only work after the inflate call.
     */
    private void init(Context context) {
        mContext = context;

        inflate(context, R.layout.view_ly_recyclerview, this);
        lySmartRefreshLayout = findViewById(R.id.ly_SmartRefreshLayout);
        lyRecyclerView = findViewById(R.id.ly_RecyclerView);
    }

    /**
     * 完成加载并标记没有更多数据
     */
    public void finishLoadMoreWithNoMoreData(){
        // Ends the current load-more and marks the list as finished, so load-more stays blocked
        // until the flag is reset by setRefreshAndLoadMoreEnable with load-more on, or by
        // setNoMoreData(false).
        lySmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * 刷新加载成功，无参
     */
    public void finishRefreshAndLoadMore(){
        // Checks each state before finishing it, so only the action that is actually running is
        // ended; every empty and error method calls this before turning refresh and load-more off.
        if (lySmartRefreshLayout.isRefreshing()){
            lySmartRefreshLayout.finishRefresh();
        }
        if (lySmartRefreshLayout.isLoading()){
            lySmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 刷新加载成功，自定义是否成功
     */
    public void finishRefreshAndLoadMore(boolean success){
        // Works like the no-argument form, but passes success through to both finish calls so a
        // failed request can be reported as failed.
        if (lySmartRefreshLayout.isRefreshing()){
            lySmartRefreshLayout.finishRefresh(success);
        }
        if (lySmartRefreshLayout.isLoading()){
            lySmartRefreshLayout.finishLoadMore(success);
        }
    }

    /**
     * Gives callers the inner RecyclerView for settings this wrapper does not expose, such as
     * extra decorations or scroll listeners.
     */
    public RecyclerView getRecyclerView() {
        return lyRecyclerView;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return lySmartRefreshLayout;
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        // Installs a fresh vertical LinearLayoutManager each time, replacing a grid manager set by
        // setGridAdapter, while any GridItemDecoration already added stays attached.
        lyRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = adapter;
        lyRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 设置网格布局的Adapter
     */
    public void setGridAdapter(BaseQuickAdapter adapter, int spanCount, int space) {
        // For spanCount 3 and space 10, items are laid out three per row. The decoration from any
        // earlier call is removed, and a new GridItemDecoration built from 3 and 10 is added.
        lyRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        if (mGridItemDecoration != null) {
            lyRecyclerView.removeItemDecoration(mGridItemDecoration);
        }
        mGridItemDecoration = new GridItemDecoration(getContext(), spanCount, space);
        lyRecyclerView.addItemDecoration(mGridItemDecoration);
        mAdapter = adapter;
        lyRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 设置自动刷新,且开启下拉刷新和上拉加载
     */
    public void setAutoRefreshPage() {
        // Turning load-more on here also resets the no-more-data flag, so a list marked finished
        // earlier can page again after the automatic refresh.
        setRefreshAndLoadMoreEnable(true, true);
        lySmartRefreshLayout.autoRefresh();
    }

    /**
     * 设置空布局
     */
    public void setEmptyView() {
        if (mAdapter != null) {
            // Uses the default empty layout as it is.
            View emptyView = inflate(mContext, R.layout.view_ly_recyclerview_empty, null);
            // Each overload refreshes the adapter and removes any earlier empty view before
            // setting the new one, so repeated calls replace the empty view instead of keeping the
            // old one.
            mAdapter.notifyDataSetChanged();
            if (mAdapter.hasEmptyView()) {
                mAdapter.removeEmptyView();
            }
            mAdapter.setEmptyView(emptyView);
            finishRefreshAndLoadMore();
            //空与错误时，设置不可以下拉刷新与上拉加载
            setRefreshAndLoadMoreEnable(false, false);
        }
    }

    /**
     * 设置空布局
     */
    public void setEmptyView(View emptyView) {
        // Takes the caller's view unchanged, so its text, images and clicks are entirely the
        // caller's.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            if (mAdapter.hasEmptyView()) {
                mAdapter.removeEmptyView();
            }
            mAdapter.setEmptyView(emptyView);
            finishRefreshAndLoadMore();
            //空与错误时，设置不可以下拉刷新与上拉加载
            setRefreshAndLoadMoreEnable(false, false);
        }
    }

    /**
     * 设置空布局
     */
    public void setEmptyView(int emptyViewId) {
        // Passes a layout resource id, and the adapter creates the view from that id itself.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            if (mAdapter.hasEmptyView()) {
                mAdapter.removeEmptyView();
            }
            mAdapter.setEmptyView(emptyViewId);
            finishRefreshAndLoadMore();
            //空与错误时，设置不可以下拉刷新与上拉加载
            setRefreshAndLoadMoreEnable(false, false);
        }
    }

    /**
     * 设置空布局
     */
    public void setEmptyView(String msg) {
        // Keeps the default layout and replaces only the text of tvEmpty.
        if (mAdapter != null) {
            View emptyView = inflate(mContext, R.layout.view_ly_recyclerview_empty, null);
            TextView view1 = emptyView.findViewById(R.id.tvEmpty);
            view1.setText(msg);
            mAdapter.notifyDataSetChanged();
            if (mAdapter.hasEmptyView()) {
                mAdapter.removeEmptyView();
            }
            mAdapter.setEmptyView(emptyView);
            finishRefreshAndLoadMore();
            //空与错误时，设置不可以下拉刷新与上拉加载
            setRefreshAndLoadMoreEnable(false, false);
        }
    }

    /**
     * 设置空布局
     */
    public void setEmptyView(int iconID, String msg) {
        // Sets both the ivEmpty icon and the tvEmpty text; iconID must be a drawable resource id.
        if (mAdapter != null) {
            View emptyView = inflate(mContext, R.layout.view_ly_recyclerview_empty, null);
            ImageView view1 = emptyView.findViewById(R.id.ivEmpty);
            TextView view2 = emptyView.findViewById(R.id.tvEmpty);
            view1.setImageResource(iconID);
            view2.setText(msg);
            mAdapter.notifyDataSetChanged();
            if (mAdapter.hasEmptyView()) {
                mAdapter.removeEmptyView();
            }
            mAdapter.setEmptyView(emptyView);
            finishRefreshAndLoadMore();
            //空与错误时，设置不可以下拉刷新与上拉加载
            setRefreshAndLoadMoreEnable(false, false);
        }
    }

    /**
     * 设置空布局
     */
    public void setEmptyView(String msg1, String msg2) {
        if (mAdapter != null) {
            View emptyView = inflate(mContext, R.layout.view_ly_recyclerview_empty, null);
            TextView view1 = emptyView.findViewById(R.id.tvEmpty);
            TextView view2 = emptyView.findViewById(R.id.tvEmpty1);
            view1.setText(msg1);
            // A null or "" msg2 hides the second line with GONE, so it takes no space. Any other
            // value shows it, and VISIBLE is set again because the view's starting visibility
            // comes from the layout.
            if (TextUtils.isEmpty(msg2)){
                view2.setVisibility(GONE);
            }else {
                view2.setVisibility(VISIBLE);
                view2.setText(msg2);
            }
            mAdapter.notifyDataSetChanged();
            if (mAdapter.hasEmptyView()) {
                mAdapter.removeEmptyView();
            }
            mAdapter.setEmptyView(emptyView);
            finishRefreshAndLoadMore();
            //空与错误时，设置不可以下拉刷新与上拉加载
            setRefreshAndLoadMoreEnable(false, false);
        }
    }


    /**
     * 设置空布局
     */
    public void setEmptyView(int iconID, String msg1, String msg2) {
        // Combines the icon overload with the two-line text rule: iconID goes to ivEmpty, msg1 to
        // tvEmpty, and msg2 to tvEmpty1, which is hidden when msg2 is null or "".
        if (mAdapter != null) {
            View emptyView = inflate(mContext, R.layout.view_ly_recyclerview_empty, null);
            ImageView view0 = emptyView.findViewById(R.id.ivEmpty);
            TextView view1 = emptyView.findViewById(R.id.tvEmpty);
            TextView view2 = emptyView.findViewById(R.id.tvEmpty1);
            view0.setImageResource(iconID);
            view1.setText(msg1);
            if (TextUtils.isEmpty(msg2)){
                view2.setVisibility(GONE);
            }else {
                view2.setVisibility(VISIBLE);
                view2.setText(msg2);
            }
            mAdapter.notifyDataSetChanged();
            if (mAdapter.hasEmptyView()) {
                mAdapter.removeEmptyView();
            }
            mAdapter.setEmptyView(emptyView);
            finishRefreshAndLoadMore();
            //空与错误时，设置不可以下拉刷新与上拉加载
            setRefreshAndLoadMoreEnable(false, false);
        }
    }

    /**
     * 设置可点击的空布局
     */
    public void setEmptyView(OnEmptyClickListener listener) {
        if (mAdapter != null) {
            View emptyView = inflate(mContext, R.layout.view_ly_recyclerview_empty, null);
            // The click area is ll_Click, and each tap calls onEmptyClick on the listener captured
            // here.
            emptyView.findViewById(R.id.ll_Click).setOnClickListener(v -> listener.onEmptyClick());
            mAdapter.notifyDataSetChanged();
            if (mAdapter.hasEmptyView()) {
                mAdapter.removeEmptyView();
            }
            mAdapter.setEmptyView(emptyView);
            finishRefreshAndLoadMore();
            //空与错误时，设置不可以下拉刷新与上拉加载
            setRefreshAndLoadMoreEnable(false, false);
        }
    }

    /**
     * 设置可点击的空布局
     */
    public void setEmptyView(OnEmptyClickListener listener, int iconID, String msg) {
        // Does the same as the listener-only form, and also sets the icon and text on ivEmpty and
        // tvEmpty.
        if (mAdapter != null) {
            View emptyView = inflate(mContext, R.layout.view_ly_recyclerview_empty, null);
            ImageView view1 = emptyView.findViewById(R.id.ivEmpty);
            TextView view2 = emptyView.findViewById(R.id.tvEmpty);
            view1.setImageResource(iconID);
            view2.setText(msg);
            emptyView.findViewById(R.id.ll_Click).setOnClickListener(v -> listener.onEmptyClick());
            mAdapter.notifyDataSetChanged();
            if (mAdapter.hasEmptyView()) {
                mAdapter.removeEmptyView();
            }
            mAdapter.setEmptyView(emptyView);
            finishRefreshAndLoadMore();
            //空与错误时，设置不可以下拉刷新与上拉加载
            setRefreshAndLoadMoreEnable(false, false);
        }
    }

    /**
     * 是否在列表数据无法满一页的时候，可以使能上拉加载功能
     */
    public void setEnableLoadMoreWhenContentNotFull(boolean enable) {
        // Passes the value straight to SmartRefreshLayout; it only matters while load-more is
        // enabled.
        lySmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(enable);
    }


    /**
     * 设置加载错误布局
     */
    public void setErrorView() {
        if (mAdapter != null) {
            // Uses the failed-request layout, which has no click handling. It still goes into the
            // adapter's empty-view slot, so empty and error views replace each other.
            View emptyView = inflate(mContext, R.layout.view_ly_load_failed_in_request, null);
            mAdapter.notifyDataSetChanged();
            if (mAdapter.hasEmptyView()) {
                mAdapter.removeEmptyView();
            }
            mAdapter.setEmptyView(emptyView);
            finishRefreshAndLoadMore();
            //空与错误时，设置不可以下拉刷新与上拉加载
            setRefreshAndLoadMoreEnable(false, false);
        }
    }

    /**
     * 设置加载错误布局
     */
    public void setErrorView(View emptyView) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            if (mAdapter.hasEmptyView()) {
                mAdapter.removeEmptyView();
            }
            mAdapter.setEmptyView(emptyView);
            finishRefreshAndLoadMore();
            //空与错误时，设置不可以下拉刷新与上拉加载
            setRefreshAndLoadMoreEnable(false, false);
        }
    }

    /**
     * 设置加载错误布局
     */
    public void setErrorView(int emptyViewId) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            if (mAdapter.hasEmptyView()) {
                mAdapter.removeEmptyView();
            }
            mAdapter.setEmptyView(emptyViewId);
            finishRefreshAndLoadMore();
            //空与错误时，设置不可以下拉刷新与上拉加载
            setRefreshAndLoadMoreEnable(false, false);
        }
    }

    /**
     * 设置加载错误布局
     */
    public void setErrorView(int iconID, String msg) {
        if (mAdapter != null) {
            // The failed-request layout uses the same ivEmpty and tvEmpty ids as the empty layout,
            // so icon and text are set the same way.
            View errorView = inflate(mContext, R.layout.view_ly_load_failed_in_request, null);
            ImageView view1 = errorView.findViewById(R.id.ivEmpty);
            TextView view2 = errorView.findViewById(R.id.tvEmpty);
            view1.setImageResource(iconID);
            view2.setText(msg);
            mAdapter.notifyDataSetChanged();
            if (mAdapter.hasEmptyView()) {
                mAdapter.removeEmptyView();
            }
            mAdapter.setEmptyView(errorView);
            finishRefreshAndLoadMore();
            //空与错误时，设置不可以下拉刷新与上拉加载
            setRefreshAndLoadMoreEnable(false, false);
        }
    }

    /**
     * 设置加载错误布局
     */
    public void setErrorView(OnRetryListener listener) {
        if (mAdapter != null) {
            // Uses a separate layout whose tvRefresh view starts the retry. A null listener is
            // allowed, and a tap then does nothing.
            View errorView = inflate(mContext, R.layout.view_ly_load_failed_can_click, null);
            errorView.findViewById(R.id.tvRefresh).setOnClickListener(v -> {
                if (listener != null){
                    listener.onRetry();
                }
            });
            mAdapter.notifyDataSetChanged();
            if (mAdapter.hasEmptyView()) {
                mAdapter.removeEmptyView();
            }
            mAdapter.setEmptyView(errorView);
            finishRefreshAndLoadMore();
            //空与错误时，设置不可以下拉刷新与上拉加载
            setRefreshAndLoadMoreEnable(false, false);
        }
    }


    public void setOnRefreshListener(OnRefreshListener listener) {
        lySmartRefreshLayout.setOnRefreshListener(listener);
    }

    /**
     * Passing true blocks further load-more and false allows it again, without finishing a load
     * that is running.
     */
    public void setNoMoreData(boolean noMoreData) {
        lySmartRefreshLayout.setNoMoreData(noMoreData);
    }


    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        lySmartRefreshLayout.setOnLoadMoreListener(listener);
    }

    /**
     * Sets one listener for both refresh and load-more events.
     */
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener){
        lySmartRefreshLayout.setOnRefreshLoadMoreListener(listener);
    }

    /**
     * 设置是否支持下拉刷新和上拉加载
     */
    public void setRefreshAndLoadMoreEnable(boolean isRefreshEnable, boolean isLoadMoreEnable) {
        // Turning load-more off leaves the no-more-data flag as it was, and only turning it on
        // resets the flag. For example, (true, false) after finishLoadMoreWithNoMoreData keeps the
        // list marked finished.
        lySmartRefreshLayout.setEnableRefresh(isRefreshEnable);
        lySmartRefreshLayout.setEnableLoadMore(isLoadMoreEnable);
        if (isLoadMoreEnable) {
            lySmartRefreshLayout.resetNoMoreData();
        }
    }

    /**
     * 静默刷新
     */
    public void setSilenceRefresh() {
        // Calls autoRefresh with zero values and false instead of the plain autoRefresh() that
        // setAutoRefreshPage uses. Unlike that method, it does not change whether refresh or
        // load-more is enabled.
        lySmartRefreshLayout.autoRefresh(0,0,0, false);
    }

    /**
     * 完成刷新并设置是否加载更多
     *
     * @param hasHeedLoadMore 是否还要加载更多
     */
    public void finishLoadMoreWithNoMoreData(boolean hasHeedLoadMore) {
        // true ends the load and marks the list finished, while false turns load-more off entirely
        // and leaves the no-more-data flag unchanged.
        if (hasHeedLoadMore) {
            lySmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            lySmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Called from the tvRefresh click in the retry error view.
     */
    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * Called from the ll_Click area of the clickable empty views.
     */
    public interface OnEmptyClickListener {
        void onEmptyClick();
    }

}
