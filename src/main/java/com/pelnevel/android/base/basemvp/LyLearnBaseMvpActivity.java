/*
 * Creates the activity's presenter through the subclass's createPresenter and detaches its view in
 * onDestroy; a null presenter is allowed and is skipped.
 */
package com.pelnevel.android.base.basemvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * <pre>
 *     desc   : 使用Mvp模式Activity基类
 * </pre>
 */
public abstract class LyLearnBaseMvpActivity<P extends BasePresenter> extends LyLearnBaseActivity implements ActivityTag {

    protected @Nullable
    P presenter;

    private void initPresenter() {
        presenter = createPresenter();
    }

    protected abstract @Nullable
    P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the presenter already exists if the base onCreate reaches
        // subclass code.
        initPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
