/*
 * Turns a data string into an object of the class given at construction and passes it to onResult.
 * A failure becomes an ApiException with code "-1" sent to onFailure.
 */
package com.pelnevel.android.ly_android_library.sdk.http.callback;

import com.google.gson.Gson;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.utils.LogUtils;

/**
 * Gson回调
 */
public abstract class GsonCallback<T> extends ResultCallbackBase {
    private Class<T> dataClass;

    public GsonCallback(Class<T> dataClass) {
        this.dataClass = dataClass;
    }

    /**
     * 结果处理
     */
    public void parseResult(String data) {
        try {
            // A String target gets the raw text unparsed, matched by simple class name. Gson
            // returns null for empty data instead of failing. An exception thrown inside onResult
            // is also caught and reported as a parse failure.
            T t = dataClass.getSimpleName().equals(String.class.getSimpleName()) ? (T) data : new Gson().fromJson(data, dataClass);
            onResult(t);
        } catch (Exception e) {
            LogUtils.logDebug("processDatas", e.getMessage());
            onFailure(new ApiException("-1", "数据解析出错"));
        }
    }

    /**
     * 正常
     */
    public abstract void onResult(T t);

    /**
     * 异常
     */
    public void onFailure(ApiException apiException) {
        LogUtils.logError("请求失败", "code = " + apiException.getStatus() + "\nmessage = " + apiException.getMessage());
    }
}
