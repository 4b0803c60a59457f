/*
 * Declares the Retrofit endpoints for file sharing: fetching a share's QR code from query
 * parameters, creating a share from a raw JSON body, and opening a share by its id placed in the
 * path. Each call returns an RxJava Observable of the common BaseBean wrapper, so callers unpack
 * the payload themselves.
 */
package com.pelnevel.android.share_file.api;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface FileShareApi {
    /**
     * 生成分享二维码
     *
     * @param config 请求配置参数
     * @return 二维码
     */
    @GET("/v1/open/file-share-qrcode")
    Observable<BaseBean> getShareQrCode(@QueryMap Map<String, Object> config);

    /**
     * 创建分享
     *
     * @param params 请求参数
     */
    @POST("/v1/file/share")
    Observable<BaseBean> createShare(@Body RequestBody params);


    /**
     * 打开分享
     *
     * @param fileSharedId 分享id
     */
    @GET("/v1/file/share/open/{fileSharedId}")
    Observable<BaseBean> getSharedFile(@Path("fileSharedId") String fileSharedId);
}
