/*
 * Retrofit declarations for the course resource endpoints under /v2/course/resources. Each returns
 * an RxJava 3 Observable of BaseBean, and with Retrofit's Rx adapter the request is sent when it
 * is subscribed.
 */
package com.pelnevel.android.teaching_res.resource;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ResourceApi {

    @GET("/v2/course/resources")
    Observable<BaseBean> listResources(@QueryMap Map<String, Object> listResources);

    @POST("/v2/course/resources/upload")
    Observable<BaseBean> uploadResource(@Query("parentId") String parentId, @Body RequestBody requestBody);

    @GET("/v2/course/resources/tree")
    Observable<BaseBean> getResourceTree(@Query("parentId") String parentId);

    @PUT("/v2/course/resources/publish")
    Observable<BaseBean> publishResources(@Body RequestBody requestBody);

    @GET("/v2/course/resources/study")
    Observable<BaseBean> listStudyResources(@QueryMap Map<String, Object> listStudyResources);

    /**
     * Sends folderName and parentId as form fields, not JSON.
     */
    @FormUrlEncoded
    @POST("/v2/course/resources/folder")
    Observable<BaseBean> createFolder(@Field("folderName") String folderName, @Field("parentId") String parentId);

    /**
     * The destination folder goes in the query string and the resource list in the body.
     */
    @PUT("/v2/course/resources/move")
    Observable<BaseBean> moveResources(@Query("parentId") String parentId, @Body RequestBody requestBody);

    /**
     * resourceId is placed into the URL path.
     */
    @PUT("/v2/course/resources/{resourceId}/rename")
    Observable<BaseBean> renameResource(@Body RequestBody requestBody, @Path("resourceId") String resourceId);

    // DELETE with a request body
    @HTTP(hasBody = true, method = "DELETE", path = "/v2/course/resources")
    Observable<BaseBean> deleteResources(@Body RequestBody requestBody);
}
