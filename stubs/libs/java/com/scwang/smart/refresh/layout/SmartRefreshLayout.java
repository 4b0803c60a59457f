// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout.SmartRefreshLayout): a vertical
// container of header, content and footer. A pull down at the top of the content (or autoRefresh)
// starts a refresh, a pull up at its end (or scrolling to the end with auto load more) starts a load
// more (on once a load-more listener is set, unless switched by hand); each calls its listener and
// lasts until the matching finish call.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshInitializer initializer;
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop, pullDistance;
    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true, enableLoadMore, manualLoadMore, enableAutoLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true, noMoreData;
    private int[] primaryColorIds;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A fixed 60dp pull, measured from the touch down, starts the refresh or load on release;
        // the library bases its trigger distance on the header or footer height instead.
        pullDistance = (int) (60 * getResources().getDisplayMetrics().density);
        if (initializer != null) initializer.initialize(context, this);
    }

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer value) {
        initializer = value;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 is always taken as the content here; the library also accepts a header and
        // footer declared as children around the content.
        content = getChildAt(0);
        if (content != null) {
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (enableAutoLoadMore && v.canScrollVertically(-1) && !v.canScrollVertically(1)) loadMore();
            });
        }
        header = headerCreator != null ? headerCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
        footer = footerCreator != null ? footerCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (primaryColorIds != null && primaryColorIds.length > 0) {
            int color = getResources().getColor(primaryColorIds[0]);
            header.getView().setBackgroundColor(color);
            footer.getView().setBackgroundColor(color);
        }
        footer.setNoMoreData(noMoreData);
        showState(RefreshState.None);
    }

    private void showState(RefreshState newState) {
        RefreshState oldState = state;
        state = newState;
        if (header == null) return;
        // Header and footer appear and disappear only through visibility, with no drag offset,
        // whereas the library moves them with the pull.
        header.getView().setVisibility(newState == RefreshState.PullDownToRefresh || newState == RefreshState.Refreshing ? VISIBLE : GONE);
        footer.getView().setVisibility(noMoreData || newState == RefreshState.PullUpToLoad || newState == RefreshState.Loading ? VISIBLE : GONE);
        header.onStateChanged(this, oldState, newState);
        footer.onStateChanged(this, oldState, newState);
    }

    private boolean refresh() {
        if (!enableRefresh || (state != RefreshState.None && state != RefreshState.PullDownToRefresh)) return false;
        showState(RefreshState.Refreshing);
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    private boolean loadMore() {
        if (!enableLoadMore || noMoreData || (state != RefreshState.None && state != RefreshState.PullUpToLoad)) return false;
        showState(RefreshState.Loading);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(event.getY() - downY);
    }

    /** Starts pulling the header (dy > 0) or footer (dy < 0) when the content is at that end. */
    private boolean startPull(float dy) {
        if (state != RefreshState.None || content == null) return false;
        if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
            showState(RefreshState.PullDownToRefresh);
            return true;
        }
        if (dy < -touchSlop && enableLoadMore && !noMoreData && !content.canScrollVertically(1)
                && (enableLoadMoreWhenContentNotFull || content.canScrollVertically(-1))) {
            showState(RefreshState.PullUpToLoad);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float dy = event.getY() - downY;
        if (action == MotionEvent.ACTION_DOWN) downY = event.getY();
        if (action == MotionEvent.ACTION_MOVE) startPull(dy);
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) return true;
        boolean started = false;
        if (state == RefreshState.PullDownToRefresh && dy >= pullDistance) started = refresh();
        else if (state == RefreshState.PullUpToLoad && -dy >= pullDistance) started = loadMore();
        if (!started && (state == RefreshState.PullDownToRefresh || state == RefreshState.PullUpToLoad)) showState(RefreshState.None);
        return true;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) enableLoadMore = listener != null;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /** Over-scroll effects: this stand-in does not animate, so there is nothing to switch. */
    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        return this;
    }

    /** The first colour is the header's and footer's background. */
    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        // Read only in onFinishInflate, so a call after inflation changes nothing; the library
        // hands the colours to the header and footer at once.
        primaryColorIds = colorIds;
        return this;
    }

    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * success is ignored and the header closes at once; the library first shows a finished or
     * failed state for the header's finish duration.
     */
    public RefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing) showState(RefreshState.None);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    /**
     * Ends the load at once whatever success is, just as finishRefresh does here.
     */
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.Loading) showState(RefreshState.None);
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
            showState(state);
        }
        return this;
    }

    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    public RefreshLayout closeHeaderOrFooter() {
        if (state != RefreshState.None) showState(RefreshState.None);
        return this;
    }

    public boolean autoRefresh() {
        return autoRefresh(0, 0, 1f, false);
    }

    /** Starts a refresh after delayed ms; animationOnly shows the header without calling the listener. */
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        // duration and dragRate are ignored; the library uses them for the header's drag
        // animation.
        if (!enableRefresh || state != RefreshState.None) return false;
        handler.postDelayed(() -> {
            if (!animationOnly) refresh();
            else if (state == RefreshState.None) showState(RefreshState.Refreshing);
        }, delayed);
        return true;
    }
}
