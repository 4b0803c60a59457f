/*
 * Retrofit endpoints under /oss for credentials, server type, chunk upload, result reporting and
 * deletion, plus calls that create cloud-disk and course-resource entries. Apart from the form
 * call, every body is a caller-built RequestBody.
 */
package com.pelnevel.android.base.api;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UploadApi {
    @FormUrlEncoded
    @POST("/v2/cloud-disk/upload")
    Observable<BaseBean> createCloudDiskFile(@Field("fileId") String fileId, @Field("parentId") String parentId, @Field("name") String name);

    @POST("/v2/course/resources/upload")
    Observable<BaseBean> uploadCourseResource(@Query("parentId") String parentId, @Body RequestBody requestBody);

    @POST("/oss/credential")
    Observable<BaseBean> requestOssCredential(@Body RequestBody requestBody);

    @GET("/oss/server-type")
    Observable<BaseBean> getOssServerType();

    @HTTP(hasBody = true, method = "DELETE", path = "/oss/tmp")
    Observable<BaseBean> deleteOssTempFile(@Body RequestBody requestBody);

    @POST("/oss/chunk")
    Observable<BaseBean> uploadOssChunk(@Body RequestBody requestBody);

    @POST("/oss/upload/result")
    Observable<BaseBean> reportOssUploadResult(@Body RequestBody requestBody);

    /**
     * The file id travels in the query string, and no body parameter is declared.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/oss")
    Observable<BaseBean> deleteOssFile(@Query("fileId") String fileId);
}
