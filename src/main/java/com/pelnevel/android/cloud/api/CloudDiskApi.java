/*
 * Declares the cloud disk HTTP endpoints for Retrofit, each returning an Observable of the common
 * BaseBean response: listing, tree, upload record, move, rename, folder creation and batch
 * removal.
 */
package com.pelnevel.android.cloud.api;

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

public interface CloudDiskApi {
    /**
     * The map's entries become URL query parameters. This call shares its path with createFolder;
     * the two differ only by HTTP method.
     */
    @GET("/v2/cloud-disk")
    Observable<BaseBean> list(@QueryMap() Map<String, Object> paraMap);

    @GET("/v2/cloud-disk/tree")
    Observable<BaseBean> getTree();

    /**
     * 上传文件记录
     */
    @POST("/v2/cloud-disk/upload")
    @FormUrlEncoded
    Observable<BaseBean> upload(@Field("fileId") String fileId, @Field("parentId") String parentId, @Field("name") String name);

    /**
     * 移动
     */
    @PUT("/v2/cloud-disk/move")
    Observable<BaseBean> move(@Query("targetId") String targetId, @Body RequestBody body);

    /**
     * 重命名
     */
    @PUT("/v2/cloud-disk/{diskId}/rename")
    Observable<BaseBean> rename(@Body RequestBody body, @Path("diskId") String diskId);

    /**
     * 新建目录
     */
    @POST("/v2/cloud-disk")
    @FormUrlEncoded
    Observable<BaseBean> createFolder(@Field("name") String name, @Field("parentId") String parentId);

    @HTTP(method = "DELETE", path = "/v2/cloud-disk/removes", hasBody = true)
        //使用DELETE标记方式
    Observable<BaseBean> remove(@Body RequestBody body);
}
