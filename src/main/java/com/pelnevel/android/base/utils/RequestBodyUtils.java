/*
 * Serializes any object to JSON with GsonUtils and wraps it as an OkHttp body typed
 * application/json in UTF-8.
 */
package com.pelnevel.android.base.utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * RequestBody相关工具
 */
public class RequestBodyUtils {

    public static <T> RequestBody toJsonBody(T data) {
        return RequestBody.create(GsonUtils.toJson(data), MediaType.parse("application/json; charset=utf-8"));
    }
}
