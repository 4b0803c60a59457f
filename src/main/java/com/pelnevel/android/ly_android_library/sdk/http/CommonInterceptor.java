/*
 * Passes every request on unchanged. When the reply has HTTP status 401, it posts event code
 * 121212 with null data. The response itself is still returned to the caller untouched.
 */
package com.pelnevel.android.ly_android_library.sdk.http;

import androidx.annotation.NonNull;

import com.pelnevel.android.ly_android_library.utils.EventBusUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 公共拦截器：access token 失效（HTTP 401）时发出 121212 事件，由主页用 refresh_token 重新获取 token
 */
public class CommonInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 401) {
            EventBusUtils.postEvent(121212, null);
        }
        return response;
    }
}
