/*
 * Turns a stream of BaseBean replies into a stream of their data. Work above runs on the RxJava io
 * scheduler and results are delivered on the Android main thread. Each bean's code is checked by
 * CodeChecker, and its data is then taken out as the value.
 */
package com.pelnevel.android.ly_android_library.sdk.http;

import android.text.TextUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * 处理返回结果的转换器
 */
public class ResponseTransformer<T> implements ObservableTransformer<BaseBean, T> {
    @Override
    public ObservableSource<T> apply(Observable<BaseBean> upstream) {
        return upstream
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())// 指定上游线程
                .observeOn(AndroidSchedulers.mainThread())//指定下游线程
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Throwable {
                    }
                })
                .map(checkCode())//先验证code
                .map(extractData());//然后取出 data，为空则返回 ""
    }

    public Function<? super BaseBean, T> extractData() {
        return new Function<BaseBean, T>() {
            @Override
            public T apply(final BaseBean o) throws Throwable {
                // Null or empty data becomes "". The cast to T is unchecked, so a T other than the
                // data's own type fails only where the item is used.
                if (!TextUtils.isEmpty(o.data)) {
                    return (T) o.data;
                }
                return (T) "";
            }
        };
    }

    public Function<? super BaseBean, BaseBean> checkCode() {
        return CodeChecker.instance;
    }
}
