/*
 * Creates the fragment's presenter each time its view is created and detaches that presenter's
 * view when the view is destroyed. One fragment instance therefore gets a fresh presenter for each
 * view it builds. createPresenter may return null, and the detach step is then skipped.
 */
package com.pelnevel.android.base.basemvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * <pre>
 *     desc   : 使用Mvp模式Fragment基类
 * </pre>
 */
public abstract class LyLearnBaseMvpFragment<P extends BasePresenter> extends LyLearnBaseFragment implements ActivityTag {
    protected @Nullable
    P presenter;

    private void initPresenter() {
        presenter = createPresenter();
    }

    protected abstract @Nullable
    P createPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the base class builds the view.
        initPresenter();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }
}
