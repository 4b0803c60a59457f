/*
 * Sends the three login requests, each posting a prepared RequestBody to its AuthApi endpoint
 * through AuthRequestManager.requestWithRefresh. Password and phone-number logins share the
 * onLoginResult callback, while app-code login reports through onAppCodeLoginResult with an extra
 * data argument. The view receives the ApiException's status and message on failure and empty
 * strings with the user bean on success. Every callback checks getView() first, so results that
 * arrive after the view is gone are dropped.
 */
package com.pelnevel.android.ly_learn_app.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.bean.UserInfoBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.utils.GsonUtils;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_learn_app.api.AuthApi;
import com.pelnevel.android.ly_learn_app.api.AccountView;

import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<AccountView> {
    public LoginPresenter(AccountView view) {
        super(view);
    }

    /**
     * Posts to loginByPassword but reports through onLoginResult, the same callback
     * loginByPhoneNumber uses. The view cannot learn from the callback which request finished.
     */
    public void loginByPassword(RequestBody body) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(AuthApi.class).loginByPassword(body),
                new GsonCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onFailure(ApiException apiException) {
                        // Logs the whole exception as JSON under the tag "TAG" and does not call
                        // super.onFailure, unlike loginByAppCode.
                        LogUtils.logDebug("TAG", "apiException=" + GsonUtils.toJson(apiException));
                        if (getView() != null) {
                            // The user argument is null on failure, so the view must check the
                            // flag before reading it.
                            getView().onLoginResult(false, apiException.getStatus(), apiException.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(UserInfoBean bean) {
                        if (getView() != null) {
                            getView().onLoginResult(true, "", "",bean);
                        }
                    }
                });
    }

    /**
     * Posts to loginByPhoneNumber. The outcome arrives through onLoginResult, with a null user
     * on failure.
     */
    public void loginByPhoneNumber(RequestBody body) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(AuthApi.class).loginByPhoneNumber(body),
                new GsonCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onFailure(ApiException apiException) {
                        // Same logging and skipped super.onFailure as loginByPassword.
                        LogUtils.logDebug("TAG", "apiException=" + GsonUtils.toJson(apiException));
                        if (getView() != null) {
                            getView().onLoginResult(false, apiException.getStatus(), apiException.getMessage(),null);
                        }
                    }

                    @Override
                    public void onResult(UserInfoBean bean) {
                        if (getView() != null) {
                            getView().onLoginResult(true, "", "",bean);
                        }
                    }
                });
    }

    /**
     * Posts to loginByAppCode. This is the only path that forwards apiException.getData() to the
     * view, as the last argument of onAppCodeLoginResult; on success that argument is null.
     */
    public void loginByAppCode(RequestBody body) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(AuthApi.class).loginByAppCode(body),
                new GsonCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onFailure(ApiException apiException) {
                        // super.onFailure runs before the view is notified, which the two other
                        // login methods do not do.
                        super.onFailure(apiException);
                        if (getView() != null) {
                            // The fifth argument is the raw value of apiException.getData(),
                            // passed through without parsing.
                            getView().onAppCodeLoginResult(false, apiException.getStatus(), apiException.getMessage(), null,apiException.getData());
                        }
                    }

                    @Override
                    public void onResult(UserInfoBean bean) {
                        if (getView() != null) {
                            // On success the user bean is the fourth argument and the data
                            // argument is null.
                            getView().onAppCodeLoginResult(true, "", "",bean,null);
                        }
                    }
                });
    }
}
