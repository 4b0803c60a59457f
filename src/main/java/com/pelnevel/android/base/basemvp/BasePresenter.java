/*
 * Holds the view a screen hands it at construction, until detachView sets that reference back to
 * null.
 */
package com.pelnevel.android.base.basemvp;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * <pre>
 *     desc   : 使用Mvp模式Presenter基类
 * </pre>
 */
public class BasePresenter<V extends ActivityTag> {
    public V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    protected V getView() {
        return view;
    }
}
