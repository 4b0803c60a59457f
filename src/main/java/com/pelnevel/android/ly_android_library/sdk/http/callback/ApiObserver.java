package com.pelnevel.android.ly_android_library.sdk.http.callback;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observer;

/**
 * 适配api接口的观察者 （在ApiSubscriber中使用）
 */
public interface ApiObserver<T> extends Observer<T> {
    /**
     * 成功回调
     */
    void onSuccess(@NonNull final T t);
}
