/*
 * Base holder that builds a view and wires it up inside its constructor. createView inflates with
 * the shared LayoutInflater and parent, bindView then receives that same view, and getView returns
 * it afterwards.
 */
package com.pelnevel.android.ly_android_library.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 描    述：创建holder
 */
public abstract class LayoutHolder {
    protected Context context;
    protected LayoutInflater inflater;
    protected View contentView;

    protected abstract View createView(LayoutInflater inflater, ViewGroup parent);

    protected abstract void bindView(View contentView);

    public LayoutHolder(Context context, ViewGroup parent) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // 创建视图并绑定
        contentView = createView(inflater, parent);
        // Both hooks run before subclass field initializers, so they can rely only on the base
        // fields set above.
        bindView(contentView);
    }

    /**
     * @return 获取实例
     */
    public View getView() {
        return contentView;
    }
}
