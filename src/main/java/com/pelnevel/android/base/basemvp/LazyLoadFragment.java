/*
 * Defers a fragment's data load until the fragment is visible to the user and its activity is
 * created, then runs loadData at most once per view unless the call is forced. The presenter is
 * built in onCreateView and detached in onDestroyView. onDestroyView also resets the loaded and
 * created flags, so a recreated view loads again. setUserVisibleHint and onActivityCreated both
 * call lazyLoad, so whichever of the two arrives last triggers the load.
 */
package com.pelnevel.android.base.basemvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public abstract class LazyLoadFragment<P extends BasePresenter> extends LyLearnBaseFragment implements ActivityTag {


    protected @Nullable
    P presenter;

    private void initPresenter() {
        presenter = createPresenter();
    }

    protected abstract @Nullable
    P createPresenter();

    protected boolean isUserVisible;
    protected boolean isActivityCreated;
    protected boolean isDataLoaded;

    /**
     * 加载数据
     *
     * @param forceLoad 是否强制加载
     */
    public void tryLazyLoad(boolean forceLoad) {
        // All three conditions must hold, and forceLoad only bypasses isDataLoaded, so a forced
        // call on a hidden fragment does nothing.
        if (isUserVisible && isActivityCreated && (!isDataLoaded || forceLoad)) {
            loadData();
            isDataLoaded = true;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isActivityCreated = true;
        lazyLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initPresenter();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        // With both flags cleared, the next view's onActivityCreated loads again.
        isDataLoaded = false;
        isActivityCreated = false;
        super.onDestroyView();
    }

    public void lazyLoad() {
        tryLazyLoad(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * 加载数据
     */
    public abstract void loadData();
}
