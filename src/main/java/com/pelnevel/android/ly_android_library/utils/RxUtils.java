/*
 * Builds RxJava streams that deliver to the caller's Observer on the Android main thread:
 * throttled view clicks, a repeating counter and a one-shot delay. Disposing each subscription is
 * left to the observer.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.view.View;

import java.util.concurrent.TimeUnit;

/**
 * RxJava工具类
 */
public class RxUtils {

    //按钮防止多次点击
    public static void throttleClicks(View view, long milliseconds, io.reactivex.rxjava3.core.Observer<kotlin.Unit> consumer) {
        io.reactivex.rxjava3.core.Observable<kotlin.Unit> clickObservable = com.jakewharton.rxbinding4.view.RxView.clicks(view);
        // throttleFirst keeps the first click of each window. With 500 ms, taps at 0, 200 and 600
        // ms deliver the taps at 0 and 600.
        clickObservable.throttleFirst(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    //定时器回调
    public static void startInterval(long timeMillis, long delayMillis, int count, io.reactivex.rxjava3.core.Observer<Long> observer) {
        // The first value comes after timeMillis, then one every delayMillis. With count 3, it
        // emits 0, 1 and 2, then completes.
        io.reactivex.rxjava3.core.Observable.interval(timeMillis, delayMillis, TimeUnit.MILLISECONDS)
                .take(count)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //延时器回调
    public static void startTimer(long timeMillis, io.reactivex.rxjava3.core.Observer<Long> observer) {
        io.reactivex.rxjava3.core.Observable.timer(timeMillis, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
