/*
 * Sends authenticated requests and keeps the access token fresh before they go out.
 * requestWithRefresh compares the time since the last refresh with the token lifetime minus a
 * ten-minute margin. When that is exceeded, it queues the request in pendingRequests and calls
 * doRefreshToken, which uses the static isRefreshing flag so that at most one refresh runs at a
 * time. When the refresh succeeds, the new session is stored and every queued request is replayed
 * through requestWithRefresh; otherwise requests go straight to subscribeRequest, which routes the
 * result to the callback by its concrete type. A failed refresh, or a server status of "1015",
 * clears the shared flag and queue, ends the session and opens the login route.
 */
package com.pelnevel.android.base.utils;

import androidx.annotation.NonNull;

import com.pelnevel.android.base.R;
import com.pelnevel.android.base.api.TokenApi;
import com.pelnevel.android.base.bean.RequestDataListBean;
import com.pelnevel.android.base.bean.UserInfoBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.ResponseTransformer;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.sdk.http.callback.IntegerCallback;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ResultCallbackBase;
import com.pelnevel.android.ly_android_library.sdk.http.callback.StringCallback;
import com.pelnevel.android.ly_android_library.utils.BaseToastUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @function: token 请求管理器
 */
public class AuthRequestManager {

    /**
     * 是否正在刷新 token
     */
    public static boolean isRefreshing = false;

    /**
     * 待请求 token 数据
     */
    private static List<RequestDataListBean> pendingRequests = new ArrayList<>();

    /**
     * 强制退出登录
     */
    static void forceLogout() {
        // Entry point for the refresh failure paths in doRefreshToken; all of the teardown happens
        // in logout.
        logout();
    }

    /**
     * 失败回调
     */
    private static void dispatchError(ApiException apiException, ResultCallbackBase callback) {
        // Checks the four supported callback types in turn and calls onFailure on the first that
        // matches; a callback of any other type, or null, gets no notification.
        if (callback instanceof GsonCallback) {
            ((GsonCallback<?>) callback).onFailure(apiException);
        } else if (callback instanceof ListCallback) {
            ((ListCallback<?>) callback).onFailure(apiException);
        } else if (callback instanceof StringCallback) {
            ((StringCallback) callback).onFailure(apiException);
        } else if (callback instanceof IntegerCallback) {
            ((IntegerCallback) callback).onFailure(apiException);
        }
    }

    /**
     * 成功回调
     */
    private static void dispatchSuccess(String string, ResultCallbackBase callback) {
        // Hands the raw response string to the matching callback's parseResult; the refresh
        // methods pass their own GsonCallback here so the response becomes a UserInfoBean, and
        // callbacks of other types receive nothing.
        if (callback instanceof GsonCallback) {
            ((GsonCallback<?>) callback).parseResult(string);
        } else if (callback instanceof ListCallback) {
            ((ListCallback<?>) callback).parseResult(string);
        } else if (callback instanceof StringCallback) {
            ((StringCallback) callback).parseResult(string);
        } else if (callback instanceof IntegerCallback) {
            ((IntegerCallback) callback).parseResult(string);
        }
    }

