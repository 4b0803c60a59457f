/*
 * Passes a BaseBean through only when its code is exactly "200". Any other code, null included, is
 * thrown as an ApiException built from the code, message and data, so the Rx stream ends in an
 * error.
 */
package com.pelnevel.android.ly_android_library.sdk.http;

import io.reactivex.rxjava3.functions.Function;

/**
 * code 不为 "200" 时抛出 ApiException，终止后续订阅者执行
 * 通过BaseBean的code来判断 是正常返回还是异常返回
 */
public final class CodeChecker implements Function<BaseBean, BaseBean> {
    public static final CodeChecker instance = new CodeChecker();

    private CodeChecker() {
    }

    @Override
    public final BaseBean apply(BaseBean result) throws Throwable {
        if (!"200".equals(result.code)) {
            throw new ApiException(result.code, result.message, result.getData());
        }
        return result;
    }
}
