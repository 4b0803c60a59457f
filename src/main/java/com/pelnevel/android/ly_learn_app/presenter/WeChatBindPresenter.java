/*
 * Sends a registration request through AuthRequestManager.requestWithRefresh to AuthApi.register
 * and reports to LoginResultView.onRegisterResult. A failure passes the ApiException's status,
 * message and a null user; a success passes empty strings and the parsed UserInfoBean.
 */
package com.pelnevel.android.ly_learn_app.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.bean.UserInfoBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_learn_app.api.AuthApi;
import com.pelnevel.android.ly_learn_app.api.LoginResultView;

import okhttp3.RequestBody;

public class WeChatBindPresenter extends BasePresenter<LoginResultView> {
    public WeChatBindPresenter(LoginResultView view) {
        super(view);
    }

    public void register(RequestBody body) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(AuthApi.class).register(body),
                new GsonCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onFailure(ApiException apiException) {
                        // super.onFailure is not called here; the view alone handles the error,
                        // and the result is dropped when no view is attached.
                        if (getView() != null) {
                            getView().onRegisterResult(false, apiException.getStatus(), apiException.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(UserInfoBean bean) {
                        if (getView() != null) {
                            getView().onRegisterResult(true, "", "", bean);
                        }
                    }
                });
    }
}
