/*
 * Retrofit endpoints for the polling connection. The first returns the connect flag and poll
 * interval for an id; the second returns pending messages for a connect flag.
 */
package com.pelnevel.android.base.api;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PollApi {
    @GET("/v1/poll/messages/id/{id}/credentials")
    Observable<BaseBean> getMessageCredentials(@Path("id") String id);

    @GET("/v1/poll/messages/user-connect-flag/{userConnectFlag}")
    Observable<BaseBean> getUserConnectFlag(@Path("userConnectFlag") String userConnectFlag);
}
