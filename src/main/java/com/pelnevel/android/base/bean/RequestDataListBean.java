/*
 * Pairs an RxJava Observable with the callback for its result, so a request and its handler can be
 * passed together.
 */
package com.pelnevel.android.base.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ResultCallbackBase;

import io.reactivex.rxjava3.core.Observable;

/**
 * <p/>
 * 用于接收数据
 */
public class RequestDataListBean implements INotProguard {
    public Observable observable;
    public ResultCallbackBase callBack;
}