    /**
     * 刷新 token
     */
    public static void refreshToken() {
        // Refreshes unconditionally, without the isRefreshing guard or the pending queue; with no
        // stored user info it does nothing.
        if (UserSessionUtils.getUserInfo() == null) {
            return;
        }
        Map<String, Object> requestDataParam = new HashMap<>();
        // The request body carries the stored refresh token and the grant type, serialized as
        // JSON.
        requestDataParam.put("refreshToken", UserSessionUtils.getRefreshToken2());
        requestDataParam.put("grantType", "refresh_token");
        RetrofitClient.create(TokenApi.class).refreshToken(RequestBodyUtils.toJsonBody(requestDataParam))
                .compose(new ResponseTransformer<String>())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(@NonNull String s) {
                        // This subscriber overrides no failure handler, so a failed call here does
                        // not log out and nothing is replayed.
                        dispatchSuccess(s, new GsonCallback<UserInfoBean>(UserInfoBean.class) {
                            @Override
                            public void onResult(UserInfoBean data) {
                                UserSessionUtils.storeUserInfo(data, true);
                            }
                        });
                    }
                });
    }

    /**
     * 执行刷新 token
     */
    private static void doRefreshToken() {
        // A call that arrives while a refresh is in flight does nothing; its request is already in
        // pendingRequests and will be replayed when that refresh ends.
        if (!isRefreshing) {
            Map<String, Object> requestDataParam = new HashMap<>();
            requestDataParam.put("refreshToken", UserSessionUtils.getRefreshToken2());
            requestDataParam.put("grantType", "refresh_token");
            // Set before the call is made, so requests arriving while it is pending are queued
            // instead of starting another refresh.
            isRefreshing = true;
            RetrofitClient.create(TokenApi.class).refreshToken(RequestBodyUtils.toJsonBody(requestDataParam))
                    .compose(new ResponseTransformer<String>())
                    .subscribe(new ApiSubscriber<String>() {

                        @Override
                        public void onFailure(ApiException e) {
                            super.onFailure(e);
                            // A failed refresh call ends the session, and logout also clears the
                            // flag and drops every queued request.
                            forceLogout();
                        }

                        @Override
                        public void onSuccess(@NonNull String data) {
                            dispatchSuccess(data, new GsonCallback<UserInfoBean>(UserInfoBean.class) {

                                @Override
                                public void onFailure(ApiException e) {
                                    super.onFailure(e);
                                    // If the response cannot be turned into a UserInfoBean, the
                                    // session is ended the same way.
                                    forceLogout();
                                }

                                @Override
                                public void onResult(UserInfoBean userInfo) {
                                    UserSessionUtils.storeUserInfo(userInfo, true);
                                    // Cleared before the replay; each request goes back through
                                    // requestWithRefresh, so it is checked again against the newly
                                    // stored session before it is sent.
                                    isRefreshing = false;
                                    for (RequestDataListBean item : pendingRequests) {
                                        requestWithRefresh(item.observable, item.callBack);
                                    }
                                    // Emptied only after the loop, since the loop reads this list.
                                    pendingRequests.clear();
                                }
                            });
                        }
                    });
        }
    }

    /**
     * 刷新 Token 后继续请求
     */
    public static void requestWithRefresh(Observable observable,
                                          final ResultCallbackBase callBack) {
        // A missing user info or a non-numeric expiresIn throws inside this block, and the empty
        // catch then lets the request go out directly without a refresh.
        try {
            UserInfoBean userInfo = UserSessionUtils.getUserInfo();
            long tokenTimestamp = userInfo.getRefreshTokenTime();
            long currentTime = System.currentTimeMillis();
            // expiresIn is in seconds and currentTime in milliseconds, so the margin is converted:
            // expiresIn "7200" gives (7200 - 600) * 1000 = 6,600,000 ms, so a refresh is triggered
            // once 110 minutes have passed since getRefreshTokenTime.
            long slipTime = (Long.parseLong(userInfo.getExpiresIn()) - 10 * 60) * 1000L;
            if (currentTime - tokenTimestamp >= slipTime) {
                RequestDataListBean requestDataListBean = new RequestDataListBean();
                requestDataListBean.observable = observable;
                requestDataListBean.callBack = callBack;
                // The request is held instead of sent; doRefreshToken replays it after storing the
                // new session.
                pendingRequests.add(requestDataListBean);
                doRefreshToken();
                return;
            }
        } catch (Exception e) {
        }
        // Reached when the token is not near expiry or when the session could not be read.
        subscribeRequest(observable, callBack);
    }

    /**
     * 请求
     */
    private static void subscribeRequest(Observable observable,
                                         final ResultCallbackBase callBack) {
        // ResponseTransformer turns the raw response into the string result or an ApiException,
        // and the onFailure below inspects that exception's status.
        observable.compose(new ResponseTransformer<>())
                .subscribe(new ApiSubscriber<String>() {

                    @Override
                    public void onFailure(ApiException e) {
                        // 1015 token 过期
                        if (e != null && "1015".equals(e.getStatus())) {
                            // Same teardown as logout, except that the toast shows the server's
                            // message instead of the fixed invalid-login string; with no top
                            // activity, only the flag and queue are reset and the session is kept.
                            AuthRequestManager.isRefreshing = false;
                            pendingRequests.clear();
                            //token过期
                            if (BaseLibraryApplication.application.getTopActivity() != null) {
                                if (WebSocketClient.getInstance().isConnected()) {
                                    WebSocketClient.getInstance().resetState();
                                }
                                // The top activity must be a BaseActivity; it is captured before
                                // finishAllActivities so it can still navigate afterwards.
                                BaseActivity activity = (BaseActivity) BaseLibraryApplication.application
                                        .getTopActivity();
                                BaseLibraryApplication.application.finishAllActivities();
                                BaseToastUtils.showToastIfNotEmpty(BaseLibraryApplication.application,
                                        e.getMessage());
                                activity.navigateByPath(RouteConstants.LOGIN);
                                UserSessionUtils.clearUserInfo();
                            }
                        } else {
                            // Any other failure, including a null exception, goes to the caller's
                            // callback.
                            dispatchError(e, callBack);
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        dispatchSuccess(data, callBack);
                    }
                });
    }

    /**
     * 退出登录
     */
    private static void logout() {
        // Reset first so that a later request can start a fresh refresh.
        isRefreshing = false;
        pendingRequests.clear();
        //token过期
        if (BaseLibraryApplication.application.getTopActivity() != null) {
            if (WebSocketClient.getInstance().isConnected()) {
                WebSocketClient.getInstance().resetState();
            }
            BaseActivity activity = (BaseActivity) BaseLibraryApplication.application
                    .getTopActivity();
            BaseLibraryApplication.application.finishAllActivities();
            BaseToastUtils.showToastIfNotEmpty(BaseLibraryApplication.application,
                    activity.getString(R.string.learn_Login_invalid_tips));
            activity.navigateByPath(RouteConstants.LOGIN);
            // The stored user info is cleared last, after navigation to login is requested.
            UserSessionUtils.clearUserInfo();
        }
    }
}
