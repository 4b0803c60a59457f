/*
 * Passes the data string to onResult as a Boolean; a failure becomes an ApiException with code
 * "-1" for onFailure, which by default logs it.
 */
package com.pelnevel.android.ly_android_library.sdk.http.callback;

import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.utils.LogUtils;

/**
 * 布尔值回调
 */
public abstract class StringCallback extends ResultCallbackBase {

    /**
     * 结果处理
     */
    public void parseResult(String data) {
        try {
            // parseBoolean never throws: "true" in any case gives true, and anything else, null
            // included, gives false. The catch therefore only sees exceptions from onResult.
            onResult(Boolean.parseBoolean(data));
        } catch (Exception e) {
            onFailure(new ApiException("-1", "数据解析出错"));
        }
    }

    /**
     * 正常
     */
    public abstract void onResult(Boolean success);

    /**
     * 异常
     */
    public void onFailure(ApiException apiException) {
        LogUtils.logError("请求失败", "code = " + apiException.getStatus() + "\nmessage = " + apiException.getMessage());
    }
}
