/*
 * Handles the connect-flag response that PollTimerObserver requests, and moves WebSocketClient's
 * shared static state. A non-null bean starts polling. Any other outcome returns state to 0 and,
 * except for status 12001, schedules a connect retry through the client.
 */
package com.pelnevel.android.base.websocket;

import com.pelnevel.android.base.bean.UserConnectFlagBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.utils.LogUtils;

class ConnectFlagCallback extends GsonCallback<UserConnectFlagBean> {
    final PollTimerObserver observer;

    ConnectFlagCallback(PollTimerObserver observer, Class type) {
        super(type);
        this.observer = observer;
    }

    @Override
    public void onFailure(ApiException e) {
        LogUtils.logDebug("LyWebSocketClient", e.getMessage());
        WebSocketClient.state = 0;
        // Status 12001 only logs and schedules no retry, so connecting stops until connect,
        // reconnect or restart is called again.
        if ("12001".equals(e.getStatus())) {
            LogUtils.logDebug("LyWebSocketClient", "服务器快挂了");
        } else {
            observer.client.scheduleConnectRetry(observer.uuid, observer.userId);
        }
    }

    @Override
    public void onResult(UserConnectFlagBean userConnectFlagBean) {
        if (userConnectFlagBean != null) {
            // State moves to 2 only if it is still 1. If restart reset it to 0 meanwhile,
            // pollMessages below returns at once because state is not 2.
            if (WebSocketClient.state == 1) {
                WebSocketClient.state = 2;
            }

            WebSocketClient.connectRetries = 0;
            observer.client.pollMessages(userConnectFlagBean.userConnectFlag, userConnectFlagBean.intervalTime);
        } else {
            WebSocketClient.state = 0;
            observer.client.scheduleConnectRetry(observer.uuid, observer.userId);
        }
    }
}
