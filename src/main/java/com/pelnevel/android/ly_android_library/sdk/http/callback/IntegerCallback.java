/*
 * Parses a data string as a decimal int for onResult, reporting a failure to onFailure as an
 * ApiException with code "-1".
 */
package com.pelnevel.android.ly_android_library.sdk.http.callback;

import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.utils.LogUtils;

/**
 * Integer 回调
 */
public abstract class IntegerCallback extends ResultCallbackBase {

    /**
     * 结果处理
     */
    public void parseResult(String data) {
        try {
            // "42" gives 42. "", null, "4.2" or values beyond int range throw and go to onFailure,
            // as does any exception from onResult.
            onResult(Integer.parseInt(data));
        } catch (Exception e) {
            onFailure(new ApiException("-1", "数据解析出错"));
        }
    }

    /**
     * 正常
     */
    public abstract void onResult(Integer num);

    /**
     * 异常
     */
    public void onFailure(ApiException throwable) {
        LogUtils.logError("请求失败", "code = " + throwable.getStatus() + "\nmessage = " + throwable.getMessage());
    }
}
