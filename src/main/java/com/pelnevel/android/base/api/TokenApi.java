/*
 * Retrofit endpoint that posts a prebuilt request body to refresh the token; the parameter named
 * map is a raw RequestBody.
 */
package com.pelnevel.android.base.api;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TokenApi {
    @POST("/token/refresh")
    Observable<BaseBean> refreshToken(@Body RequestBody map);
}
