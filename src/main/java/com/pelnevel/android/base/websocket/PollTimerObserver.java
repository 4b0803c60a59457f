/*
 * Observer that WebSocketClient.connect passes to RxUtils.startTimer. When it fires, it starts the
 * credential request and gives ConnectFlagCallback the client, uuid and userId it needs for
 * retries.
 */
package com.pelnevel.android.base.websocket;

import androidx.annotation.NonNull;

import com.pelnevel.android.base.api.PollApi;
import com.pelnevel.android.base.bean.UserConnectFlagBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;

class PollTimerObserver extends ApiSubscriber<Long> {
    final WebSocketClient client;
    final String uuid;
    final String userId;

    PollTimerObserver(WebSocketClient client, String uuid, String userId) {
        this.client = client;
        this.uuid = uuid;
        this.userId = userId;
    }

    @Override
    public void onSuccess(@NonNull Long l) {
        // Acts only from state 0 and sets 1 immediately, so a timer that fires while a request is
        // outstanding or polling is running sends nothing.
        if (WebSocketClient.state == 0) {
            WebSocketClient.state = 1;
            // The id sent is the session's current user id; the stored userId is used only for
            // retries.
            AuthRequestManager.requestWithRefresh(
                    RetrofitClient.create2(PollApi.class).getMessageCredentials(UserSessionUtils.getUserInfo().getUserId()),
                    new ConnectFlagCallback(this, UserConnectFlagBean.class));
        }
    }
}
