/*
 * Retrofit listing endpoints for course resources and the cloud disk. Every query parameter comes
 * from a map built by the caller.
 */
package com.pelnevel.android.base.api;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ResourceApi {
    @GET("/v2/course/resources")
    Observable<BaseBean> listCourseResources(@QueryMap Map<String, Object> map);

    @GET("/v2/cloud-disk")
    Observable<BaseBean> listCloudDisk(@QueryMap Map<String, Object> map);
}
