package com.pelnevel.android.base.api;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.n;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UploadApi {
    /**
     * Form-encoded, so fileId, parentId and name travel in the request body, not the URL.
     */
    @FormUrlEncoded
    @POST("/v2/cloud-disk/upload")
    n<BaseBean> createCloudDiskFile(@Field("fileId") String str, @Field("parentId") String str2, @Field("name") String str3);

    @POST("/v2/course/resources/upload")
    n<BaseBean> uploadCourseResource(@Query("parentId") String str, @Body RequestBody requestBody);

    @POST("/oss/credential")
    n<BaseBean> requestOssCredential(@Body RequestBody requestBody);

    @GET("/oss/server-type")
    n<BaseBean> getOssServerType();

    @HTTP(hasBody = true, method = "DELETE", path = "/oss/tmp")
    n<BaseBean> deleteOssTempFile(@Body RequestBody requestBody);

    @POST("/oss/chunk")
    n<BaseBean> uploadOssChunk(@Body RequestBody requestBody);

    @POST("/oss/upload/result")
    n<BaseBean> reportOssUploadResult(@Body RequestBody requestBody);

    /**
     * Declared with hasBody, but the only argument goes out as the fileId query parameter.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/oss")
    n<BaseBean> deleteOssFile(@Query("fileId") String str);
}
