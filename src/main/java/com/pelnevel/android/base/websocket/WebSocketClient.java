/*
 * Keeps one process-wide polling connection for a uuid and user id. connect starts a timer whose
 * PollTimerObserver requests credentials, and ConnectFlagCallback then calls pollMessages.
 * pollMessages fetches queued messages, posts those for the current uuid on the event bus, and
 * reschedules itself on a main-thread Handler. The static state field drives the cycle: 0 idle, 1
 * requesting credentials, 2 polling. initHandler must run first, because retries and later polls
 * are posted only when the handler exists.
 */
package com.pelnevel.android.base.websocket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelnevel.android.base.api.PollApi;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;

import java.util.Iterator;
import java.util.List;

public class WebSocketClient {
    private static volatile WebSocketClient instance;
    /**
     * Counts connect retries; it is reset to 0 only when the credential request returns a bean.
     */
    static int connectRetries;
    private static String userId = "";
    /**
     * Counts consecutive poll failures other than statuses -1 and 12002; any successful poll
     * resets it.
     */
    private static int pollRetries;
    private static String uuid = "";

    /**
     * Package-private so that PollTimerObserver and ConnectFlagCallback can move it; isConnected
     * is true only at 2.
     */
    static int state;
    private static int maxConnectRetries = 10;
    private static int maxPollRetries = 10;

    private Handler handler;

    /**
     * Double-checked locking; the volatile field makes the constructed instance visible to other
     * threads.
     */
    public static WebSocketClient getInstance() {
        if (instance == null) {
            synchronized (WebSocketClient.class) {
                if (instance == null) {
                    instance = new WebSocketClient();
                }
            }
        }
        return instance;
    }

    public static String getUuid() {
        return uuid;
    }

    /**
     * True only when a session is logged in and its user id equals the one last stored by connect.
     */
    public static boolean isLoggedInUser() {
        return UserSessionUtils.isLogin() && userId.equals(UserSessionUtils.getUserInfo().getUserId());
    }
    public void initHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    /*
     * WebSocket连接方法
     */
    public void connect(String newUuid, String newUserId) {
        if (TextUtils.isEmpty(newUuid) || TextUtils.isEmpty(newUserId)) {
            return;
        }

        // Changing either id resets state to 0 so the new timer can request credentials. With the
        // same ids, state is kept, and the timer does nothing while polling is already running.
        if (!uuid.equals(newUuid) || !userId.equals(newUserId)) {
            resetState();
            uuid = newUuid;
            userId = newUserId;
        }

        RxUtils.startTimer(1000L, new PollTimerObserver(this, newUuid, newUserId));
    }

    public void resetState() {
        state = 0;
    }

    /**
     * Returns the json itself when type is named String; otherwise it parses with Gson, logging
     * any exception and returning null.
     */
    public <T> T parseBean(String json, Class<T> type) {
        Object obj = json;

        try {
            if (!type.getSimpleName().equals(String.class.getSimpleName())) {
                obj = new Gson().fromJson(json, type);
            }
        } catch (Exception e) {
            LogUtils.logDebug("processDatas", e.getMessage());
            obj = null;
        }

        return (T) obj;
    }

    public boolean isConnected() {
        return state == 2;
    }

    /*
     * 重试重连
     */
    final void scheduleConnectRetry(String newUuid, String newUserId) {
        if (handler == null) return;
        // Example: with connectRetries at 9, a retry is posted for one second later and the count
        // becomes 10, which then forces state 0. At 10, nothing more is posted.
        if (connectRetries < maxConnectRetries) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    connect(newUuid, newUserId);
                }
            }, 1000L);
            connectRetries++;
        }

        if (connectRetries == maxConnectRetries) state = 0;
    }

    /*
     * 轮询消息
     */
    final void pollMessages(String userConnectFlag, String intervalTime) {
        // Runs only while state is 2, which also ends any scheduled poll loop once state is reset.
        if (state != 2) {
            return;
        }

        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(PollApi.class).getUserConnectFlag(userConnectFlag), new ListCallback(String.class) {
            @Override
            public void onResult(List list) {
                pollRetries = 0;

                if (list != null && !list.isEmpty()) {
                    Iterator iterator = list.iterator();

                    while (iterator.hasNext()) {
                        String message = (String) iterator.next();
                        BaseWebSocketMsgBean baseWebSocketMsgBean = parseBean(message, BaseWebSocketMsgBean.class);
                        LogUtils.logJson("轮询消息体", baseWebSocketMsgBean);
                        // Messages that fail to parse or carry another uuid are skipped; the rest
                        // are posted under event id 121217.
                        if (baseWebSocketMsgBean == null || !uuid.equals(baseWebSocketMsgBean.uuid)) {
                            continue;
                        }
                        EventBusUtils.postEvent(121217, baseWebSocketMsgBean);
                    }
                }
                schedulePoll(userConnectFlag, intervalTime);
            }

            @Override
            public void onFailure(ApiException apiException) {
                LogUtils.logDebug("LyWebSocketClient", apiException.getMessage());
                // Status -1 reschedules the poll without counting a retry.
                if ("-1".equals(apiException.getStatus())) {
                    schedulePoll(userConnectFlag, intervalTime);
                } else if ("12002".equals(apiException.getStatus())) {
                    // Status 12002 cancels every pending poll or retry on the handler, then
                    // connects again with the stored ids. Because the ids are unchanged, connect
                    // does not reset state, so it is set to 0 here.
                    state = 0;
                    if (handler != null) handler.removeCallbacksAndMessages(null);
                    reconnect(uuid, userId);
                } else {
                    // Example: pollRetries at 9 becomes 10 and a poll is still scheduled, but
                    // state then drops to 0, so that poll returns without making a request.
                    if (pollRetries < maxPollRetries) {
                        pollRetries++;
                        schedulePoll(userConnectFlag, intervalTime);
                    }
                    if (pollRetries == maxPollRetries) {
                        state = 0;
                    }
                }
            }
        });
    }

    public void reconnect(String newUuid, String newUserId) {
        connect(newUuid, newUserId);
    }

    /**
     * Clears pending posts and state, then connects with the stored ids. It returns at once if
     * initHandler was never called, and connect ignores the call if no ids have been stored yet.
     */
    public void restart() {
        if (handler == null) {
            return;
        } else {
            state = 0;
            handler.removeCallbacksAndMessages(null);
            connect(uuid, userId);
        }
    }

    private void schedulePoll(String userConnectFlag, String intervalTime) {
        // intervalTime is a delay in milliseconds, parsed with Long.parseLong, which throws
        // NumberFormatException if it is not a decimal number.
        if (handler != null && state == 2) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pollMessages(userConnectFlag, intervalTime);
                }
            }, Long.parseLong(intervalTime));
        }
    }

}
