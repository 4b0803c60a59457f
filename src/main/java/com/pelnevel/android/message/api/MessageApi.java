/*
 * Declares the Retrofit endpoints for listing messages, marking them read, deleting them and
 * fetching notice details; each returns an RxJava Observable of BaseBean.
 */
package com.pelnevel.android.message.api;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MessageApi {
    // 查询消息列表 (current, size, key)
    @GET("/v2/msg")
    Observable<BaseBean> getMessageList(@QueryMap Map<String, Object> params);

    // 消息标记已读
    @PUT("/v2/msg/read")
    Observable<BaseBean> markRead(@Query("messageIds") String messageId);

    // 删除消息
    @HTTP(method = "DELETE", path = "/v2/msg/{messageId}", hasBody = true)
    Observable<BaseBean> deleteMessage(@Path("messageId") String messageId);

    // 通知公告详情
    @GET("/v2/notices/{noticeId}")
    Observable<BaseBean> getNotice(@Path("noticeId") String noticeId);
}
