/*
 * Parses a JSON array string into a List of the element class given at construction and passes it
 * to onResult. Parse errors, and exceptions thrown by onResult, go to onFailure as an ApiException
 * with code "-1".
 */
package com.pelnevel.android.ly_android_library.sdk.http.callback;

import com.google.gson.Gson;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.utils.LogUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 列表回调
 */
public abstract class ListCallback<T> extends ResultCallbackBase {
    private Class<T> dataClass;

    public ListCallback(Class<T> dataClass) {
        this.dataClass = dataClass;
    }

    /**
     * 结果处理
     */
    public void parseResult(String data) {
        try {
            // Gson needs the full List<T> type at runtime, which erasure removes, so one is built
            // by hand from the stored element class.
            Type params = new ListParameterizedType(dataClass);
            List<T> list = new Gson().fromJson(data, params);
            onResult(list);
        } catch (Exception e) {
            LogUtils.logDebug("processDatas", e.getMessage());
            onFailure(new ApiException("-1", "数据解析出错"));
        }
    }

    /**
     * 正常
     */
    public abstract void onResult(List<T> list);

    /**
     * 异常
     */
    public void onFailure(ApiException apiException) {
        LogUtils.logError("请求失败", "code = " + apiException.getStatus() + "\nmessage = " + apiException.getMessage());
    }

    /**
     * Describes List<elementClass> as a ParameterizedType for Gson; the owner is null because List
     * is not a nested type.
     */
    private class ListParameterizedType implements ParameterizedType {
        Class elementClass;

        public ListParameterizedType(Class elementClass) {
            super();
            this.elementClass = elementClass;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{elementClass};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
